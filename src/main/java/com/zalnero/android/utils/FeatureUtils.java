/*
 * Converts geometries and features between the kernel types and the core map types, using WKB as
 * the shared byte format. toGeometry and toGsGeometry move a geometry across in either direction
 * through a byte buffer, with an optional coordinate transformation. toGsFeature builds on
 * toGsGeometry, then fills a kernel feature's typed fields from a string-keyed variant map.
 * GsFeatureAttribute does the reverse and reads a feature's fields, or the field defaults, into
 * such a map. Each method catches exceptions, prints them, and returns null or a partially filled
 * result instead of throwing.
 */
package com.zalnero.android.utils;

import android.util.Log;

import com.zalnero.android.core.core.BinaryData;
import com.zalnero.android.core.core.StringVariantMap;
import com.zalnero.android.core.core.Variant;
import com.zalnero.android.core.core.VariantVector;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.geometry.WKBGeometryReader;
import com.zalnero.android.core.geometry.WKBGeometryWriter;
import com.zalnero.android.core.geometry.WKTGeometryWriter;
import com.zalnero.kernel.GsCoordinateTransformation;
import com.zalnero.kernel.GsDateTime;
import com.zalnero.kernel.GsFeature;
import com.zalnero.kernel.GsFeatureClass;
import com.zalnero.kernel.GsField;
import com.zalnero.kernel.GsFieldVector;
import com.zalnero.kernel.GsFields;
import com.zalnero.kernel.GsGeometry;
import com.zalnero.kernel.GsGeometryCollection;
import com.zalnero.kernel.GsGrowByteBuffer;
import com.zalnero.kernel.GsOGCByteOrder;
import com.zalnero.kernel.GsPolygon;
import com.zalnero.kernel.GsWKBOGCReader;
import com.zalnero.kernel.GsWKBOGCWriter;
import com.zalnero.kernel.GsWKTOGCReader;

/**
 * 说明：Feature转换工具
 **/

public class FeatureUtils {
    /**
     * 内核几何对象转换为Geometry
     *
     * @param _geom             内核几何对象
     * @param geoTransformation 坐标转换对象，可为null
     */
    static public Geometry toGeometry(GsGeometry _geom, GsCoordinateTransformation geoTransformation) {
        // A null kernel geometry gives a null result without touching any buffer.
        if (_geom == null)
            return null;
        try {

            // 创建字节数组
            GsGrowByteBuffer pData = new GsGrowByteBuffer();
            // The writer is bound to pData now but writes only after the optional transformation,
            // so the output holds the transformed geometry.
            GsWKBOGCWriter wbWriter = new GsWKBOGCWriter(pData, GsOGCByteOrder.eNDR);
            // The kernel geometry is written to a second buffer and read back, and the
            // transformation is applied to that read-back object rather than to the argument.
            if (geoTransformation != null) {
                GsGrowByteBuffer pCopy = new GsGrowByteBuffer();
                new GsWKBOGCWriter(pCopy, GsOGCByteOrder.eNDR).Write(_geom);
                _geom = new GsWKBOGCReader(pCopy).Read();
                _geom.Transform(geoTransformation);
            }
            // 将geom写入缓存区
            wbWriter.Write(_geom);

            WKBGeometryReader r = new WKBGeometryReader();
            // 初始化buffer长度
            int size = (int) pData.BufferSize();
            // The byte array is sized from the buffer's reported size, and exactly that many bytes
            // are copied into it.
            byte[] buffer = new byte[size];
            // buffer 拷贝数据
            pData.CopyToArray(buffer, size);

            BinaryData binaryData = new BinaryData(buffer);
            // Four bytes or fewer cannot hold a WKB geometry, so such output yields null instead
            // of a parse attempt.
            if (binaryData.size() > 4)
                return r.readGeometry(binaryData);
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 创建内核几何对象
     *
     * @param geom              当前Geometry
     * @param geoTransformation 转换对象
     */
    static public GsGeometry toGsGeometry(Geometry geom, GsCoordinateTransformation geoTransformation) {
        if (geom == null) {
            return null;
        }
        try {
            WKBGeometryWriter wvWriter = new WKBGeometryWriter();
            // Z is switched off, so only 2D coordinates reach the kernel reader.
            wvWriter.setZ(false);
            BinaryData data = wvWriter.writeGeometry(geom);
            GsGeometry poGeometry;
            if (data != null) {
                GsGrowByteBuffer buffer = new GsGrowByteBuffer(data.getData(), (int) data.size());
                poGeometry = new GsWKBOGCReader(buffer).Read();
                // If the kernel cannot read the WKB, the geometry is written as WKT and parsed
                // again, and the second result is used.
                if (poGeometry == null) {
                    WKTGeometryWriter writer = new WKTGeometryWriter();
                    String sWKT = writer.writeGeometry(geom);
                    GsWKTOGCReader rd = new GsWKTOGCReader(sWKT);
                    poGeometry = rd.Read();
                }
            } else {
                poGeometry = null;
            }
            // The transformation is applied in place to the new kernel geometry and only when both
            // exist.
            if (geoTransformation != null && poGeometry != null) {
                poGeometry.Transform(geoTransformation);
            }

            // 若为多边形则强制闭合
            GsGeometryCollection geometryCollection = GsGeometryCollection.DowncastTo(poGeometry);
            GsPolygon TempPolygon = GsPolygon.DowncastTo(geometryCollection);
            if (TempPolygon != null) {
                TempPolygon.ForceClose();
            }
            return poGeometry;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * A negative oid creates a new feature in the class, and any other value loads the existing
     * feature with that oid; the geometry and the given attributes are written onto it, and the
     * feature is returned.
     */
    public static GsFeature toGsFeature(long _oidint, Geometry _geom, StringVariantMap _attr, GsFeatureClass _featureClass, GsCoordinateTransformation geoTransformation) {
        if (_featureClass == null) {
            // 未指定矢量文件
            return null;
        }
        try {
            GsGeometry pGeometryCollection = toGsGeometry(_geom, geoTransformation);
            // A geometry that fails to convert stops the whole call, so no feature is created or
            // loaded.
            if (pGeometryCollection == null) {
                Log.e("ZalneRo_SDK", "geovectorDataSource createOGRFeature poGeometry is null ");
                return null;
            }
            GsFeature pFeature;
            if (_oidint < 0) {
                // 没有指定oid 新建一个矢量要素
                pFeature = _featureClass.CreateFeature();
            } else {
                pFeature = _featureClass.Feature(_oidint);
            }
            if (pFeature == null) {
                return null;
            }
            pFeature.Geometry(pGeometryCollection);
            // With no attributes, the feature comes back with only its geometry set.
            if (_attr == null || _attr.empty()) {
                return pFeature;
            }
            GsFieldVector oFieldDefnPtrVector = _featureClass.Fields().getFields();
            int count = (int) oFieldDefnPtrVector.size();
            // The loop index i is both the position in the field list and the value index on the
            // feature, so values land in the matching slots.
            for (int i = 0; i < count; i++) {
                GsField oField = oFieldDefnPtrVector.get(i);
                String fieldName = oField.getName();

                // The OID and GEOMETRY fields are skipped whatever their letter case.
                if (fieldName.toUpperCase().equals("OID") || fieldName.toUpperCase().equals("GEOMETRY")) {
                    continue;
                }
                // Fields missing from the map are skipped, so they keep whatever value the feature
                // already had.
                if (!_attr.has_key(fieldName)) {
                    continue;
                }
                Variant pVar = _attr.get(fieldName);
                switch (oField.getType()) {
                    case eBoolType:
                        pFeature.Value(i, pVar.getBool());

                        break;
                    case eIntType:
                        // The variant's long is narrowed to int, so values beyond the int range
                        // wrap around.
                        pFeature.Value(i, (int) pVar.getLong());

                        break;
                    case eFloatType:
                        pFeature.Value(i, (float) pVar.getDouble());

                        break;
                    case eDoubleType:
                        pFeature.Value(i, pVar.getDouble());

                        break;
                    case eDateType:
                        // The variant is read as seconds since the epoch and multiplied by 1000
                        // for DateUtils; for example, 90 seconds becomes 90000 ms, which is split
                        // into six date and time parts for GsDateTime.
                        long seconds = pVar.getLong();
                        int[] ints = DateUtils.splitDate(seconds * 1000);
                        GsDateTime gsFeatureDateTime = new GsDateTime(
                                ints[0],
                                ints[1],
                                ints[2],
                                ints[3],
                                ints[4],
                                ints[5]);
                        pFeature.Value(i, gsFeatureDateTime);
                        break;
                    case eStringType:
                        pFeature.Value(i, pVar.getString());

                        break;
                    case eInt64Type:
                        pFeature.Value(i, pVar.getLong());

                        break;
                    case eBlobType:
                        int arraySize = pVar.getArraySize();

                        // An empty array writes nothing, so the field keeps its old value.
                        if (arraySize > 0) {
                            byte[] bBtyes = new byte[arraySize];
                            for (int j = 0; j < pVar.getArraySize(); j++) {
                                // Each element's long is cast to byte, keeping only the low 8
                                // bits; for example, 300 becomes 44.
                                bBtyes[j] = (byte) pVar.getArrayElement(j).getLong();
                            }
                            pFeature.Value(i, bBtyes, arraySize);
                        }

                        break;
                }
            }
            return pFeature;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an empty map when fields is null; on an exception it returns whatever entries were
     * added before it.
     */
    public static StringVariantMap GsFeatureAttribute(GsFeature feature, GsFields fields) {
        StringVariantMap token = new StringVariantMap();
        if (fields == null) {
            return token;
        }
        try {
            long size = fields.getFields().size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    GsField gsField = fields.getFields().get(i);
                    // Unlike toGsFeature, this test is case-sensitive, so only the exact names OID
                    // and GEOMETRY are skipped.
                    if (!gsField.getName().equals("OID") && !gsField.getName().equals("GEOMETRY")) {
                        Variant value = null;
                        switch (gsField.getType()) {
                            case eBoolType:
                                // With no feature, each value comes from the field's default
                                // value; with a feature, any nonzero int reads as true.
                                value = new Variant(feature == null ? gsField.getDefaultValue().AsBool() : feature.ValueInt(i) == 0 ? false : true);
                                break;
                            case eIntType:
                                value = new Variant(feature == null ? gsField.getDefaultValue().AsInt() : feature.ValueInt(i));
                                break;
                            case eInt64Type:
                                value = new Variant(feature == null ? gsField.getDefaultValue().AsLongLong() : feature.ValueInt64(i));
                                break;
                            case eStringType:
                                String iStr = feature == null ? gsField.getDefaultValue().AsString() : feature.ValueString(i);
                                // A null string becomes empty, so the map never holds a null
                                // string variant.
                                if (iStr == null) {
                                    iStr = "";
                                }
                                value = new Variant(iStr);
                                break;
                            case eFloatType:
                                value = new Variant(feature == null ? gsField.getDefaultValue().AsFloat() : feature.ValueFloat(i));
                                break;
                            case eDoubleType:
                                value = new Variant(feature == null ? gsField.getDefaultValue().AsDouble() : feature.ValueDouble(i));
                                break;
                            case eDateType:
                                // Dates are stored as the millisecond value from getTime, and as 0
                                // when there is no feature.
                                long mil = feature == null ? 0 : feature.ValueDateTime(i).getTime();
                                value = new Variant(mil);
                                break;
                            case eBlobType:
                                VariantVector vector = new VariantVector();
                                if (feature != null) {
                                    // Each blob byte becomes its own variant; Java bytes are
                                    // signed, so 0xFF is stored as -1. Without a feature the
                                    // vector stays empty.
                                    int byteSize = feature.ValueBlob(i).ValueSize();
                                    byte[] bytes = new byte[byteSize];
                                    feature.ValueBlob(i).AsBlob(bytes);
                                    for (int j = 0; j < byteSize; j++) {
                                        vector.add(new Variant(bytes[j]));
                                    }
                                }
                                value = new Variant(vector);
                                break;
                            default:
                                // Field types not listed above are still added, as an empty
                                // variant.
                                value = new Variant();
                                break;
                        }
                        token.set(gsField.getName(), value);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return token;
    }
}

/*
 * Checks that a stored feature reaches GeoVectorDataSource.queryElement as a Polygon element. The
 * element's id must equal the feature's OID and its geometry must match the square from WKT. Its
 * metadata must hold NAME, AREA and CODE, each readable with its field's type. parcels builds a
 * new in-memory feature class with a string, a double and an int64 field in spatial reference
 * 4490.
 */
package com.zalnero.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.vectorelements.Polygon;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.android.datasource.GeoVectorDataSource;
import com.zalnero.kernel.GsConnectProperty;
import com.zalnero.kernel.GsFeature;
import com.zalnero.kernel.GsFeatureClass;
import com.zalnero.kernel.GsField;
import com.zalnero.kernel.GsFieldType;
import com.zalnero.kernel.GsFieldVector;
import com.zalnero.kernel.GsFields;
import com.zalnero.kernel.GsGeometryColumnInfo;
import com.zalnero.kernel.GsGeometryType;
import com.zalnero.kernel.GsKernel;
import com.zalnero.kernel.GsMemoryGeoDatabaseFactory;
import com.zalnero.kernel.GsSpatialReference;
import com.zalnero.kernel.GsWKTOGCReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureUtilsTest {
    @BeforeClass
    public static void loadLibraries() {
        System.loadLibrary("gsjavaport");
        GsKernel.Initialize();
        System.loadLibrary("core");
    }

    /**
     * Each call opens a new in-memory database, so every test gets an empty class of its own.
     */
    private static GsFeatureClass parcels() {
        GsFieldVector vector = new GsFieldVector();
        vector.add(new GsField("NAME", GsFieldType.eStringType));
        vector.add(new GsField("AREA", GsFieldType.eDoubleType));
        vector.add(new GsField("CODE", GsFieldType.eInt64Type));
        GsFields fields = new GsFields();
        fields.setFields(vector);
        GsGeometryColumnInfo info = new GsGeometryColumnInfo();
        info.setGeometryType(GsGeometryType.eGeometryTypePolygon);
        return new GsMemoryGeoDatabaseFactory().Open(new GsConnectProperty())
                .CreateFeatureClass("parcel", fields, info, new GsSpatialReference(4490));
    }

    @Test
    public void aFeatureBecomesAnElementWithItsAttributes() {
        GsFeatureClass fc = parcels();
        GsFeature feature = fc.CreateFeature();
        // A closed WKT ring of five points, the last repeating the first, covering longitude 116
        // to 117 and latitude 39 to 40.
        feature.Geometry(new GsWKTOGCReader("POLYGON ((116 39, 117 39, 117 40, 116 40, 116 39))").Read());
        feature.Value(feature.FindFieldIndex("NAME"), "east field");
        feature.Value(feature.FindFieldIndex("AREA"), 12.5);
        feature.Value(feature.FindFieldIndex("CODE"), 7L);
        // Store reports whether the feature was written; the OID is read only after that.
        assertTrue(feature.Store());
        long oid = feature.OID();

        GeoVectorDataSource source = new GeoVectorDataSource(fc, new PolygonStyleBuilder().buildStyle());
        // With all three arguments null no filter applies, so every stored feature comes back,
        // here exactly one.
        VectorElementVector found = source.queryElement(null, null, null);
        assertEquals(1, found.size());
        VectorElement element = found.get(0);
        assertEquals(oid, element.getId());
        assertTrue(element instanceof Polygon);
        // Four poses come back from the five-point ring, so the repeated closing point is not
        // among them.
        assertEquals(4, ((Polygon) element).getPoses().size());
        // The centre of the square is ((116 + 117) / 2, (39 + 40) / 2) = (116.5, 39.5).
        assertEquals(new MapPos(116.5, 39.5), element.getGeometry().getCenterPos());
        assertEquals("east field", element.getMetaDataElement("NAME").getString());
        assertEquals(12.5, element.getMetaDataElement("AREA").getDouble(), 1e-9);
        // The int64 CODE field reads back as the long 7.
        assertEquals(7L, element.getMetaDataElement("CODE").getLong());
    }
}

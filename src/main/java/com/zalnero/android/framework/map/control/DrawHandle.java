/*
 * Extends the editing handle so it draws new geometry and labels it with live measurement text. A
 * setMeasureType call picks the measurement and fixes the geometry type to draw. It also clears
 * the layer's data source and the handle, and sets the edit type to ADD. After that, the inner
 * Symbolization listener attached to the editable layer returns extra Text labels each time an
 * element is rendered. The labels show area, total length, per-segment length, running length or
 * vertex angles. Labels from the previous call are reused by index, so existing Text objects
 * persist across redraws.
 */
package com.zalnero.android.framework.map.control;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.geometry.PointGeometry;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.layers.EditableVectorLayer;
import com.zalnero.android.core.layers.VectorElementSymbolizationListener;
import com.zalnero.android.core.styles.BillboardOrientation;
import com.zalnero.android.core.styles.TextStyle;
import com.zalnero.android.core.styles.TextStyleBuilder;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.android.core.vectorelements.Text;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.android.datasource.GeoVectorDataSource;
import com.zalnero.android.framework.utils.GeometryEngine;
import com.zalnero.android.map.MapView;
import com.zalnero.kernel.GsGeometryType;

/**
 * 绘制句柄
 */
public class DrawHandle extends EditHandle {

    /**
     * Puts the handle in ADD mode at once and hooks the label listener onto the layer. A null
     * layer is accepted and simply gets no listener.
     */
    public DrawHandle(MapView mapView, EditableVectorLayer vectorlayer) {
        super(mapView, vectorlayer);
        super.setEditType(EditType.ADD);


        if (vectorlayer != null) {
            vectorlayer.setVectorElementSymbolizationListener(mListener);
        }
    }

    /**
     * 设置新的地图视图，以及可编辑图层
     *
     * @param mapView           地图视图
     * @param editablevectorlayer 可编辑图层对象；也可以通过mapView对象获取；只是为了直接使用
     */
    public void setData(MapView mapView, EditableVectorLayer editablevectorlayer) {
        // The listener is detached from the previous layer first, so a layer this handle no longer
        // uses stops producing measurement labels.
        EditableVectorLayer old = super.getLayer();
        if (old != null) {
            old.setVectorElementSymbolizationListener(null);
        }

        super.init(mapView, editablevectorlayer);
        if (editablevectorlayer != null) {
            editablevectorlayer.setVectorElementSymbolizationListener(mListener);
        }

    }



    /**
     * Fallback geometry type, used only while the base class reports eGeometryTypeUnknown; see
     * geometryType().
     */
    private GsGeometryType mGeoType = GsGeometryType.eGeometryTypeUnknown;



    /**
     * 设置绘制的几何类型；可以调用的前提：super.geometryType() 返回未知时；若绘制的几何类型已由底层设置，则无需设置；<br/>
     * @param iType 几何类型
     * @return 是否设置成功
     */
    public boolean setGeometryType(GsGeometryType iType) {
        // Refuses when the base class already fixes a type, so the base value always wins.
        // setMeasureType then reports failure.
        if (super.geometryType() != GsGeometryType.eGeometryTypeUnknown) {
            return false;
        }

        this.mGeoType = iType;
        return true;
    }

    @Override
    protected GsGeometryType geometryType() {
        // The base type takes precedence. mGeoType is returned only when the base reports unknown,
        // and it can itself still be unknown if setGeometryType was never called.
        GsGeometryType gType = super.geometryType();
        if (gType != GsGeometryType.eGeometryTypeUnknown) {
            return gType;
        }

        return mGeoType;
    }

    /**
     * A single listener instance: setData moves this same object from the old layer to the new
     * one.
     */
    private final Symbolization mListener = new Symbolization();


    /**
     * Builds the Text labels shown next to the element being drawn, based on the enclosing
     * handle's mMeasureType and measureUnit.
     */
    private class Symbolization extends VectorElementSymbolizationListener {

        private final TextStyle _textStyle;

        /**
         * One shared style for every label: size 15 black text with a width 5 white stroke, not
         * scaled with DPI, billboarded to face the camera along the ground.
         */
        public Symbolization() {
            TextStyleBuilder builder = new TextStyleBuilder();
            builder.setFontSize(15);
            builder.setFontColor(new Color(0xFF000000));
            builder.setStrokeColor(new Color(0xFFFFFFFF));
            builder.setStrokeWidth(5);
            builder.setScaleWithDPI(false);
            builder.setOrientationMode(BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA_GROUND);
            _textStyle = builder.buildStyle();

        }

        /**
         * Updates a reused label in place and leaves non-Text elements untouched. Text and
         * position are set only when they differ, which avoids needless updates on every redraw.
         * Position counts as changed if either coordinate differs by more than 0.000001. For
         * example, an old x of 10.0000005 against a new 10.0 is kept, while 10.00001 is moved.
         */
        private void setText(VectorElement iVector, MapPos _pos, String title) {
            if (iVector instanceof Text) {
                Text iText = (Text) iVector;
                if (!title.equals(iText.getText())) {
                    iText.setText(title);
                }

                Geometry iGeo = iText.getGeometry();
                if (iGeo instanceof PointGeometry) {
                    PointGeometry pt = (PointGeometry) iGeo;
                    MapPos oldPos = pt.getPos();
                    if ((Math.abs(oldPos.getX() - _pos.getX()) > 0.000001) || (Math.abs(oldPos.getY() - _pos.getY()) > 0.000001)) {
                        iText.setPos(_pos);
                    }
                }

            }
        }




        @Override
        public VectorElementVector onAddRendererElement(VectorDataSource iSource, VectorElement iVector, VectorElementVector _oldElements) {


            // An empty vector means no labels. It is returned for an unknown measurement type, a
            // null source, or any geometry the chosen branch does not handle.
            VectorElementVector outElements = new VectorElementVector();
            if (mMeasureType == MeasureTool.MeasureType.UNKONW)
                return outElements;

            if(iSource == null)
                return outElements;

            // Number of labels produced by the previous call. Labels at an index below this are
            // recycled instead of recreated.
            int iSize_Old = (int) _oldElements.size();

            // Area gives exactly one label: the geodesic area of the element in the source's EPSG
            // reference, placed at the centre of the element's bounding box. Without a unit it
            // defaults to square meters.
            if(mMeasureType == MeasureTool.MeasureType.AREA_MEASURE){

                //获取面积
                double measureValue = GeometryEngine.geodesicArea(iVector, new com.zalnero.kernel.GsSpatialReference(iSource.getProjection().getEPSG()));
                String title;
                if (measureUnit != null) {
                    title = MeasureTool.toString(measureValue, measureUnit);
                } else {
                    title = MeasureTool.toString(measureValue, MeasureTool.AreaUnit.SQUARE_METER);
                }

                MapPos currentPos = iVector.getBounds().getCenter();


                // Only the first previous label is reused, and any extra old labels are left out
                // of the output.
                if (iSize_Old > 0) {
                    VectorElement outVector = _oldElements.get(0);
                    setText(outVector, currentPos, title);
                    outElements.add(outVector);

                } else {
                    Text iText = new Text(currentPos, _textStyle, title);
                    outElements.add(iText);
                }

            }else if(mMeasureType == MeasureTool.MeasureType.DISTACE_MEASURE_TOTAL){

                // Total length gives one label at the last vertex, where drawing currently ends,
                // showing the geodesic length of the whole line. The default unit is meters.
                if(iVector instanceof Line) {

                    Line iLine = (Line) iVector;
                    MapPosVector poses = iLine.getPoses();
                    int iSize = (int) poses.size();
                    if(iSize >0) {

                        //获取距离
                        double measureValue = GeometryEngine.geodesicLength(iVector, new com.zalnero.kernel.GsSpatialReference(iSource.getProjection().getEPSG()));
                        String title;
                        if (measureUnit != null) {
                            title = MeasureTool.toString(measureValue, measureUnit);
                        } else {
                            title = MeasureTool.toString(measureValue, MeasureTool.DistanceUnit.METER);
                        }

                        MapPos currentPos = poses.get(iSize - 1);

                        if (iSize_Old > 0) {
                            VectorElement outVector = _oldElements.get(0);
                            setText(outVector, currentPos, title);
                            outElements.add(outVector);

                        } else {
                            Text iText = new Text(currentPos, _textStyle, title);
                            outElements.add(iText);
                        }
                    }

                }

            }else if(mMeasureType == MeasureTool.MeasureType.DISTACE_MEASURE_SUBSECTION){

                if(iVector instanceof Line) {

                    Line iLine = (Line) iVector;
                    MapPosVector poses = iLine.getPoses();
                    int iSize = (int) poses.size();
                    // Needs at least two vertices. There is one label per segment, at the
                    // segment's planar midpoint, so a line of 4 vertices yields 3 labels at
                    // indexes 0 to 2.
                    if(iSize >1) {

                        for (int index = 0; index < (iSize - 1); index++) {
                            MapPos _pos = poses.get(index);
                            MapPos _nextPos = poses.get(index + 1);

                            //获取距离
                            double measureValue = GeometryEngine.geodesicDistance(_pos,_nextPos, new com.zalnero.kernel.GsSpatialReference(iSource.getProjection().getEPSG()));
                            String title;
                            if (measureUnit != null) {
                                title = MeasureTool.toString(measureValue, measureUnit);
                            } else {
                                title = MeasureTool.toString(measureValue, MeasureTool.DistanceUnit.METER);
                            }

                            MapPos currentPos = new MapPos((_pos.getX() + _nextPos.getX()) / 2, (_pos.getY() + _nextPos.getY()) / 2);

                            // Labels are matched to segments by index, so label i always describes
                            // segment i. Old labels beyond the current segment count are not
                            // returned.
                            if (index < iSize_Old) {
                                VectorElement outVector = _oldElements.get(index);
                                setText(outVector, currentPos, title);
                                outElements.add(outVector);

                            } else {
                                Text iText = new Text(currentPos, _textStyle, title);
                                outElements.add(iText);
                            }
                        }

                    }

                }

            }else if(mMeasureType == MeasureTool.MeasureType.DISTACE_MEASURE_ASCEND){

                if(iVector instanceof Line) {

                    Line iLine = (Line) iVector;
                    MapPosVector poses = iLine.getPoses();
                    int iSize = (int) poses.size();
                    if(iSize >1) {

                        // The running total carries across iterations: for segments of 100 and 50
                        // meters, the labels read 100.00m and then 150.00m. This branch formats in
                        // meters regardless of measureUnit.
                        double _disTotal = 0;
                        for (int index = 0; index < (iSize - 1); index++) {
                            MapPos _pos = poses.get(index);
                            MapPos _nextPos = poses.get(index + 1);

                            //获取距离
                            _disTotal += GeometryEngine.geodesicDistance(_pos,_nextPos, new com.zalnero.kernel.GsSpatialReference(iSource.getProjection().getEPSG()));

                            String title = MeasureTool.toString(_disTotal, MeasureTool.DistanceUnit.METER);

                            MapPos currentPos = new MapPos((_pos.getX() + _nextPos.getX()) / 2, (_pos.getY() + _nextPos.getY()) / 2);

                            if (index < iSize_Old) {
                                VectorElement outVector = _oldElements.get(index);
                                setText(outVector, currentPos, title);
                                outElements.add(outVector);

                            } else {
                                Text iText = new Text(currentPos, _textStyle, title);
                                outElements.add(iText);
                            }
                        }

                    }

                }

            }else if(mMeasureType == MeasureTool.MeasureType.ANGLE_MEASURE){

                if(iVector instanceof Line){

                    Line iLine = (Line) iVector;
                    MapPosVector poses = iLine.getPoses();
                    int iSize = (int) poses.size();
                    // Angles need three consecutive vertices, so n vertices give n minus 2 labels.
                    // Each label sits at the middle vertex of its triple, and that vertex is the
                    // first argument passed to geodesicAngle.
                    if(iSize > 2){

                        for (int index = 0; index < (iSize - 2); index++) {
                            MapPos _pos = poses.get(index);
                            MapPos _nextPos = poses.get(index + 1);
                            MapPos _nextNextPos = poses.get(index + 2);


                            //获取角度
                            double measureValue = GeometryEngine.geodesicAngle(_nextPos, _pos, _nextNextPos);
                            String title = MeasureTool.toString(measureValue, MeasureTool.AngleUnit.ANGULAR_UNIT);

                            if (index < iSize_Old) {
                                VectorElement outVector = _oldElements.get(index);
                                setText(outVector, _nextPos, title);
                                outElements.add(outVector);

                            } else {
                                Text iText = new Text(_nextPos, _textStyle, title);
                                outElements.add(iText);
                            }

                        }

                    }

                }
            }

            return outElements;
        }
    }

    /**
     * 获取测量类型
     * @return 测量类型
     */
    public MeasureTool.MeasureType getMeasureType() {
        return mMeasureType;
    }

    /**
     * 设置测量类型；并启动测量的状态为ADD
     * @param _measureType 测量类别
     * @return 是否设置成功
     */
    public boolean setMeasureType(MeasureTool.MeasureType _measureType) {

        // Same as the two-argument form with no unit, so each branch falls back to its default
        // unit.
        return setMeasureType(_measureType, null);
    }

    /**
     * Unit chosen with the measure type; null selects each branch's default. It is typed as Enum
     * so it can hold a DistanceUnit or an AreaUnit.
     */
    private Enum measureUnit;
    /**
     * Stays UNKONW until setMeasureType succeeds, which keeps the listener producing no labels.
     */
    private MeasureTool.MeasureType mMeasureType = MeasureTool.MeasureType.UNKONW;

    /**
     * 设置测量类型及单位；并启动测量的状态为ADD
     * @param _measureType  测量类别
     * @param _unit MeasureTool.DistanceUnit,AreaUnit
     * @return 是否设置成功
     */
    public boolean setMeasureType(MeasureTool.MeasureType _measureType, Enum _unit) {
        this.measureUnit = _unit;
        // The edit type is set to ADD before validation, so it stays ADD even if this call later
        // returns false.
        super.setEditType(EditType.ADD);

        boolean isOk = true;
        // Every length and angle measurement draws a path, and area draws a polygon. Any other
        // type, UNKONW included, switches editing off but leaves isOk true, so the data is still
        // cleared.
        switch (_measureType) {
            case AREA_MEASURE: { //面面积测量
                isOk = setGeometryType(GsGeometryType.eGeometryTypePolygon);

            }
            break;

            case DISTACE_MEASURE_TOTAL:  { //总长度测量
                isOk = setGeometryType(GsGeometryType.eGeometryTypePath);
            }
            break;

            case DISTACE_MEASURE_SUBSECTION:{ //分段长度测量
                isOk = setGeometryType(GsGeometryType.eGeometryTypePath);
            }
            break;

            case DISTACE_MEASURE_ASCEND:  { //分段累积长度测量
                isOk = setGeometryType(GsGeometryType.eGeometryTypePath);
            }
            break;

            case ANGLE_MEASURE:  { //角度测量
                isOk = setGeometryType(GsGeometryType.eGeometryTypePath);
            }
            break;

            default:{
                super.setEditType(EditType.NONE);
            }
            break;
        }


        if (!isOk)
            return false;

        EditableVectorLayer layer = super.getLayer();
        if(layer == null)
            return false;

        // Existing drawn features are discarded: a LocalVectorDataSource is cleared and a
        // GeoVectorDataSource is rolled back. Any other source type fails the call without
        // touching mMeasureType.
        VectorDataSource dataSource = layer.getDataSource();
        if(dataSource instanceof LocalVectorDataSource){
            LocalVectorDataSource localVectorDataSource = (LocalVectorDataSource) dataSource;
            localVectorDataSource.clear();

        }else if(dataSource instanceof GeoVectorDataSource){
            GeoVectorDataSource geoVectorDataSource = (GeoVectorDataSource) dataSource;
            geoVectorDataSource.rollback();
        }else {
            return false;
        }

        // The measure type is stored only after both the data source and the handle state are
        // cleared, so a failed call keeps the previous type.
        clear();
        this.mMeasureType = _measureType;

        return true;
    }

}

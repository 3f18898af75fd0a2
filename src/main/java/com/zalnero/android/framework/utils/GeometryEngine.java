package com.zalnero.android.framework.utils;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.utils.FeatureUtils;
import com.zalnero.kernel.GsCoordinateTransformation;
import com.zalnero.kernel.GsGeometry;
import com.zalnero.kernel.GsGeometryCollection;
import com.zalnero.kernel.GsPath;
import com.zalnero.kernel.GsPolygon;
import com.zalnero.kernel.GsProjectCoordinateTransformation;
import com.zalnero.kernel.GsSpatialReference;

/**
 * 几何分析引擎类。
 */
public class GeometryEngine {
    private static GsSpatialReference _3857 = new GsSpatialReference(3857);
    /**
     * Every projection call overwrites the source and target of this one shared transformation, so
     * calls from several threads must not interleave.
     */
    private static GsProjectCoordinateTransformation transformation = new GsProjectCoordinateTransformation(_3857, _3857);

    private static MapPos pointProject(MapPos source, GsSpatialReference srcRef, GsSpatialReference dstRef) {
        transformation.Source(srcRef);
        transformation.Target(dstRef);
        return pointProject(source, transformation);
    }

    private static MapPos pointProject(MapPos source, GsCoordinateTransformation transformation) {
        double[] xy = new double[]{source.getX(), source.getY()};
        // xy is transformed in place and then read back.
        transformation.Transformation(xy, 1, 2);
        return new MapPos(xy[0], xy[1]);

    }

    /**
     * @brief 坐标点投影后投影到指定坐标系。
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static MapPos project(double latitude, double longitude, GsSpatialReference dstSpatialRef) {
        // This overload takes latitude first, but the MapPos is built as (longitude, latitude).
        // The other overload takes longitude first.
        transformation.Source(new GsSpatialReference(4326));
        transformation.Target(dstSpatialRef);
        return pointProject(new MapPos(longitude, latitude), transformation);

    }

    /**
     * @brief 任意坐标点投影后投影到指定坐标系。
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static MapPos project(double longitude, double latitude, GsCoordinateTransformation transformation) {
        return pointProject(new MapPos(longitude, latitude), transformation);

    }

    /**
     * @brief 地理面积计算。
     * @param feature        要素
     * @param spatialRef 坐标系
     */
    public static double geodesicArea(VectorElement feature, GsSpatialReference spatialRef) {
        Geometry geometry = feature.getGeometry();
        double area = 0.0;
        // No transformation is applied, so coordinates are used as stored. Only polygons are
        // measured; any other geometry, or a reference that is neither geographic nor projected,
        // yields 0.
        GsGeometry gsGeometry = FeatureUtils.toGsGeometry(geometry, null);
        if (GsGeometryCollection.CanDowncast(gsGeometry)) {
            GsGeometryCollection gsGeometryCollection = GsGeometryCollection.DowncastTo(gsGeometry);
            if (GsPolygon.CanDowncast(gsGeometryCollection)) {
                GsPolygon gsPolygon = GsPolygon.DowncastTo(gsGeometryCollection);
                if (spatialRef.IsGeographic()) {
                    area = gsPolygon.GeodesicArea();
                } else if (spatialRef.IsProjected()) {
                    area = gsPolygon.Area();
                }

            }

        }
        return area;
    }

    /**
     * @brief 地理长度计算。
     * @param feature        要素
     * @param spatialRef 坐标系
     */
    public static double geodesicLength(VectorElement feature, GsSpatialReference spatialRef) {
        Geometry geometry = feature.getGeometry();
        double length = 0.0;
        // spatialRef is used as the source, and the geometry is taken into the 4490 reference
        // and measured on the ellipsoid, in metres. Geometry that is not a path returns 0.
        transformation.Source(spatialRef);
        transformation.Target(new GsSpatialReference(4490));
        GsGeometry gsGeometry = FeatureUtils.toGsGeometry(geometry, transformation);

        if (GsPath.CanDowncast(gsGeometry)) {
            length = GsPath.DowncastTo(gsGeometry).GeoDesicLength();
        }
        return length;
    }

    /**
     * @brief 两点距离计算。
     * @param fromPo        起点坐标
     * @param toPo          终点坐标
     * @param spatialRef    坐标系
     * @return 距离（如果坐标系为地理坐标系，则返回以米为单位的距离）
     */
    public static double geodesicDistance(MapPos fromPo, MapPos toPo, GsSpatialReference spatialRef) {
        double distance;
        if (spatialRef.IsGeographic()) {
            // For a geographic reference the distance is an approximation computed from degrees.
            // Otherwise it is Euclidean in the reference's own units.
            distance = length(fromPo.getX(), fromPo.getY(), toPo.getX(), toPo.getY());
        } else {
            double dvalueX = fromPo.getX() - toPo.getX();
            double dvalueY = fromPo.getY() - toPo.getY();
            distance = Math.sqrt(dvalueX * dvalueX + dvalueY * dvalueY);
        }
        return distance;
    }

    private static double length(double lng1, double lat1, double lng2, double lat2) {
        // Math.cos takes radians, so the mean latitude is converted first. Only the longitude
        // component is scaled by this cosine.
        double a = (lng1 - lng2) * Math.cos(AngularUnitUtil.RADIAN.convert((lat1 + lat2) / 2, AngularUnitUtil.DEGREE));
        double b = lat2 - lat1;
        double length = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
        length = LinearUnitUtil.METER.convert(length, AngularUnitUtil.DEGREE);

        return length;
    }

    /**
     * @brief 角度计算函数。
     * @param fromPoi   起始点
     * @param vertex    顶点
     * @param endPoi    终点
     */
    public static Double geodesicAngle(MapPos fromPoi, MapPos vertex, MapPos endPoi) {
        return getDegree(fromPoi, vertex, endPoi);
    }

    /**
     * The angle is measured at the first argument, with vectors running from pointO to pointA and
     * pointB. Through geodesicAngle this means the angle sits at fromPoi, not at vertex. The
     * result is 0..180 degrees: O=(0,0), A=(1,0), B=(0,1) gives 90. A point that coincides with
     * pointO yields NaN.
     */
    private static Double getDegree(MapPos pointO, MapPos pointA, MapPos pointB) {
        double dVectorx1 = pointA.getX() - pointO.getX();
        double dVectorx2 = pointB.getX() - pointO.getX();

        double dVectory1 = pointA.getY() - pointO.getY();
        double dVectory2 = pointB.getY() - pointO.getY();
//    计算点乘
        double dJi = dVectorx1 * dVectorx2 + dVectory1 * dVectory2;
//    分别算出模
        double dModel1 = Math.abs((dVectorx1 * dVectorx1)) + Math.abs((dVectory1 * dVectory1));
        double dModel2 = Math.abs((dVectorx2 * dVectorx2)) + Math.abs((dVectory2 * dVectory2));
        return Math.acos((dJi / Math.sqrt(dModel1 * dModel2))) * 180 / Math.PI;
    }

    /**
     * @brief 任意两点距离计算。
     * @param fromPoi   起始点
     * @param toPoi    终点
     */
    public static double distanceBetweenPoints(MapPos fromPoi, MapPos toPoi) {

        // This is plain Euclidean distance in coordinate units, with no spatial reference taken
        // into account.
        double dx = fromPoi.getX() - toPoi.getX();
        double dy = fromPoi.getY() - toPoi.getY();
        return Math.sqrt(dx * dx + dy * dy);
    }
}

/*
 * Converts between CGCS2000 longitude/latitude and 3° zone Gauss–Krüger plane coordinates, and
 * uses that plane to relate a camera's ground footprint to image pixels. getImageCgcs2000Coord
 * projects the camera position and builds the four rotated footprint corners. getPxCoord takes
 * those corners back, projects a target longitude/latitude, and turns the target's distances to
 * the footprint sides into pixel x and y through getPixPoint4 and point2line. getCoordinate runs
 * the other way: it turns a pixel into a plane offset from the camera and unprojects it. Every
 * method is static and works only on its arguments, so no state is shared between calls.
 */
package com.zalnero.map.tool;

import com.zalnero.map.bean.Point;

import java.util.ArrayList;

public class CalculationUtils {


    /**
     * 计算第一幅图像四个角点的PCS坐标
     *
     * @param azimuth  朝向180度
     * @param angleb   相机视场角
     * @param distance 距离
     * @param lon      经度
     * @param lat      纬度
     */
    public static ArrayList<Point> getImageCgcs2000Coord(float azimuth, float angleb, float distance, double lon, double lat, int width, int height) {
        // Plane coordinates come back as [easting, northing], and each easting carries the zone
        // number in its millions, so the corners built below share that zone prefix.
        double[] rvx0y0 = cgcs2000GCSTocgcsPCS(lon, lat);  // 相机的站心投影db坐标
        double r_x0 = rvx0y0[0];
        double r_y0 = rvx0y0[1];
        // Full diagonal of the ground footprint is 2·distance·tan(half the field of view). For
        // example, distance 100 and angleb 90 give 200·tan(45°) = 200, so each corner lies 100
        // from the centre.
        double L1 = distance * 2 * Math.tan(Math.PI * angleb / 180 / 2);   //相机视野所能覆盖的地面图像的对角线长。

        // Angle of the image diagonal above its width side. Adding 0.0 forces floating-point
        // division, so 1080/1920 gives 0.5625, not 0. Equal width and height give π/4.
        double b1 = Math.atan(height / (0.0 + width));  // 计算画幅角
        // 计算边长
        double b_q2x = L1 * Math.cos(b1) / 2;
        double b_q2y = L1 * Math.sin(b1) / 2;

        // Direction of the first corner in radians, counterclockwise from the plane's east axis:
        // the azimuth becomes a clockwise turn (360 − azimuth), offset by the diagonal angle. For
        // example, azimuth 0 with a square image gives 2π + π/4, a corner north-east of the
        // centre.
        double a1 = Math.PI * (360 - azimuth) / 180 + b1; //正北开始算,将波段角转换为弧度并加上画幅角


        // q2 and q1 are the two ends of one diagonal; q1 is q2 reflected through the camera point.
        double q2x = r_x0 + L1 / 2 * Math.cos(a1);
        double q2y = r_y0 + L1 / 2 * Math.sin(a1);

        double q1x = r_x0 + L1 / 2 * (-1) * Math.cos(a1);
        double q1y = r_y0 + L1 / 2 * (-1) * Math.sin(a1);

        // The other diagonal sits π − 2·b1 further round, so chord q2–q3 is L1·cos(b1) long and
        // chord q3–q1 is L1·sin(b1). With a square image and L1 = 200 both are about 141.4.
        double a2 = a1 + Math.PI - 2 * b1;
        double sina2 = Math.sin(a2);
        double cosa2 = Math.cos(a2);

        double q3x = r_x0 + L1 / 2 * cosa2;
        double q3y = r_y0 + L1 / 2 * sina2;

        double q4x = r_x0 + L1 / 2 * cosa2 * (-1);
        double q4y = r_y0 + L1 / 2 * sina2 * (-1);

        ArrayList<Point> list = new ArrayList<Point>();

        Point p1 = new Point(q2x, q2y);
        Point p2 = new Point(q3x, q3y);
        Point p3 = new Point(q1x, q1y);
        Point p4 = new Point(q4x, q4y);

        // Corners are added counterclockwise as q2, q3, q1, q4, so consecutive entries (and last
        // to first) are footprint sides. getPxCoord depends on this order when it measures
        // distances to lines p1–p2, p2–p3, p3–p4 and p1–p4.
        list.add(p1);
        list.add(p2);
        list.add(p3);
        list.add(p4);
        return list;

    }

    /**
     * PCS坐标转换为GCS坐标
     */
    public static ArrayList<Point> cgcs2000PCSTocgcsGCS(ArrayList<Point> pcslist) {
        // Each point is unprojected on its own and the output keeps input order, with x holding
        // longitude and y latitude in degrees. An empty input gives an empty list.
        ArrayList<Point> gcslist = new ArrayList<Point>();
        for (Point point : pcslist) {
            double[] gcs = cgcs2000PCSTocgcsGCS(point.getX(), point.getY());
            Point gcspoint = new Point(gcs[0], gcs[1]);
            gcslist.add(gcspoint);
        }
        return gcslist;

    }


    /**
     * 计算目标点坐标
     *
     * @param azimuth  波段角,正北开始
     * @param coords   图像四个角点PCS坐标
     * @param lon      经度
     * @param lat      纬度
     * @param angleb   视场角
     * @param distance 距离
     * @param b_x1     目标点经度
     * @param b_y1     目标点纬度
     */

    public static int[] getPxCoord(float azimuth, ArrayList<Point> coords, double lon, double lat, float angleb, float distance, int width, int height, double b_x1, double b_y1) {
        // Recomputes the footprint diagonal, so the corner list must come from
        // getImageCgcs2000Coord called with the same distance, angleb, width and height, or the
        // side lengths below will not match the corners.
        double L1 = 2 * distance * Math.tan(Math.PI * angleb / 180 / 2);  // 计算画幅对角线长

        double b1 = Math.atan(height / (0.0 + width));  // 计算画幅角

        // Full footprint side lengths: b_q2x = L1·cos(b1) is the gap between lines p2–p3 and
        // p1–p4, and b_q2y = L1·sin(b1) is the gap between lines p1–p2 and p3–p4.
        double b_q2x = L1 * Math.cos(b1);  // 计算画幅宽
        double b_q2y = L1 * Math.sin(b1);

        // Needs at least four corners in the order getImageCgcs2000Coord produces; a shorter list
        // throws IndexOutOfBoundsException.
        Point p1 = coords.get(0);
        Point p2 = coords.get(1);
        Point p3 = coords.get(2);
        Point p4 = coords.get(3);

        //找到像素点坐标
        double[] b_xrvy0x1y1 = cgcs2000GCSTocgcsPCS(b_x1, b_y1);  //目标点的相机db坐标
        double b_x1db = b_xrvy0x1y1[0];
        double b_y1db = b_xrvy0x1y1[1];
        // The camera point is projected again to give the centre that getPixPoint4 uses to pick
        // branches. Eastings from different 3° zones differ by their zone prefix, so target and
        // camera are only comparable within one zone.
        double[] b_xrvy0x1y0 = cgcs2000GCSTocgcsPCS(lon, lat);
        double int_db_x = b_xrvy0x1y0[0];
        double int_db_y = b_xrvy0x1y0[1];


        // getPixPoint4 is evaluated twice with identical arguments; x is taken from the first
        // result and y from the second.
        int b_xpx1 = getPixPoint4(azimuth, int_db_x, int_db_y, distance, p1.getX(), p1.getY(), p2.getX(), p2.getY(), p3.getX(), p3.getY()
                , p4.getX(), p4.getY(), b_x1db, b_y1db, b_q2x, b_q2y, width, height)[0];
        int b_ypx1 = getPixPoint4(azimuth, int_db_x, int_db_y, distance, p1.getX(), p1.getY(), p2.getX(), p2.getY(), p3.getX(), p3.getY()
                , p4.getX(), p4.getY(), b_x1db, b_y1db, b_q2x, b_q2y, width, height)[1];
        // Pixel x counts from side p2–p3 and pixel y from side p1–p2. A target outside the
        // footprint can give a negative value or one beyond width or height.
        return new int[]{b_xpx1, b_ypx1};

    }

    /**
     * @param azimuth 波段角，正北开始，东面90度，西面270
     */


    private static int[] getPixPoint4(double azimuth, double centerX, double centerY, double distance, double p1x, double p1y, double p2x, double p2y, double p3x, double p3y, double p4x, double p4y, double b_x1db, double b_y1db, double b_q2x, double b_q2y, int width, int height) {
        double[] target = {b_x1db, b_y1db};
        double[] p1 = {p1x, p1y};
        double[] p2 = {p2x, p2y};
        double[] p3 = {p3x, p3y};
        double[] p4 = {p4x, p4y};
        int b_xpx1 = 0;
        int b_ypx1 = 0;


        azimuth = -90 - azimuth;   //从正东按顺时针算


        double azimuth1 = Math.PI * azimuth / 180;
        // angle1 starts as the full angle the footprint height subtends from a point at distance
        // above its centre, 2·atan(b_q2y / (2·distance)). For example, b_q2y 200 and distance 100
        // give π/2, so halfAngle1 is π/4.
        double v = b_q2y / distance;
        double angle1 = Math.atan(v / 2) * 2;
        double halfAngle1 = angle1 / 2;

        double v1 = b_q2x / distance;
        double angle2 = Math.atan(v1 / 2) * 2;
        double halfAngle2 = angle2 / 2;

        // Distances from the target to side p1–p2 and to the opposite side p3–p4. Inside the
        // footprint they add up to b_q2y.
        double b_x2p1 = point2line(target, p1, p2);
        double b_x2p3 = point2line(target, p3, p4);

        // Both branches compute the same value, since −atan(t) = atan(−t): the angle from side
        // p1–p2 to the target, halfAngle1 − atan((b_q2y/2 − d)/distance). d = 0 gives 0, d =
        // b_q2y/2 gives halfAngle1, and d = b_q2y gives the full angle. For example, b_q2y 200,
        // distance 100 and d 50 give π/4 − atan(0.5) ≈ 0.322 rad.
        if (b_y1db <= centerY) {
            angle1 = halfAngle1 - Math.atan((b_q2y / 2 - b_x2p1) / distance);
            // A target lying beyond p1–p2 (farther than b_q2y from p3–p4 and nearer to p1–p2) is
            // treated as a negative distance, which gives a negative angle and so a negative pixel
            // row.
            if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
                angle1 = halfAngle1 - Math.atan((b_q2y / 2 + b_x2p1) / distance);
            }

        } else {
            angle1 = halfAngle1 + Math.atan((b_x2p1 - b_q2y / 2) / distance);   // 邻边
            if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
                angle1 = halfAngle1 - Math.atan((b_q2y / 2 + b_x2p1) / distance);
            }
        }
        // The corners already carry the azimuth, so neither angle takes an azimuth term.


        double b_y2p2 = point2line(target, p2, p3);   // 点到线点距离
        double b_y2p4 = point2line(target, p1, p4);

        // The branch follows the target's easting against the camera's, but as above both branches
        // give halfAngle2 − atan((b_q2x/2 − d)/distance). Beyond p2–p3 on the outer side, the
        // override makes d negative.
        if (b_x1db <= centerX) {
            angle2 = halfAngle2 - Math.atan((b_q2x / 2 - b_y2p2) / distance);   // 邻边
            if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
                angle2 = halfAngle2 - Math.atan((b_q2x / 2 + b_y2p2) / distance);
            }
        } else {
            angle2 = halfAngle2 + Math.atan((b_y2p2 - b_q2x / 2) / distance);
            if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
                angle2 = halfAngle2 - Math.atan((b_q2x / 2 + b_y2p2) / distance);
            }
        }

        // Each angle is divided by the full angle its side subtends and scaled to pixels; the int
        // cast truncates toward zero. Continuing the example with height 1000: 0.322 / (π/2) ·
        // 1000 ≈ 204.9, stored as 204. This is tangent-based, unlike the linear 250 of
        // getPixPoint.
        b_xpx1 = (int) ((angle2 / (2 * Math.atan(b_q2x / distance / 2))) * width);
        b_ypx1 = (int) ((angle1 / (2 * Math.atan(b_q2y / distance / 2))) * height);

        return new int[]{b_xpx1, b_ypx1};
    }


    /**
     * Uses the camera distance as height h like getPixPoint2, but divides the angles by 2. In the
     * branches for targets at or below the camera's northing or easting the whole difference is
     * halved, in the other branches only the arctangent term is, and the final scaling still
     * divides by the full side angle.
     */
    private static int[] getPixPoint3(double centerX, double centerY, float distance, double p1x, double p1y, double p2x, double p2y, double p3x, double p3y, double p4x, double p4y, double b_x1db, double b_y1db, double b_q2x, double b_q2y, int width, int height) {
        double[] target = {b_x1db, b_y1db};
        double[] p1 = {p1x, p1y};
        double[] p2 = {p2x, p2y};
        double[] p3 = {p3x, p3y};
        double[] p4 = {p4x, p4y};
        int b_xpx1 = 0;
        int b_ypx1 = 0;

        double h = distance; // 平行高度

        double angle1 = Math.atan(b_q2y / h / 2) * 2;
        double angle2 = Math.atan(b_q2x / h / 2) * 2;
        double halfAngle1 = angle1 / 2;
        double halfAngle2 = angle2 / 2;

        double b_x2p1 = point2line(target, p1, p2);
        double b_x2p3 = point2line(target, p3, p4);

        if (b_y1db <= centerY) {
            angle1 = (halfAngle1 - Math.atan((b_q2y / 2 - b_x2p1) / h)) / 2;
            if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
                angle1 = (halfAngle1 - Math.atan((b_q2y / 2 + b_x2p1) / h)) / 2;
            }

        } else {
            angle1 = halfAngle1 + Math.atan((b_x2p1 - b_q2y / 2) / h) / 2;   // 邻边
            if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
                angle1 = (halfAngle1 - Math.atan((b_q2y / 2 + b_x2p1) / h)) / 2;
            }
        }

        double b_y2p2 = point2line(target, p2, p3);   // 点到线点距离
        double b_y2p4 = point2line(target, p1, p4);

        if (b_x1db <= centerX) {
            angle2 = (halfAngle2 - Math.atan((b_q2x / 2 - b_y2p2) / h)) / 2;   // 邻边
            if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
                angle2 = (halfAngle2 - Math.atan((b_q2x / 2 + b_y2p2) / h)) / 2;
            }
        } else {
            angle2 = halfAngle2 + Math.atan((b_y2p2 - b_q2x / 2) / h) / 2;
            if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
                angle2 = (halfAngle2 - Math.atan((b_q2x / 2 + b_y2p2) / h)) / 2;
            }
        }

        b_xpx1 = (int) ((angle2 / (2 * Math.atan(b_q2x / h / 2))) * width);
        b_ypx1 = (int) ((angle1 / (2 * Math.atan(b_q2y / h / 2))) * height);

        return new int[]{b_xpx1, b_ypx1};
    }


    /**
     * Same mapping as getPixPoint4.
     */
    private static int[] getPixPoint2(double centerX, double centerY, float distance, double p1x, double p1y, double p2x, double p2y, double p3x, double p3y, double p4x, double p4y, double b_x1db, double b_y1db, double b_q2x, double b_q2y, int width, int height) {
        double[] target = {b_x1db, b_y1db};
        double[] p1 = {p1x, p1y};
        double[] p2 = {p2x, p2y};
        double[] p3 = {p3x, p3y};
        double[] p4 = {p4x, p4y};

        int b_xpx1 = 0;
        int b_ypx1 = 0;

        double h = distance; // 平行高度

        double angle1 = Math.atan(b_q2y / h / 2) * 2;
        double angle2 = Math.atan(b_q2x / h / 2) * 2;
        double halfAngle1 = angle1 / 2;
        double halfAngle2 = angle2 / 2;

        double b_x2p1 = point2line(target, p1, p2);
        double b_x2p3 = point2line(target, p3, p4);

        if (b_y1db <= centerY) {
            angle1 = halfAngle1 - Math.atan((b_q2y / 2 - b_x2p1) / h);
            if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
                angle1 = halfAngle1 - Math.atan((b_q2y / 2 + b_x2p1) / h);
            }

        } else {
            angle1 = halfAngle1 + Math.atan((b_x2p1 - b_q2y / 2) / h);   // 邻边
            if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
                angle1 = halfAngle1 - Math.atan((b_q2y / 2 + b_x2p1) / h);
            }
        }

        double b_y2p2 = point2line(target, p2, p3);   // 点到线点距离
        double b_y2p4 = point2line(target, p1, p4);

        if (b_x1db <= centerX) {
            angle2 = halfAngle2 - Math.atan((b_q2x / 2 - b_y2p2) / h);   // 邻边
            if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
                angle2 = halfAngle2 - Math.atan((b_q2x / 2 + b_y2p2) / h);
            }
        } else {
            angle2 = halfAngle2 + Math.atan((b_y2p2 - b_q2x / 2) / h);
            if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
                angle2 = halfAngle2 - Math.atan((b_q2x / 2 + b_y2p2) / h);
            }
        }

        // The truncating cast turns a small negative value such as −0.7 into 0, so a point just
        // outside the first side still gets pixel 0.
        b_xpx1 = (int) ((angle2 / (2 * Math.atan(b_q2x / h / 2))) * width);
        b_ypx1 = (int) ((angle1 / (2 * Math.atan(b_q2y / h / 2))) * height);

        return new int[]{b_xpx1, b_ypx1};
    }


    /**
     * Linear mapping: each pixel coordinate is the target's distance to a side as a fraction of
     * the footprint's full extent across that side, times the image size. For example, 50 from
     * p1–p2 with b_q2y 200 and height 1000 gives row 250.
     */
    private static int[] getPixPoint(double p1x, double p1y, double p2x, double p2y, double p3x, double p3y, double p4x, double p4y, double b_x1db, double b_y1db, double b_q2x, double b_q2y, int width, int height) {
        double[] target = {b_x1db, b_y1db};
        double[] p1 = {p1x, p1y};
        double[] p2 = {p2x, p2y};
        double[] p3 = {p3x, p3y};
        double[] p4 = {p4x, p4y};

        double b_x2p1 = point2line(target, p1, p2);
        double b_x2p3 = point2line(target, p3, p4);

        int b_ypx1 = (int) (b_x2p1 / b_q2y * height);
        // Beyond p1–p2 on the outer side the row is negated; the cast has already truncated the
        // positive value.
        if (b_x2p3 > b_q2y && b_x2p1 < b_x2p3) {
            b_ypx1 = 0 - b_ypx1;
        }

        double b_y2p2 = point2line(target, p2, p3);   // 点到线点距离
        double b_y2p4 = point2line(target, p1, p4);

        int b_xpx1 = (int) (b_y2p2 / b_q2x * width);
        // Same sign rule for the column: a target beyond p2–p3, away from p1–p4, gets a negative
        // x.
        if (b_y2p4 > b_q2x && b_y2p2 < b_y2p4) {
            b_xpx1 = 0 - b_xpx1;
        }

        return new int[]{b_xpx1, b_ypx1};
    }


    /**
     * 点到任意线的距离
     */
    public static double point2line(double[] p, double[] p1, double[] p2) {
        // A vertical line (equal x) is handled apart because the slope would divide by zero; the
        // distance is then the x difference alone. This branch also applies when p1 and p2 are the
        // same point.
        if (p2[0] - p1[0] == 0) {
            return Math.abs(p[0] - p2[0]);
        } else {
            double k = (p2[1] - p1[1]) / (p2[0] - p1[0]);  // 求直线斜率
            // Distance from the point to y = k·x + (p1y − k·p1x), computed as |k·x − y + c| / √(k²
            // + 1). For example, the line through (0,0) and (2,2) with point (2,0) gives 2 / √2 ≈
            // 1.414.
            double d = Math.abs((k * p[0] - p[1] + (p1[1] - p1[0] * k)) / Math.sqrt(k * k + 1));
            return d;
        }
    }

    /**
     * cgcs2000下GCS坐标转换为PCS坐标（高斯-克吕格投影，3°分带）
     *
     * @param lon 经度（degree）
     * @param lat 纬度（degree）
     * @return PCS坐标[x,y]正东，正北
     */
    public static double[] cgcs2000GCSTocgcsPCS(double lon, double lat) {
        double[] result = {0.0, 0.0};

        //   计算3°分带带号及中央经线
        long lbd0 = Math.round(Math.round(lon) / 3.0);

        // Central meridian is the zone number times 3. Longitude is rounded to a whole degree,
        // divided by 3 and rounded again: 116.4 → 116 → 38.67 → zone 39, meridian 117°, so l below
        // is −0.6° in radians.
        long l0 = Math.round(lbd0 * 3.0);

        double FE = 500000; // False Easting, 带内东向偏移常量

        double l = (lon - l0) * Math.PI / 180;  //l：待投影经线与中央经线的经度差，单位为弧度

        double B = lat * Math.PI / 180; //B：待投影点的纬度，单位为弧度；

        //   已知参数
        double c = 6399593.625758493; // 极点处子午圈曲率半径
        double e12 = 0.006739496742276438; // 第二偏心率e'的平方
        double e = 0.081819190842621; // 第一偏心率e
        double N = c / Math.sqrt(e12 * Math.cos(B) * Math.cos(B) + 1);  // N：卯酉圈曲率半径，单位M；

        //   计算中间变量（子午线弧长系数）
        double A0 = 1.0050207849926058 + Math.pow(e, 4) * 0.703125 + Math.pow(e, 6) * 0.68359375 + Math.pow(e, 8) * 0.67291259765625;
        double A2 = 0.005020784992605927 + Math.pow(e, 4) * 0.9375 + Math.pow(e, 6) * 1.025390625 + Math.pow(e, 8) * 1.07666015625;
        double A4 = Math.pow(e, 4) * 0.234375 + Math.pow(e, 6) * 0.41015625 + Math.pow(e, 8) * 0.538330078125;
        double A6 = Math.pow(e, 6) * 0.068359375 + Math.pow(e, 8) * 0.15380859375;
        double A8 = Math.pow(e, 8) * 0.00240325927734375;
        double t = Math.tan(B);
        double n = Math.cos(B) * 0.0820944379496957;  //n:η = e'cosB
        // 子午线弧长，6335439.32729282为a(1-e²)
        double x = 6335439.32729282 * (A0 * B - A2 * Math.sin(B * 2) / 2 + A4 * Math.sin(B * 4) / 4 - A6 * Math.sin(B * 6) / 6 + A8 * Math.sin(B * 8) / 8);

        //  计算高斯投影坐标
        double y1 = Math.sin(B) * N * Math.cos(B);
        double y2 = y1 * Math.pow(l, 2);
        double y3 = Math.pow(l * Math.cos(B), 2);
        double t2 = t * t;
        // Northing is the meridian arc x plus series terms in l² and l⁴; a point on the central
        // meridian (l = 0) gets the arc length alone.
        result[1] = x + y2 * (y3 * (5 - t2 + 9 * n * n + Math.pow(n, 4) * 4) / 12 + 1
                + Math.pow(l * Math.cos(B), 4) * (61 - 58 * t * t + Math.pow(t, 4)) / 360) / 2;

        // Easting is odd in l, so points west of the central meridian fall below the 500000 false
        // easting. The zone number is then added in millions, e.g. zone 39 gives eastings near
        // 39,500,000.
        result[0] = N * l * Math.cos(B) * (Math.pow(Math.cos(B) * l, 2) * (1 - t2 + n * n) / 6 + 1
                + Math.pow(Math.cos(B) * l, 4) * (5 - 18 * t * t + Math.pow(t, 4) - 14 * n * n - 58 * n * n * t * t) / 120)
                + FE + lbd0 * 1000000;

        return result;
    }


    /**
     * cgcs2000下projection 坐标转换为GCS坐标,化简后的公式
     *
     * @param x X（3°带东向距离）
     * @param y Y（3°带北向距离）
     * @return [lon, lat] degree
     */
    public static double[] cgcs2000PCSTocgcsGCS(double x, double y) {
        double[] result = {0.0, 0.0};
        // The zone number is the easting's millions: Math.round(x) / 1000000 is long integer
        // division, which truncates, and the outer round leaves that value unchanged. For example,
        // x = 39,448,000 gives zone 39, x0 = −52,000 and central meridian 117° in radians.
        long lbd0 = Math.round(Math.round(x) / 1000000);   //计算投影带所在的分度带
        double x0 = x - 500000 - lbd0 * 1000000;  //带内东向坐标，500000为带内东向偏移常量
        double lbd = lbd0 * Math.PI * 3 / 180;   //中央经线的经度

        double a = 6378137; // 椭球长半轴a
        double m0 = 6367449.145766291; // 子午线弧长系数

        //  计算大地纬度
        double Bf = y / m0;
        double Bf_temp = 0;
        // Fixed-point iteration for the footpoint latitude, starting from y/m0 and re-solving the
        // meridian-arc series on each pass. The test is one-sided: it stops once an update raises
        // Bf by less than 0.0001 rad, or lowers it. Because Bf_temp starts at 0, any northing
        // below about m0·0.0001 (≈ 637 m), negative ones included, skips the loop and keeps y/m0.
        while (Bf - Bf_temp >= 0.0001) {
            Bf_temp = Bf;
            double B2 = -32077.0172307268;
            double B4 = 67.33039860364383;
            double B6 = 0.13188597743733652;
            double B8 = 0.00024462948002847807;
            double addvalue = (B2 * Math.sin(2 * Bf) / 2 + B4 * Math.sin(4 * Bf) / 4 - B6 * Math.sin(6 * Bf) / 6 + B8
                    * Math.sin(8 * Bf) / 8);
            Bf = (y - addvalue) / m0;
        }

        double e2 = 0.0066943799901413;  // 第一偏心率e的平方
        // bcos = √(1 − e²·sin²Bf), from which N1 (the prime-vertical radius) and M1 (the meridian
        // radius) are taken at the footpoint latitude.
        double bcos = Math.sqrt(1 - e2 * Math.sin(Bf) * Math.sin(Bf));
        double N1 = a / bcos;
        double M1 = 6335439.3272928195 / Math.pow(bcos, 3);
        double e12 = 0.0067394967422764 * Math.cos(Bf) * Math.cos(Bf); // 第二偏心率e'的平方乘以cos²Bf
        double t1 = Math.tan(Bf);

        //  计算大地经纬度
        double B = Bf - t1 * x0 * x0 / (M1 * 2 * N1) + (t1 * 3 * t1 + 5 + e12 - 9 * e12 * t1 * t1) * t1 * Math.pow(x0, 4)
                / (M1 * 24 * Math.pow(N1, 3)) - (90 * t1 * t1 + 61 + Math.pow(t1, 4) * 45) * t1 * Math.pow(x0, 6)
                / (M1 * 720 * Math.pow(N1, 5));

        // Longitude offset from the central meridian as a series in odd powers of x0, each divided
        // by cos Bf; x0 = 0 gives 0, so the result is the central meridian itself.
        double l = x0 / (Math.cos(Bf) * N1) - (2 * t1 * t1 + 1 + e12) * Math.pow(x0, 3) / (Math.pow(N1, 3) * 6 * Math.cos(Bf))
                + (28 * t1 * t1 + 5 + Math.pow(t1, 4) * 24) * Math.pow(x0, 5) / (Math.pow(N1, 5) * 120 * Math.cos(Bf));
        l = l + lbd; // 最终的到各带内的经度值

        // rad2dms keeps decimal degrees in its first slot and zero or a rounding remainder in the
        // other two, so dms2dec returns the same decimal degrees. The result order is [lon, lat].
        double[] b = rad2dms(B);
        double[] L = rad2dms(l);

        double v = dms2dec(b);
        double v1 = dms2dec(L);

        result[0] = v1;
        result[1] = v;

        return result;
    }

    /**
     * 弧度转角度
     *
     * @return [度，分，秒]
     */
    static double[] rad2dms(double rad) {
        double[] result = {0.0, 0.0, 0.0};
        result[2] = rad * 206264.80624709636; // 每弧度对应的角秒数
        result[0] = result[2] / 3600;//带分数的度
        // result[0] keeps its fraction, so the minutes (s − deg·3600)/60 come out as 0 or a
        // rounding remainder, and the seconds that follow round to 0 as well. For example, rad 1 →
        // 206264.806″ → degrees 57.2958, minutes ≈ 0, seconds 0.
        result[1] = (result[2] - result[0] * 3600) / 60;
        result[2] = Math.round(result[2] - result[0] * 3600) - result[1] * 60;

        return result;
    }

    /**
     * 度分秒 转十进制
     */
    static double dms2dec(double[] dms) {
        // Needs an array of at least three elements: degrees, minutes, seconds.
        return dms[0] + dms[1] / 60 + dms[2] / 3600;
    }

    /**
     * 相机中点投影经纬度 视场角度 相机高度 相机平面上的点 得到相机平面上的点的 投影经纬度
     *
     * @param initLon 相机中点投影经度
     * @param initLat 相机中点投影纬度
     * @param z       相机高度
     * @param viewB   图片视场角（degree）
     * @param azimuth 图片相机 轴向方位角，以正东为0度，逆时针旋转（degree）
     * @param pitch   图片 相机轴向偏航角，俯视为0度，向上为负角度，向下为 正角度（degree）
     * @param width   图片像素点矩阵的宽
     * @param height  图片像素点矩阵的高
     * @param areuX   点在图片像素点矩阵中的X坐标（左上角为原点，向东为正向）
     * @param areuY   点在图片像素点矩阵中的Y坐标（左上角为原点，向南为正向）
     * @return [lon , lat] degree
     */

    public static double[] getCoordinate(double initLon, double initLat, double z, double viewB, double azimuth, double pitch, int width, int height, int areuX, int areuY) {
        //  相机的站心投影db坐标  Flat projection coordinate db
        double[] rvx0y0 = cgcs2000GCSTocgcsPCS(initLon, initLat);
        //  相机在db坐标系上X轴坐标，向东为正
        double r_x0 = rvx0y0[0];
        //  相机在db坐标系上Y轴坐标  向北为正
        double r_y0 = rvx0y0[1];
        //  图片宽
        double L = width;
        //  图片高
        double H = height + 0.0;

        //  Math.PI * 俯仰角 / 180 (将俯仰角转换为弧度)
        double u = Math.PI * pitch / 180;

        //  计算 viewB 场景对角线长 单位 米
        double b_q2 = 2 * z * Math.tan(Math.PI * viewB / 180 / 2);
        //  画幅角
        double b = Math.atan(L / H);
        //  场景的宽和高 单位 米
        double b_q2x = Math.sin(b) * b_q2;
        // Here b = atan(width/height), so sin(b) is the width share of the diagonal and cos(b) the
        // height share. For example, 1920×1080 with b_q2 = 200 gives b_q2x ≈ 174.3 and b_q2y ≈
        // 98.1.
        double b_q2y = b_q2 * Math.cos(b);

        //  a1 为 b_q2x 对应的场角弧度
        double a1 = Math.atan(b_q2x / 2 / z);
        //  a2 为 b_q2y 对应的场角弧度
        double a2 = Math.atan(b_q2y / 2 / z);

        //  计算点在视场面上相对相机中点的偏移
        double d1 = Math.tan((a2 + u - (-a2 - u)) * ((height - areuY) / (H + 0.0)) - (a2 - u)) * z;
        // areuX is scaled by width and areuY by height. With pitch 0 (u = 0), d1 runs from
        // z·tan(a2) at areuY 0, through 0 at height/2, to -z·tan(a2) at height. d2 runs from
        // -z·tan(a1) at areuX 0 to z·tan(a1) at areuX width. A zero width or height gives
        // non-finite offsets.
        double d2 = Math.tan(areuX / L * a1 * 2 - a1) * z;

        //  垂直于视场面的直角边 计算
        double d3 = 0;
        // With a pitch u in radians, d1's tangent argument runs from u − a2 at areuY = height to
        // a2 + 3u at areuY = 0. d3 becomes the direction of the (east d2, north d1) offset,
        // counterclockwise from east, minus the azimuth in radians.
        if (d2 == 0) {
            //  d2 的值为0 点在相机中轴线上
            if (d1 > 0) {
                // On the centre column the direction is straight north (π/2) when d1 > 0 and
                // straight south (3π/2) otherwise; if d1 is also 0 the offset has zero length, so
                // the camera point is returned.
                d3 = 0.5 * Math.PI - azimuth * Math.PI / 180;
            } else {
                d3 = 1.5 * Math.PI - azimuth * Math.PI / 180;
            }
        } else {
            // atan(|d1/d2|) gives an angle in [0, π/2); the quadrant tests then restore the full
            // direction from the signs of d2 and d1.
            d3 = Math.atan(Math.abs(d1 / d2));
            if (d2 > 0 && d1 > 0) { //  第 1 象限
                d3 = d3 - azimuth * Math.PI / 180;
            } else if (d2 < 0 && d1 > 0) { //  第 2 象限
                d3 = Math.PI - d3 - azimuth * Math.PI / 180;
            } else if (d2 < 0 && d1 < 0) { // 第 3 象限
                d3 = Math.PI + d3 - azimuth * Math.PI / 180;
            } else { //  第 4 象限
                d3 = 2 * Math.PI - d3 - azimuth * Math.PI / 180;
            }
        }

        double b_q22xy = Math.sqrt(d1 * d1 + d2 * d2);

        // Subtracting the azimuth turns the offset clockwise by that many degrees before it is
        // added to the camera's plane position. For example, with azimuth 0, pitch 0 and pixel
        // (width, 0), d2 = b_q2x/2 and d1 = b_q2y/2, so the point lands half the footprint east
        // and north of the camera.
        double xIn = r_x0 + b_q22xy * Math.cos(d3);
        double yIn = r_y0 + b_q22xy * Math.sin(d3);

        // The offset point is unprojected using its own easting's zone prefix and returned as
        // [lon, lat] in decimal degrees.
        double[] gau = cgcs2000PCSTocgcsGCS(xIn, yIn);

        return new double[]{gau[0], gau[1]};
    }

    /**
     * 根据视场角和图片宽高计算水平和垂直方向的视场角
     * 视场角度的单位 是度 viewB
     *
     * @return [水平视场角, 垂直视场角]，单位度；宽或高小于1时返回null
     */
    public static double[] getXYDirection(double viewB, int width, int height) {
        // A width or height below 1 returns null, so callers must check before indexing.
        if (width < 1 || height < 1) {
            return null;
        }
        // z cancels out: each half angle is atan(share · tan(viewB/2)), whatever z is. For
        // example, viewB 90 with a square image gives atan(0.707) ≈ 35.26°, so both angles are ≈
        // 70.53°.
        double z = 79.9;  // 默认视距
        double b_q2 = Math.tan(Math.PI * viewB / 180 / 2) * z;
        double angle = Math.atan(height / (width + 0.0));  // 画幅角
        double b_q2y = Math.sin(angle) * b_q2;
        double b_q2x = b_q2 * Math.cos(angle);

        double a = Math.atan(b_q2y / z);
        double y = a * 2 * 180 / Math.PI;

        double b = Math.atan(b_q2x / z);
        double x = b * 2 * 180 / Math.PI;

        // Order is [horizontal, vertical] in degrees. The frame angle here is atan(height/width),
        // the inverse of getCoordinate's, so sin gives the height share and cos the width share.
        return new double[]{x, y};
    }


}

/*
 * Simplifies a polyline with the Douglas–Peucker method. douglas finds the interior point farthest
 * from the chord between the first and last points. getCoordinates then either keeps only those
 * two endpoints or splits the list at that point and recurses on both halves. Distances come from
 * triangle heights by Heron's formula over plain x/y differences, so tol is in MapPos coordinate
 * units.
 */
package com.zalnero.map.tool;

import com.zalnero.android.core.core.MapPos;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业方案图形抽稀算法工具类
 * Douglas_Peucker
 *
 */
public class DouglasUtil {
    public final static double factor = 0.00009;
    /**
     * 抽稀
     * @param points 需要抽稀的点集
     * @return 抽稀后的点集
     */
    public static List<MapPos> douglas(List<MapPos> points, double tol){
        //存放抽稀后的点数组
        List<MapPos> l = new ArrayList<MapPos>();
        double maxValue = 0;
        int maxIndex = 0 ;
        int length = points.size();
        // Only interior points are scored, and the strict > keeps the first of equally distant
        // points. Lists of 0–2 points skip the loop and leave maxValue at 0.
        for (int i = 1; i < points.size()-1; i++) {
            MapPos c = points.get(i);
            MapPos start = points.get(0);
            MapPos last = points.get(length-1);
            double value =  getDistance(c, start, last);
            if(value > maxValue){
                maxValue = value;
                maxIndex = i;
            }
        }
        l = getCoordinates(points, tol, maxValue, maxIndex, length,l);
        return l;
    }
    private static List<MapPos> getCoordinates(List<MapPos> points, double tol,double maxValue ,int index,int length,List<MapPos> l){
        if(maxValue > tol){
            List<MapPos> preList = new ArrayList<MapPos>();
            List<MapPos> perstList = new ArrayList<MapPos>();
            for (int x = 0; x < length; x++) {
                if(x <= index){
                    preList.add(points.get(x));
                }
                if(x >= index){
                    perstList.add(points.get(x));
                }
            }
            List<MapPos> firstValue = douglas(preList, tol);
            List<MapPos> lastValue = douglas(perstList, tol);
            // Both halves contain the split point, so removing it from the right result keeps it
            // once. For example, (0,0),(1,1),(2,0) with tol 0.5 splits at (1,1) and returns all
            // three points; tol 2 returns (0,0),(2,0).
            lastValue.remove(0);
            firstValue.addAll(lastValue);
            return firstValue;
        }else{

            // At or below tol only the endpoints remain. A one-point list yields that point twice,
            // and an empty list throws IndexOutOfBoundsException.
            l.add(points.get(0));
            l.add(points.get(length-1));
        }
        return l;
    }
    /**
     * 计算点到直线的距离
     * @param start 点
     * @param end 直线的一个端点
     * @param last 直线的另一个端点
     */

    private static double getDistance(MapPos start,MapPos end,MapPos last ){
        double a,b,c;
        a = distance(end,last);
        b = distance(start, end);
        c = distance(start, last);
        double s = helen(b,c,a);
        // The point's height over base a is 2·area / a. When the chord ends coincide, a and the
        // area are 0 and the result is NaN, which never passes the > test, so a closed ring keeps
        // only its endpoints.
        double d = 2*s/ a; //海伦公式
        return d;
    }
    /**
     * 计算两个点之间的距离
     */
    private static double distance(MapPos c , MapPos sconde){
// 两点的经纬度坐标
        double x1,y1,x2,y2;
        x1 = c.getX(); y1 = c.getY();
        x2 = sconde.getX(); y2 = sconde.getY();
        return Math.sqrt(  (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );
    }
    /**
     * 海伦公式，由三边长计算三角形面积 s = ( a + b + c )/2; r = Math.sqrt(s*(s-a)*(s-b)*(s-c));
     */
    private static double helen(double a, double b, double c) {
        double s = (a + b + c) / 2;
        return Math.sqrt(s * (s - a) * (s - b) * (s - c));
    }
}

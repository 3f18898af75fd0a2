/*
 * Recursive Douglas–Peucker simplification of a MapPos list against a whole-number tolerance. The
 * interior point farthest from the first–last chord is kept when its distance exceeds tol: the
 * list is split there with that point in both halves, each half is simplified, and the results are
 * joined with the duplicate removed. Otherwise only the first and last points remain.
 * Point-to-chord distance is twice the Heron triangle area divided by the chord length, in plain
 * x/y units.
 */
package com.zalnero.map.tool;

import com.zalnero.android.core.core.MapPos;

import java.util.ArrayList;
import java.util.List;

public class DouglasUtils {

    /**
     * tol is widened to double for the comparison, so tolerances below 1 cannot be expressed; a
     * point exactly at tol is dropped.
     */
    public static List<MapPos> douglas(List<MapPos> points, int tol){
        //记录数组的长度
        int length = points.size();
        //记录距离
        double maxValue = 0;
        //记录最大距离点的index
        int index = 0 ;
        //从头部到尾部循环
        for (int i = 1; i < length-1; i++) {
            //获取点
            MapPos start = points.get(0);
            MapPos c = points.get(i);
            MapPos last = points.get(length-1);
            //获取点到直线的距离
            double value =  getDistance(c, start, last);
            //取获取的距离中的最大值
            if(value > maxValue){
                maxValue = value;
                index = i;
            }
        }
        //记录抽稀结果数组
        List<MapPos> r = new ArrayList<MapPos>();
        //判断最大的距离大于误差
        if(maxValue > tol){
            //分别存储分割后的点集的左右两部分，每一部分的末尾点都是原数组的关键点
            List<MapPos> preList = new ArrayList<MapPos>();
            List<MapPos> perstList = new ArrayList<MapPos>();
            //分割
            for (int x = 0; x < length; x++) {
                // The split point goes into both halves, so each half still ends or starts at it
                // and the removal below can drop exactly one copy.
                if(x <= index){
                    preList.add(points.get(x));
                    if(x == index){
                        perstList.add(points.get(x));
                    }
                }else{
                    perstList.add(points.get(x));
                }
            }
            //递归调用抽稀方法，并得到关键点数组
            r = douglas(preList, tol);
            //以下三步操作是把关键点数组中到数据取到后，将返回结果和当前得到的关键点合并
            List<MapPos> lastValue = douglas(perstList, tol);
            lastValue.remove(0);
            r.addAll(lastValue);
        }else{
            //如果最大的距离小于等于阈值，则数组的首尾两点是结果集
            r.add(points.get(0));
            // A one-point list returns that point twice; an empty list throws
            // IndexOutOfBoundsException here.
            r.add(points.get(length-1));
        }
        return r;
    }

    /**
     * 计算点到直线的距离
     * @param start 点
     * @param c 直线的一个端点
     * @param last 直线的另一个端点
     */
    private static double getDistance(MapPos start,MapPos c ,MapPos last ){
        //获取三角形三条边的长度
        double a,b,c1;
        a = distance(c,last);
        b = distance(start, c);
        c1 = distance(start, last);
        //获取三角形面积
        double s = helen(b,c1,a);
        //使用海伦公式计算距离
        double d = 2*s/ a;
        // If the chord ends coincide, a is 0 and d is NaN, which never beats maxValue, so such a
        // list keeps only its endpoints.
        return d;
    }

    /**
     * 计算两个点之间的距离
     */
    private static double distance(MapPos c , MapPos sconde){
        double x1,y1,x2,y2;
        //获取两个点的坐标
        x1 = c.getX(); y1 =c.getY();
        x2 = sconde.getX(); y2 = sconde.getY();
        //再得到距离
        return Math.sqrt(  (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );
    }
    /**
     * Returns the area from three side lengths. On nearly flat triangles, floating-point rounding
     * can make the product slightly negative, and Math.sqrt then gives NaN.
     */
    public static double helen(double a, double b, double c) {
        double s = (a + b + c) / 2;
        return Math.sqrt(s * (s - a) * (s - b) * (s - c));
    }
}

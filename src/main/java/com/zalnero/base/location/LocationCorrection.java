/*
 * Filters a stream of GPS fixes by speed. Points are grouped into a trusted track (w1) and a
 * suspected-drift track (w2), and each track has its own smoothed reference point. Each filterPos
 * call compares the new fix with the current reference. A jump faster than the speed limit starts
 * or restarts the w2 track, while a consistent fix is appended and pulls the reference 80% toward
 * itself. A time gap of zero or more than ten seconds resets all state. Null is returned until a
 * batch of enough consistent points is released.
 */
package com.zalnero.base.location;

import android.location.Location;
import android.util.Log;

import com.zalnero.base.bean.LocationCacheBean;
import com.zalnero.base.location.gpslocation.GpsBean;

import java.util.ArrayList;
import java.util.List;

public class LocationCorrection {

    /**
     * Speed limit in metres per second; the allowed jump is the elapsed seconds times this value.
     */
    private final int SPORT_MAX_SPEED = 5;
    /**
     * Counts start-up calls: the first call only increments it, and the second seeds weight1.
     */
    private int isFirst = 0;
    /**
     * Number of points a track needs before it is released.
     */
    private final int VALID_LOCATION_NUMBER = 5;
    //最少要存在有3个正常点的有,才不舍弃W1
    private final int MIN_VALID_LOCATION_NUMBER = 3;
    private LocationCacheBean weight1;
    private LocationCacheBean weight2;
    private final List<LocationCacheBean> w1TempList = new ArrayList<>();
    private final List<LocationCacheBean> w2TempList = new ArrayList<>();
    /**
     * Points added to w1 since the last release; it is reset together with the list.
     */
    private int w1Count = 0;

    /**
     * 过滤位置
     */
    public List<LocationCacheBean> filterPos(GpsBean location) {
        // Whole seconds, so two fixes within the same second give a difference of zero and trigger
        // a reset.
        long timestamp = System.currentTimeMillis() / 1000;
        if (isFirst < 2) {
            //初始化
            isFirst++;
            if (isFirst == 1) {
                // The very first fix after a start or reset is dropped.
                return null;
            }
            weight1 = getLocation("w1", location, timestamp);
            w1TempList.add(weight1);
            w1Count++;
        } else {
            //计算时间差
            long timeDifference = timestamp - weight1.timestamp;
            Log.e("jiudemo", "时间差: " + timeDifference);

            if (weight2 == null) {
                //检测到位置上是否有漂移点
                if (timeDifference == 0 || timeDifference > 10) {
                    //时间差无效,重新初始化
                    isFirst = 0;
                    weight2 = null;
                    w1TempList.clear();
                    w2TempList.clear();
                    w1Count = 0;
                    return null;
                }
                // Example: 3 s after weight1 the limit is 15 m, so a fix 20 m away becomes a
                // suspected drift point.
                float distance = getDistance(weight1.latitude, weight1.longitude, location.latitude, location.longitude);
                if (distance > timeDifference * SPORT_MAX_SPEED) {
                    //出现疑似漂移点
                    weight2 = getLocation("w2", location, timestamp);
                    w2TempList.add(weight2);
                    Log.e("Location", "出现疑似漂移点" + weight2.longitude + "；" + weight2.latitude);
                } else {
                    //更新weight1
                    LocationCacheBean bean = getLocation("w1", location, timestamp);
                    // The raw fix goes into the list, while weight1 itself is blended toward it as
                    // 0.2·old + 0.8·fix; for example, latitude 30.0 with a fix at 30.5 gives 30.4.
                    w1TempList.add(bean);
                    w1Count++;


                    //更新 weight 的 latitude
                    weight1.latitude = weight1.latitude * 0.2 + location.latitude * 0.8;
                    weight1.longitude = weight1.longitude * 0.2 + location.longitude * 0.8;
                    weight1.timestamp = timestamp;
                    // The list is copied before clearing, so the returned list does not change
                    // with later calls.
                    if (w1Count >= VALID_LOCATION_NUMBER) {
                        //此时可认为 w1 为有效点
                        List<LocationCacheBean> locationCacheBeans = new ArrayList<>(w1TempList);
                        w1TempList.clear();
                        w1Count = 0;
                        return locationCacheBeans;
                    }
                }
            }
            //有疑似前科漂移点,计算 此点 到疑似漂移点的距离
            else {
                // The gap is still measured from weight1's timestamp, which does not advance while
                // a w2 track is open.
                if (timeDifference == 0 || timeDifference > 10) {
                    //时间差无效,重新初始化
                    isFirst = 0;
                    weight2 = null;
                    w1TempList.clear();
                    w2TempList.clear();
                    w1Count = 0;
                    return null;
                }
                // While w2 is open, new fixes are judged against weight2 instead of weight1, and
                // w1 receives no points.
                float distance = getDistance(weight2.latitude, weight2.longitude, location.latitude, location.longitude);
                if (distance > timeDifference * SPORT_MAX_SPEED) {
                    //再次出现疑似漂移点,重新设置设置新的疑似点位
                    w2TempList.clear();
                    weight2 = getLocation("w2", location, timestamp);
                    w2TempList.add(weight2);
                    Log.e("Location", "再次出现疑似漂移点,重新设置新的疑似点位" + weight2.longitude + "；" + weight2.latitude);
                } else {
                    //更新weight2
                    LocationCacheBean bean = getLocation("w2", location, timestamp);
                    w2TempList.add(bean);
                    //更新 weight2 的 latitude
                    weight2.latitude = weight2.latitude * 0.2 + location.latitude * 0.8;
                    weight2.longitude = weight2.longitude * 0.2 + location.longitude * 0.8;
                    weight2.timestamp = timestamp;

                    // The size includes the seeding point, so four consistent follow-up fixes
                    // complete the track.
                    if (w2TempList.size() >= VALID_LOCATION_NUMBER) {
                        //此时 w2 列表变为有效列表
                        List<LocationCacheBean> overList = new ArrayList<>();
                        // Earlier w1 points are kept only if at least three of them built up
                        // before the drift began.
                        if (w1Count >= MIN_VALID_LOCATION_NUMBER) {
                            //如果W1中存在的有效点超过最小接受标准,则接受数据
                            overList.addAll(w1TempList);
                        } else {
                            Log.e("Location", "w1存在疑似漂移点数据,弃用w1");
                            //清除weight1 的数据
                            w1TempList.clear();
                        }
                        overList.addAll(w2TempList);

                        w1TempList.clear();
                        w2TempList.clear();
                        // The confirmed w2 point becomes the trusted reference, and the drift
                        // suspicion is cleared.
                        weight1 = weight2;
                        weight2 = null;
                        w1Count = 0;

                        return overList;
                    }
                }
            }
        }
        // Null means no batch is ready, including while a suspected track is still building.
        return null;
    }

    private LocationCacheBean getLocation(String tag, GpsBean location, long timestamp) {
        LocationCacheBean bean = new LocationCacheBean();
        bean.tag = tag;
        bean.latitude = location.latitude;
        bean.longitude = location.longitude;
        bean.timestamp = timestamp;
        return bean;
    }

    /**
     * 获取距离
     */
    private float getDistance(double lat, double lon, double substituteLat, double substituteLon) {
        // distanceBetween writes the distance in metres into element zero of the array.
        float[] result = new float[1];
        Location.distanceBetween(lat, lon, substituteLat, substituteLon, result);
        return result[0];
    }
}

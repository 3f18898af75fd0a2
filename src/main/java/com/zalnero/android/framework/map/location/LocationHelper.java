/*
 * Tracks the device's position and compass heading and shows them on a map. Registered
 * SensorManager instances feed three listeners. Position fixes move the location circle and,
 * depending on the LocationView state, recenter the map. Compass headings rotate the circle and,
 * in state 4, the map. A separate track listener forwards fixes to a TrackManager only between
 * startTrack and stopTrack. The expected call order is to add managers, then call
 * registerListener, then startGPS; stopGPS and destroy undo these steps. Headings pass two
 * filters: OrientationManager's own precision filter, then this class's angle tolerance.
 */
package com.zalnero.android.framework.map.location;

import android.location.Location;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.framework.Interface.LocationChangeListener;
import com.zalnero.android.framework.Interface.LocationTrackChangeListener;
import com.zalnero.android.framework.Interface.OrientationListener;
import com.zalnero.android.framework.customviews.LocationView;
import com.zalnero.android.framework.sensor.LocationManager;
import com.zalnero.android.framework.sensor.OrientationManager;
import com.zalnero.android.framework.sensor.SensorManager;
import com.zalnero.android.framework.sensor.TrackManager;
import com.zalnero.android.map.MapView;

import java.util.ArrayList;

/**
 * Acts as the LocationView's button listener; the constructor registers it, so each button state
 * change calls one of the onLocationState* methods below.
 */
public class LocationHelper implements LocationView.LocationButtonClickListener {
    private MapView mapView;
    private LocationView locationView;
    private LocalVectorDataSource locationDataSource;
    private VectorLayer locationAnimationLayer;
    private LocationCircle locationCircle;
    /**
     * Chooses the last argument of locationCircle.setLocation: true when no track is being
     * recorded, false while one is.
     */
    private boolean isTracking = false;

    /**
     * Insertion order matters, because the lazy getters below keep the last manager of each type
     * found in this list.
     */
    private ArrayList<SensorManager> sensorManagers = new ArrayList<>();
    private LocationManager locationManager;
    private OrientationManager orientationManager;
    private TrackManager trackManager;
    /**
     * -1 means no override, so each fix's own accuracy is used as the circle radius.
     */
    private int customAccuracyRange = -1;
    private Location mlocation;

    /**
     * -1 means no heading has been applied yet, so the first heading always passes the tolerance
     * check; tolerance is in degrees.
     */
    private float lastAngle = -1;
    private double tolerance = 5;

    // 定位位置变化监听
    LocationChangeListener locationChangeListener = new LocationChangeListener() {
        @Override
        public void onLocationChange(Location location) {
            // Fixes without an accuracy value are dropped entirely, so they update neither the
            // stored location, the map nor the circle.
            if (location.hasAccuracy()) {
                mlocation = location;
                locationView.setIsFirstLocationFound();
                double lon, lat;
                float acc;
                lon = location.getLongitude();
                lat = location.getLatitude();
                acc = location.getAccuracy();
                // MapPos takes longitude first; fromWgs84 converts the GPS coordinates into the
                // map's projection before they are used for focusing.
                MapPos mapPos = mapView.fromWgs84(new MapPos(lon, lat));

                // State 2 recenters with duration 1 and moves the view to state 3; later fixes in
                // states 3 or 4 recenter with the shorter 0.4 duration, and any other state leaves
                // the map where it is.
                if (locationView.getState() == 2) {
                    mapView.setFocusPos(mapPos, 1);
                    locationView.setState(3);
                } else if (locationView.getState() == 3 ||
                        locationView.getState() == 4) {
                    mapView.setFocusPos(mapPos, (float) 0.4);
                }
                // 是否开启自定义精度
                float accuracyRange;
                // For example, with setCustomAccuracyRange(50) and a fix accuracy of 12 m, the
                // circle radius is 50; with the default -1 it would be 12.
                if (customAccuracyRange != -1) {
                    accuracyRange = customAccuracyRange;
                } else {
                    accuracyRange = acc;
                }
                // 判断当前显示的定位图标是否存在
                if (locationCircle != null) {
                    // 是否开启轨迹
                    if (isTracking) {
                        locationCircle.setLocation(lon, lat, accuracyRange, false);
                    } else {
                        locationCircle.setLocation(lon, lat, accuracyRange, true);
                    }
                }
            }
        }
    };
    // 定位方向监听
    OrientationListener orientationListener = new OrientationListener() {
        @Override
        public void onOrientationChanged(OrientationManager orientationManager) {
            // Maps the clockwise heading into a signed rotation: a heading of 270 becomes 90, and
            // a heading of 90 becomes -90.
            float heading = orientationManager.getHeading();
            if (heading >= 180f)
                heading = 360.0f - heading;
            else heading = -heading;
            // If lastAngle is 10 and the new value is 13, the offset of 3 is within the default
            // tolerance of 5, so nothing is redrawn and lastAngle stays 10.
            if (lastAngle != -1) {
                double offset = Math.abs(heading - lastAngle);
                if (offset <= tolerance) {
                    // 如果变动小于等于容差范围，不刷新数值
                    return;
                }
            }
            lastAngle = heading;
            // Rotation is applied only when the orientation sensor was found on start; in state 4
            // the map rotates together with the circle.
            if (getOrientationManager().hasCompassSensors()) {
                locationCircle.setRotation(heading);
                // 设置地图方向随着实际罗盘方向
                if (locationView.getState() == 4) {
                    mapView.setMapRotation(heading, 0);
                }
            }
        }

        @Override
        public void onAccuracyChanged(OrientationManager orientationManager) {
        }
    };

    // 定位轨迹监听
    LocationTrackChangeListener locationTrackChangeListener = new LocationTrackChangeListener() {
        @Override
        public void onLocationChange(android.location.Location location) {
            // Looks up the TrackManager lazily, so fixes arriving while no TrackManager is
            // registered are silently dropped.
            if (getTrackManager() != null) {
                getTrackManager().addTrackOnMap(location);
            }
        }
    };

    public LocationHelper(MapView mapView, LocationView locationView) {
        this.mapView = mapView;
        this.locationView = locationView;
        this.locationView.setLocationButtonClickListener(this);
    }

    /**
     * 添加传感器
     */
    public void addSensorManager(SensorManager sensorManager) {
        // Adding the same manager twice has no effect, so start, stop and listener registration
        // each reach it only once.
        if (!sensorManagers.contains(sensorManager)) {
            sensorManagers.add(sensorManager);
        }
    }

    /**
     * 移除指定传感器
     */
    public void removeSensorManager(SensorManager sensorManager) {
        if (sensorManagers.contains(sensorManager)) {
            sensorManagers.remove(sensorManager);
            // Clears the cached typed reference so that the next getter call scans the list again
            // and does not return a removed manager.
            if (sensorManager == locationManager) locationManager = null;
            if (sensorManager == orientationManager) orientationManager = null;
            if (sensorManager == trackManager) trackManager = null;
        }
    }

    /**
     * 传感器监听器注册
     */
    public void registerListener() {
        // Registers only the position and compass listeners; the track listener is attached
        // separately by startTrack.
        for (SensorManager sensorManager : sensorManagers) {
            if (sensorManager instanceof OrientationManager) {
                sensorManager.registerListener(orientationListener);
            } else if (sensorManager instanceof LocationManager) {
                sensorManager.registerListener(locationChangeListener);
            }
        }
    }

    /**
     * 传感器监听器移除
     */
    public void unregisterListener() {
        for (SensorManager sensorManager : sensorManagers) {
            if (sensorManager instanceof OrientationManager) {
                sensorManager.unregisterListener(orientationListener);
            } else if (sensorManager instanceof LocationManager) {
                sensorManager.unregisterListener(locationChangeListener);
            }
        }
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    public Boolean onLocationStateOff() {
        // Returns false when no fix has arrived yet; otherwise it recenters on the last fix with
        // duration 1 and redraws the circle using that fix's own accuracy, ignoring the custom
        // range.
        locationView.setState(2);
        if (mlocation == null) {
            return false;
        }
        // 重置视野
        MapPos wgsMapPos = mapView.fromWgs84(new MapPos(mlocation.getLongitude(), mlocation.getLatitude()));
        mapView.setFocusPos(wgsMapPos, 1);
        if (locationCircle != null) {
            if (isTracking) {
                locationCircle.setLocation(mlocation.getLongitude(), mlocation.getLatitude(), mlocation.getAccuracy(), false);
            } else {
                locationCircle.setLocation(mlocation.getLongitude(), mlocation.getLatitude(), mlocation.getAccuracy(), true);
            }
        }
        return true;
    }

    @Override
    public Boolean onLocationStateOn() {
        //回调应用层 确认开启定位
        return true;
    }


    @Override
    public Boolean onLocationStateFix() {
        // Recenters on the last fix with duration 0.5 when one exists; it returns true even
        // without a fix.
        if (mlocation != null) {
            MapPos wgsMapPos = mapView.fromWgs84(new MapPos(mlocation.getLongitude(), mlocation.getLatitude()));
            mapView.setFocusPos(wgsMapPos, 0.5f);
        }
        return true;
    }

    @Override
    public Boolean onLocationStateTurn() {
        return true;
    }

    /**
     * 调用GPS开始定位
     */
    public void startGPS() {
        // The data source and layer are created only once; later calls remove and re-add the
        // existing layer instead of creating a new one.
        if (locationDataSource == null) {
            locationDataSource = new LocalVectorDataSource(mapView.getOptions().getBaseProjection());
            locationAnimationLayer = new com.zalnero.android.core.layers.VectorLayer(locationDataSource);
            mapView.getLayers().add(locationAnimationLayer);
        } else {
            mapView.getLayers().remove(locationAnimationLayer);
            mapView.getLayers().add(locationAnimationLayer);
        }
        if (locationCircle == null) {
            // A new circle is started once; on later calls the existing one is refreshed instead.
            locationCircle = new LocationCircle(mapView, locationView, locationDataSource);
            locationCircle.start();
        } else {
            mapView.getLayers().remove(locationAnimationLayer);
            mapView.getLayers().add(locationAnimationLayer);
            locationCircle.refresh();
        }
        // Starts every registered manager, so registerListener should already have run for fixes
        // to reach this helper.
        for (SensorManager sensorManager:sensorManagers){
            sensorManager.start();
        }
    }

    /**
     * 调用GPS停止定位
     */
    public void stopGPS() {
        // Stops the circle before the sensors, so no further drawing is driven by this helper.
        if (locationCircle != null) locationCircle.stopLocationCircle();
        for (SensorManager sensorManager:sensorManagers){
            sensorManager.stop();
        }
    }

    /**
     * 销毁指南针与定位
     */
    public void destroy() {
        // stopTrack must run before the list is cleared, because it needs the list to find the
        // managers whose track listener it detaches; afterwards mapView and locationView are null,
        // so no other method may be called on this helper.
        stopTrack();
        stopGPS();
        unregisterListener();
        sensorManagers.clear();
        locationView = null;
        mapView = null;
    }

    /**
     * 开启轨迹
     */
    public void startTrack() {
        isTracking = true;
        // Assumes a LocationManager has been added, because the lookup result is used without a
        // null check.
        getLocationManager().registerListener(locationTrackChangeListener);
    }

    private LocationManager getLocationManager() {
        if (locationManager == null) {
            // No break: when several LocationManagers are registered, the last one in the list is
            // cached.
            for (SensorManager sensorManager : sensorManagers) {
                if (sensorManager instanceof LocationManager) {
                    locationManager = (LocationManager) sensorManager;
                }
            }
        }
        return locationManager;
    }

    private OrientationManager getOrientationManager() {
        if (orientationManager == null) {
            for (SensorManager sensorManager : sensorManagers) {
                if (sensorManager instanceof OrientationManager) {
                    orientationManager = (OrientationManager) sensorManager;
                }
            }
        }
        return orientationManager;
    }

    private TrackManager getTrackManager() {
        if (trackManager == null) {
            for (SensorManager sensorManager : sensorManagers) {
                if (sensorManager instanceof TrackManager) {
                    trackManager = (TrackManager) sensorManager;
                }
            }
        }
        return trackManager;
    }

    public void stopTrack() {
        isTracking = false;
        // Detaches the track listener from each LocationManager and resets the line on each
        // TrackManager, so the next startTrack starts a fresh line.
        for (SensorManager sensorManager : sensorManagers) {
            if (sensorManager instanceof LocationManager) {
                sensorManager.unregisterListener(locationTrackChangeListener);
            } else if (sensorManager instanceof TrackManager) {
                ((TrackManager) sensorManager).resetLine();
            }
        }
    }

    /**
     * 设置自定义精度
     */
    public void setCustomAccuracyRange(int customAccuracyRange) {
        // Pass -1 to go back to using each fix's own accuracy.
        this.customAccuracyRange = customAccuracyRange;
    }

    /**
     * 设置角度容差
     */
    public void setAngleTolerance(double tolerance) {
        // Sets the minimum heading change, in degrees, that still redraws the circle and the map
        // rotation.
        this.tolerance = tolerance;
    }
}

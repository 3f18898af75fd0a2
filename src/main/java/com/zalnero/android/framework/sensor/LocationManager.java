/*
 * Wraps the Android location service as a SensorManager and forwards each accepted fix to the
 * registered listeners. The constructor fetches the system service only when a fine or coarse
 * location permission is already granted. start replays the best last-known fix and then requests
 * updates from the best provider and from the GPS, network and passive providers. Every update
 * goes through isBetterLocation before it replaces mLocation and is sent to the listeners.
 * Provider enable and disable events restart the requests. Reverse geocoding helpers are
 * independent of this flow.
 */
package com.zalnero.android.framework.sensor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zalnero.android.framework.Interface.LocationChangeListener;
import com.zalnero.android.framework.Interface.LocationTrackChangeListener;
import com.zalnero.android.framework.Interface.SensorListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class LocationManager extends SensorManager {
    /**
     * The last accepted fix; isBetterLocation compares every new update against it.
     */
    private Location mLocation;
    private android.location.LocationManager mLocationManager;
    private boolean isOpenLocation;
    private boolean isAltitudeRequired = true;
    private boolean isBearingRequired = true;
    private boolean isSpeedRequired = true;
    /**
     * Update request parameters: 0 ms minimum interval and 1 m minimum distance by default; they
     * only apply to requests made after they are changed.
     */
    private long minTime = 0;
    private float minDistance = 1f;
    /**
     * Two minutes in milliseconds (120000), compared with the difference between Location.getTime
     * values.
     */
    private static final int TWO_MINUTES = 1000 * 60 * 2;
    private GpsStatus.Listener mGPSListener;

    public LocationManager(final WeakReference<Application> context) {
        // If permission is missing here, mLocationManager stays null and every later startLocation
        // returns at once.
        initLocationProvider(context);
    }

    /* 设置是否需要海拔信息 */
    public void setAltitudeRequired(boolean isAltitudeRequired) {
        this.isAltitudeRequired = isAltitudeRequired;
    }

    /* 设置是否需要方位信息 */
    public void setBearingRequired(boolean isBearingRequired) {
        this.isBearingRequired = isBearingRequired;
    }

    /* 设置是否需要速度 */
    public void setSpeedRequired(boolean isSpeedRequired) {
        this.isSpeedRequired = isSpeedRequired;
    }

    /* 设置修改的时间间隔(毫秒) */
    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    /* 距离刷新 */
    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    public Location getLocation() {
        return mLocation;
    }

    public boolean isHasLocation() {
        return mLocation == null ? false : true;
    }

    protected void startLocation() {
        // Guards against requesting updates twice and against a missing system service.
        if (isOpenLocation || mLocationManager == null) return;
        Location networkLocation = mLocationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        Location gpsLocation = mLocationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
        Location passiveLocation = mLocationManager.getLastKnownLocation(android.location.LocationManager.PASSIVE_PROVIDER);
        // With no listeners it returns before requesting anything and leaves isOpenLocation false,
        // so a later start can try again.
        if (listeners.size() == 0) {
            return;
        }
        // Prefers the GPS last-known fix, then network, then passive; if all three are null, any
        // earlier mLocation is kept and replayed.
        if (gpsLocation != null) {
            mLocation = gpsLocation;
        } else if (networkLocation != null) {
            mLocation = networkLocation;
        } else if (passiveLocation != null) {
            mLocation = passiveLocation;
        }
        if (mLocation !=null) {
            // A listener that implements both interfaces receives the fix twice.
            for (SensorListener listener : listeners) {
                if (listener instanceof LocationChangeListener) {
                    LocationChangeListener changeListener = (LocationChangeListener) listener;
                    changeListener.onLocationChange(mLocation);
                }
                if (listener instanceof LocationTrackChangeListener) {
                    LocationTrackChangeListener changeListener = (LocationTrackChangeListener) listener;
                    changeListener.onLocationChange(mLocation);
                }
            }
        }
        // Passing true limits the choice to enabled providers; the best provider then gets its own
        // request in addition to the three fixed ones.
        String bestProvider = mLocationManager.getBestProvider(initCriteria(), true);
        startGpsLocation();
        startNetWorkLocation();
        startPassiveLocation();

        if (!TextUtils.isEmpty(bestProvider) && mLocationManager.isProviderEnabled(bestProvider)) {
            mLocationManager.requestLocationUpdates(bestProvider, minTime, minDistance, locationListener);
        }
        // Set only after the requests are issued, which is what the guard at the top relies on.
        isOpenLocation = true;
    }

    private void startGpsLocation() {

        if (mLocationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, minTime, minDistance, locationListener);
        }
    }

    private void startNetWorkLocation() {
        if (mLocationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, minTime, minDistance, locationListener);
        }
    }

    private void startPassiveLocation() {
        if (mLocationManager.isProviderEnabled(android.location.LocationManager.PASSIVE_PROVIDER)) {
            mLocationManager.requestLocationUpdates(android.location.LocationManager.PASSIVE_PROVIDER, minTime, minDistance, locationListener);
        }
    }

    private void initLocationProvider(final WeakReference<Application> context) {
        if (mLocationManager == null)
            initLocation(context);
    }

    protected void stopLocation() {
        // isOpenLocation is reset only when a listener still exists, so after stop it stays as it
        // was.
        if (mLocationManager != null && locationListener != null) {
            mLocationManager.removeUpdates(locationListener);
            isOpenLocation = false;
        }
    }

    private void initLocation(final WeakReference<Application> context) {
        try {
            // Both permissions missing: a short toast is shown and the method returns, leaving
            // mLocationManager null.
            if (ActivityCompat.checkSelfPermission(context.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context.get(),"\u5f53\u524d\u672a\u83b7\u53d6\u5b9a\u4f4d\u6743\u9650\uff0c\u8bf7\u68c0\u67e5\u5b9a\u4f4d\u6743\u9650\u662f\u5426\u5f00\u542f\uff01",Toast.LENGTH_SHORT).show();
                return;
            }
            mLocationManager = (android.location.LocationManager)context.get().getSystemService(Context.LOCATION_SERVICE);
            // On each GPS status event it fetches the service again and reads the GPS status
            // without using the result.
            mGPSListener = new GpsStatus.Listener() {
                @Override
                public void onGpsStatusChanged(int event) {
                    // 利用systemservice获得定位服务
                    android.location.LocationManager locationManager = (android.location.LocationManager)context.get().getSystemService(Context.LOCATION_SERVICE);
                    if (ActivityCompat.checkSelfPermission(context.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationManager.getGpsStatus(null);
                }
            };
            mLocationManager.addGpsStatusListener(mGPSListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Criteria initCriteria() {
        Criteria criteria = new Criteria();
        // The overall accuracy is low while bearing, speed, horizontal and vertical accuracy are
        // high; these, together with the required fields set through the setters, steer
        // getBestProvider.
        criteria.setAccuracy(Criteria.ACCURACY_LOW);
        criteria.setAltitudeRequired(isAltitudeRequired); /* 海拔 */
        criteria.setBearingRequired(isBearingRequired);  /* 方向 */
        criteria.setCostAllowed(true);        /* 允许有花费 */
        criteria.setSpeedRequired(isSpeedRequired);  /* 速度 */
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT); /* 耗电量0 */
        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
        return criteria;
    }

    private boolean isLocationEnabled() {
        return mLocationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) || mLocationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is required when starting an activity from a non-Activity context such as the
        // Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String getCountryName(Context context, double longitude, double latitude) {
        Address address = getAddress(context, longitude, latitude);
        // Returns "unknown" when geocoding fails or finds nothing.
        return address == null ? "unknown" : address.getCountryName(); //国家
    }

    public String getLocality(Context context, double longitude, double latitude) {
        Address address = getAddress(context, longitude, latitude);
        return address == null ? "unknown" : address.getLocality(); //城市
    }

    public String getStreet(Context context, double longitude, double latitude) {
        Address address = getAddress(context, longitude, latitude);
        return address == null ? "unknown" : address.getAddressLine(0);
    }

    public Address getAddress(Context context, double longitude, double latitude) {
        Address address = null;
        // Uses the device's default locale, so the returned names follow the device language.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList = null;
        try {
            // Geocoder takes latitude before longitude, the reverse of this method's parameters;
            // only the first match is used, and an IOException yields null.
            addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                address = addressList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Accepts a new fix if there is no current one or it is over two minutes newer, and rejects it
     * if it is over two minutes older. Otherwise it is accepted when it is more accurate, when it
     * is newer and not less accurate, or when it is newer, at most 20 m less accurate and from the
     * same provider.
     */
    public boolean isBetterLocation(Location newLocation, Location currentBestLocation) {
        if (currentBestLocation == null) {        // A new location is always better than no location
            return true;
        }
        // For example, a fix that is 150000 ms newer gives a delta above 120000 and is accepted
        // whatever its accuracy.
        long timeDelta = newLocation.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }
        // Truncation to int makes accuracy differences under 1 m count as equal; for example, 5.6
        // against 5.0 gives 0.
        int accuracyDelta = (int) (newLocation.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;

        // For example, accuracy 30 against 5 gives 25, which exceeds 20, so a newer fix from the
        // same provider is still rejected.
        boolean isSignificantlyLessAccurate = accuracyDelta > 20;
        boolean isFromSameProvider = isSameProvider(newLocation.getProvider(), currentBestLocation.getProvider());
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    private boolean isSameProvider(String provider1, String provider2) {
        // Two null providers count as the same provider.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.i("onStatusChanged", provider + "status");
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.i("onProviderEnabled", provider);
            // Restarting re-reads the last-known fixes, notifies the listeners again and
            // re-selects the best provider from the providers now enabled.
            stopLocation();
            startLocation();
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.i("onProviderDisabled", provider);
            stopLocation();
            startLocation();
        }

        @Override
        public void onLocationChanged(Location location) {
            // Fixes that fail the comparison are dropped, so the listeners never see them and
            // mLocation stays unchanged.
            if (LocationManager.this.isBetterLocation(location, mLocation)) {
                mLocation = location;
                for (SensorListener listener : listeners) {
                    if (listener instanceof LocationChangeListener) {
                        LocationChangeListener changeListener = (LocationChangeListener) listener;
                        changeListener.onLocationChange(mLocation);
                    }
                    if (listener instanceof LocationTrackChangeListener) {
                        LocationTrackChangeListener changeListener = (LocationTrackChangeListener) listener;
                        changeListener.onLocationChange(mLocation);
                    }
                }
            }
        }
    };

    @Override
    public void start() {
        startLocation();
    }

    @Override
    public void stop() {
        if (mLocationManager != null) {
            try {
                // Failures while removing the status listener are printed and do not stop the rest
                // of the shutdown.
                mLocationManager.removeGpsStatusListener(mGPSListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopLocation();
        mGPSListener = null;
        locationListener = null;
        // With the service and listener set to null, a later start returns at the first guard of
        // startLocation; only the constructor fetches the service.
        mLocationManager = null;
    }
}

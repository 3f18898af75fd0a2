/*
 * Implements every GnssCallback method by writing one debug line under TAG. Each line names the
 * event and its main value, such as the provider name, the status code or the time. None of the
 * methods keeps state or passes anything on, so the order of calls has no effect.
 */
package app.gnss.core.location;

import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import app.gnss.GnssCallback;

/**
 * The GNSS service's own listener. GnssManager builds the records and GGA itself, so this one only
 * logs what the service receives.
 */
public class GnssListener implements GnssCallback {
    public static final String TAG = "GnssListener";

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "location: " + location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d(TAG, "provider disabled: " + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d(TAG, "provider enabled: " + provider);
    }

    @Override
    public void onGpsStatusChanged(int event) {
        Log.d(TAG, "measurement status: " + event);
    }

    @Override
    public void onProviderToggled(String provider, boolean enabled) {
        // enabled tells whether the provider is now registered, not whether it is switched on in
        // the system settings.
        Log.d(TAG, provider + " registered: " + enabled);
    }

    @Override
    public void onProviderStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "provider " + provider + " status: " + status);
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        // Only the satellite count is logged. A null status would throw a NullPointerException
        // here.
        Log.d(TAG, "satellites: " + status.getSatelliteCount());
    }

    @Override
    public void onNavigationMessageReceived(GnssNavigationMessage event) {
        // Only the satellite id of the message is logged, not its data.
        Log.d(TAG, "navigation message: svid " + event.getSvid());
    }

    @Override
    public void onMeasurementsReceived(GnssMeasurementsEvent event) {
        // Only the number of measurements in the event is logged, not their values.
        Log.d(TAG, "measurements: " + event.getMeasurements().size());
    }

    @Override
    public void onFixStateChanged(int fixState) {
        Log.d(TAG, "navigation message status: " + fixState);
    }

    @Override
    public void onNmeaReceived(long time, String nmea) {
        Log.d(TAG, "nmea: " + nmea);
    }

    @Override
    public void onFirstFix(long time) {
        Log.d(TAG, "first fix at " + time);
    }
}

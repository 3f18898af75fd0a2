/*
 * Declares the callbacks through which location and GNSS events reach a consumer: position fixes,
 * provider enable, disable and status changes, satellite status, navigation messages, raw
 * measurements, NMEA sentences, fix-state changes and the first-fix time. There are no default
 * bodies, so an implementer must supply every method.
 */
package app.gnss;

import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Bundle;

public interface GnssCallback {

    void onLocationChanged(Location location);

    void onProviderDisabled(String provider);

    void onProviderEnabled(String provider);

    void onGpsStatusChanged(int event);

    void onProviderToggled(String provider, boolean enabled);

    void onProviderStatusChanged(String provider, int status, Bundle extras);

    // 卫星
    void onSatelliteStatusChanged(GnssStatus status);

    void onNavigationMessageReceived(GnssNavigationMessage event);

    void onMeasurementsReceived(GnssMeasurementsEvent event);

    void onFixStateChanged(int fixState);

    void onNmeaReceived(long time, String nmea);

    void onFirstFix(long time);
}

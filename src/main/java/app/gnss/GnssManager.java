/*
 * Gathers Android location, GNSS status, raw measurement, navigation message and NMEA callbacks in
 * the shared instance from getInstance, forwards each event to every registered GnssCallback, and
 * turns raw measurements into a binary record for a native routine. Satellite status events
 * rebuild satellitesByConstellation, and measurement events then write per-carrier observables
 * into those same entries, so a satellite's measurements are kept only after a status event has
 * listed it; both paths lock on the instance. NMEA sentences are grouped into batches by time
 * gaps, and each batch yields a GGA line that is sent to any NTRIP connections, optionally logged,
 * and kept in lastGga as the position for the next record. The set*Enabled methods add or remove
 * each callback on the system LocationManager.
 */
package app.gnss;

import android.app.Application;
import android.content.Context;
import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.fty.utils.RtcmUtil;
import com.pridatra.rtd.Rtd;
import com.pridatra.rtd.RtdConst;
import com.pridatra.rtd.config.SourceConfig;

import app.cors.CorsHelper;
import app.connection.CorsConnection;
import app.connection.EpConnection;
import app.license.RtcmLicense;
import app.metrics.MetricsProto;
import app.model.SatelliteInfo;
import app.nmea.NmeaUtils;
import app.solver.SolveService;
import app.util.DiffPrefs;
import app.util.EpHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GnssManager {
    /**
     * Update intervals requested from the GPS and network providers; the static block sets them to
     * 1 s and 60 s.
     */
    public static final long gpsIntervalMillis;
    public static final long networkIntervalMillis;
    /**
     * Volatile so that the double-checked lazy creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile GnssManager instance = null;
    /**
     * Latest fix from either provider, passed to NmeaUtils when each batch's GGA line is built.
     */
    public Location lastLocation;
    /**
     * GGA text from the most recent NMEA batch; processMeasurements splits it on commas for the
     * reference position, and an empty value makes the record carry no position.
     */
    public String lastGga = "";
    /**
     * True until the first GPS-provider location arrives; nothing in this class sets it back, so
     * onFirstFix fires at most once per instance.
     */
    public boolean awaitingGpsFix = true;
    /**
     * Receivers of every forwarded event, notified in list order by each callback below.
     */
    public List<GnssCallback> listeners = new ArrayList<>();
    /**
     * One listener serves both the network and GPS registrations, so removeUpdates in
     * setLocationEnabled stops both.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Events are dropped while the app is in the background unless Rtd.getBackLoc() allows
            // background location; the measurement, status and NMEA callbacks use the same gate,
            // but navigation messages and provider changes pass through ungated.
            if (!AppUtils.isAppForeground() && !Rtd.getBackLoc())
                return;

            // Stored before listeners run, so a listener that reads lastLocation sees this fix.
            lastLocation = location;
            // Network fixes update lastLocation but never count as the first fix; listeners get
            // elapsed realtime in nanoseconds as the fix time.
            if (awaitingGpsFix && location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                for (GnssCallback listener : listeners) {
                    listener.onFirstFix(SystemClock.elapsedRealtimeNanos());
                }
                awaitingGpsFix = false;
            }
            for (GnssCallback listener : listeners) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            for (GnssCallback listener : listeners) {
                listener.onProviderDisabled(provider);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            for (GnssCallback listener : listeners) {
                listener.onProviderEnabled(provider);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            for (GnssCallback listener : listeners) {
                listener.onProviderStatusChanged(provider, status, extras);
            }
        }
    };
    /**
     * Listeners see each measurement event before processMeasurements consumes it.
     */
    public final GnssMeasurementsEvent.Callback measurementsCallback = new GnssMeasurementsEvent.Callback() {
        @Override
        public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
            if (!AppUtils.isAppForeground() && !Rtd.getBackLoc())
                return;
            for (GnssCallback listener : listeners) {
                listener.onMeasurementsReceived(event);
            }
            // Runs on the callback thread and holds it for the whole record build and native call,
            // since processMeasurements is synchronized on this instance.
            processMeasurements(event);
        }

        // Status changes of the measurement callback are reported through onGpsStatusChanged.
        @Override
        public void onStatusChanged(int status) {
            for (GnssCallback listener : listeners) {
                listener.onGpsStatusChanged(status);
            }
        }
    };
    public final GnssNavigationMessage.Callback navigationCallback = new GnssNavigationMessage.Callback() {
        @Override
        public void onGnssNavigationMessageReceived(GnssNavigationMessage event) {
            for (GnssCallback listener : listeners) {
                listener.onNavigationMessageReceived(event);
            }
        }

        // Status changes of the navigation-message callback are reported through
        // onFixStateChanged.
        @Override
        public void onStatusChanged(int status) {
            for (GnssCallback listener : listeners) {
                listener.onFixStateChanged(status);
            }
        }
    };
    /**
     * Rebuilds the per-constellation satellite table that processMeasurements later fills with
     * observables.
     */
    public final GnssStatus.Callback statusCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            if (!AppUtils.isAppForeground() && !Rtd.getBackLoc())
                return;
            for (GnssCallback listener : listeners) {
                listener.onSatelliteStatusChanged(status);
            }
            // Takes the same lock as processMeasurements, so the table is never cleared partway
            // through a measurement pass.
            synchronized (GnssManager.this) {
                int count = status.getSatelliteCount();
                // Only a non-empty status clears the table; an update with zero satellites leaves
                // the previous entries. Each rebuild creates fresh SatelliteInfo objects, so
                // observables from earlier measurement events are gone until the next measurement
                // event.
                if (count > 0)
                    satellitesByConstellation.clear();

                for (int i = 0; i < count; i++) {
                    String system;
                    SatelliteInfo info;

                    // Types outside the four named constellations get their number as the name,
                    // but the filter below drops them anyway.
                    switch (status.getConstellationType(i)) {
                        case GnssStatus.CONSTELLATION_GPS:
                            system = "GPS";
                            break;

                        case GnssStatus.CONSTELLATION_GLONASS:
                            system = "GLN";
                            break;

                        case GnssStatus.CONSTELLATION_BEIDOU:
                            system = "BDS";
                            break;

                        case GnssStatus.CONSTELLATION_GALILEO:
                            system = "GAL";
                            break;

                        default:
                            system = String.valueOf(status.getConstellationType(i));
                            break;
                    }

                    // Keeps GPS, BeiDou, Galileo and GLONASS satellites whose carrier-to-noise
                    // density isn't zero or below, and GLONASS ones only with svid up to 37; these
                    // four types are the only keys that enter satellitesByConstellation, which the
                    // record builder relies on when it looks them up in constellationOrder.
                    if ((status.getConstellationType(i) == GnssStatus.CONSTELLATION_GPS
                            || status.getConstellationType(i) == GnssStatus.CONSTELLATION_BEIDOU
                            || status.getConstellationType(i) == GnssStatus.CONSTELLATION_GALILEO
                            || status.getConstellationType(i) == GnssStatus.CONSTELLATION_GLONASS)
                            && !(status.getCn0DbHz(i) <= 0) && (status.getConstellationType(i) != GnssStatus.CONSTELLATION_GLONASS || status.getSvid(i) <= 37)) {
                        // Starts with zeroed observables; only azimuth and elevation come from the
                        // status event.
                        info = new SatelliteInfo(system, status.getSvid(i), 0, 0, 0, 0, 0);
                        info.azimuth = status.getAzimuthDegrees(i);
                        info.elevation = status.getElevationDegrees(i);
                        // Inner map is keyed by svid, so a svid repeated within one status keeps
                        // its last entry.
                        if (satellitesByConstellation.get(status.getConstellationType(i)) == null)
                            satellitesByConstellation.put(status.getConstellationType(i), new ArrayMap<>());
                        satellitesByConstellation.get(status.getConstellationType(i)).put(status.getSvid(i), info);
                    }
                }
            }
        }
    };
    /**
     * Gathers NMEA sentences into batches by arrival time and handles a batch once the next
     * sentence shows a gap.
     */
    public final OnNmeaMessageListener nmeaListener = new OnNmeaMessageListener() {
        @Override
        public void onNmeaMessage(String message, long timestamp) {
            if (!AppUtils.isAppForeground() && !Rtd.getBackLoc())
                return;
            // A gap over 800 between millisecond timestamps closes the previous batch, and the
            // first sentence ever (lastNmeaTime 0) never triggers it. For example, sentences at
            // 1000, 1100 and 1200 followed by one at 2100 give a gap of 900, so the three earlier
            // ones are handled before the new one is stored.
            if (lastNmeaTime > 0 && timestamp - lastNmeaTime > 800) {
                String ggaMessage = "";

                // get gga msg from nmea
                if (nmeaSentences.size() > 0) {
                    // With several GGA sentences in a batch the last one wins, because each match
                    // overwrites ggaMessage.
                    for (String sentence : nmeaSentences) {
                        if (sentence.startsWith("$GPGGA") || sentence.startsWith("$GNGGA")) {
                            // Appends a CRLF terminator when the sentence lacks one, before it
                            // goes with lastLocation to NmeaUtils.buildGgaFromLocation.
                            if (!sentence.contains("\r\n"))
                                sentence += "\r\n";
                            ggaMessage = NmeaUtils.buildGgaFromLocation(sentence, lastLocation);
                        }
                    }
                }

                // if no gga sentence, build gga from location
                if (TextUtils.isEmpty(ggaMessage)) {
                    // With no GGA in the batch, the helper gets an empty string and lastLocation
                    // instead.
                    ggaMessage = NmeaUtils.buildGgaFromLocation(ggaMessage, lastLocation);
                }

                // The solver's line replaces the device GGA once SolveService reports at least one
                // valid solution and holds non-empty text.
                if (SolveService.validCount > 0 && !TextUtils.isEmpty(SolveService.lastSolution)) {
                    // Only connections of the NTRIP socket type receive the line; CORS and EP are
                    // checked separately, so either, both or neither may get it.
                    if (CorsHelper.getConnectType() == RtdConst.SOCKET_NTRIP)
                        CorsConnection.instance.send(SolveService.lastSolution.getBytes());

                    if (EpHelper.getConnectType() == RtdConst.SOCKET_NTRIP)
                        EpConnection.instance.send(SolveService.lastSolution.getBytes());

                    // save gga
                    if (Rtd.getSaveGGA() && SourceConfig.getIsStart() && !CorsHelper.isCorsStarted() &&
                            !EpHelper.isEpStarted() && DiffPrefs.isDiffStarted()) {
                        // Appends to the differential-source log; this branch needs GGA saving, a
                        // started source, a started differential mode, and neither CORS nor EP
                        // running.
                        FileIOUtils.writeFileFromString(RtdConst.LOG_GGA_DIF_SOURCE, SolveService.lastSolution, true);
                    } else if (Rtd.getSaveGGA() && SourceConfig.getIsStart() && CorsHelper.isCorsStarted() &&
                            EpHelper.isEpStarted() && DiffPrefs.isDiffStarted()) {
                        // Appends to the CORS-plus-EP log, reached only when both are running
                        // under the same save, source and differential checks; with just one of
                        // them running, the solver line isn't logged.
                        FileIOUtils.writeFileFromString(RtdConst.LOG_GGA_DIF_CORS_EP, SolveService.lastSolution, true);
                    }
                } else {
                    // Without a usable solution the batch's GGA goes out instead, under the same
                    // NTRIP type checks.
                    if (CorsHelper.getConnectType() == RtdConst.SOCKET_NTRIP)
                        CorsConnection.instance.send(ggaMessage.getBytes());
                    if (EpHelper.getConnectType() == RtdConst.SOCKET_NTRIP)
                        EpConnection.instance.send(ggaMessage.getBytes());
                    // save source gga
                    if (Rtd.getSaveGGA() && SourceConfig.getIsStart() && !CorsHelper.isCorsStarted() &&
                            !EpHelper.isEpStarted() && !DiffPrefs.isDiffStarted()) {
                        // The device GGA is logged only when GGA saving and the source are on and
                        // CORS, EP and differential mode are all off.
                        FileIOUtils.writeFileFromString(RtdConst.LOG_GGA_SOURCE, ggaMessage, true);
                    }
                }

                // Stored even when a solver line was sent, so processMeasurements works from the
                // device-derived GGA.
                lastGga = ggaMessage;
                // Cleared before the current message is added, so the sentence that closed the gap
                // becomes the first of the next batch.
                nmeaSentences.clear();
            }

            nmeaSentences.add(message);
            lastNmeaTime = timestamp;
            for (GnssCallback listener : listeners) {
                listener.onNmeaReceived(timestamp, message);
            }
        }
    };
    /**
     * Timestamp of the latest NMEA sentence; 0 means none has arrived yet.
     */
    public long lastNmeaTime = 0;
    /**
     * Sentences of the batch being gathered, in arrival order.
     */
    public final List<String> nmeaSentences = new ArrayList<>();
    /**
     * Keyed by constellation type, then svid; written under the instance lock by the status
     * callback and by processMeasurements.
     */
    public final ArrayMap<Integer, Map<Integer, SatelliteInfo>> satellitesByConstellation = new ArrayMap<>();
    /**
     * Flat copy of every entry in satellitesByConstellation, rebuilt at the end of each
     * measurement pass.
     */
    public final List<SatelliteInfo> satelliteList = new ArrayList<>();
    /**
     * GPS time in seconds from the clock of the latest measurement event.
     */
    public double gnssTimeSeconds;
    /**
     * A constellation's position in this list selects its block in the record: GPS 0, BeiDou 1,
     * Galileo 2, GLONASS 3.
     */
    public final List<Integer> constellationOrder = Arrays.asList(GnssStatus.CONSTELLATION_GPS, GnssStatus.CONSTELLATION_BEIDOU, GnssStatus.CONSTELLATION_GALILEO, GnssStatus.CONSTELLATION_GLONASS);

    static {
        gpsIntervalMillis = TimeUnit.SECONDS.toMillis(1);
        networkIntervalMillis = TimeUnit.SECONDS.toMillis(60);
    }

    /**
     * Fills carrier phase, pseudorange, signal strength and Doppler into the status-built table,
     * then packs the table, the GPS week and time of week, and an ECEF position from lastGga into
     * one serialized record for RtcmUtil.passToNative.
     */
    public final synchronized void processMeasurements(GnssMeasurementsEvent event) {
        String system;
        double L;

        GnssClock c = event.getClock();
        // Subtracts the full and sub-nanosecond clock biases from the receiver clock to get GPS
        // time since the GPS epoch in seconds; week and time of week are split from it further
        // down.
        gnssTimeSeconds = (c.getTimeNanos() - (c.getFullBiasNanos() + c.getBiasNanos())) / 1E9;
        for (GnssMeasurement m : event.getMeasurements()) {
            switch (m.getConstellationType()) {
                case GnssStatus.CONSTELLATION_GPS:
                    system = "GPS";
                    break;

                case GnssStatus.CONSTELLATION_GLONASS:
                    system = "GLN";
                    break;

                case GnssStatus.CONSTELLATION_BEIDOU:
                    system = "BDS";
                    break;

                case GnssStatus.CONSTELLATION_GALILEO:
                    system = "GAL";
                    break;

                default:
                    system = String.valueOf(m.getConstellationType());
                    break;
            }
            // Same constellation, signal-strength and GLONASS svid filter as the status callback.
            if ((m.getConstellationType() == GnssStatus.CONSTELLATION_GPS || m.getConstellationType() == GnssStatus.CONSTELLATION_GLONASS
                    || m.getConstellationType() == GnssStatus.CONSTELLATION_BEIDOU || m.getConstellationType() == GnssStatus.CONSTELLATION_GALILEO)
                    && (!(m.getCn0DbHz() <= 0) && (!system.equals("GLN") || m.getSvid() <= 37))) {
                // A measurement is used only when the status callback already holds an entry for
                // its constellation and svid; otherwise it is ignored in this pass.
                if (satellitesByConstellation.get(m.getConstellationType()) != null && satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()) != null) {
                    final double[] fq = {0};
                    float fq_tmp = m.getCarrierFrequencyHz();
                    int obsType = -1;
                    final int L1 = 1;
                    final int L2 = 2;
                    final int L3 = 3;
                    final int L4 = 4;
                    final int L5 = 5;

                    // A carrier frequency of zero or below leaves obsType at -1, so the
                    // measurement is skipped.
                    if (!(fq_tmp <= 0)) {
                        // The do-while(false) block lets each break leave the search at the first
                        // match; a reported frequency must lie within 100 Hz of one of the listed
                        // values for its constellation.
                        do {
                            if (system.equals("GPS")) {
                                if (Math.abs(fq_tmp - 1.57542E9) < 100) {
                                    obsType = L1;
                                    fq[0] = 1.57542E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.2276E9) < 100) {
                                    obsType = L2;
                                    fq[0] = 1.2276E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.17645E9) < 100) {
                                    obsType = L5;
                                    fq[0] = 1.17645E9;
                                    break;
                                }
                            }
                            if (system.equals("BDS")) {
                                if (Math.abs(fq_tmp - 1.561098E9) < 100) {
                                    obsType = L1;
                                    fq[0] = 1.561098E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.20714E9) < 100) {
                                    obsType = L2;
                                    fq[0] = 1.20714E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.26852E9) < 100) {
                                    obsType = L3;
                                    fq[0] = 1.26852E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.57542E9) < 100) {
                                    obsType = L4;
                                    fq[0] = 1.57542E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.17645E9) < 100) {
                                    obsType = L5;
                                    fq[0] = 1.17645E9;
                                    break;
                                }
                            }
                            if (system.equals("GAL")) {
                                if (Math.abs(fq_tmp - 1.57542E9) < 100) {
                                    obsType = L1;
                                    fq[0] = 1.57542E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.17645E9) < 100) {
                                    obsType = L2;
                                    fq[0] = 1.17645E9;
                                    break;
                                } else if (Math.abs(fq_tmp - 1.20714E9) < 100) {
                                    obsType = L3;
                                    fq[0] = 1.20714E9;
                                    break;
                                }
                            }
                            // Each GLONASS satellite reports its own frequency, so the value is
                            // kept as is and labelled L1 or L2 by whichever of 1.602E9 and 1.246E9
                            // it is nearer; 1.60425E9, for instance, is nearer the first and
                            // becomes L1.
                            if (system.equals("GLN")) {
                                fq[0] = fq_tmp;
                                obsType = Math.abs(fq[0] - 1.602E9) > Math.abs(fq[0] - 1.246E9) ? L2 : L1;
                            }
                        } while (false);
                    }
                    if (obsType == -1) {
                        continue;
                    }

                    // Wavelength in metres from the speed of light; dividing the accumulated delta
                    // range by it gives phase in cycles. At 1.57542E9 Hz the wavelength is about
                    // 0.1903 m, so 19.03 m of delta range is about 100 cycles.
                    double lambda = 2.99792458E8 / fq[0];
                    double range = m.getAccumulatedDeltaRangeMeters();
                    L = range / lambda;

                    // A NaN delta range drops this measurement before any entry is changed.
                    if (Double.isNaN(L)) {
                        continue;
                    }

                    // Rounds the phase to three decimals, half up, through BigDecimal, so
                    // 100.12345 becomes 100.123.
                    BigDecimal bgL = BigDecimal.valueOf(L);
                    L = bgL.setScale(3, RoundingMode.HALF_UP).doubleValue();

                    int gnssType = m.getConstellationType();
                    double timeOffsetNanos = m.getTimeOffsetNanos();
                    int carrier = obsType;
                    double carrierPhase = L;
                    double receivedSvtNanos = m.getReceivedSvTimeNanos();
                    // Stays 0 when the clock reports no leap second; GLONASS then falls back to
                    // the floor of 18 below.
                    double leapSecond = 0.0;

                    if (c.hasLeapSecond()) {
                        leapSecond = c.getLeapSecond();
                    }

                    // receive time of week, corrected by the measurement time offset (s)
                    double tmin = (c.getTimeNanos() - (c.getFullBiasNanos() + c.getBiasNanos())) / 1E9 % 604800.0
                            - 1e-9 * timeOffsetNanos;
                    // Satellite transmit time in seconds, compared with tmin after the
                    // per-constellation adjustments below.
                    double tsvt = receivedSvtNanos * 1e-9;

                    if (gnssType == GnssStatus.CONSTELLATION_GLONASS) {
                        // Leap seconds below 18, including the missing case, are raised to 18
                        // before conversion to GLONASS time of day.
                        if (leapSecond < 18) {
                            leapSecond = 18.0;
                        }
                        // GLONASS time of day
                        tmin = (tmin - leapSecond + 3 * 3600) % (24 * 3600);
                    } else if (gnssType == GnssStatus.CONSTELLATION_BEIDOU) {
                        // BeiDou receive time is moved back 14 seconds before the travel time is
                        // taken.
                        tmin = tmin - 14;
                    }

                    double travelTime = tmin - tsvt;
                    // Across a week rollover (a day rollover for GLONASS) the receive time wraps
                    // before the transmit time does.
                    // For example, tmin 0.05 and tsvt 604799.98 give -604799.93, which becomes
                    // 0.07 s.
                    if (travelTime < 0) {
                        travelTime += gnssType == GnssStatus.CONSTELLATION_GLONASS ? 86400.0 : 604800.0;
                    }
                    // Range in metres from travel time at the speed of light; 0.07 s gives about
                    // 20,985,472 m.
                    double pseudorange = travelTime * 2.99792458E8;
                    double pseudorangeRate = m.getPseudorangeRateMetersPerSecond();

                    // bit 1: cycle slip / half cycle flag, bit 0: reset or cycle slip reported
                    int adr_state = m.getAccumulatedDeltaRangeState();
                    // Packs the flags into two bits: bit 1 is set when state bit 4 is set and bit
                    // 3 clear, bit 0 when state bit 1 or bit 2 is set. For example, state 17 gives
                    // 2 and state 19 gives 3.
                    int adr_state_index = 0;
                    if ((adr_state >> 4 & 1) == 1 && (adr_state >> 3 & 1) == 0) {
                        adr_state_index = 1;
                    }
                    if ((adr_state >> 1 & 1) == 1 || (adr_state >> 2 & 1) == 1) {
                        adr_state_index = adr_state_index << 1;
                        adr_state_index = adr_state_index | 1;
                    } else {
                        adr_state_index = adr_state_index << 1;
                        adr_state_index = adr_state_index & 0xFFFFFFFE;
                    }

                    // Written for every carrier of the satellite, so the last measurement
                    // processed for that svid decides the value.
                    satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).l1CodeType = adr_state_index;

                    // Carrier 1 puts the phase cycles in lock1, the pseudorange in phase1 and
                    // carrierAmp, the whole part of C/N0 in snr1 and the pseudorange rate in
                    // doppler1; the other carriers fill only their lock, phase and snr fields.
                    if (carrier == 1) {
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).lock1 = carrierPhase;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).phase1 = pseudorange;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).carrierAmp = pseudorange;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).snr1 = (int) m.getCn0DbHz();
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).doppler1 = pseudorangeRate;
                    }
                    if (carrier == 2) {
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).lock2 = carrierPhase;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).phase2 = pseudorange;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).snr2 = (int) m.getCn0DbHz();
                    }
                    // Carriers 3 and 5 write the same lock5, phase5 and snr5 fields, so whichever
                    // is processed later for a satellite keeps its values.
                    if (carrier == 3) {
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).lock5 = carrierPhase;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).phase5 = pseudorange;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).snr5 = (int) m.getCn0DbHz();
                    }
                    if (carrier == 5) {
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).lock5 = carrierPhase;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).phase5 = pseudorange;
                        satellitesByConstellation.get(m.getConstellationType()).get(m.getSvid()).snr5 = (int) m.getCn0DbHz();
                    }
                }
            }
        }

        // Rebuilt from the table after every pass, so it follows the latest status and measurement
        // values.
        satelliteList.clear();
        satellitesByConstellation.forEach((key, value) -> {
            value.forEach((integer, satelliteInfo) -> {
                satelliteList.add(satelliteInfo);
            });
        });

        // Week number and time of week from the GPS time; 1,300,000 s, for example, gives week 2
        // and 90,400 s.
        int week = (int) (gnssTimeSeconds / 604800.0);
        double tow = gnssTimeSeconds % 604800.0;

        // Shifts the local calendar back by the zone and daylight offsets so its fields read as
        // UTC.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
        int calendar_y = cal.get(Calendar.YEAR);
        int calendar_m = cal.get(Calendar.MONTH) + 1;
        int calendar_d = cal.get(Calendar.DAY_OF_MONTH);
        int calendar_h = cal.get(Calendar.HOUR_OF_DAY);
        int calendar_tm_mi = cal.get(Calendar.MINUTE);
        int calendar_tm_s = cal.get(Calendar.SECOND);

        double[] calendar2weeksec = new double[2];
        int y, j;
        int mon[] = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Years before 1981 or a month or day out of range leave both calendar2weeksec values at
        // 0, so the measured week is used unchanged.
        if (calendar_y >= 1981 && (calendar_m >= 1) && (calendar_m <= 12) && (calendar_d >= 1) && (calendar_d <= 31)) {
            // j becomes the day of the year, with the extra February day in Gregorian leap years;
            // the first of March in a leap year gives 31 + 29 + 1 = 61.
            if (calendar_m == 1) {
                j = calendar_d;
            } else {
                j = 0;
                for (int i = 1; i <= calendar_m - 1; i++) {
                    j += mon[i];
                    if (i == 2 && ((calendar_y % 4 == 0 && calendar_y % 100 != 0) || (calendar_y % 400 == 0))) {
                        j++;
                    }
                }
                j += calendar_d;
            }
            // y counts days from a base of 360 plus each whole year from 1981 onward, then the day
            // of year; integer division by 7 gives a week and the leftover days plus clock time
            // give seconds into it. For y = 100 at 06:00:00 that is week 14 and 2 × 86400 + 21600
            // = 194400 s.
            y = 360;
            int i;
            for (i = 1981; i <= calendar_y - 1; i++) {
                if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                    y += 366;
                } else {
                    y += 365;
                }
            }
            y += j;
            calendar2weeksec[0] = y / 7;
            int icgpstm = y / 7;

            calendar2weeksec[1] = ((y - icgpstm * 7) * 24 * 3600 * 1.0 + calendar_h * 3600.0 + calendar_tm_mi * 60.0 + calendar_tm_s);
        }

        int actual_week;
        // The larger of the measured week and the calendar week is used, so a measured week that
        // falls behind the calendar is replaced.
        if (week < calendar2weeksec[0]) {
            actual_week = (int) calendar2weeksec[0];
        } else {
            actual_week = week;
        }

        // The header carries the week in stride and the clock-derived time of week in variance,
        // with the other header fields zeroed.
        MetricsProto.Header2.Builder hdBuilder = MetricsProto.Header2.DEFAULT_INSTANCE.toBuilder();
        hdBuilder.ticks = 0;
        hdBuilder.copyOnWrite();
        hdBuilder.offset = 0;
        hdBuilder.copyOnWrite();
        hdBuilder.low = 0;
        hdBuilder.copyOnWrite();
        hdBuilder.high = 0;
        hdBuilder.copyOnWrite();
        hdBuilder.count = 0;
        hdBuilder.copyOnWrite();
        hdBuilder.mean = 0;
        hdBuilder.copyOnWrite();
        hdBuilder.stride = actual_week;
        hdBuilder.copyOnWrite();
        hdBuilder.variance = tow;
        hdBuilder.copyOnWrite();
        MetricsProto.Header2 hd = hdBuilder.build();

        MetricsProto.Options2.Builder ge = MetricsProto.Options2.DEFAULT_INSTANCE.toBuilder();
        ge.lazyStringBuilder = "from-java";
        ge.copyOnWrite();
        ge.header = hd;
        ge.copyOnWrite();

        // Four zeroed per-constellation entries, so the set calls below can address any of the
        // four blocks.
        for (int n = 0; n < 4; n++) {
            ge.ensureSatCountsIsMutable();
            ge.satCounts.add(0);
            ge.copyOnWrite();
            ge.ensureSystemDoublesIsMutable();
            ge.systemDoubles.add(0.0);
            ge.copyOnWrite();
            ge.ensureSystemFloatsIsMutable();
            ge.systemFloats.add(0f);
            ge.copyOnWrite();
        }

        // 128 zeroed per-satellite slots, 32 for each of the four constellation blocks; slots with
        // no satellite stay 0.
        for (int m = 0; m < 128; m++) {
            ge.ensurePrnsIsMutable();
            ge.prns.add(0);
            ge.copyOnWrite();
            ge.ensureSnr1sIsMutable();
            ge.snr1s.add(0);
            ge.copyOnWrite();
            ge.ensureSnr2sIsMutable();
            ge.snr2s.add(0);
            ge.copyOnWrite();
            ge.ensureSnr5sIsMutable();
            ge.snr5s.add(0);
            ge.copyOnWrite();
            ge.ensureCarrierAmpsIsMutable();
            ge.carrierAmps.add(0.0);
            ge.copyOnWrite();
            ge.ensureLock1sIsMutable();
            ge.lock1s.add(0.0);
            ge.copyOnWrite();
            ge.ensureLock2sIsMutable();
            ge.lock2s.add(0.0);
            ge.copyOnWrite();
            ge.ensureLock5sIsMutable();
            ge.lock5s.add(0.0);
            ge.copyOnWrite();
            ge.ensureDoppler1sIsMutable();
            ge.doppler1s.add(0.0);
            ge.copyOnWrite();
            ge.ensureAzimuthsIsMutable();
            ge.azimuths.add(0.0f);
            ge.copyOnWrite();
            ge.ensureElevationsIsMutable();
            ge.elevations.add(0.0f);
            ge.copyOnWrite();
            ge.ensurePhase1sIsMutable();
            ge.phase1s.add(0.0);
            ge.copyOnWrite();
            ge.ensurePhase2sIsMutable();
            ge.phase2s.add(0.0);
            ge.copyOnWrite();
            ge.ensurePhase5sIsMutable();
            ge.phase5s.add(0.0);
            ge.copyOnWrite();
            ge.count = 0;
            ge.copyOnWrite();
            ge.ensureSatFlagsIsMutable();
            ge.satFlags.add(false);
            ge.copyOnWrite();
            ge.ensureCodeTypesIsMutable();
            ge.codeTypes.add(0);
            ge.copyOnWrite();
        }

        // Three zeroed ECEF coordinates, filled only when lastGga yields a position.
        for (int i = 0; i < 3; i++) {
            ge.ensurePositionsIsMutable();
            ge.positions.add(0.0);
            ge.copyOnWrite();
        }

        // GGA fields used: 2 and 3 for latitude and hemisphere, 4 and 5 for longitude and
        // hemisphere, 9 for altitude and 11 for geoid separation, whose sum is taken as height
        // above the ellipsoid.
        if (!TextUtils.isEmpty(lastGga)) {
            String[] ggas = lastGga.split(",");
            // An empty latitude field returns from the whole method, so no record is built or
            // passed on for this event.
            if (StringUtils.isEmpty(ggas[2]))
                return;
            // The helper's result is used as decimal degrees, negated for the southern hemisphere,
            // then turned into radians.
            double lat = EpHelper.ddmmToDecimal(Double.parseDouble(ggas[2]));
            if ("S".equals(ggas[3]))
                lat = -lat;
            lat = (lat * Math.PI) / 180.0;
            double lon = EpHelper.ddmmToDecimal(Double.parseDouble(ggas[4]));
            if ("W".equals(ggas[5]))
                lon = -lon;
            lon = (lon * Math.PI) / 180.0;
            double altitude = TextUtils.isEmpty(ggas[9]) ? 0.0 : Double.parseDouble(ggas[9]);
            double undulation = TextUtils.isEmpty(ggas[11]) ? 0.0 : Double.parseDouble(ggas[11]);
            double h = altitude + undulation;
            double AE = 6378137.0; /* earth semimajor axis (WGS84) (m) */
            double e2 = 0.006694379990141219; /* first eccentricity squared (WGS84) */

            // Denominator of the prime vertical radius of curvature, sqrt(1 - e2·sin²lat); at the
            // equator it is 1, so v equals the semimajor axis.
            double denominator = Math.sqrt(1.0 - Math.sin(lat) * e2 * Math.sin(lat));

            // geodetic position to ECEF
            double[] xyz = new double[3];
            if (!(Math.abs(denominator) < 1e-16)) {
                double v = AE / denominator;
                xyz[0] = Math.cos(lat) * (v + h) * Math.cos(lon);
                xyz[1] = (v + h) * Math.cos(lat) * Math.sin(lon);
                // The factor 0.9933056200098588 equals 1 - e2 and scales the z term of the
                // geodetic-to-ECEF formula; latitude 0, longitude 0 and height 0 give x = 6378137,
                // y = 0, z = 0.
                xyz[2] = (v * 0.9933056200098588 + h) * Math.sin(lat);
            }

            ge.setPosition(0, xyz[0]);
            ge.setPosition(1, xyz[1]);
            ge.setPosition(2, xyz[2]);

            // count marks the position as present: 1 here, 0 when lastGga is empty.
            ge.count = 1;
        } else {
            ge.count = 0;
        }
        ge.copyOnWrite();

        // sysid is 0 to 3 here, because only the four listed constellations ever enter the table.
        for (Map.Entry<Integer, Map<Integer, SatelliteInfo>> entry : satellitesByConstellation.entrySet()) {
            int sysid = constellationOrder.indexOf(entry.getKey());
            Map<Integer, SatelliteInfo> sats = entry.getValue();

            int satCount = sats.values().size();

            ge.ensureSatCountsIsMutable();
            ge.satCounts.set(sysid, satCount);
            ge.copyOnWrite();

            int i = 0;
            for (SatelliteInfo ss : sats.values()) {
                // Slot index is the block start plus the satellite's order within its
                // constellation; the third Galileo satellite lands at 2 × 32 + 2 = 66.
                int idx = sysid * 32 + i;
                ge.ensurePrnsIsMutable();
                ge.prns.set(idx, ss.prn);
                ge.copyOnWrite();
                ge.ensureSnr1sIsMutable();
                ge.snr1s.set(idx, ss.snr1);
                ge.copyOnWrite();
                ge.ensureSnr2sIsMutable();
                ge.snr2s.set(idx, ss.snr2);
                ge.copyOnWrite();
                ge.ensureSnr5sIsMutable();
                ge.snr5s.set(idx, ss.snr5);
                ge.copyOnWrite();
                ge.ensureCarrierAmpsIsMutable();
                ge.carrierAmps.set(idx, ss.carrierAmp);
                ge.copyOnWrite();
                ge.ensureLock1sIsMutable();
                ge.lock1s.set(idx, ss.lock1);
                ge.copyOnWrite();
                ge.ensureLock2sIsMutable();
                ge.lock2s.set(idx, ss.lock2);
                ge.copyOnWrite();
                ge.ensureLock5sIsMutable();
                ge.lock5s.set(idx, ss.lock5);
                ge.copyOnWrite();
                ge.ensurePhase1sIsMutable();
                ge.phase1s.set(idx, ss.phase1);
                ge.copyOnWrite();
                ge.ensurePhase2sIsMutable();
                ge.phase2s.set(idx, ss.phase2);
                ge.copyOnWrite();
                ge.ensurePhase5sIsMutable();
                ge.phase5s.set(idx, ss.phase5);
                ge.copyOnWrite();
                ge.ensureDoppler1sIsMutable();
                ge.doppler1s.set(idx, ss.doppler1);
                ge.copyOnWrite();
                ge.ensureCodeTypesIsMutable();
                ge.codeTypes.set(idx, ss.l1CodeType);
                ge.copyOnWrite();
                // Azimuth and elevation are turned into radians and rounded half up to two
                // decimals, so 90 degrees becomes 1.57; a NaN angle becomes 0.
                double azRad = ss.azimuth * 0.017453292519943295;
                float az;
                if (Double.isNaN(azRad)) {
                    az = 0;
                } else {
                    BigDecimal bgazi = BigDecimal.valueOf(azRad);
                    az = bgazi.setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                ge.ensureAzimuthsIsMutable();
                ge.azimuths.set(idx, az);
                ge.copyOnWrite();
                double elRad = ss.elevation * 0.017453292519943295;
                float el;
                if (Double.isNaN(elRad)) {
                    el = 0;
                } else {
                    BigDecimal bgel = BigDecimal.valueOf(elRad);
                    el = bgel.setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                ge.ensureElevationsIsMutable();
                ge.elevations.set(idx, el);
                ge.copyOnWrite();

                i++;
            }
        }

        // The serialized record goes to the native routine while holding the monitor of the
        // current RtcmLicense instance, which is read under the class lock.
        byte[] record = ge.build().toByteArray();
        RtcmLicense license;
        synchronized (RtcmLicense.class) {
            license = RtcmLicense.instance;
        }
        byte[] nmeabuf;

        synchronized (license) {
            nmeabuf = RtcmUtil.passToNative(record, record.length, 0);
        }
        // A null result saves nothing; otherwise the bytes are appended to the source log only
        // when data saving is on.
        if (nmeabuf != null) {
            if (SourceConfig.getSpIsDataSave()) {
                FileIOUtils.writeFileFromBytesByStream(SourceConfig.LOG_SOURCE_BYTE, nmeabuf, true);
            }
        }
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the inner check stops
     * two threads that both saw null from creating two instances.
     */
    public static GnssManager getInstance() {
        if (instance == null) {
            synchronized (GnssManager.class) {
                if (instance == null) {
                    instance = new GnssManager();
                }
            }
        }
        return instance;
    }

    /**
     * Throws NullPointerException when Utils has no application, and otherwise fetches the
     * location service from the application context.
     */
    public final LocationManager getLocationManager() {
        Application app = Utils.getApp();
        if (app == null) {
            throw new NullPointerException("运行异常，未检测到可用上下文！");
        }
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Tells each listener which registration was attempted and whether the system accepted it.
     */
    public final void notifyListeners(String name, boolean registered) {
        for (GnssCallback listener : listeners) {
            listener.onProviderToggled(name, registered);
        }
    }

    /**
     * Like the other set methods, disabling removes the callback without notifying listeners,
     * while enabling passes the result of the registration call to notifyListeners.
     */
    public void setGnssStatusEnabled(boolean enabled) {
        if (!enabled) {
            getLocationManager().unregisterGnssStatusCallback(statusCallback);
        } else {
            notifyListeners("GnssStatus", getLocationManager().registerGnssStatusCallback(statusCallback));
        }
    }

    public void setLocationEnabled(boolean enabled) {
        if (!enabled) {
            getLocationManager().removeUpdates(locationListener);
        } else {
            // GPS availability is read before the network request; both providers report through
            // the same listener.
            boolean haveGps = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                getLocationManager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, networkIntervalMillis, 0, locationListener);
            }
            if (haveGps) {
                getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, gpsIntervalMillis, 0, locationListener);
            }
            // Listeners learn only whether GPS was enabled, so a network-only registration still
            // reports false.
            notifyListeners("LocationUpdates", haveGps);
        }
    }

    public void setGnssMeasurementsEnabled(boolean enabled) {
        if (!enabled) {
            getLocationManager().unregisterGnssMeasurementsCallback(measurementsCallback);
        } else {
            notifyListeners("GnssMeasurements", getLocationManager().registerGnssMeasurementsCallback(measurementsCallback));
        }
    }

    public void setNavigationMessageEnabled(boolean enabled) {
        if (!enabled) {
            getLocationManager().unregisterGnssNavigationMessageCallback(navigationCallback);
        } else {
            notifyListeners("GpsNavigationMessage", getLocationManager().registerGnssNavigationMessageCallback(navigationCallback));
        }
    }

    public void setNmeaEnabled(boolean enabled) {
        if (!enabled) {
            getLocationManager().removeNmeaListener(nmeaListener);
        } else {
            notifyListeners("Nmea", getLocationManager().addNmeaListener(nmeaListener));
        }
    }
}

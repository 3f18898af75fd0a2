/*
 * Starts the ephemeris-source session from settings stored through SPUtils and persists its
 * started flag, which the connection's result listener also writes. The remaining methods are
 * stateless helpers: angle conversions between radians, decimal degrees, ddmm and d.mmss forms,
 * fixed-decimal formatting, an ECEF-to-geodetic conversion, a little-endian int encoder and
 * argument checks that throw on bad input.
 */
package app.util;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.floor;

import app.connection.EpConnection;
import app.model.SocketInfo;
import app.net.ntrip.NtripClient2;
import app.solver.EphemerisUpdater;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pridatra.rtd.RtdConst;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EpHelper {


    /**
     * Does nothing unless the persisted flag is set. It reuses the existing client or creates one,
     * builds a SocketInfo from stored settings, and connects with the shared listener, then sets a
     * timestamped byte-log path and starts the ephemeris task.
     */
    public static void startEpSession() {
        if (!isEpStarted()) {
            return;
        }
        EpConnection instance = EpConnection.instance;
        if (instance.client == null) {
            instance.client = new NtripClient2();
        }
        NtripClient2 client = instance.client;
        SocketInfo socketInfo = new SocketInfo();
        socketInfo.type = getConnectType();
        // Only the NTRIP branch reads credentials and a mount point; the other branch leaves
        // username, password and mountPoint null.
        if (getConnectType() == RtdConst.SOCKET_NTRIP) {
            socketInfo.host = SPUtils.getInstance().getString("ep_host", "203.0.113.10");
            socketInfo.port = SPUtils.getInstance().getString("ep_port", "2102");
            socketInfo.username = SPUtils.getInstance().getString("ep_username", "app");
            socketInfo.password = SPUtils.getInstance().getString("ep_password", "YOUR_NTRIP_PASSWORD");
            socketInfo.mountPoint = SPUtils.getInstance().getString("ep_mount", "RTCM32");
        } else {
            socketInfo.host = SPUtils.getInstance().getString("ep_tcp_host", "203.0.113.10");
            socketInfo.port = SPUtils.getInstance().getString("ep_tcp_port", "2102");
        }
        Log.i("星历源", "getSocketInfo: EP: " + socketInfo);
        client.connect(socketInfo, instance.listener);
        // Colons and spaces in the timestamp become dashes so the string can be used as a file
        // name.
        instance.name = "//sdcard/panda/log_ep/ep_byte_" + TimeUtils.getNowString().replace(":", "-").replace(" ", "-") + ".txt";
        EphemerisUpdater.instance.startEphemerisTask();
    }

    /**
     * Stored through SPUtils so the flag persists; EpConnection.onResult also writes it, on codes
     * 200000 and 200001.
     */
    public static void setEpStarted(boolean isStarted) {
        SPUtils.getInstance().put("ep_is_started", isStarted);
    }

    public static boolean isEpStarted() {
        return SPUtils.getInstance().getBoolean("ep_is_started", false);
    }

    /**
     * 0 是 NTRIP 1 是 Socket
     */
    public static int getConnectType() {
        // With nothing stored this returns RtdConst.SOCKET_TCP_IP, so startEpSession takes its
        // host-and-port branch.
        return SPUtils.getInstance().getInt("ep_connect_type", RtdConst.SOCKET_TCP_IP);
    }

    /**
     * Packs the angle as d.mmss. For example, 0.5 rad is 28.6478897565°, which gives degree 28,
     * minute floor(38.8733854) = 38 and second 52.403, so the result is 28.3852403. The 1E-12
     * nudge keeps 44.9999999999999 from flooring to 44. Seconds within 1e-4 of 60 roll into the
     * minute, and 60 minutes roll into the degree; the sign is reapplied at the end.
     */
    public static double radToDms(double variableRad) {
        int sign = sign(variableRad);
        double radian = abs(variableRad);
        double radToDegree = radian * (180.0 / PI);
        int degree = (int) floor(radToDegree + 1E-12);
        double minuteTmp = radToDegree - degree;

        int minute = (int) floor(minuteTmp * 60.0);
        double second = (minuteTmp - minute / 60.0) * 3600.0;
        if (abs(second - 60) < 1e-4) {
            minute ++;
            second = 0.0;
        }
        if (abs(minute - 60) < 1e-4) {
            degree ++;
            minute = 0;
        }

        double dms = degree + minute / 100.0 + second / 10000.0;
        return sign * dms;
    }

    public static double orgDecValToDMDecVal(double val) {
        return toDdmm(val);
    }

    /**
     * Converts decimal degrees to ddmm: 12.5 gives 1200 + 0.5*60 = 1230. The cast truncates toward
     * zero, so -12.5 gives -1230.
     */
    public static double toDdmm(double val) {
        double d = (int) val;
        return 100.0 * d + (val - d) * 60.0;
    }

    /**
     * Least significant byte first: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}, and negative values
     * keep their two's-complement bytes.
     */
    public static byte[] intToLeBytes(int param) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (param & 0xff);
        bytes[1] = (byte) ((param >> 8) & 0xff);
        bytes[2] = (byte) ((param >> 16) & 0xff);
        bytes[3] = (byte) ((param >> 24) & 0xff);
        return bytes;
    }

    /**
     * Inverse of toDdmm: 1230 becomes 12.30, with degree 12 and minute part 0.30, so the result is
     * 12 + 100*0.30/60 = 12.5, up to floating-point error.
     */
    public static double ddmmToDecimal(double variableDdmm) {
        double ddmm = variableDdmm / 100.0;
        double degree = (int) ddmm;
        double minu = ddmm - degree;
        return degree + 100 * (minu / 60.0);
    }

    /**
     * Inverse of radToDms, in degrees: 28.3852403 gives degree 28, minute 38 and second 52.403, so
     * the result is about 28.64789.
     */
    public static double dmsToDecimal(double variableDms) {
        int sign = sign(variableDms);
        double abs = abs(variableDms);
        double degree = floor(abs);
        double temp = (abs - degree) * 100.0;
        double minute = floor(temp);
        double second = temp - minute;
        return sign * (degree + minute / 60.0 + (100.0 * second) / 3600.0);
    }

    /**
     * NaN fails both comparisons, so it returns 0, the same as 0 itself.
     */
    public static int sign(double variableDms) {
        return variableDms > 0 ? 1 : variableDms < 0 ? -1 : 0;
    }

    public static String formatDecimal(double val, int decimalsNum) {
        DecimalFormat decimalFormat = null;
        // Only 0 to 8 decimals are supported. Any other count returns "". DecimalFormat rounds
        // half-even and always writes a point as the separator.
        if (decimalsNum == 0) {
            decimalFormat = new DecimalFormat("0");
        }
        if (decimalsNum == 1) {
            decimalFormat = new DecimalFormat("0.0");
        }
        if (decimalsNum == 2) {
            decimalFormat = new DecimalFormat("0.00");
        }
        if (decimalsNum == 3) {
            decimalFormat = new DecimalFormat("0.000");
        }
        if (decimalsNum == 4) {
            decimalFormat = new DecimalFormat("0.0000");
        }
        if (decimalsNum == 5) {
            decimalFormat = new DecimalFormat("0.00000");
        }
        if (decimalsNum == 6) {
            decimalFormat = new DecimalFormat("0.000000");
        }
        if (decimalsNum == 7) {
            decimalFormat = new DecimalFormat("0.0000000");
        }
        if (decimalsNum == 8) {
            decimalFormat = new DecimalFormat("0.00000000");
        }
        if (decimalFormat == null) {
            return "";
        }
        // Set after the pattern is built, overriding the symbols of the device's default locale.
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(val);
    }


    /**
     * Converts ECEF coordinates to latitude / longitude (as d.mmss) and height
     * on the WGS-84 ellipsoid, using a series expansion for the latitude.
     */
    public static double[] ecefToGeodetic(List<Double> ecef) {
        // Needs at least three elements; a shorter list throws IndexOutOfBoundsException, and a
        // null element fails on unboxing.
        double x = ecef.get(0);
        double y = ecef.get(1);
        double z = ecef.get(2);
        double[] geodetic = new double[3];
        // Any coordinate that is exactly zero, such as z = 0 on the equator, short-circuits to {0,
        // 0, 100}, which also keeps x and the square root of p2 off zero below.
        if (x == 0 || y == 0 || z == 0) {
            geodetic[0] = 0;
            geodetic[1] = 0;
            geodetic[2] = 100;
            return geodetic;
        }
        // a is the WGS-84 semi-major axis in metres and e2 is its first eccentricity squared, so
        // the height also comes out in metres.
        final double a = 6378137.0;
        final double e2 = 0.006694379990141219;
        // atan of |y/x| lies in [0, PI/2], and the branches move it into the right quadrant: x =
        // -1, y = 1 gives PI/4, and then PI - PI/4 = 3PI/4.
        double lon = Math.atan(abs(y / x));
        if (y > 0 && x < 0) {
            lon = PI - lon;
        } else if (y < 0 && x > 0) {
            lon = lon * -1.0;
        } else if (y < 0 && x < 0) {
            lon = lon - PI;
        }
        double p2 = x * x + y * y;
        // geocentric latitude and distance from the earth's centre
        double th = Math.atan(z / Math.sqrt(p2));
        double r = Math.sqrt(p2 + z * z);
        double k = a / r;
        double sinTh = Math.sin(th);
        double cosTh = Math.cos(th);
        double tanK = Math.tan(th) * k;
        double term1 = sinTh * sinTh + k * 2.0 * cosTh * cosTh;
        double sin4x3 = Math.pow(sinTh, 4.0) * 3.0;
        double k16 = 16.0 * k;
        double term2 = sin4x3 + Math.pow(sinTh, 2.0) * k16 * Math.pow(cosTh, 2.0)
                + k * 4.0 * k * Math.pow(cosTh, 2.0) * (2.0 - Math.pow(sinTh, 2.0) * 5.0);
        double term3 = Math.pow(sinTh, 6.0) * 5.0
                + k * 48.0 * Math.pow(sinTh, 4.0) * Math.pow(cosTh, 2.0) + k * 20.0 * k
                * Math.pow(sinTh, 2.0) * Math.pow(cosTh, 2.0)
                * (4.0 - Math.pow(sinTh, 2.0) * 7.0) + k16 * k * k * Math.pow(cosTh, 2.0)
                * (1.0 - Math.pow(sinTh, 2.0) * 7.0 + Math.pow(sinTh, 4.0) * 8.0);
        double lat = Math.atan(Math.tan(th)
                + tanK * e2 * ((term1 + (term2 + term3 * e2 / 2.0) * 0.0016735949975353048)
                * 0.0033471899950706097 + 1.0));
        // n is the prime-vertical radius at that latitude; the height is r*cos(th) divided by
        // cos(lat), minus n.
        double n = a / Math.sqrt(1.0 - e2 * Math.sin(lat) * Math.sin(lat));
        double alt = r * cosTh / Math.cos(lat) - n;

        // Latitude and longitude are returned in d.mmss form, not decimal degrees; dmsToDecimal
        // converts them back.
        geodetic[0] = radToDms(lat);
        geodetic[1] = radToDms(lon);
        geodetic[2] = alt;
        return geodetic;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return obj;
    }

    /**
     * Accepts 0 through 65535 inclusive and returns the port unchanged so the call can wrap an
     * argument.
     */
    public static int checkPort(int port) {
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("port out of range:" + port);
        }
        return port;
    }

    public static String requireNonEmpty(String field) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so whitespace-only text
        // passes.
        if (TextUtils.isEmpty(field)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return field;
    }
}

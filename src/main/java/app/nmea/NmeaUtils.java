/*
 * Builds NMEA GGA sentences that describe a position. buildGgaFromLocation resolves each field by
 * precedence, from stored default, to device Location, to fields of an existing GGA sentence. It
 * then passes the strings to buildGgaSentence. buildGgaSentence maps the quality code, stamps the
 * current UTC time, fixes HDOP and geoid separation, and appends the XOR checksum and CRLF.
 */
package app.nmea;

import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import app.util.EpHelper;

import com.blankj.utilcode.util.SPUtils;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class NmeaUtils {
    /**
     * Builds a $GPGGA sentence with HDOP 0.5 and geoid separation 0; a negative lat or lon gives S or W.
     * altitudeMeters fills the altitude field and sAge the age field.
     */
    public static String buildGgaSentence(
            String lat,
            String lon,
            String qual,
            String nSatellitesUsed,
            String altitudeMeters,
            String sAge
    ) {
        int nQuality = 0;
        // Maps the incoming code to the GGA quality field: 1→1, 2→2, 6→5, 7→4, 12→1, anything else
        // 0; for example qual "7" writes "4". A non-numeric qual makes parseInt throw.
        int iQual = Integer.parseInt(qual);
        if (iQual == 2) {
            nQuality = 2;
        } else if (iQual == 1) {
            nQuality = 1;
        } else if (iQual == 6) {
            nQuality = 5;
        } else if (iQual == 7) {
            nQuality = 4;
        } else if (iQual == 12) {
            nQuality = 1;
        } else {
            nQuality = 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("GPGGA,");
        // Below API 26 the time field is left empty, because java.time is only available from API
        // 26.
        sb.append(Build.VERSION.SDK_INT >= 26 ? ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HHmmss.SSS")) : "");
        sb.append(",");
        // Every '-' is removed, so the sign survives only as the hemisphere letter written next.
        sb.append(lat.replace("-", ""));
        sb.append(",");
        sb.append(lat.startsWith("-") ? "S" : "N");
        sb.append(",");
        sb.append(lon.replace("-", ""));
        sb.append(",");
        sb.append(lon.startsWith("-") ? "W" : "E");
        sb.append(",");
        sb.append(String.valueOf(nQuality));
        sb.append(",");
        sb.append(nSatellitesUsed);
        sb.append(",");
        sb.append("0.5");
        sb.append(",");
        sb.append(TextUtils.isEmpty(altitudeMeters) ? "0" : altitudeMeters);
        sb.append(",");
        sb.append("M");
        sb.append(",");
        sb.append("0");
        sb.append(",");
        sb.append("M");
        sb.append(",");
        sb.append(sAge);
        // The trailing comma leaves the final GGA field, the differential station ID, empty.
        sb.append(",");
        // NMEA checksum: XOR of every character between '$' and '*'
        String sNoCs = sb.toString();
        // The string starts with "GPGGA," so it is never empty, and '$' is not yet present; it is
        // inserted after the checksum so it stays out of the XOR. A result below 0x10, such as
        // "A", is padded to "0A".
        int xor = sNoCs.charAt(0);
        for (int i = 1; i < sNoCs.length(); i++) {
            xor = xor ^ sNoCs.charAt(i);
        }
        String sxor = Integer.toHexString(xor).toUpperCase();
        if (sxor.length() < 2) {
            sxor = "0" + sxor;
        }
        sb.insert(0, "$");
        sb.append("*");
        sb.append(sxor);
        sb.append("\r\n");
        return sb.toString();
    }

    /**
     * Defaults come from sp_default_lat/lon (30.0 and 114.0), converted to degrees-minutes.
     * Quality, satellite count and altitude come from fields 6, 7 and 9 of the given sentence; the
     * age is always 0.
     */
    public static String buildGgaFromLocation(String ggaSentence, Location location) {
        // parseDouble throws if a stored default is not numeric; the defaults are decimal degrees
        // and are converted below like the device location.
        double oLat = Double.parseDouble(SPUtils.getInstance().getString("sp_default_lat", "30.0"));
        double oLon = Double.parseDouble(SPUtils.getInstance().getString("sp_default_lon", "114.0"));
        String latddmm = String.valueOf(EpHelper.orgDecValToDMDecVal(oLat));
        String londdmm = String.valueOf(EpHelper.orgDecValToDMDecVal(oLon));
        String quality = "0";
        String satellitesUsed = "0";
        String altitude = "0";
        String age = "0";
        // The device location replaces the default unless a coordinate is 0.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            latddmm = String.valueOf(EpHelper.orgDecValToDMDecVal(location.getLatitude()));
            londdmm = String.valueOf(EpHelper.orgDecValToDMDecVal(location.getLongitude()));
        }
        if (TextUtils.isEmpty(ggaSentence)) {
        } else {
            // split drops trailing empty strings, and indexes 2 to 9 are read directly, so an
            // input sentence with fewer than ten fields throws ArrayIndexOutOfBoundsException.
            String[] ggafields = ggaSentence.split(",");
            // Fields present in the incoming sentence take precedence
            if (TextUtils.isEmpty(ggafields[2])) {
            } else {
                // The hemisphere letter becomes a leading '-', which buildGgaSentence turns back
                // into S or W. The incoming value is used as written, while the fallbacks went
                // through orgDecValToDMDecVal.
                latddmm = ("S".equals(ggafields[3]) ? "-" : "") + ggafields[2];
            }
            if (TextUtils.isEmpty(ggafields[4])) {
            } else {
                londdmm = ("W".equals(ggafields[5]) ? "-" : "") + ggafields[4];
            }
            quality = TextUtils.isEmpty(ggafields[6]) ? "0" : ggafields[6];
            satellitesUsed = TextUtils.isEmpty(ggafields[7]) ? "0" : ggafields[7];
            altitude = TextUtils.isEmpty(ggafields[9]) ? "0" : ggafields[9];
            age = "0";
        }
        return NmeaUtils.buildGgaSentence(latddmm, londdmm, quality, satellitesUsed, altitude, age);
    }
}

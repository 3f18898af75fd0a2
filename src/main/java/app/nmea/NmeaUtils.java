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
     * hDiffMeters fills the altitude field and sAge the age field.
     */
    public static String buildGgaSentence(
            String lat,
            String lon,
            String qual,
            String nSatellitesUsed,
            String hDiffMeters,
            String sAge
    ) {
        int nQuality = 0;
        // Quality mapping: 2→2, 1 and 12→1, 6→5, 7→4, and anything else→0. A non-numeric qual
        // throws NumberFormatException.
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
        // Below API 26 java.time is unavailable, so the UTC time field stays empty.
        sb.append(Build.VERSION.SDK_INT >= 26 ? ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HHmmss.SSS")) : "");
        sb.append(",");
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
        sb.append(TextUtils.isEmpty(hDiffMeters) ? "0" : hDiffMeters);
        sb.append(",");
        sb.append("M");
        sb.append(",");
        sb.append("0");
        sb.append(",");
        sb.append("M");
        sb.append(",");
        sb.append(sAge);
        sb.append(",");
        // NMEA checksum: XOR of every character between '$' and '*'
        String sNoCs = sb.toString();
        // The checksum is taken before '$' is added and includes the trailing comma. A one-digit
        // result is zero-padded, e.g. 0x7 becomes "07".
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
     * Arguments are passed positionally: oSats goes in as quality, sDiffSecs as satellite count,
     * dop as altitude and refDist as age.
     */
    public static String buildGgaFromLocation(String ggaSentence, Location location) {
        double oLat = Double.parseDouble(SPUtils.getInstance().getString("sp_default_lat", "30.0"));
        double oLon = Double.parseDouble(SPUtils.getInstance().getString("sp_default_lon", "114.0"));
        String latddmm = String.valueOf(EpHelper.orgDecValToDMDecVal(oLat));
        String londdmm = String.valueOf(EpHelper.orgDecValToDMDecVal(oLon));
        String oSats = "0";
        String sDiffSecs = "0";
        String dop = "0";
        String refDist = "0";
        // The device location replaces the default unless a coordinate is 0.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            latddmm = String.valueOf(EpHelper.orgDecValToDMDecVal(location.getLatitude()));
            londdmm = String.valueOf(EpHelper.orgDecValToDMDecVal(location.getLongitude()));
        }
        if (TextUtils.isEmpty(ggaSentence)) {
        } else {
            // String.split drops trailing empty fields. A sentence with fewer than 10 fields
            // throws ArrayIndexOutOfBoundsException below.
            String[] ggafields = ggaSentence.split(",");
            // Fields present in the incoming sentence take precedence
            if (TextUtils.isEmpty(ggafields[2])) {
            } else {
                latddmm = ("S".equals(ggafields[3]) ? "-" : "") + ggafields[2];
            }
            if (TextUtils.isEmpty(ggafields[4])) {
            } else {
                londdmm = ("W".equals(ggafields[5]) ? "-" : "") + ggafields[4];
            }
            oSats = TextUtils.isEmpty(ggafields[6]) ? "0" : ggafields[6];
            sDiffSecs = TextUtils.isEmpty(ggafields[7]) ? "0" : ggafields[7];
            dop = TextUtils.isEmpty(ggafields[9]) ? "0" : ggafields[9];
            refDist = "0";
        }
        String gga = NmeaUtils.buildGgaSentence(latddmm, londdmm, oSats, sDiffSecs, dop, refDist);
        return gga;
    }
}

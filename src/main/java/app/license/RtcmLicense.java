/*
 * Exposes one shared instance whose synchronized method passes license requests to
 * RtcmUtil.GetLicense one at a time.
 */
package app.license;

import com.fty.utils.RtcmUtil;

public class RtcmLicense {

    public static final RtcmLicense instance = new RtcmLicense();

    synchronized public byte[] getLicense(byte[] mac, byte[] zmk, int code) {
        return RtcmUtil.GetLicense(mac, zmk, code);
    }

}

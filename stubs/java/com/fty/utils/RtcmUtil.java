// Stand-in for the RTK solver library com.fty.utils.RtcmUtil, which is not published. Its native
// engine (RTCM decoding, per-epoch solving, ephemeris store, device licence) is not rebuilt: this
// class keeps the six static methods the app calls and answers them plainly from what it is given.
package com.fty.utils;

public class RtcmUtil {

    /**
     * The engine would decode RTCM or ephemeris bytes and hand back its results one by one (a
     * later call with length 0 takes the next). Without the engine there is no result to hand
     * back, so every call returns null, which ends the caller's loop.
     */
    public static byte[] decode(byte[] data, int length, int type) {
        return null;
    }

    /**
     * Takes one per-epoch observation record. The engine gives nothing back here.
     */
    public static byte[] passToNative(byte[] record, int length, int type) {
        return null;
    }

    /**
     * Differential solution of the current epoch; null means no fix.
     */
    public static byte[] difProcess(int dev, int modeLoc, int navSys, int modeFix, int modeDif) {
        return null;
    }

    /**
     * Number of satellites with ephemeris in the engine's store: none here.
     */
    public static int GetEphNumber() {
        return 0;
    }

    /**
     * The engine's 8-byte soft ID derived from the device ID. Without the engine there is none,
     * and the caller reports that the device cannot be authorised.
     */
    public static byte[] GetSoftID(byte[] deviceId, int length) {
        return new byte[0];
    }

    /**
     * Licence check: always refuses (status byte 2, "other reason"), detail bytes 0.
     */
    public static byte[] GetLicense(byte[] password, byte[] deviceId, int length) {
        return new byte[]{2, 0, 0, 0, 0};
    }
}

// Stand-in for the RTK solver library com.fty.utils.RtcmUtil, which is not published. Its native
// engine (RTCM decoding, per-epoch solving, ephemeris store, device licence) is not rebuilt: this
// class keeps the six static methods the app calls and answers them plainly from what it is given.
package com.fty.utils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class RtcmUtil {
    /** Bytes of a frame not yet complete, per data type (0 corrections, 2 ephemeris). */
    private static final Map<Integer, ByteArrayOutputStream> partial = new HashMap<>();
    /** Complete frames not yet handed back, per data type. */
    private static final Map<Integer, Integer> frames = new HashMap<>();

    /**
     * Takes length bytes of an RTCM 3 stream and hands back one result per complete frame whose
     * CRC-24Q checks out; a call with length 0 hands back the next one. Without the engine a
     * result carries no decoded content: it is an empty message. null when no frame is left.
     */
    public static synchronized byte[] decode(byte[] data, int length, int type) {
        if (length > 0) {
            ByteArrayOutputStream buffer = partial.computeIfAbsent(type, k -> new ByteArrayOutputStream());
            buffer.write(data, 0, length);
            byte[] bytes = buffer.toByteArray();
            int start = 0;
            while (start < bytes.length) {
                if ((bytes[start] & 0xff) != 0xD3) {
                    start++;
                    continue;
                }
                if (bytes.length - start < 3) break;
                int frameLength = 3 + (((bytes[start + 1] & 0x03) << 8) | (bytes[start + 2] & 0xff)) + 3;
                if (bytes.length - start < frameLength) break;
                int crc = ((bytes[start + frameLength - 3] & 0xff) << 16) | ((bytes[start + frameLength - 2] & 0xff) << 8)
                        | (bytes[start + frameLength - 1] & 0xff);
                if (crc24q(bytes, start, frameLength - 3) == crc) {
                    frames.merge(type, 1, Integer::sum);
                    start += frameLength;
                } else {
                    start++;
                }
            }
            buffer.reset();
            buffer.write(bytes, start, bytes.length - start);
        }
        Integer left = frames.get(type);
        if (left == null || left == 0) return null;
        frames.put(type, left - 1);
        return new byte[0];
    }

    /** CRC-24Q of the RTCM 3 transport layer (polynomial 0x1864CFB). */
    private static int crc24q(byte[] bytes, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (bytes[i] & 0xff) << 16;
            for (int bit = 0; bit < 8; bit++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) crc ^= 0x1864CFB;
            }
        }
        return crc & 0xFFFFFF;
    }

    /**
     * Takes one per-epoch observation record. The engine gives nothing back here.
     */
    public static byte[] passToNative(byte[] record, int length, int type) {
        return null;
    }

    /**
     * Differential solution of the current epoch; null means no fix, and without the engine there
     * is none.
     */
    public static byte[] difProcess(int dev, int modeLoc, int navSys, int modeFix, int modeDif) {
        return null;
    }

    /**
     * Number of satellites with ephemeris in the engine's store: this stand-in keeps none.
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

/*
 * Converts between millimetres and pixels at a given dpi, using DIS_DPI when dpi is zero or
 * negative, and rounds integers up to powers of two.
 */
package com.zalnero.android.framework.utils;

public class DpiUtils {
    public static int DIS_DPI = 96;

    public static double pixelToMM(float px, int dpi) {
        return px * 25.4f / (dpi <= 0 ? DIS_DPI : dpi);

    }

    public static int mmToPixel(double mm, int dpi) {
        // There are 254 tenths of a millimetre per inch, and adding 0.5 before the cast rounds,
        // e.g. 10 mm at 96 dpi is 37.8, giving 38.
        return (int) (mm * 10 * (dpi <= 0 ? DIS_DPI : dpi) / 254 + 0.5);
    }

    /**
     * @brief 判断是否是2的n次幂。
     */
    public static boolean IsPow2(int x) {
        return ((x != 0) && ((x & (x - 1)) == 0));
    }

    /**
     * @brief 向上取整到2的n次幂。
     */
    public static int UpperPow2(int x) {
        int y = 1;
        while (y < x) {
            y <<= 1;
        }
        return y;
    }

    public static float fontSize(float baseFontSize, int dpi) {
        return baseFontSize;
    }

    public static int roundUpToPowerOfTwo(int value) {
        int s = value;
        // Decrementing first keeps exact powers unchanged, e.g. 8 stays 8 while 9 becomes 16, and
        // zero gives zero.
        s--;
        s |= s >>> 1;
        s |= s >>> 2;
        s |= s >>> 4;
        s |= s >>> 8;
        s |= (s >>> 16);
        s += 1;
        return s;
    }
}

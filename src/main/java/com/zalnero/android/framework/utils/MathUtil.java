/*
 * Stateless numeric helpers for angles, clipping, rounding and distance, plus instance conversions
 * of metric values required by ConvertUnit.
 */
package com.zalnero.android.framework.utils;

import com.zalnero.android.framework.Interface.ConvertUnit;

public class MathUtil implements ConvertUnit {
    public static final double TWO_PI = Math.PI * 2.0;

    public static double degreesToRadiansClip(double degrees, double minDegrees, double maxDegrees) {
        return degreesToRadians(clip(degrees, minDegrees, maxDegrees));
    }

    public static double radiansToDegreesClip(double radians, double minDegrees, double maxDegrees) {
        return clip(radiansToDegrees(radians), minDegrees, maxDegrees);
    }

    /**
     * Rounds to the nearest multiple of eps with ties going up, e.g. a=2.37 and eps=0.1 give about
     * 2.4; eps 0 returns a unchanged.
     */
    public static double round(double a, double eps) {
        if (eps != 0.0)
            return Math.floor((a + eps / 2) / eps) * eps;
        return a;
    }

    public static double cartesianDistance(double dx1, double dy1, double dx2, double dy2) {
        double a1 = dx1 - dx2;
        double a2 = dy1 - dy2;
        return Math.sqrt(a1 * a1 + a2 * a2);
    }

    /**
     * Takes x before y, the reverse of Math.atan2; negative results are shifted by 2π so the angle
     * lies in [0, 2π), e.g. (0,-1) gives 3π/2.
     */
    public static final double atan4(double x, double y) {
        double d = Math.atan2(y, x);
        if (d < 0.0) d += TWO_PI;
        return d;
    }

    public static double computeAngle(double dx1, double dy1, double dx2, double dy2) {
        double angle = 0.0;
        if (dx1 == dx2) {
            if (dy2 <= dy1) {
                angle = -Math.PI / 2;
            } else {
                angle = Math.PI / 2;
            }
        } else if (dy1 == dy2) {
            if (dx2 <= dx1) {
                angle = Math.PI;
            }
        } else {
            angle = Math.atan((dy2 - dy1) / (dx2 - dx1));
            if (dx2 < dx1) {
                angle += Math.PI;
            }
        }

        return angle;
    }

    public static final boolean equivalent(Number v1, Number v2) {
        // Compares the bits of the double values, so NaN equals NaN, 0.0 and -0.0 differ, Integer
        // 1 equals Double 1.0, and two nulls are equal.
        return (v1 == v2) || ((v1 != null) && (v2 != null) && (Double.doubleToLongBits(v1.doubleValue()) == Double.doubleToLongBits(v2.doubleValue())));
    }

    public static double clip(double value, double min, double max) {
        return (value < min) ? min : ((value > max) ? max : value);
    }

    public static int clip(int value, int min, int max) {
        return (value < min) ? min : ((value > max) ? max : value);
    }

    public static double degreesToRadians(double sourceunits) {
        // The factors are π/180 here and 180/π below.
        return sourceunits * 0.017453292519943295D;
    }

    public static double radiansToDegrees(double sourceunits) {
        return sourceunits * 57.29577951308232D;
    }

    /**
     * 米转千米
     */
    @Override
    public Double MeterTOKilometer(Double ConvertValue) {
        // E.g. 2500 gives 2.5; a null argument throws NullPointerException when unboxed.
        return ConvertValue / 1000;
    }

    /**
     * 平方米转平方千米
     */
    @Override
    public Double ToSquareKilometers(Double ConvertValue) {
        return ConvertValue / 1000000;
    }

    /**
     * 面积值乘以0.0015
     */
    @Override
    public Double ToAcre(Double ConvertValue) {
        return ConvertValue * 0.001500000;
    }

    /**
     * 面积值乘以0.0001
     */
    @Override
    public Double ToHectare(Double ConvertValue) {
        return ConvertValue * 0.000100000;
    }
}

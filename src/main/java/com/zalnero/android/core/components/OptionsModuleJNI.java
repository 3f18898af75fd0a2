/*
 * Declares the native entry points behind Options, one static method per operation, with their
 * bodies in native code; calling one that has not been bound makes the JVM throw
 * UnsatisfiedLinkError. Every method takes the raw object address first and the Options wrapper
 * second, and setters add the new value after them. Object settings travel as raw addresses, enums
 * as ints, and primitives as themselves, so all wrapping and unwrapping happens on the Java side
 * in Options.
 */
package com.zalnero.android.core.components;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapRange;
import com.zalnero.android.core.core.MapVec;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.projections.Projection;

public class OptionsModuleJNI {
    /**
     * Frees the native object at the given address. Options calls it only from delete, and only
     * while the wrapper still owns that address.
     */
    public final static native void delete_Options(long jarg1);
    /**
     * jarg1 is the address and jarg1_ is the Java wrapper, passed so the wrapper stays reachable
     * during the call. jarg2 is the TouchType as its swigValue int.
     */
    public final static native boolean Options_getTouchable(long jarg1, Options jarg1_, int jarg2);
    public final static native void Options_setTouchable(long jarg1, Options jarg1_, int jarg2, boolean jarg3);
    /**
     * Durations are long milliseconds, keyed by the DurationType int in jarg2.
     */
    public final static native long Options_getDuration(long jarg1, Options jarg1_, int jarg2);
    public final static native void Options_setDuration(long jarg1, Options jarg1_, int jarg2, long jarg3);
    /**
     * Object getters return a raw address as a long, which Options wraps in a new Java object.
     * Options checks for 0 only on the bitmap and projection getters.
     */
    public final static native long Options_getAmbientLightColor(long jarg1, Options jarg1_);
    /**
     * Object setters take the address in jarg2 and the Java object in jarg2_, the same
     * address-plus-reference pairing used for the Options wrapper.
     */
    public final static native void Options_setAmbientLightColor(long jarg1, Options jarg1_, long jarg2, Color jarg2_);
    public final static native long Options_getMainLightColor(long jarg1, Options jarg1_);
    public final static native void Options_setMainLightColor(long jarg1, Options jarg1_, long jarg2, Color jarg2_);
    public final static native long Options_getMainLightDirection(long jarg1, Options jarg1_);
    public final static native void Options_setMainLightDirection(long jarg1, Options jarg1_, long jarg2, MapVec jarg2_);
    /**
     * Enum values cross as the int from swigValue and come back through swigToEnum on the Java
     * side.
     */
    public final static native int Options_getRenderProjectionMode(long jarg1, Options jarg1_);
    public final static native void Options_setRenderProjectionMode(long jarg1, Options jarg1_, int jarg2);
    public final static native boolean Options_isClickTypeDetection(long jarg1, Options jarg1_);
    public final static native void Options_setClickTypeDetection(long jarg1, Options jarg1_, boolean jarg2);
    public final static native int Options_getTileDrawSize(long jarg1, Options jarg1_);
    public final static native void Options_setTileDrawSize(long jarg1, Options jarg1_, int jarg2);
    public final static native float Options_getDPI(long jarg1, Options jarg1_);
    public final static native void Options_setDPI(long jarg1, Options jarg1_, float jarg2);
    public final static native float Options_getDrawDistance(long jarg1, Options jarg1_);
    public final static native void Options_setDrawDistance(long jarg1, Options jarg1_, float jarg2);
    public final static native int Options_getFieldOfViewY(long jarg1, Options jarg1_);
    public final static native void Options_setFieldOfViewY(long jarg1, Options jarg1_, int jarg2);
    /**
     * For PanningMode the valid ints are 0, 1 and 2. Any other value returned here makes
     * PanningMode.swigToEnum throw IllegalArgumentException.
     */
    public final static native int Options_getPanningMode(long jarg1, Options jarg1_);
    public final static native void Options_setPanningMode(long jarg1, Options jarg1_, int jarg2);
    /**
     * PivotMode works the same way, with 0 and 1 as the valid ints.
     */
    public final static native int Options_getPivotMode(long jarg1, Options jarg1_);
    public final static native void Options_setPivotMode(long jarg1, Options jarg1_, int jarg2);
    public final static native boolean Options_isSeamlessPanning(long jarg1, Options jarg1_);
    public final static native void Options_setSeamlessPanning(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isRestrictedPanning(long jarg1, Options jarg1_);
    public final static native void Options_setRestrictedPanning(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isTiltGestureReversed(long jarg1, Options jarg1_);
    public final static native void Options_setTiltGestureReversed(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isZoomGestures(long jarg1, Options jarg1_);
    public final static native void Options_setZoomGestures(long jarg1, Options jarg1_, boolean jarg2);
    /**
     * Thread pool sizes pass as plain ints, and Java does not check them first.
     */
    public final static native int Options_getEnvelopeThreadPoolSize(long jarg1, Options jarg1_);
    public final static native void Options_setEnvelopeThreadPoolSize(long jarg1, Options jarg1_, int jarg2);
    public final static native int Options_getTileThreadPoolSize(long jarg1, Options jarg1_);
    public final static native void Options_setTileThreadPoolSize(long jarg1, Options jarg1_, int jarg2);
    public final static native long Options_getClearColor(long jarg1, Options jarg1_);
    public final static native void Options_setClearColor(long jarg1, Options jarg1_, long jarg2, Color jarg2_);
    public final static native long Options_getSkyColor(long jarg1, Options jarg1_);
    public final static native void Options_setSkyColor(long jarg1, Options jarg1_, long jarg2, Color jarg2_);
    /**
     * A 0 result becomes null in Options rather than a wrapper around 0.
     */
    public final static native long Options_getBackgroundBitmap(long jarg1, Options jarg1_);
    public final static native void Options_setBackgroundBitmap(long jarg1, Options jarg1_, long jarg2, Bitmap jarg2_);
    public final static native float Options_getWatermarkAlignmentX(long jarg1, Options jarg1_);
    public final static native void Options_setWatermarkAlignmentX(long jarg1, Options jarg1_, float jarg2);
    public final static native float Options_getWatermarkAlignmentY(long jarg1, Options jarg1_);
    public final static native void Options_setWatermarkAlignmentY(long jarg1, Options jarg1_, float jarg2);
    public final static native float Options_getWatermarkScale(long jarg1, Options jarg1_);
    public final static native void Options_setWatermarkScale(long jarg1, Options jarg1_, float jarg2);
    public final static native long Options_getWatermarkBitmap(long jarg1, Options jarg1_);
    public final static native void Options_setWatermarkBitmap(long jarg1, Options jarg1_, long jarg2, Bitmap jarg2_);
    public final static native long Options_getWatermarkPadding(long jarg1, Options jarg1_);
    public final static native void Options_setWatermarkPadding(long jarg1, Options jarg1_, long jarg2, ScreenPos jarg2_);
    public final static native boolean Options_isUserInput(long jarg1, Options jarg1_);
    public final static native void Options_setUserInput(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isKineticPan(long jarg1, Options jarg1_);
    public final static native void Options_setKineticPan(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isKineticRotation(long jarg1, Options jarg1_);
    public final static native void Options_setKineticRotation(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isKineticZoom(long jarg1, Options jarg1_);
    public final static native void Options_setKineticZoom(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isRotatable(long jarg1, Options jarg1_);
    public final static native void Options_setRotatable(long jarg1, Options jarg1_, boolean jarg2);
    /**
     * Options always wraps the addresses from the range and bounds getters, without checking them
     * for 0.
     */
    public final static native long Options_getTiltRange(long jarg1, Options jarg1_);
    public final static native void Options_setTiltRange(long jarg1, Options jarg1_, long jarg2, MapRange jarg2_);
    public final static native long Options_getZoomRange(long jarg1, Options jarg1_);
    public final static native void Options_setZoomRange(long jarg1, Options jarg1_, long jarg2, MapRange jarg2_);
    public final static native long Options_getPanBounds(long jarg1, Options jarg1_);
    public final static native void Options_setPanBounds(long jarg1, Options jarg1_, long jarg2, MapBounds jarg2_);
    public final static native long Options_getFocusPointOffset(long jarg1, Options jarg1_);
    public final static native void Options_setFocusPointOffset(long jarg1, Options jarg1_, long jarg2, ScreenPos jarg2_);
    /**
     * In Options, this address is checked for 0 and then handed to
     * Projection.swigCreatePolymorphicInstance.
     */
    public final static native long Options_getBaseProjection(long jarg1, Options jarg1_);
    public final static native void Options_setBaseProjection(long jarg1, Options jarg1_, long jarg2, Projection jarg2_);
    public final static native long Options_getPyramidExtent(long jarg1, Options jarg1_);
    public final static native void Options_setPyramidExtent(long jarg1, Options jarg1_, long jarg2, MapBounds jarg2_);
    public final static native void Options_setEnableSplitVertex(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_getEnableSplitVertex(long jarg1, Options jarg1_);
    public final static native void Options_setEnableMagnifier(long jarg1, Options jarg1_, boolean jarg2);
    public final static native boolean Options_isEnableMagnifier(long jarg1, Options jarg1_);
    public final static native boolean Options_isEnableMagnifierDisplayPos(long jarg1, Options jarg1_);
    public final static native void Options_setEnableMagnifierDisplayPos(long jarg1, Options jarg1_, boolean jarg2);
    public final static native void Options_setMagnifierSize(long jarg1, Options jarg1_, int jarg2);
    public final static native int Options_getMagnifierSize(long jarg1, Options jarg1_);
    /**
     * Magnifier scale is a double here, while the watermark scale, DPI, draw distance and
     * alignments are floats.
     */
    public final static native void Options_setMagnifierScale(long jarg1, Options jarg1_, double jarg2);
    public final static native double Options_getMagnifierScale(long jarg1, Options jarg1_);
    /**
     * Supplies the value behind Options.equals and hashCode. After delete, it is called with jarg1
     * equal to 0.
     */
    public final static native long Options_swigGetRawPtr(long jarg1, Options jarg1_);
}

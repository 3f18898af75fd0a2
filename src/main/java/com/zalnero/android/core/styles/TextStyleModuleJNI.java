/*
 * Declares the native calls for two value types that are only read after creation: TextMargins,
 * built from four ints and read back one side at a time, and TextStyle, which has only getters and
 * no constructor here. A style address therefore has to come from elsewhere, such as
 * TextStyleBuilder_buildStyle. Each getter pairs the native address with its Java wrapper, so the
 * wrapper stays reachable during the call.
 */
package com.zalnero.android.core.styles;

public class TextStyleModuleJNI {
	/**
	 * All four margins go in as ints and the getters return ints, while stroke and border widths
	 * on TextStyle are floats.
	 */
	public final static native long new_TextMargins(int jarg1, int jarg2, int jarg3, int jarg4);
	public final static native void delete_TextMargins(long jarg1);
	public final static native int TextMargins_getLeft(long jarg1, TextMargins jarg1_);
	public final static native int TextMargins_getTop(long jarg1, TextMargins jarg1_);
	public final static native int TextMargins_getRight(long jarg1, TextMargins jarg1_);
	public final static native int TextMargins_getBottom(long jarg1, TextMargins jarg1_);
	public final static native void delete_TextStyle(long jarg1);
	public final static native String TextStyle_getTextField(long jarg1, TextStyle jarg1_);
	public final static native boolean TextStyle_isBreakLines(long jarg1, TextStyle jarg1_);
	public final static native int TextStyle_getBreakLinesAlignment(long jarg1, TextStyle jarg1_);
	public final static native String TextStyle_getFontName(long jarg1, TextStyle jarg1_);
	public final static native float TextStyle_getFontSize(long jarg1, TextStyle jarg1_);
	/**
	 * Color and margin getters return native addresses that the caller still has to wrap.
	 */
	public final static native long TextStyle_getFontColor(long jarg1, TextStyle jarg1_);
	public final static native long TextStyle_getStrokeColor(long jarg1, TextStyle jarg1_);
	public final static native float TextStyle_getStrokeWidth(long jarg1, TextStyle jarg1_);
	public final static native long TextStyle_getBackgroundColor(long jarg1, TextStyle jarg1_);
	public final static native long TextStyle_getBorderColor(long jarg1, TextStyle jarg1_);
	public final static native float TextStyle_getBorderWidth(long jarg1, TextStyle jarg1_);
	public final static native long TextStyle_getTextMargins(long jarg1, TextStyle jarg1_);
	public final static native String TextStyle_swigGetClassName(long jarg1, TextStyle jarg1_);
        public final static native Object TextStyle_swigGetDirectorObject(long jarg1, TextStyle jarg1_);
        public final static native long TextStyle_SWIGSmartPtrUpcast(long jarg1);
        public final static native long TextMargins_swigGetRawPtr(long jarg1, TextMargins jarg1_);
        public final static native long TextStyle_swigGetRawPtr(long jarg1, TextStyle jarg1_);
}

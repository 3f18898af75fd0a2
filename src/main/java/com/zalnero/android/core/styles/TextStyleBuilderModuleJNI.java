/*
 * Declares the native entry points behind a text style builder: a builder is created empty or from
 * an existing TextStyle, filled through paired setters and getters, turned into a style by
 * buildStyle, and released with delete_TextStyleBuilder. Each instance method takes the builder's
 * native address followed by its Java wrapper. Passing the wrapper as a JNI argument keeps it
 * reachable, so it cannot be finalized and free the address mid-call. Colors and margins cross as
 * an address plus object pair. Values returned as long are raw native addresses that the caller
 * has to wrap itself.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;

public class TextStyleBuilderModuleJNI {
	public final static native long new_TextStyleBuilder__SWIG_0();
	/**
	 * The __SWIG_0 and __SWIG_1 suffixes keep the two constructor overloads apart, since native
	 * method names must be unique; this one starts from the given TextStyle's address, passed
	 * together with its wrapper.
	 */
	public final static native long new_TextStyleBuilder__SWIG_1(long jarg1, TextStyle jarg1_);
	public final static native void delete_TextStyleBuilder(long jarg1);
	public final static native void TextStyleBuilder_setTextField(long jarg1, TextStyleBuilder jarg1_, String jarg2);
	public final static native String TextStyleBuilder_getTextField(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setBreakLines(long jarg1, TextStyleBuilder jarg1_, boolean jarg2);
	public final static native boolean TextStyleBuilder_isBreakLines(long jarg1, TextStyleBuilder jarg1_);
	/**
	 * Alignment travels as a plain int, so any mapping to a Java type happens in the caller.
	 */
	public final static native void TextStyleBuilder_setBreakLinesAlignment(long jarg1, TextStyleBuilder jarg1_, int jarg2);
	public final static native int TextStyleBuilder_getBreakLinesAlignment(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setFontName(long jarg1, TextStyleBuilder jarg1_, String jarg2);
	public final static native String TextStyleBuilder_getFontName(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setFontSize(long jarg1, TextStyleBuilder jarg1_, float jarg2);
	public final static native float TextStyleBuilder_getFontSize(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setFontColor(long jarg1, TextStyleBuilder jarg1_, long jarg2, Color jarg2_);
	/**
	 * Color getters return an address, not a Color, so the wrapping code on the Java side decides
	 * who owns and frees it.
	 */
	public final static native long TextStyleBuilder_getFontColor(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setStrokeColor(long jarg1, TextStyleBuilder jarg1_, long jarg2, Color jarg2_);
	public final static native long TextStyleBuilder_getStrokeColor(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setStrokeWidth(long jarg1, TextStyleBuilder jarg1_, float jarg2);
	public final static native float TextStyleBuilder_getStrokeWidth(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setBackgroundColor(long jarg1, TextStyleBuilder jarg1_, long jarg2, Color jarg2_);
	public final static native long TextStyleBuilder_getBackgroundColor(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setBorderColor(long jarg1, TextStyleBuilder jarg1_, long jarg2, Color jarg2_);
	public final static native long TextStyleBuilder_getBorderColor(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setBorderWidth(long jarg1, TextStyleBuilder jarg1_, float jarg2);
	public final static native float TextStyleBuilder_getBorderWidth(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setTextMargins(long jarg1, TextStyleBuilder jarg1_, long jarg2, TextMargins jarg2_);
	public final static native long TextStyleBuilder_getTextMargins(long jarg1, TextStyleBuilder jarg1_);
	/**
	 * Returns the address of the built style as a long, in the same form the TextStyle getters
	 * expect as their first argument.
	 */
	public final static native long TextStyleBuilder_buildStyle(long jarg1, TextStyleBuilder jarg1_);
	/**
	 * Takes only an address, with no wrapper, unlike the instance methods above.
	 */
	public final static native long TextStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
        public final static native String TextStyleBuilder_swigGetClassName(long jarg1, TextStyleBuilder jarg1_);
        public final static native Object TextStyleBuilder_swigGetDirectorObject(long jarg1, TextStyleBuilder jarg1_);
        public final static native long TextStyleBuilder_swigGetRawPtr(long jarg1, TextStyleBuilder jarg1_);
}

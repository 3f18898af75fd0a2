/*
 * Wraps a native cartographic line symbol behind a handle and forwards its cap style, join style,
 * miter limit and validity accessors to kernelJNI. Enum values cross the boundary as ints through
 * swigValue and swigToEnum. Static helpers test and perform a downcast from a template line symbol
 * handle.
 */
package com.zalnero.kernel;

public class GsCartographicLineSymbol extends GsTemplateLineSymbol {
	private transient long swigCPtr;

	public GsCartographicLineSymbol(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsCartographicLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsCartographicLineSymbol obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * The release order matches the canvas: free the native symbol if owned, zero the handle, then
	 * let the base class release its part.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCartographicLineSymbol(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Each public constructor creates a new native symbol and takes ownership of it, so delete or
	 * finalize frees it.
	 */
	public GsCartographicLineSymbol() {
		this(kernelJNI.new_GsCartographicLineSymbol__SWIG_0(), true);
	}

	public GsCartographicLineSymbol(GsColor color, double d) {
		this(kernelJNI.new_GsCartographicLineSymbol__SWIG_1(GsColor.getCPtr(color), d), true);
	}

	public GsCartographicLineSymbol(GsColor color) {
		this(kernelJNI.new_GsCartographicLineSymbol__SWIG_2(GsColor.getCPtr(color)), true);
	}

	public GsLineCapStyle CapStyle() {
		return GsLineCapStyle.swigToEnum(kernelJNI.GsCartographicLineSymbol_CapStyle__SWIG_0(swigCPtr));
	}

	public void CapStyle(GsLineCapStyle aType) {
		// A null aType throws NullPointerException at aType.swigValue(), before any native call.
		kernelJNI.GsCartographicLineSymbol_CapStyle__SWIG_1(swigCPtr, aType.swigValue());
	}

	public GsLineJoinStyle JoinStyle() {
		return GsLineJoinStyle.swigToEnum(kernelJNI.GsCartographicLineSymbol_JoinStyle__SWIG_0(swigCPtr));
	}

	public void JoinStyle(GsLineJoinStyle aStyle) {
		kernelJNI.GsCartographicLineSymbol_JoinStyle__SWIG_1(swigCPtr, aStyle.swigValue());
	}

	public double MiterLimit() {
		return kernelJNI.GsCartographicLineSymbol_MiterLimit__SWIG_0(swigCPtr);
	}

	public void MiterLimit(double dMiterLimit) {
		kernelJNI.GsCartographicLineSymbol_MiterLimit__SWIG_1(swigCPtr, dMiterLimit);
	}

	public boolean IsValid() {
		return kernelJNI.GsCartographicLineSymbol_IsValid(swigCPtr);
	}

	/**
	 * The native side inspects from_obj's handle. A null from_obj is sent as handle 0.
	 */
	public static boolean CanDowncast(GsTemplateLineSymbol from_obj) {
		return kernelJNI.GsCartographicLineSymbol_CanDowncast(GsTemplateLineSymbol.getCPtr(from_obj));
	}

	/**
	 * Returns null when the native call gives handle 0. Otherwise the new wrapper is marked as
	 * owner, so its delete calls delete_GsCartographicLineSymbol on that handle.
	 */
	public static GsCartographicLineSymbol DowncastTo(GsTemplateLineSymbol from_obj) {
		long cPtr = kernelJNI.GsCartographicLineSymbol_DowncastTo(GsTemplateLineSymbol.getCPtr(from_obj));
		return (cPtr == 0) ? null : new GsCartographicLineSymbol(cPtr, true);
	}
}

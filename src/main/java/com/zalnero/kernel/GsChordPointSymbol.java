/*
 * Wraps a native chord point symbol described by ellipse parameters (long axis, short axis,
 * rotation) and a start and end angle. Each accessor forwards to kernelJNI over the symbol's
 * handle. Getter and setter pairs are overloads that differ only by whether a value is passed.
 */
package com.zalnero.kernel;

public class GsChordPointSymbol extends GsSurfacePointSymbol {
	private transient long swigCPtr;

	public GsChordPointSymbol(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsChordPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsChordPointSymbol obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsChordPointSymbol(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * The three arrays are handed to the native call as they are. Their lengths are not checked
	 * here.
	 */
	public void EllipseParameter(double[] longAxis, double[] shortAxis, double[] rotation) {
		kernelJNI.GsChordPointSymbol_EllipseParameter__SWIG_0(swigCPtr, longAxis, shortAxis, rotation);
	}

	public void EllipseParameter(double longAxis, double shortAxis, double rotation) {
		kernelJNI.GsChordPointSymbol_EllipseParameter__SWIG_1(swigCPtr, longAxis, shortAxis, rotation);
	}

	/**
	 * This two-argument overload has its own native entry point and passes no rotation.
	 */
	public void EllipseParameter(double longAxis, double shortAxis) {
		kernelJNI.GsChordPointSymbol_EllipseParameter__SWIG_2(swigCPtr, longAxis, shortAxis);
	}

	public double LongAxis() {
		return kernelJNI.GsChordPointSymbol_LongAxis__SWIG_0(swigCPtr);
	}

	public double ShortAxis() {
		return kernelJNI.GsChordPointSymbol_ShortAxis__SWIG_0(swigCPtr);
	}

	public void LongAxis(double dLongAxis) {
		kernelJNI.GsChordPointSymbol_LongAxis__SWIG_1(swigCPtr, dLongAxis);
	}

	public void ShortAxis(double dShortAxis) {
		kernelJNI.GsChordPointSymbol_ShortAxis__SWIG_1(swigCPtr, dShortAxis);
	}

	/**
	 * Always wrapped as an owned GsBox, with no check for a 0 handle.
	 */
	public GsBox Envelope() {
		return new GsBox(kernelJNI.GsChordPointSymbol_Envelope(swigCPtr), true);
	}

	/**
	 * Both public constructors create a new native symbol that this wrapper owns, so delete frees
	 * it.
	 */
	public GsChordPointSymbol() {
		this(kernelJNI.new_GsChordPointSymbol__SWIG_0(), true);
	}

	public GsChordPointSymbol(double longAxis, double shortAxis) {
		this(kernelJNI.new_GsChordPointSymbol__SWIG_1(longAxis, shortAxis), true);
	}

	public double StartAngle() {
		return kernelJNI.GsChordPointSymbol_StartAngle__SWIG_0(swigCPtr);
	}

	public void StartAngle(double dStartAngle) {
		kernelJNI.GsChordPointSymbol_StartAngle__SWIG_1(swigCPtr, dStartAngle);
	}

	public double EndAngle() {
		return kernelJNI.GsChordPointSymbol_EndAngle__SWIG_0(swigCPtr);
	}

	public void EndAngle(double dEndAngle) {
		kernelJNI.GsChordPointSymbol_EndAngle__SWIG_1(swigCPtr, dEndAngle);
	}

	/**
	 * Only a setter for Size exists in this class, forwarded unchanged.
	 */
	public void Size(double dSize) {
		kernelJNI.GsChordPointSymbol_Size(swigCPtr, dSize);
	}

	public static boolean CanDowncast(GsSurfacePointSymbol from_obj) {
		return kernelJNI.GsChordPointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(from_obj));
	}

	/**
	 * Returns null on a 0 handle. Otherwise the wrapper is created with ownership true, so
	 * deleting it frees the native symbol.
	 */
	public static GsChordPointSymbol DowncastTo(GsSurfacePointSymbol from_obj) {
		long cPtr = kernelJNI.GsChordPointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(from_obj));
		return (cPtr == 0) ? null : new GsChordPointSymbol(cPtr, true);
	}
}

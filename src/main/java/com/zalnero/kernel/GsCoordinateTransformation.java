/*
 * Wraps a native coordinate transformation that is also a GsRefObject; the three Transformation
 * overloads pass Java coordinate arrays, a start index and a count straight to native code and
 * return its success flag.
 */
package com.zalnero.kernel;

public class GsCoordinateTransformation extends GsRefObject {
	private transient long swigCPtr;

	/**
	 * The superclass gets the upcast pointer; the typed pointer stays here for the transformation
	 * calls.
	 */
	public GsCoordinateTransformation(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsCoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsCoordinateTransformation obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCoordinateTransformation(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Takes separate X, Y and Z arrays; a two-array form and a single-array form follow.
	 */
	public boolean Transformation(double[] geoX, double[] geoY, double[] geoZ, int nStartPos, int nCount) {
		return kernelJNI.GsCoordinateTransformation_Transformation__SWIG_0(swigCPtr, geoX, geoY, geoZ, nStartPos, nCount);
	}

	public boolean Transformation(double[] geoX, double[] geoY, int nStartPos, int nCount) {
		return kernelJNI.GsCoordinateTransformation_Transformation__SWIG_1(swigCPtr, geoX, geoY, nStartPos, nCount);
	}

	public boolean Transformation(double[] geoPoint, int nStartPos, int nCount) {
		return kernelJNI.GsCoordinateTransformation_Transformation__SWIG_2(swigCPtr, geoPoint, nStartPos, nCount);
	}

}

/*
 * Wraps a native precision object that is also a GsRefObject: the constructor hands the upcast
 * pointer to the superclass and keeps the typed pointer for its own native call.
 */
package com.zalnero.kernel;

public class GsCoordinatePrecision extends GsRefObject {
	private transient long swigCPtr;

	public GsCoordinatePrecision(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsCoordinatePrecision_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsCoordinatePrecision obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees the typed object first, then lets the superclass release its part.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCoordinatePrecision(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public double PrecisionToCoordinatePrecision(double dEpsilon, double dMaximumEpsilon, double dScale) {
		return kernelJNI.GsCoordinatePrecision_PrecisionToCoordinatePrecision(swigCPtr, dEpsilon, dMaximumEpsilon, dScale);
	}
}

/*
 * Wraps a native factory for web geodatabases, owned by this object when built by the no-argument
 * constructor. Two static helpers check a general factory and convert it to this type.
 */
package com.zalnero.kernel;

public class GsWebGeoDatabaseFactory extends GsGeoDatabaseFactory {
	private transient long swigCPtr;

	public GsWebGeoDatabaseFactory(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsWebGeoDatabaseFactory_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsWebGeoDatabaseFactory obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsWebGeoDatabaseFactory(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public GsWebGeoDatabaseFactory() {
		this(kernelJNI.new_GsWebGeoDatabaseFactory(), true);
	}

	public static boolean CanDowncast(GsGeoDatabaseFactory pSource) {
		// Asks the native side whether the source factory is of this type. A null source is passed
		// as address 0.
		return kernelJNI.GsWebGeoDatabaseFactory_CanDowncast(GsGeoDatabaseFactory.getCPtr(pSource));
	}

	public static GsWebGeoDatabaseFactory DowncastTo(GsGeoDatabaseFactory pSource) {
		long cPtr = kernelJNI.GsWebGeoDatabaseFactory_DowncastTo(GsGeoDatabaseFactory.getCPtr(pSource));
		// Zero maps to null. Otherwise the result is built with true, so the returned wrapper owns
		// its native reference and frees it on delete.
		return (cPtr == 0) ? null : new GsWebGeoDatabaseFactory(cPtr, true);
	}
}

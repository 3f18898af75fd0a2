/*
 * Wraps a native WTFS tile URI parser. The String constructor has the native side build it and
 * this object owns it. Both format methods return strings produced natively from the held pointer.
 */
package com.zalnero.kernel;

/** WTFS web tile service uri parser */
public class GsWTFSUriParser extends GsGeoTileUriParser {
	private transient long swigCPtr;

	public GsWTFSUriParser(long cPtr, boolean cMemoryOwn) {
		// The base gets the upcast address, while swigCPtr keeps the WTFS address that the format
		// calls need.
		super(kernelJNI.GsWTFSUriParser_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsWTFSUriParser obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsWTFSUriParser(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public GsWTFSUriParser(String wtfsUri) {
		this(kernelJNI.new_GsWTFSUriParser(wtfsUri), true);
	}

	public String FormatUri() {
		return kernelJNI.GsWTFSUriParser_FormatUri(swigCPtr);
	}

	public String FormatIconUri() {
		return kernelJNI.GsWTFSUriParser_FormatIconUri(swigCPtr);
	}
}

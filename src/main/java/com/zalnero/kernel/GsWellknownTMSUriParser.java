/*
 * Wraps a native TMS parser preset for a well-known web tile service chosen by enum. The
 * constructor passes the service's integer code to native code, which owns the built parser
 * through this object. The layer, extent, level, pyramid and spatial reference queries all read
 * from that parser.
 */
package com.zalnero.kernel;

public class GsWellknownTMSUriParser extends GsTMSUriParser {
	private transient long swigCPtr;

	public GsWellknownTMSUriParser(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsWellknownTMSUriParser_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsWellknownTMSUriParser obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsWellknownTMSUriParser(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public GsWellknownTMSUriParser(GsWellknownWebTileService eService) {
		// Sends the integer code, not the ordinal: eAmapVectorWebMercator sends 100. A null
		// eService throws NullPointerException before any native call.
		this(kernelJNI.new_GsWellknownTMSUriParser(eService.swigValue()), true);
	}

	public String FormatUri() {
		return kernelJNI.GsWellknownTMSUriParser_FormatUri(swigCPtr);
	}

	public String LayerName() {
		return kernelJNI.GsWellknownTMSUriParser_LayerName(swigCPtr);
	}

	public GsBox LayerExtent() {
		// Owning wrapper: the returned box frees its native copy on delete.
		return new GsBox(kernelJNI.GsWellknownTMSUriParser_LayerExtent(swigCPtr), true);
	}

	public int TopLevel() {
		return kernelJNI.GsWellknownTMSUriParser_TopLevel(swigCPtr);
	}

	public int BottomLevel() {
		return kernelJNI.GsWellknownTMSUriParser_BottomLevel(swigCPtr);
	}

	public GsPyramid Pyramid() {
		long cPtr = kernelJNI.GsWellknownTMSUriParser_Pyramid(swigCPtr);
		// Null for address 0. Otherwise the wrapper is non-owning, so the pyramid stays owned
		// natively.
		return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
	}

	public GsSpatialReference SpatialReference() {
		long cPtr = kernelJNI.GsWellknownTMSUriParser_SpatialReference(swigCPtr);
		return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
	}
}

/*
 * Wraps a native WMTS URI parser: each method passes the held native pointer to a kernelJNI
 * function and turns the result into a Java string, int, boolean or wrapper object. The String
 * constructor has the native side create the parser from the URI, and this object owns it until
 * delete runs, either called directly or from finalize. Wrappers built with true own their native
 * object and free it on their own delete, while those built with false only view native memory
 * held elsewhere.
 */
package com.zalnero.kernel;

/** OGC WMTS */
public class GsWMTSUriParser extends GsTMSUriParser {
	/**
	 * Native address of the WMTS parser itself. The base class keeps the upcast address, which can
	 * differ. This one drops to 0 once delete has run.
	 */
	private transient long swigCPtr;

	public GsWMTSUriParser(long cPtr, boolean cMemoryOwn) {
		// The base receives the address converted to its own type, plus the ownership flag, so
		// inherited methods act on the same native object.
		super(kernelJNI.GsWMTSUriParser_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsWMTSUriParser obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Clearing the flag before the native free means a second delete, or finalize
				// after an explicit delete, frees nothing twice.
				swigCMemOwn = false;
				kernelJNI.delete_GsWMTSUriParser(swigCPtr);
			}
			swigCPtr = 0;
		}
		// The inherited ownership flag is already false here, so the base only resets its own
		// pointer and does not free again.
		super.delete();
	}

	public GsWMTSUriParser(String wmtsUri) {
		this(kernelJNI.new_GsWMTSUriParser(wmtsUri), true);
	}

	public String FormatUri() {
		return kernelJNI.GsWMTSUriParser_FormatUri(swigCPtr);
	}

	public String LayerName() {
		return kernelJNI.GsWMTSUriParser_LayerName__SWIG_0(swigCPtr);
	}

	public GsBox LayerExtent() {
		// Built with true, so the returned box owns its native copy and frees it on its own delete
		// or finalize.
		return new GsBox(kernelJNI.GsWMTSUriParser_LayerExtent(swigCPtr), true);
	}

	public int TopLevel() {
		return kernelJNI.GsWMTSUriParser_TopLevel(swigCPtr);
	}

	public int BottomLevel() {
		return kernelJNI.GsWMTSUriParser_BottomLevel(swigCPtr);
	}

	public GsPyramid Pyramid() {
		long cPtr = kernelJNI.GsWMTSUriParser_Pyramid(swigCPtr);
		// A zero address maps to null. Otherwise the wrapper is built with false, so deleting it
		// never frees the pyramid, which stays under native ownership.
		return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
	}

	public GsSpatialReference SpatialReference() {
		long cPtr = kernelJNI.GsWMTSUriParser_SpatialReference(swigCPtr);
		return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
	}

	public GsLayerProperty LayerProperty(String name) {
		// Returns an owning wrapper for the named layer's properties; what an unknown name yields
		// is decided natively.
		return new GsLayerProperty(kernelJNI.GsWMTSUriParser_LayerProperty(swigCPtr, name), true);
	}

	public boolean LayerName(String sLayerName) {
		return kernelJNI.GsWMTSUriParser_LayerName__SWIG_1(swigCPtr, sLayerName);
	}

	public GsStringVector AllLayerName() {
		return new GsStringVector(kernelJNI.GsWMTSUriParser_AllLayerName(swigCPtr), true);
	}

	public boolean CurrentTileMatrixSet(String sMatrixSetName) {
		return kernelJNI.GsWMTSUriParser_CurrentTileMatrixSet__SWIG_0(swigCPtr, sMatrixSetName);
	}

	public String CurrentTileMatrixSet() {
		return kernelJNI.GsWMTSUriParser_CurrentTileMatrixSet__SWIG_1(swigCPtr);
	}

	public boolean CurrentLayerStyle(String sStyleName) {
		return kernelJNI.GsWMTSUriParser_CurrentLayerStyle__SWIG_0(swigCPtr, sStyleName);
	}

	public String CurrentLayerStyle() {
		return kernelJNI.GsWMTSUriParser_CurrentLayerStyle__SWIG_1(swigCPtr);
	}

	public boolean CurrentImageFormat(String sFormatName) {
		return kernelJNI.GsWMTSUriParser_CurrentImageFormat__SWIG_0(swigCPtr, sFormatName);
	}

	public String CurrentImageFormat() {
		return kernelJNI.GsWMTSUriParser_CurrentImageFormat__SWIG_1(swigCPtr);
	}

	public GsStringVector Styles() {
		return new GsStringVector(kernelJNI.GsWMTSUriParser_Styles(swigCPtr), true);
	}

	public GsStringVector ImageFormats() {
		return new GsStringVector(kernelJNI.GsWMTSUriParser_ImageFormats(swigCPtr), true);
	}

	public GsStringVector TileMatrixSets() {
		return new GsStringVector(kernelJNI.GsWMTSUriParser_TileMatrixSets(swigCPtr), true);
	}

	/**
	 * Per-layer record whose fields live in a native struct; each getter and setter goes straight
	 * through kernelJNI to that struct.
	 */
	public static class GsLayerProperty {
		private transient long swigCPtr;
		protected transient boolean swigCMemOwn;

		public GsLayerProperty(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		public static long getCPtr(GsLayerProperty obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}

		protected void finalize() {
			delete();
		}

		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					kernelJNI.delete_GsWMTSUriParser_GsLayerProperty(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		public void setLayerName(String value) {
			kernelJNI.GsWMTSUriParser_GsLayerProperty_LayerName_set(swigCPtr, value);
		}

		public String getLayerName() {
			return kernelJNI.GsWMTSUriParser_GsLayerProperty_LayerName_get(swigCPtr);
		}

		public void setLayerStyles(GsStringVector value) {
			kernelJNI.GsWMTSUriParser_GsLayerProperty_LayerStyles_set(swigCPtr, GsStringVector.getCPtr(value));
		}

		public GsStringVector getLayerStyles() {
			long cPtr = kernelJNI.GsWMTSUriParser_GsLayerProperty_LayerStyles_get(swigCPtr);
			// Non-owning view of the field inside the native struct, so deleting it leaves the
			// field intact; null when the address is 0.
			return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
		}

		public void setTileMatrixSets(GsStringVector value) {
			kernelJNI.GsWMTSUriParser_GsLayerProperty_TileMatrixSets_set(swigCPtr, GsStringVector.getCPtr(value));
		}

		public GsStringVector getTileMatrixSets() {
			long cPtr = kernelJNI.GsWMTSUriParser_GsLayerProperty_TileMatrixSets_get(swigCPtr);
			return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
		}

		public void setImageFormat(GsStringVector value) {
			kernelJNI.GsWMTSUriParser_GsLayerProperty_ImageFormat_set(swigCPtr, GsStringVector.getCPtr(value));
		}

		public GsStringVector getImageFormat() {
			long cPtr = kernelJNI.GsWMTSUriParser_GsLayerProperty_ImageFormat_get(swigCPtr);
			return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
		}

		public void setExtent(GsBox value) {
			kernelJNI.GsWMTSUriParser_GsLayerProperty_Extent_set(swigCPtr, GsBox.getCPtr(value));
		}

		public GsBox getExtent() {
			long cPtr = kernelJNI.GsWMTSUriParser_GsLayerProperty_Extent_get(swigCPtr);
			return (cPtr == 0) ? null : new GsBox(cPtr, false);
		}

		public void setBoundingBox(GsBox value) {
			kernelJNI.GsWMTSUriParser_GsLayerProperty_BoundingBox_set(swigCPtr, GsBox.getCPtr(value));
		}

		public GsBox getBoundingBox() {
			long cPtr = kernelJNI.GsWMTSUriParser_GsLayerProperty_BoundingBox_get(swigCPtr);
			return (cPtr == 0) ? null : new GsBox(cPtr, false);
		}

		public GsLayerProperty() {
			this(kernelJNI.new_GsWMTSUriParser_GsLayerProperty(), true);
		}
	}
}

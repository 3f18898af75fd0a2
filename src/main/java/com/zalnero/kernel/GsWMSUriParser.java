/*
 * Parses and edits a WMS request description built from a uri string, optionally with a GsPyramid,
 * and extends GsTMSUriParser, which receives the upcast handle. Most properties come as overloaded
 * pairs: the no-argument form reads and the one-argument form writes through kernelJNI. FormatUri
 * returns a String from kernelJNI. Ownership of returned objects differs: LayerExtent,
 * GetMapFormatVector and LayersVector return owning wrappers, while Pyramid and SpatialReference
 * return non-owning wrappers or null.
 */
package com.zalnero.kernel;

public class GsWMSUriParser extends GsTMSUriParser {
    private transient long swigCPtr;

    public GsWMSUriParser(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWMSUriParser_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWMSUriParser obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * swigCMemOwn is cleared before chaining to GsTMSUriParser.delete, so that call sees the flag
     * already false.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWMSUriParser(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWMSUriParser(String uri, GsPyramid pyramid) {
        // A null pyramid is passed as 0L, the same value getCPtr gives for a deleted wrapper.
        this(kernelJNI.new_GsWMSUriParser__SWIG_0(uri, GsPyramid.getCPtr(pyramid)), true);
    }

    public GsWMSUriParser(String uri) {
        this(kernelJNI.new_GsWMSUriParser__SWIG_1(uri), true);
    }

    public String Format() {
        return kernelJNI.GsWMSUriParser_Format__SWIG_0(this.swigCPtr);
    }

    public void Format(String format) {
        kernelJNI.GsWMSUriParser_Format__SWIG_1(this.swigCPtr, format);
    }

    public String CRS() {
        return kernelJNI.GsWMSUriParser_CRS__SWIG_0(this.swigCPtr);
    }

    public void CRS(String crs) {
        kernelJNI.GsWMSUriParser_CRS__SWIG_1(this.swigCPtr, crs);
    }

    public String Version() {
        return kernelJNI.GsWMSUriParser_Version__SWIG_0(this.swigCPtr);
    }

    public void Version(String version) {
        kernelJNI.GsWMSUriParser_Version__SWIG_1(this.swigCPtr, version);
    }

    public String LayerName() {
        return kernelJNI.GsWMSUriParser_LayerName__SWIG_0(this.swigCPtr);
    }

    public void LayerName(String layerName) {
        kernelJNI.GsWMSUriParser_LayerName__SWIG_1(this.swigCPtr, layerName);
    }

    public String StyleName() {
        return kernelJNI.GsWMSUriParser_StyleName__SWIG_0(this.swigCPtr);
    }

    public void StyleName(String styleName) {
        kernelJNI.GsWMSUriParser_StyleName__SWIG_1(this.swigCPtr, styleName);
    }

    public GsBox LayerExtent() {
        // Unlike the other object getters, this GsBox is created with its ownership flag set to
        // true, and no check for 0L is made.
        return new GsBox(kernelJNI.GsWMSUriParser_LayerExtent(this.swigCPtr), true);
    }

    public int TopLevel() {
        return kernelJNI.GsWMSUriParser_TopLevel(this.swigCPtr);
    }

    public int BottomLevel() {
        return kernelJNI.GsWMSUriParser_BottomLevel(this.swigCPtr);
    }

    public GsPyramid Pyramid() {
        long cPtr = kernelJNI.GsWMSUriParser_Pyramid__SWIG_0(this.swigCPtr);
        // Returns null for a 0L handle; otherwise the GsPyramid is marked non-owning.
        return cPtr == 0L?null:new GsPyramid(cPtr, false);
    }

    public void Pyramid(GsPyramid value) {
        kernelJNI.GsWMSUriParser_Pyramid__SWIG_1(this.swigCPtr, GsPyramid.getCPtr(value));
    }

    public GsSpatialReference SpatialReference() {
        long cPtr = kernelJNI.GsWMSUriParser_SpatialReference(this.swigCPtr);
        return cPtr == 0L?null:new GsSpatialReference(cPtr, false);
    }

    public String FormatUri() {
        return kernelJNI.GsWMSUriParser_FormatUri(this.swigCPtr);
    }

    public GsStringVector GetMapFormatVector() {
        // Each call wraps the returned handle in a GsStringVector marked as owning it.
        return new GsStringVector(kernelJNI.GsWMSUriParser_GetMapFormatVector(this.swigCPtr), true);
    }

    public GsWMSLayerInformationVector LayersVector() {
        // The returned vector owns its handle, and get on it in turn hands out owning
        // GsWMSLayerInformation wrappers.
        return new GsWMSLayerInformationVector(kernelJNI.GsWMSUriParser_LayersVector(this.swigCPtr), true);
    }
}

/*
 * Holds one layer's description as fields of an object behind swigCPtr. Name, Title and CRS are
 * strings, Extent is a GsBox and Styles is a GsStringVector, and each is read and written through
 * a kernelJNI get and set pair. The object-valued getters return wrappers that are not marked as
 * owning, while the no-argument constructor creates an owned object.
 */
package com.zalnero.kernel;

public class GsWMSLayerInformation {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public GsWMSLayerInformation(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWMSLayerInformation obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWMSLayerInformation(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setName(String value) {
        kernelJNI.GsWMSLayerInformation_Name_set(this.swigCPtr, value);
    }

    public String getName() {
        return kernelJNI.GsWMSLayerInformation_Name_get(this.swigCPtr);
    }

    public void setTitle(String value) {
        kernelJNI.GsWMSLayerInformation_Title_set(this.swigCPtr, value);
    }

    public String getTitle() {
        return kernelJNI.GsWMSLayerInformation_Title_get(this.swigCPtr);
    }

    public void setExtent(GsBox value) {
        // Only the handle of value is passed, so a null value becomes 0L.
        kernelJNI.GsWMSLayerInformation_Extent_set(this.swigCPtr, GsBox.getCPtr(value));
    }

    public GsBox getExtent() {
        long cPtr = kernelJNI.GsWMSLayerInformation_Extent_get(this.swigCPtr);
        // Returns null for a 0L handle; otherwise the GsBox wrapper is created with its ownership
        // flag set to false.
        return cPtr == 0L?null:new GsBox(cPtr, false);
    }

    public void setStyles(GsStringVector value) {
        kernelJNI.GsWMSLayerInformation_Styles_set(this.swigCPtr, GsStringVector.getCPtr(value));
    }

    public GsStringVector getStyles() {
        long cPtr = kernelJNI.GsWMSLayerInformation_Styles_get(this.swigCPtr);
        // Like getExtent, this returns null on 0L and otherwise a GsStringVector that is not
        // marked as owning.
        return cPtr == 0L?null:new GsStringVector(cPtr, false);
    }

    public void setCRS(String value) {
        kernelJNI.GsWMSLayerInformation_CRS_set(this.swigCPtr, value);
    }

    public String getCRS() {
        return kernelJNI.GsWMSLayerInformation_CRS_get(this.swigCPtr);
    }

    public GsWMSLayerInformation() {
        this(kernelJNI.new_GsWMSLayerInformation(), true);
    }
}

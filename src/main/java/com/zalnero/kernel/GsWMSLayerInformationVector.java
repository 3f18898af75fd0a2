/*
 * Wraps a list of layer descriptions behind swigCPtr and forwards add, size, clear, empty, get and
 * set to kernelJNI, passing elements as handles from GsWMSLayerInformation.getCPtr. delete frees
 * the list only when swigCMemOwn is true, and does nothing once swigCPtr is 0L.
 */
package com.zalnero.kernel;

public class GsWMSLayerInformationVector {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public GsWMSLayerInformationVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWMSLayerInformationVector obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWMSLayerInformationVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public GsWMSLayerInformationVector() {
        this(kernelJNI.new_GsWMSLayerInformationVector(), true);
    }

    public void add(GsWMSLayerInformation value) {
        kernelJNI.GsWMSLayerInformationVector_add(this.swigCPtr, GsWMSLayerInformation.getCPtr(value));
    }

    public long size() {
        return kernelJNI.GsWMSLayerInformationVector_size(this.swigCPtr);
    }

    public void clear() {
        kernelJNI.GsWMSLayerInformationVector_clear(this.swigCPtr);
    }

    public boolean empty() {
        return kernelJNI.GsWMSLayerInformationVector_empty(this.swigCPtr);
    }

    public GsWMSLayerInformation get(int index) {
        // Each call wraps the returned handle in a new GsWMSLayerInformation marked as owning it,
        // so every wrapper obtained this way runs delete_GsWMSLayerInformation when it is deleted
        // or finalized.
        return new GsWMSLayerInformation(kernelJNI.GsWMSLayerInformationVector_get(this.swigCPtr, index), true);
    }

    public void set(int index, GsWMSLayerInformation value) {
        // A null value is sent as 0L.
        kernelJNI.GsWMSLayerInformationVector_set(this.swigCPtr, index, GsWMSLayerInformation.getCPtr(value));
    }
}

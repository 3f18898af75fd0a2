/*
 * Reads geometries from binary input by forwarding to kernelJNI: the reader is built empty or over
 * a GsByteBuffer, Begin passes a byte array and a start offset, and Read returns each result as a
 * GsGeometry.
 */
package com.zalnero.kernel;

public class GsWKBOGCReader extends GsOGCReader {
    private transient long swigCPtr;

    public GsWKBOGCReader(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWKBOGCReader_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWKBOGCReader obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWKBOGCReader(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWKBOGCReader() {
        this(kernelJNI.new_GsWKBOGCReader__SWIG_0(), true);
    }

    public GsWKBOGCReader(GsByteBuffer buf) {
        this(kernelJNI.new_GsWKBOGCReader__SWIG_1(GsByteBuffer.getCPtr(buf)), true);
    }

    /**
     * buffer and offset go straight through to kernelJNI; this side makes no bounds check.
     */
    public void Begin(byte[] buffer, int offset) {
        kernelJNI.GsWKBOGCReader_Begin(this.swigCPtr, buffer, offset);
    }

    public GsGeometry Read() {
        long cPtr = kernelJNI.GsWKBOGCReader_Read(this.swigCPtr);
        // A 0L handle becomes null; otherwise the GsGeometry is created with its ownership flag
        // set to true.
        return cPtr == 0L?null:new GsGeometry(cPtr, true);
    }
}

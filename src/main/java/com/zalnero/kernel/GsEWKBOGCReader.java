/*
 * Wraps a native reader built either with no arguments or over a GsByteBuffer. Read asks native
 * code for a geometry and returns it in an owning wrapper.
 */
package com.zalnero.kernel;

public class GsEWKBOGCReader extends GsWKBOGCReader {
    private transient long swigCPtr;

    public GsEWKBOGCReader(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsEWKBOGCReader_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsEWKBOGCReader obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                kernelJNI.delete_GsEWKBOGCReader(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GsEWKBOGCReader() {
        this(kernelJNI.new_GsEWKBOGCReader__SWIG_0(), true);
    }

    public GsEWKBOGCReader(GsByteBuffer buffer) {
        // A null buffer passes a zero pointer to the native constructor.
        this(kernelJNI.new_GsEWKBOGCReader__SWIG_1(GsByteBuffer.getCPtr(buffer)), true);
    }

    public GsGeometry Read() {
        long ptr = kernelJNI.GsEWKBOGCReader_Read(this.swigCPtr);
        // Zero becomes null; any other result is wrapped with ownership, so the caller must delete
        // the geometry or leave it to finalize.
        return ptr == 0 ? null : new GsGeometry(ptr, true);
    }
}

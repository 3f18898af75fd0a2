/*
 * Turns a text string into a geometry through native code. The string goes to the native
 * constructor, and Read returns the result.
 */
package com.zalnero.kernel;

public class GsEWKTOGCReader extends GsWKTOGCReader {
    private transient long swigCPtr;

    public GsEWKTOGCReader(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsEWKTOGCReader_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsEWKTOGCReader obj) {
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
                kernelJNI.delete_GsEWKTOGCReader(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GsEWKTOGCReader(String wkt) {
        // The string is handed straight to kernelJNI; nothing here checks it for null or empty.
        this(kernelJNI.new_GsEWKTOGCReader(wkt), true);
    }

    public GsGeometry Read() {
        long ptr = kernelJNI.GsEWKTOGCReader_Read(this.swigCPtr);
        // Zero becomes null; any other pointer is wrapped with ownership, so the caller is
        // responsible for deleting the geometry.
        return ptr == 0 ? null : new GsGeometry(ptr, true);
    }
}

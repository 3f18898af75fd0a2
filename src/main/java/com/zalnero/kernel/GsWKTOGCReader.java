/*
 * Reads geometries from text: the constructor and Begin both hand a wkt String to kernelJNI.
 * delete frees this level when it owns the object and then chains to GsOGCReader.delete, which was
 * given the upcast handle.
 */
package com.zalnero.kernel;

public class GsWKTOGCReader extends GsOGCReader {
    private transient long swigCPtr;

    public GsWKTOGCReader(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWKTOGCReader_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWKTOGCReader obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWKTOGCReader(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWKTOGCReader(String wkt) {
        this(kernelJNI.new_GsWKTOGCReader(wkt), true);
    }

    public void Begin(String wkt) {
        // Unlike the constructor, Begin passes the new wkt text to the existing object instead of
        // creating another one.
        kernelJNI.GsWKTOGCReader_Begin(this.swigCPtr, wkt);
    }
}

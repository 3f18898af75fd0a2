/*
 * Wraps a coordinate transformation beneath GsCoordinateTransformation: the constructor hands the
 * upcast handle to the parent and keeps the original in its private swigCPtr. delete frees this
 * level through kernelJNI when it owns the object and then chains to the parent's delete.
 * CanDowncast and DowncastTo map a GsCoordinateTransformation to this type.
 */
package com.zalnero.kernel;

public class GsWGS84ToGCJ02CoordinateTransformation extends GsCoordinateTransformation {
    private transient long swigCPtr;

    public GsWGS84ToGCJ02CoordinateTransformation(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWGS84ToGCJ02CoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWGS84ToGCJ02CoordinateTransformation obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * super.delete() runs on every call, even when swigCPtr is already 0L, so the parent level
     * always gets its own chance to clear its handle.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWGS84ToGCJ02CoordinateTransformation(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWGS84ToGCJ02CoordinateTransformation() {
        this(kernelJNI.new_GsWGS84ToGCJ02CoordinateTransformation(), true);
    }

    public static boolean CanDowncast(GsCoordinateTransformation t) {
        return kernelJNI.GsWGS84ToGCJ02CoordinateTransformation_CanDowncast(GsCoordinateTransformation.getCPtr(t));
    }

    public static GsWGS84ToGCJ02CoordinateTransformation DowncastTo(GsCoordinateTransformation t) {
        long cPtr = kernelJNI.GsWGS84ToGCJ02CoordinateTransformation_DowncastTo(GsCoordinateTransformation.getCPtr(t));
        // Returns null when kernelJNI yields 0L; otherwise it returns a wrapper marked as owning
        // the handle.
        return cPtr == 0L?null:new GsWGS84ToGCJ02CoordinateTransformation(cPtr, true);
    }
}

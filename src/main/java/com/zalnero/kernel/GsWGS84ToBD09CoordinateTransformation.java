/*
 * Wraps a coordinate transformation and keeps its handle in this class's own swigCPtr, while the
 * upcast handle goes to GsWGS84ToGCJ02CoordinateTransformation, so each level of the hierarchy
 * stores its own pointer. CanDowncast and DowncastTo test a parent wrapper and convert it through
 * kernelJNI.
 */
package com.zalnero.kernel;

public class GsWGS84ToBD09CoordinateTransformation extends GsWGS84ToGCJ02CoordinateTransformation {
    private transient long swigCPtr;

    public GsWGS84ToBD09CoordinateTransformation(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWGS84ToBD09CoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWGS84ToBD09CoordinateTransformation obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * The inherited swigCMemOwn is set to false before freeing, so the parent delete reached
     * through super.delete() skips delete_GsWGS84ToGCJ02CoordinateTransformation and only zeroes
     * its handle, and the object is freed once.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWGS84ToBD09CoordinateTransformation(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWGS84ToBD09CoordinateTransformation() {
        this(kernelJNI.new_GsWGS84ToBD09CoordinateTransformation(), true);
    }

    public static boolean CanDowncast(GsWGS84ToGCJ02CoordinateTransformation t) {
        return kernelJNI.GsWGS84ToBD09CoordinateTransformation_CanDowncast(GsWGS84ToGCJ02CoordinateTransformation.getCPtr(t));
    }

    public static GsWGS84ToBD09CoordinateTransformation DowncastTo(GsWGS84ToGCJ02CoordinateTransformation t) {
        long cPtr = kernelJNI.GsWGS84ToBD09CoordinateTransformation_DowncastTo(GsWGS84ToGCJ02CoordinateTransformation.getCPtr(t));
        // A 0L result yields null; otherwise the new wrapper owns the handle.
        return cPtr == 0L?null:new GsWGS84ToBD09CoordinateTransformation(cPtr, true);
    }
}

/*
 * Wraps a native display transformation that relates a map extent to a device extent and converts
 * coordinates between the two, with each Java call forwarding swigCPtr to a matching kernelJNI
 * function. Objects built with the public constructor own their native counterpart and free it in
 * delete, which finalize also runs. The extent and matrix getters hand back new owning wrappers,
 * while SpatialReference hands back one without ownership. The conversion methods return void, so
 * their results can only come back through the arrays passed in.
 */
package com.zalnero.kernel;

public class GsDisplayTransformation extends GsRefObject {
    /**
     * Native address of this object as its own type. It is zero once delete has run, and after
     * that every forwarding call passes zero to native code.
     */
    private transient long swigCPtr;

    public GsDisplayTransformation(long cPtr, boolean cMemoryOwn) {
        // The base class keeps the pointer converted by the upcast call, because the base part of
        // a native object need not share the derived object's address; this class keeps the
        // unconverted one.
        super(kernelJNI.GsDisplayTransformation_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsDisplayTransformation obj) {
        // A null wrapper maps to zero, so passing null into a setter hands the native side a null
        // pointer.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        // Runs delete when the garbage collector reclaims the wrapper, so an owned native object
        // is freed even without an explicit call, though with no timing guarantee.
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            // Ownership is cleared before the native delete so that a later call, such as finalize
            // after an explicit delete, skips the free; the pointer is zeroed even for objects
            // that were never owned.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                kernelJNI.delete_GsDisplayTransformation(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        // Lets the base class release its own upcast pointer after this level is done.
        super.delete();
    }

    public GsDisplayTransformation(GsBox mapExtent, GsRect deviceExtent) {
        this(kernelJNI.new_GsDisplayTransformation(GsBox.getCPtr(mapExtent), GsRect.getCPtr(deviceExtent)), true);
    }

    public GsSpatialReference SpatialReference() {
        long ptr = kernelJNI.GsDisplayTransformation_SpatialReference__SWIG_0(this.swigCPtr);
        // Zero from native code becomes null; any other result is wrapped without ownership, so
        // its delete never frees the native object.
        return ptr == 0 ? null : new GsSpatialReference(ptr, false);
    }

    public void SpatialReference(GsSpatialReference value) {
        kernelJNI.GsDisplayTransformation_SpatialReference__SWIG_1(this.swigCPtr, GsSpatialReference.getCPtr(value));
    }

    public GsBox MapExtent() {
        // The returned pointer is wrapped with ownership, so deleting or finalizing the box calls
        // native delete on it.
        return new GsBox(kernelJNI.GsDisplayTransformation_MapExtent__SWIG_0(this.swigCPtr), true);
    }

    public void MapExtent(GsBox value) {
        kernelJNI.GsDisplayTransformation_MapExtent__SWIG_1(this.swigCPtr, GsBox.getCPtr(value));
    }

    public float DPI() {
        return kernelJNI.GsDisplayTransformation_DPI__SWIG_0(this.swigCPtr);
    }

    public void DPI(float value) {
        kernelJNI.GsDisplayTransformation_DPI__SWIG_1(this.swigCPtr, value);
    }

    public double Resolution() {
        return kernelJNI.GsDisplayTransformation_Resolution__SWIG_0(this.swigCPtr);
    }

    public void Resolution(double value) {
        kernelJNI.GsDisplayTransformation_Resolution__SWIG_1(this.swigCPtr, value);
    }

    public GsRect DeviceExtent() {
        return new GsRect(kernelJNI.GsDisplayTransformation_DeviceExtent__SWIG_0(this.swigCPtr), true);
    }

    public void DeviceExtent(GsRect value) {
        kernelJNI.GsDisplayTransformation_DeviceExtent__SWIG_1(this.swigCPtr, GsRect.getCPtr(value));
    }

    /**
     * Single-point conversion: mapx and mapy are handed to native code as they are, and because
     * the method returns void the converted values can only arrive through them.
     */
    public void ToMap(float devicex, float devicey, double[] mapx, double[] mapy) {
        kernelJNI.GsDisplayTransformation_ToMap__SWIG_0(this.swigCPtr, devicex, devicey, mapx, mapy);
    }

    public void ToMap(int devicex, int devicey, double[] mapx, double[] mapy) {
        kernelJNI.GsDisplayTransformation_ToMap__SWIG_1(this.swigCPtr, devicex, devicey, mapx, mapy);
    }

    /**
     * Batch form: pointCount and stride go to native code unchecked here, so the arrays must be
     * sized to match them.
     */
    public void ToMap(float[] devicePoints, int pointCount, int stride, double[] mapPoints) {
        kernelJNI.GsDisplayTransformation_ToMap__SWIG_2(this.swigCPtr, devicePoints, pointCount, stride, mapPoints);
    }

    public void ToMap(int[] devicePoints, int pointCount, int stride, double[] mapPoints) {
        kernelJNI.GsDisplayTransformation_ToMap__SWIG_3(this.swigCPtr, devicePoints, pointCount, stride, mapPoints);
    }

    public void FromMap(double mapx, double mapy, float[] devicex, float[] devicey) {
        kernelJNI.GsDisplayTransformation_FromMap__SWIG_0(this.swigCPtr, mapx, mapy, devicex, devicey);
    }

    public void FromMap(double mapx, double mapy, int[] devicex, int[] devicey) {
        kernelJNI.GsDisplayTransformation_FromMap__SWIG_1(this.swigCPtr, mapx, mapy, devicex, devicey);
    }

    public void FromMap(double[] mapPoints, int pointCount, int stride, float[] devicePoints) {
        // Reverse batch form; the float or int array type picks which native function receives
        // devicePoints.
        kernelJNI.GsDisplayTransformation_FromMap__SWIG_2(this.swigCPtr, mapPoints, pointCount, stride, devicePoints);
    }

    public void FromMap(double[] mapPoints, int pointCount, int stride, int[] devicePoints) {
        kernelJNI.GsDisplayTransformation_FromMap__SWIG_3(this.swigCPtr, mapPoints, pointCount, stride, devicePoints);
    }

    public double FromPageMeasure(GsUnits fromUnits, double value) {
        // fromUnits is read through swigValue before the native call, so a null unit throws
        // NullPointerException in Java.
        return kernelJNI.GsDisplayTransformation_FromPageMeasure(this.swigCPtr, fromUnits.swigValue(), value);
    }

    public double Scale() {
        return kernelJNI.GsDisplayTransformation_Scale__SWIG_0(this.swigCPtr);
    }

    public void Scale(double value) {
        kernelJNI.GsDisplayTransformation_Scale__SWIG_1(this.swigCPtr, value);
    }

    public double ReferenceScale() {
        return kernelJNI.GsDisplayTransformation_ReferenceScale__SWIG_0(this.swigCPtr);
    }

    public void ReferenceScale(double value) {
        kernelJNI.GsDisplayTransformation_ReferenceScale__SWIG_1(this.swigCPtr, value);
    }

    public GsMatrix Matrix() {
        // Wrapped with ownership like MapExtent, so each call yields a wrapper that must be
        // deleted or left to finalize.
        return new GsMatrix(kernelJNI.GsDisplayTransformation_Matrix(this.swigCPtr), true);
    }
}

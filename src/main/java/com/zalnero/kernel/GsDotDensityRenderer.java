/*
 * Configures a native dot density renderer through paired setters and getters, each forwarding
 * swigCPtr and at most one value to kernelJNI. The public constructor creates and owns the native
 * renderer, and delete releases it at most once, clears the pointer and then lets the feature
 * renderer base class clean up. The symbol getters return wrappers without ownership, or null when
 * native code returns zero.
 */
package com.zalnero.kernel;

public class GsDotDensityRenderer extends GsFeatureRenderer {
    /**
     * Address of the native renderer, kept separate from the upcast address held by the base
     * class; zero after delete.
     */
    private transient long swigCPtr;

    public GsDotDensityRenderer(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsDotDensityRenderer_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsDotDensityRenderer obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            // Ownership is dropped first, so finalize after an explicit delete does not free the
            // renderer twice.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                kernelJNI.delete_GsDotDensityRenderer(swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GsDotDensityRenderer() {
        // Creates a native renderer and takes ownership of it.
        this(kernelJNI.new_GsDotDensityRenderer(), true);
    }

    public void FieldIndex(int value) {
        kernelJNI.GsDotDensityRenderer_FieldIndex__SWIG_0(this.swigCPtr, value);
    }

    public int FieldIndex() {
        return kernelJNI.GsDotDensityRenderer_FieldIndex__SWIG_1(this.swigCPtr);
    }

    public void DotSize(double value) {
        kernelJNI.GsDotDensityRenderer_DotSize__SWIG_0(this.swigCPtr, value);
    }

    public double DotSize() {
        return kernelJNI.GsDotDensityRenderer_DotSize__SWIG_1(this.swigCPtr);
    }

    public void DotValue(double value) {
        kernelJNI.GsDotDensityRenderer_DotValue__SWIG_0(this.swigCPtr, value);
    }

    public double DotValue() {
        return kernelJNI.GsDotDensityRenderer_DotValue__SWIG_1(this.swigCPtr);
    }

    public void PointSymbol(GsPointSymbol value) {
        // getCPtr turns a null symbol into a zero pointer for native code.
        kernelJNI.GsDotDensityRenderer_PointSymbol__SWIG_0(this.swigCPtr, GsPointSymbol.getCPtr(value));
    }

    public GsPointSymbol PointSymbol() {
        long ptr = kernelJNI.GsDotDensityRenderer_PointSymbol__SWIG_1(this.swigCPtr);
        // The wrapper has no ownership, so its delete will not free the native symbol; zero
        // becomes null.
        return ptr == 0 ? null : new GsPointSymbol(ptr, false);
    }

    public void BackGroundSymbol(GsFillSymbol value) {
        kernelJNI.GsDotDensityRenderer_BackGroundSymbol__SWIG_0(this.swigCPtr, GsFillSymbol.getCPtr(value));
    }

    public GsFillSymbol BackGroundSymbol() {
        long ptr = kernelJNI.GsDotDensityRenderer_BackGroundSymbol__SWIG_1(this.swigCPtr);
        // Same rule as PointSymbol: null for zero, otherwise a wrapper without ownership.
        return ptr == 0 ? null : new GsFillSymbol(ptr, false);
    }

    public void IsDrawBackGround(boolean value) {
        kernelJNI.GsDotDensityRenderer_IsDrawBackGround__SWIG_0(this.swigCPtr, value);
    }

    public boolean IsDrawBackGround() {
        return kernelJNI.GsDotDensityRenderer_IsDrawBackGround__SWIG_1(this.swigCPtr);
    }
}

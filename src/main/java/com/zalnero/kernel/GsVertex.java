/*
 * Wraps a vertex object reached through the handle swigCPtr and forwards every accessor to
 * kernelJNI with that handle. The swigCMemOwn flag decides whether delete, which finalize also
 * runs, frees the object through kernelJNI. Constructors that call a kernelJNI.new_GsVertex
 * variant always create owned objects, while the (long, boolean) constructor adopts an existing
 * handle with whatever ownership the caller states.
 */
package com.zalnero.kernel;

public class GsVertex {
    /**
     * Every kernelJNI call receives this handle; it becomes 0L once delete has run, and accessors
     * called after that pass 0L.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public GsVertex(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsVertex obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Ownership is cleared before freeing, so a second call, or finalize after an explicit delete,
     * finds swigCPtr 0L and does nothing; a non-owning wrapper only zeroes its handle.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsVertex(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }


    public void setVertexID(long vID) {
    	kernelJNI.GsVertex_setVertexID(swigCPtr, vID);
    }
    
    public void setbIsBloked(boolean isBloked) {
    	kernelJNI.GsVertex_setbIsBloked(swigCPtr, isBloked);
    }
    
    public void setImpedanceCost(double impedanceCost) {
    	kernelJNI.GsVertex_setImpedanceCost(swigCPtr, impedanceCost);
    }
    
    public void setSourcePathID(long sourcePathID) {
    	kernelJNI.GsVertex_setSourcePathID(swigCPtr, sourcePathID);
    }
    
    public long getVertexID() {
    	return kernelJNI.GsVertex_getVertexID(swigCPtr);
    }
    
    public boolean getbIsBloked(boolean isBloked) {
    	return kernelJNI.GsVertex_getbIsBloked(swigCPtr, isBloked);
    }
    
    public double getImpedanceCost() {
    	return kernelJNI.GsVertex_getImpedanceCost(swigCPtr);
    }
    
    public long getSourcePathID() {
    	return kernelJNI.GsVertex_getSourcePathID(swigCPtr);
    }
    
    public GsVertex() {
        this(kernelJNI.new_GsVertex__SWIG_0(), true);
    }

    public GsVertex(long VID) {
        this(kernelJNI.new_GsVertex__SWIG_1(VID), true);
    }

    public GsVertex(GsVertex v) {
        // getCPtr turns a null v into 0L, and that 0L is what kernelJNI receives as the source.
        this(kernelJNI.new_GsVertex__SWIG_2(getCPtr(v)), true);
    }

    public boolean IsValid() {
        return kernelJNI.GsVertex_IsValid(this.swigCPtr);
    }
    
}

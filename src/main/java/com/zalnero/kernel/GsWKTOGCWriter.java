/*
 * Produces text through kernelJNI: the writer is built empty, WKT returns the current text as a
 * String, and Reset forwards a reset request. delete frees this level when it owns the object
 * before chaining to GsOGCWriter.delete.
 */
package com.zalnero.kernel;

public class GsWKTOGCWriter extends GsOGCWriter {
    private transient long swigCPtr;

    public GsWKTOGCWriter(long cPtr, boolean cMemoryOwn) {
        super(kernelJNI.GsWKTOGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(GsWKTOGCWriter obj) {
        return null == obj?0L:obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                kernelJNI.delete_GsWKTOGCWriter(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public GsWKTOGCWriter() {
        this(kernelJNI.new_GsWKTOGCWriter(), true);
    }

    public String WKT() {
        return kernelJNI.GsWKTOGCWriter_WKT(this.swigCPtr);
    }

    public void Reset() {
        kernelJNI.GsWKTOGCWriter_Reset(this.swigCPtr);
    }
}

/*
 * Wraps a native commit callback whose OnCommit can be overridden in Java through a director
 * connection. The no-argument constructor creates the native object and connects this Java
 * instance to it. OnCommit picks its native entry point by whether the runtime class is this class
 * or a subclass. The ownership methods move the duty of freeing the native object between Java and
 * native code.
 */
package com.zalnero.kernel;

public class GsFileVectorTileSpliter_OnCommit {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public GsFileVectorTileSpliter_OnCommit(long cPtr, boolean cMemoryOwn){
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(GsFileVectorTileSpliter_OnCommit obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize(){
		delete();
	}
	
	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn = false;
				kernelJNI.delete_GsFileVectorTileSpliter_OnCommit(swigCPtr);
			}
			
			swigCPtr=0;
		}
	}
	
	/**
	 * Ownership is cleared first, so the delete that follows only clears the pointer and frees
	 * nothing.
	 */
	protected void swigDirectorDisconnect() {
	    swigCMemOwn = false;
	    delete();
	}

	/**
	 * Clears the Java-side flag and reports the change to native code, so delete will no longer
	 * free the object.
	 */
	public void swigReleaseOwnership() {
	    swigCMemOwn = false;
	    kernelJNI.GsFileVectorTileSpliter_OnCommit_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
	    swigCMemOwn = true;
	    kernelJNI.GsFileVectorTileSpliter_OnCommit_change_ownership(this, swigCPtr, true);
	}
	
	public void OnCommit(long operation, long tiles){
	    // A plain instance calls the native dispatch, while a subclass calls the explicit base
	    // version, so an override that calls super reaches native code without looping back into
	    // itself.
	    if (getClass() == GsFileVectorTileSpliter_OnCommit.class)
	    	kernelJNI.GsFileVectorTileSpliter_OnCommit_OnCommit(swigCPtr, operation, tiles);
	    else
	    	kernelJNI.GsFileVectorTileSpliter_OnCommit_OnCommitSwigExplicitGsFileVectorTileSpliter_OnCommit(swigCPtr, operation, tiles);
	}
	
	public GsFileVectorTileSpliter_OnCommit() {
	    this(kernelJNI.new_GsFileVectorTileSpliter_OnCommit(), true);
	    // The director connect has to follow this(...), because swigCPtr is set only when that
	    // constructor returns.
	    kernelJNI.GsFileVectorTileSpliter_OnCommit_director_connect(this, swigCPtr, true, true);
	}
}

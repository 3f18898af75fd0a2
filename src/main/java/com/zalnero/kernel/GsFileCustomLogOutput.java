/*
 * Wraps a native file-backed log output behind a Java handle, forwarding OnLog and OnFlush to
 * kernelJNI with this wrapper's native pointer. Each instance keeps its own pointer, while the
 * base class receives the upcast one, and delete frees the native object at most once when owned,
 * then lets the base class clear its handle.
 */
package com.zalnero.kernel;

public class GsFileCustomLogOutput extends GsCustomLogOutput {
	private transient long swigCPtr;
	
	public GsFileCustomLogOutput(long cPtr, boolean cMemoryOwn) {
		// The base class is given the upcast pointer, while the raw pointer is kept here for this
		// type's own native calls.
		super(kernelJNI.GsFileCustomLogOutput_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr=cPtr;
	}
	
	public static long getCPtr(GsFileCustomLogOutput obj){
		return (obj==null)?0:obj.swigCPtr;
	}
	
	protected void finalize(){
		delete();
	}
	
	public synchronized void delete() {
		if(swigCPtr!=0){
			if(swigCMemOwn){
				// Ownership is cleared before the native delete, so a second delete call, or
				// finalize after an explicit delete, frees nothing again.
				swigCMemOwn=false;
				kernelJNI.delete_GsFileCustomLogOutput(swigCPtr);
			}
			
			swigCPtr=0;
		}
		
		super.delete();
	}
	
	public boolean OnLog(String message){
		return kernelJNI.GsFileCustomLogOutput_OnLog(swigCPtr, message);
	}
	
	public void OnFlush(){
		kernelJNI.GsFileCustomLogOutput_OnFlush(swigCPtr);
	}
	
	public GsFileCustomLogOutput(String path, boolean append, boolean txt){
		this(kernelJNI.new_GsFileCustomLogOutput__SWIG_0( path, append, txt) ,true);
	}
	
	public GsFileCustomLogOutput(String path, boolean append){
		this(kernelJNI.new_GsFileCustomLogOutput__SWIG_1( path, append ),true);
	}
	
	public GsFileCustomLogOutput(String path){
		this(kernelJNI.new_GsFileCustomLogOutput__SWIG_2( path ),true);
	}
	
	public static boolean CanDowncast(GsCustomLogOutput base){
		return kernelJNI.GsFileCustomLogOutput_CanDowncast(GsCustomLogOutput.getCPtr(base));
	}
	
	public static GsFileCustomLogOutput DowncastTo(GsCustomLogOutput base){
		long cPtr=kernelJNI.GsFileCustomLogOutput_DowncastTo(GsCustomLogOutput.getCPtr(base));
		// A zero pointer means the base object is not of this type, and null is returned; a
		// wrapper built here does not own the native object, so deleting it leaves that object
		// alive.
		return cPtr==0?null:new GsFileCustomLogOutput(cPtr, false);
	}
}

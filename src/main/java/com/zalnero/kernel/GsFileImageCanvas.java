/*
 * Wraps a native image canvas tied to a file path, built on the in-memory canvas. The three
 * constructors differ only in how many of alpha and dpi they pass to native code. Each constructed
 * canvas owns its native object, which delete frees once before the base class releases its
 * handle.
 */
package com.zalnero.kernel;

public class GsFileImageCanvas extends GsMemoryImageCanvas {
	
	private transient long swigCPtr;

	public GsFileImageCanvas(long cPtr, boolean rawPtrs) {
		super(kernelJNI.GsFileImageCanvas_SWIGUpcast(cPtr), rawPtrs);
		swigCPtr=cPtr;
	}

	public static long getCPtr(GsFileImageCanvas obj){
		return(obj==null)?0:obj.swigCPtr;
	}

	protected void finalize(){
		delete();
	}

	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn=false;
				kernelJNI.delete_GsFileImageCanvas(swigCPtr);
			}
			swigCPtr=0;
		}
		super.delete();
	}
	
	public GsFileImageCanvas(String path, int width, int height, int alpha, double dpi){
		this(kernelJNI.new_GsFileImageCanvas__SWIG_0(path, width, height, alpha, dpi), true);
	}
	
	public GsFileImageCanvas(String path, int width, int height, int alpha){
		this(kernelJNI.new_GsFileImageCanvas__SWIG_1(path, width, height, alpha), true);
	}
	
	/**
	 * Alpha and dpi are left out, so their values are whatever this native overload uses.
	 */
	public GsFileImageCanvas(String path, int width, int height){
		this(kernelJNI.new_GsFileImageCanvas__SWIG_2(path, width, height), true);
	}
	
}

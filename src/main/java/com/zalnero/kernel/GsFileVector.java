/*
 * Wraps a native list of file handles, with add, indexed get and set, size, clear and empty
 * forwarded to kernelJNI. Elements cross the boundary as native pointers from GsFile.getCPtr, so a
 * null file is handed to native code as a zero pointer.
 */
package com.zalnero.kernel;

public class GsFileVector {
	
	private transient long swigCPtr;	
	protected transient boolean swigCMemOwn;

	public GsFileVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsFileVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize(){
		delete();
	}
	
	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn = false;
				kernelJNI.delete_GsFileVector(swigCPtr);
			}
			
			swigCPtr=0;
		}
	}
	
	public GsFileVector() {
		this(kernelJNI.new_GsFileVector(),true);
	}

	public void add(GsFile file)  {
		kernelJNI.GsFileVector_add(swigCPtr, GsFile.getCPtr(file));
	}

	/**
	 * The size comes back as a long, but get and set take int indices, so positions above
	 * Integer.MAX_VALUE cannot be reached from Java.
	 */
	public long size() {
		return kernelJNI.GsFileVector_size(swigCPtr);
	}

	public void clear() {
		kernelJNI.GsFileVector_clear(swigCPtr);
	}

	public boolean empty() {
		return kernelJNI.GsFileVector_empty(swigCPtr);
	}

	/**
	 * Each call builds a fresh Java wrapper around the returned pointer; repeated calls for one
	 * index give distinct wrapper objects.
	 */
	public GsFile get(int index)  {
		return new GsFile(kernelJNI.GsFileVector_get(swigCPtr, index), true);
	}

	public void set(int index, GsFile val)  {
		kernelJNI.GsFileVector_set(swigCPtr, index, GsFile.getCPtr(val));
	}
		
}

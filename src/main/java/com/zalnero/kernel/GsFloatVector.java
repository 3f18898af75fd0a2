/*
 * A Java view of a native float vector: add, size, clear, empty, get and set forward to kernelJNI
 * with the stored pointer. Unlike the subclass wrappers it has no base class, so it keeps its own
 * swigCMemOwn flag, and delete ends without chaining.
 */
package com.zalnero.kernel;

public class GsFloatVector {
	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native vector; cleared in delete before the native
	 * free, so the free runs at most once.
	 */
	protected transient boolean swigCMemOwn;

	public GsFloatVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsFloatVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsFloatVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public GsFloatVector() {
		this(kernelJNI.new_GsFloatVector(), true);
	}

	public void add(float value) {
		kernelJNI.GsFloatVector_add(swigCPtr, value);
	}

	/**
	 * Returns a long, while get and set take an int index, so slots past Integer.MAX_VALUE can't
	 * be reached through them.
	 */
	public long size() {
		return kernelJNI.GsFloatVector_size(swigCPtr);
	}

	public void clear() {
		kernelJNI.GsFloatVector_clear(swigCPtr);
	}

	public boolean empty() {
		return kernelJNI.GsFloatVector_empty(swigCPtr);
	}

	public float get(int nindex) {
		return kernelJNI.GsFloatVector_get(swigCPtr, nindex);
	}

	public void set(int nindex, float value) {
		kernelJNI.GsFloatVector_set(swigCPtr, nindex, value);
	}

}

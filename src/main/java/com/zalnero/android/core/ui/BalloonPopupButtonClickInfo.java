/*
 * Wraps a native record of a click on a balloon popup button and exposes its click type, button
 * and vector element. The Java object holds a native address and an ownership flag. delete,
 * whether called directly or from finalize, frees the native side once and then zeroes the
 * address.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.vectorelements.BalloonPopupButton;
import com.zalnero.android.core.vectorelements.VectorElement;

public class BalloonPopupButtonClickInfo {
	private transient long swigCPtr;
	/**
	 * When true, delete must free the native object; wrappers built with false only forget the
	 * address.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * used internally (advanced)
	 */
	public BalloonPopupButtonClickInfo(long cPtr, boolean cMemoryOwn) { this.swigCMemOwn = cMemoryOwn; this.swigCPtr = cPtr; }
	/**
	 * used internally (advanced)
	 */
	public static long getCPtr(BalloonPopupButtonClickInfo obj) { return (obj == null) ? 0 : obj.swigCPtr; }
	
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Clearing the flag before the native delete means a second call, or finalize
				// after an explicit delete, cannot free the same address twice.
				swigCMemOwn = false;
				BalloonPopupButtonClickInfoModuleJNI.delete_BalloonPopupButtonClickInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		// Identity comes from the native raw pointer, so two wrappers around one native object
		// compare equal.
		return (obj instanceof BalloonPopupButtonClickInfo) && (((BalloonPopupButtonClickInfo) obj).swigGetRawPtr() == this.swigGetRawPtr());
	}

	public int hashCode() {
		// Truncating the long keeps equal objects with equal hashes; for example, 0x100000010 and
		// 0x10 both hash to 16.
		return (int)swigGetRawPtr();
	}

	public ClickType getClickType() {
		return ClickType.swigToEnum(BalloonPopupButtonClickInfoModuleJNI.BalloonPopupButtonClickInfo_getClickType(swigCPtr, this));
	}

	public BalloonPopupButton getButton() {
		long cPtr = BalloonPopupButtonClickInfoModuleJNI.BalloonPopupButtonClickInfo_getButton(swigCPtr, this);
		return (cPtr == 0) ? null : BalloonPopupButton.swigCreatePolymorphicInstance(cPtr, true);
	}

        public long swigGetRawPtr() {
            return BalloonPopupButtonClickInfoModuleJNI.BalloonPopupButtonClickInfo_swigGetRawPtr(swigCPtr, this);
        }
        
        public VectorElement getVectorElement() {
        long cPtr = BalloonPopupButtonClickInfoModuleJNI.BalloonPopupButtonClickInfo_getVectorElement(swigCPtr, this);
		return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
        }
}

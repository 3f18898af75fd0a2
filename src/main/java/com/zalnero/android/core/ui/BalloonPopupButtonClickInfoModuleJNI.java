/*
 * Declares the native calls behind BalloonPopupButtonClickInfo; each getter takes the info's
 * address plus its wrapper, and getButton and getVectorElement return addresses that the wrapper
 * turns into objects or null.
 */
package com.zalnero.android.core.ui;

public class BalloonPopupButtonClickInfoModuleJNI {
	public final static native void delete_BalloonPopupButtonClickInfo(long jarg1);
	public final static native int BalloonPopupButtonClickInfo_getClickType(long jarg1, BalloonPopupButtonClickInfo jarg1_);
	public final static native long BalloonPopupButtonClickInfo_getButton(long jarg1, BalloonPopupButtonClickInfo jarg1_);
        public final static native long BalloonPopupButtonClickInfo_swigGetRawPtr(long jarg1, BalloonPopupButtonClickInfo jarg1_);
        public final static native long BalloonPopupButtonClickInfo_getVectorElement(long jarg1, BalloonPopupButtonClickInfo jarg1_);
}

/*
 * Declares the static native functions behind BalloonPopupStyle and BalloonPopupMargins. Each
 * instance call takes the native pointer and then its Java wrapper, so the object cannot be
 * collected during the call. Getters declared long return native pointers that the caller must
 * wrap, while int, boolean and String getters return values directly.
 */
package com.zalnero.android.core.styles;

/**
 * Native entry points for BalloonPopupStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class BalloonPopupStyleModuleJNI {
  /**
   * The margins are read one side at a time; each call needs a live margins pointer.
   */
  public final static native int BalloonPopupMargins_getBottom(long jarg1, BalloonPopupMargins jarg1_);
  public final static native int BalloonPopupMargins_getLeft(long jarg1, BalloonPopupMargins jarg1_);
  public final static native int BalloonPopupMargins_getRight(long jarg1, BalloonPopupMargins jarg1_);
  public final static native int BalloonPopupMargins_getTop(long jarg1, BalloonPopupMargins jarg1_);
  /**
   * Returns the address used for identity, as distinct from the handle passed in.
   */
  public final static native long BalloonPopupMargins_swigGetRawPtr(long jarg1, BalloonPopupMargins jarg1_);
  /**
   * Colours come back as native pointers to be wrapped, not as packed colour values.
   */
  public final static native long BalloonPopupStyle_getBackgroundColor(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * Every margins getter returns a pointer, so each side set is a separate native object.
   */
  public final static native long BalloonPopupStyle_getButtonMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getCornerRadius(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getDescriptionColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getDescriptionField(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getDescriptionFontName(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getDescriptionFontSize(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getDescriptionMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getLeftColor(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * Image getters also return bare pointers; the wrapping and any zero check are left to the
   * caller.
   */
  public final static native long BalloonPopupStyle_getLeftImage(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getLeftMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getRightColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getRightImage(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getRightMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getStrokeColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getStrokeWidth(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getTitleColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getTitleField(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getTitleFontName(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getTitleFontSize(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getTitleMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getTriangleHeight(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getTriangleWidth(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * The two wrap flags are the only boolean getters here.
   */
  public final static native boolean BalloonPopupStyle_isDescriptionWrap(long jarg1, BalloonPopupStyle jarg1_);
  public final static native boolean BalloonPopupStyle_isTitleWrap(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_swigGetClassName(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * Returns the Java object linked to the native style, if there is one; this is what lets a
   * polymorphic lookup reuse an existing wrapper.
   */
  public final static native Object BalloonPopupStyle_swigGetDirectorObject(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_swigGetRawPtr(long jarg1, BalloonPopupStyle jarg1_);
  public final static native void delete_BalloonPopupMargins(long jarg1);
  /**
   * Frees the native style; call it only for a pointer this side owns, and at most once.
   */
  public final static native void delete_BalloonPopupStyle(long jarg1);
  /**
   * Builds a native margins object from four ints and returns its pointer, which the caller then
   * owns.
   */
  public final static native long new_BalloonPopupMargins(int jarg1, int jarg2, int jarg3, int jarg4);
}

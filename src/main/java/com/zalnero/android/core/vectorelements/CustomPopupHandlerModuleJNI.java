/*
 * Declares the native calls for CustomPopupHandler and the static Java methods that native code
 * calls to reach Java overrides.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.ui.PopupClickInfo;
import com.zalnero.android.core.ui.PopupDrawInfo;

/**
 * Native entry points for CustomPopupHandler.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 * The SwigDirector_ methods are the up-calls that native code makes into Java overrides.
 */
public class CustomPopupHandlerModuleJNI {
  public final static native void delete_CustomPopupHandler(long jarg1);
  public final static native long new_CustomPopupHandler();
  public final static native long CustomPopupHandler_onDrawPopup(long jarg1, CustomPopupHandler jarg1_, long jarg2, PopupDrawInfo jarg2_);
  public final static native long CustomPopupHandler_onDrawPopupSwigExplicitCustomPopupHandler(long jarg1, CustomPopupHandler jarg1_, long jarg2, PopupDrawInfo jarg2_);
  public final static native boolean CustomPopupHandler_onPopupClicked(long jarg1, CustomPopupHandler jarg1_, long jarg2, PopupClickInfo jarg2_);
  public final static native boolean CustomPopupHandler_onPopupClickedSwigExplicitCustomPopupHandler(long jarg1, CustomPopupHandler jarg1_, long jarg2, PopupClickInfo jarg2_);
  public final static native long CustomPopupHandler_swigGetRawPtr(long jarg1, CustomPopupHandler jarg1_);
  public final static native String CustomPopupHandler_swigGetClassName(long jarg1, CustomPopupHandler jarg1_);
  public final static native Object CustomPopupHandler_swigGetDirectorObject(long jarg1, CustomPopupHandler jarg1_);
  /**
   * Links a Java object to its native object; CustomPopupHandler's constructor calls it right
   * after new_CustomPopupHandler.
   */
  public final static native void CustomPopupHandler_director_connect(CustomPopupHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CustomPopupHandler_change_ownership(CustomPopupHandler obj, long cptr, boolean take_or_release);

  public static long SwigDirector_CustomPopupHandler_onDrawPopup(CustomPopupHandler self, long popupDrawInfo) {
    // A zero pointer becomes null, and any other is wrapped in a PopupDrawInfo that owns it. The
    // Bitmap that the override returns goes back as its native pointer through Bitmap.getCPtr.
    return Bitmap.getCPtr(self.onDrawPopup((popupDrawInfo == 0) ? null : new PopupDrawInfo(popupDrawInfo, true)));
  }

  public static boolean SwigDirector_CustomPopupHandler_onPopupClicked(CustomPopupHandler self, long popupClickInfo) {
    // Wraps the argument the same way as the draw up-call and returns the override's boolean
    // unchanged.
    return self.onPopupClicked((popupClickInfo == 0) ? null : new PopupClickInfo(popupClickInfo, true));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}

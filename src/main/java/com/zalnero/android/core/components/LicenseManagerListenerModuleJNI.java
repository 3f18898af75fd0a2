package com.zalnero.android.core.components;

/**
 * Native entry points for LicenseManagerListener.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 * The SwigDirector_ methods are the up-calls that native code makes into Java overrides.
 */
public class LicenseManagerListenerModuleJNI {
  public final static native void delete_LicenseManagerListener(long jarg1);
  public final static native long new_LicenseManagerListener();
  public final static native void LicenseManagerListener_onLicenseUpdated(long jarg1, LicenseManagerListener jarg1_, String jarg2);
  public final static native void LicenseManagerListener_onLicenseUpdatedSwigExplicitLicenseManagerListener(long jarg1, LicenseManagerListener jarg1_, String jarg2);
  public final static native long LicenseManagerListener_swigGetRawPtr(long jarg1, LicenseManagerListener jarg1_);
  public final static native String LicenseManagerListener_swigGetClassName(long jarg1, LicenseManagerListener jarg1_);
  public final static native Object LicenseManagerListener_swigGetDirectorObject(long jarg1, LicenseManagerListener jarg1_);
  public final static native void LicenseManagerListener_director_connect(LicenseManagerListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LicenseManagerListener_change_ownership(LicenseManagerListener obj, long cptr, boolean take_or_release);

  public static void SwigDirector_LicenseManagerListener_onLicenseUpdated(LicenseManagerListener self, String licenseKey) {
    self.onLicenseUpdated(licenseKey);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}

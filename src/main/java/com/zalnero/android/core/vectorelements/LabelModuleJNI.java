package com.zalnero.android.core.vectorelements;

/**
 * Native entry points for Label.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LabelModuleJNI {
  public final static native void delete_Label(long jarg1);
  public final static native long Label_swigGetRawPtr(long jarg1, Label jarg1_);
  public final static native String Label_swigGetClassName(long jarg1, Label jarg1_);
  public final static native Object Label_swigGetDirectorObject(long jarg1, Label jarg1_);
}

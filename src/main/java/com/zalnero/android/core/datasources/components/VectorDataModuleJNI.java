package com.zalnero.android.core.datasources.components;

import com.zalnero.android.core.vectorelements.VectorElementVector;

/**
 * Native entry points for VectorData.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VectorDataModuleJNI {
  public final static native void delete_VectorData(long jarg1);
  public final static native long new_VectorData(long jarg1, VectorElementVector jarg1_);
  public final static native long VectorData_getElements(long jarg1, VectorData jarg1_);
}

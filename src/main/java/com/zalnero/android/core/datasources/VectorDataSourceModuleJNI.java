package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.projections.Projection;

/**
 * Native entry points for VectorDataSource.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 * The SwigDirector_ methods are the up-calls that native code makes into Java overrides.
 */
public class VectorDataSourceModuleJNI {
  public final static native void delete_VectorDataSource(long jarg1);
  public final static native long new_VectorDataSource(long jarg1, Projection jarg1_);
  public final static native long VectorDataSource_getProjection(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_getDataExtent(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_getDataExtentSwigExplicitVectorDataSource(long jarg1, VectorDataSource jarg1_);
  public final static native void VectorDataSource_notifyElementsChanged(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_swigGetRawPtr(long jarg1, VectorDataSource jarg1_);
  public final static native String VectorDataSource_swigGetClassName(long jarg1, VectorDataSource jarg1_);
  public final static native Object VectorDataSource_swigGetDirectorObject(long jarg1, VectorDataSource jarg1_);
  public final static native void VectorDataSource_director_connect(VectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorDataSource_change_ownership(VectorDataSource obj, long cptr, boolean take_or_release);

  public static long SwigDirector_VectorDataSource_getDataExtent(VectorDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}

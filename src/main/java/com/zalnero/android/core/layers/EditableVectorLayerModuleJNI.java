/*
 * Holds the static native entry points for the editable vector layer and the static callbacks that
 * native code invokes to reach Java overrides. Each native method takes the raw handle and, where
 * given, the matching Java object alongside it. swig_module_init runs once in the static
 * initializer when the class loads, before any native method can be called.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.vectorelements.VectorElement;

public class EditableVectorLayerModuleJNI {
  static {
    swig_module_init();
  }
  
  /**
   * Each SwigDirector method forwards a native virtual call to the Java object cb, so an override
   * in a Java subclass runs.
   */
  public static void SwigDirector_EditableVectorLayer_setOpacity(EditableVectorLayer cb, float opacity) {
      cb.setOpacity(opacity);
  }
  public static void SwigDirector_EditableVectorLayer_setVisible(EditableVectorLayer cb, boolean visible) {
      cb.setVisible(visible);
  }
  public static String SwigDirector_EditableVectorLayer_getName(EditableVectorLayer cb) {
      return cb.getName();
  }
  public static void SwigDirector_EditableVectorLayer_loadData(EditableVectorLayer cb, long cullStatePtr) {
      // The cull state handle is wrapped with ownership true, so the new CullState wrapper is
      // responsible for releasing it.
      cb.loadData(new CullState(cullStatePtr, true));
  }
  public static void SwigDirector_EditableVectorLayer_offsetLayerHorizontally(EditableVectorLayer cb, double offset) {
      // Reached when native code calls the offset on a connected layer; the Java method then picks
      // the virtual or the explicit native entry.
      cb.offsetLayerHorizontally(offset);
  }
  
  public final static native long EditableVectorLayer_SWIGSmartPtrUpcast(long jarg1);
  public final static native void EditableVectorLayer_change_ownership(EditableVectorLayer jarg1, long jarg2, boolean jarg3);
  public final static native void EditableVectorLayer_director_connect(EditableVectorLayer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_EditableVectorLayer(long jarg1);
  /**
   * Returns the handle of the new native layer; the data source is passed both as a handle and as
   * a Java object.
   */
  public final static native long new_EditableVectorLayer(long jarg1, VectorDataSource jarg1_);
  public final static native long EditableVectorLayer_getSelectedVectorElement(long jarg1, EditableVectorLayer jarg1_);
  public final static native void EditableVectorLayer_setSelectedVectorElement(long jarg1, EditableVectorLayer jarg1_, long jarg2, VectorElement jarg2_);
  public final static native long EditableVectorLayer_getVectorEditEventListener(long jarg1, EditableVectorLayer jarg1_);
  public final static native void EditableVectorLayer_setVectorEditEventListener(long jarg1, EditableVectorLayer jarg1_, long jarg2, VectorEditEventListener jarg2_);
  public final static native void EditableVectorLayer_offsetLayerHorizontally(long jarg1, EditableVectorLayer jarg1_, double jarg2);
  public final static native void EditableVectorLayer_offsetLayerHorizontallySwigExplicitEditableVectorLayer(long jarg1, EditableVectorLayer jarg1_, double jarg2);
  public final static native long EditableVectorLayer_swigGetRawPtr(long jarg1, EditableVectorLayer jarg1_);
  public final static native String EditableVectorLayer_swigGetClassName(long jarg1, EditableVectorLayer jarg1_);
  public final static native Object EditableVectorLayer_swigGetDirectorObject(long jarg1, EditableVectorLayer jarg1_);
  private final static native void swig_module_init();
}

/*
 * Stand-in for the native map renderer (library core), which is not rebuilt: what the listeners'
 * own methods do when a Java override calls the base version (super), where that is more than
 * nothing (the other base methods are in accessors.c and return false, zero or null).
 */
#include "core.h"

#define DRAG_RESULT_MODIFY 2

/* The zoom step is taken as asked. */
JNI(jfloat, renderers_MapRendererListenerModuleJNI, MapRendererListener_1onZoomChange)(SELF, jfloat oldZoom, jfloat delta) { return delta; }
JNI(jfloat, renderers_MapRendererListenerModuleJNI, MapRendererListener_1onZoomChangeSwigExplicitMapRendererListener)(SELF, jfloat oldZoom, jfloat delta) { return delta; }

/* Editing: an element may be selected, and drags change it. */
JNI(jboolean, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onElementSelect)(SELF, jlong ep, jobject ej) { return JNI_TRUE; }
JNI(jboolean, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onElementSelectSwigExplicitVectorEditEventListener)(SELF, jlong ep, jobject ej) { return JNI_TRUE; }
JNI(jint, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onDragStart)(SELF, jlong ip, jobject ij) { return DRAG_RESULT_MODIFY; }
JNI(jint, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onDragStartSwigExplicitVectorEditEventListener)(SELF, jlong ip, jobject ij) { return DRAG_RESULT_MODIFY; }
JNI(jint, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onDragMove)(SELF, jlong ip, jobject ij) { return DRAG_RESULT_MODIFY; }
JNI(jint, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onDragMoveSwigExplicitVectorEditEventListener)(SELF, jlong ip, jobject ij) { return DRAG_RESULT_MODIFY; }
JNI(jint, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onDragEnd)(SELF, jlong ip, jobject ij) { return DRAG_RESULT_MODIFY; }
JNI(jint, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onDragEndSwigExplicitVectorEditEventListener)(SELF, jlong ip, jobject ij) { return DRAG_RESULT_MODIFY; }
/* The base modify callback applies the new geometry to the element. */
JNI(void, layers_VectorEditEventListenerModuleJNI, VectorEditEventListener_1onElementModify)(SELF, jlong ep, jobject ej, jlong gp, jobject gj) {
  element_set_geometry(P(ep), P(gp));
}

/* Symbolization: an element is drawn with the data source's style, as itself. */
JNI(jlong, layers_VectorElementSymbolizationListenerModuleJNI, VectorElementSymbolizationListener_1onRendererElementStyle_1_1SWIG_10)(SELF, jlong dp, jobject dj, jlong ep, jobject ej) {
  return H(prop_obj(P(dp), "style"));
}
JNI(jlong, layers_VectorElementSymbolizationListenerModuleJNI, VectorElementSymbolizationListener_1onRendererElementStyleSwigExplicitVectorElementSymbolizationListener_1_1SWIG_10)(SELF, jlong dp, jobject dj, jlong ep, jobject ej) {
  return H(prop_obj(P(dp), "style"));
}
JNI(jlong, layers_VectorElementSymbolizationListenerModuleJNI, VectorElementSymbolizationListener_1onAddRendererElement_1_1SWIG_10)(SELF, jlong dp, jobject dj, jlong ep, jobject ej, jlong vp, jobject vj) {
  return vp;
}
JNI(jlong, layers_VectorElementSymbolizationListenerModuleJNI, VectorElementSymbolizationListener_1onAddRendererElementSwigExplicitVectorElementSymbolizationListener_1_1SWIG_10)(SELF, jlong dp, jobject dj, jlong ep, jobject ej, jlong vp, jobject vj) {
  return vp;
}

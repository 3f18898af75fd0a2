/*
 * Wraps a native feature record with an ID, tags, a type, a geometry held as a GsUnsignedIntVector
 * and a GsGeometry pointer, each reached through get and set pairs. It also offers calls to save,
 * validate, build or assign a geometry, and set a layer. Getters for tags and geometry return
 * non-owning wrappers, or null for 0, so deleting them frees nothing. Setters pass native
 * addresses from getCPtr, with 0 for null.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsMBFeature {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsMBFeature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMBFeature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native feature only when this wrapper owns it, which the public no-argument
   * constructor sets. Wrappers built with false leave it alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMBFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The ID crosses JNI as a BigInteger in both directions.
   */
  public void setID(BigInteger value) {
    kernelJNI.GsMBFeature_ID_set(swigCPtr, value);
  }

  public BigInteger getID() {
    return kernelJNI.GsMBFeature_ID_get(swigCPtr);
  }

  public void setTags(GsUnsignedIntVector value) {
    kernelJNI.GsMBFeature_Tags_set(swigCPtr, GsUnsignedIntVector.getCPtr(value));
  }

  public GsUnsignedIntVector getTags() {
    long cPtr = kernelJNI.GsMBFeature_Tags_get(swigCPtr);
    return (cPtr == 0) ? null : new GsUnsignedIntVector(cPtr, false);
  }

  public void setType(GsMBGeometryType value) {
    kernelJNI.GsMBFeature_Type_set(swigCPtr, value.swigValue());
  }

  /**
   * The type crosses as an int and is mapped back by swigToEnum, which throws for an unknown
   * value.
   */
  public GsMBGeometryType getType() {
    return GsMBGeometryType.swigToEnum(kernelJNI.GsMBFeature_Type_get(swigCPtr));
  }

  public void setGeometry(GsUnsignedIntVector value) {
    kernelJNI.GsMBFeature_Geometry_set(swigCPtr, GsUnsignedIntVector.getCPtr(value));
  }

  public GsUnsignedIntVector getGeometry() {
    long cPtr = kernelJNI.GsMBFeature_Geometry_get(swigCPtr);
    return (cPtr == 0) ? null : new GsUnsignedIntVector(cPtr, false);
  }

  public void setGeometryPtr(GsGeometry value) {
    kernelJNI.GsMBFeature_GeometryPtr_set(swigCPtr, GsGeometry.getCPtr(value));
  }

  public GsGeometry getGeometryPtr() {
    long cPtr = kernelJNI.GsMBFeature_GeometryPtr_get(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  public GsMBFeature() {
    this(kernelJNI.new_GsMBFeature(), true);
  }

  /**
   * Writes into the caller's GsString and reports success as a boolean.
   */
  public boolean Save(GsString buffer) {
    return kernelJNI.GsMBFeature_Save(swigCPtr, GsString.getCPtr(buffer));
  }

  public boolean IsValid() {
    return kernelJNI.GsMBFeature_IsValid(swigCPtr);
  }

  /**
   * Both overloads return a non-owning GsGeometry, or null for 0. The other overload leaves out
   * vertexCount.
   */
  public GsGeometry EnsureGeometry(GsBox box, long vertexCount) {
    long cPtr = kernelJNI.GsMBFeature_EnsureGeometry__SWIG_0(swigCPtr, GsBox.getCPtr(box), vertexCount);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  public GsGeometry EnsureGeometry(GsBox box) {
    long cPtr = kernelJNI.GsMBFeature_EnsureGeometry__SWIG_1(swigCPtr, GsBox.getCPtr(box));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  /**
   * Like EnsureGeometry, this comes with and without a vertex count. The geometry and box are
   * passed by native address.
   */
  public void AssignGeometry(GsGeometry geo, GsBox box, long vertexCount) {
    kernelJNI.GsMBFeature_AssignGeometry__SWIG_0(swigCPtr, GsGeometry.getCPtr(geo), GsBox.getCPtr(box), vertexCount);
  }

  public void AssignGeometry(GsGeometry geo, GsBox box) {
    kernelJNI.GsMBFeature_AssignGeometry__SWIG_1(swigCPtr, GsGeometry.getCPtr(geo), GsBox.getCPtr(box));
  }

  /**
   * Passes only the native address of layer, with 0 for null, and returns nothing.
   */
  public void Layer(GsMBLayer layer) {
    kernelJNI.GsMBFeature_Layer(swigCPtr, GsMBLayer.getCPtr(layer));
  }

}

/*
 * Wraps a native matrix that takes six float elements. It can be built empty, copied, from six
 * values, from rectangle or parallelogram arrays, from an angle, or from two offsets. Instance
 * operations such as Elements, Reset, Multiply, Translate, Scale, Rotate, Shear and Invert return
 * wrappers marked non-owning. The static Do methods return new owned matrices. TransformPointsT
 * and TransformVectorsT pass a float array and a vector count straight to the native side.
 */
package com.zalnero.kernel;

public class GsMatrix {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsMatrix(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(GsMatrix obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the release call, so calling delete() twice frees the native matrix
   * at most once. A non-owning wrapper only has its address zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMatrix(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsMatrix() {
    this(kernelJNI.new_GsMatrix__SWIG_0(), true);
  }

  public GsMatrix(GsMatrix other) {
    // Copies from the other matrix's address; a null other is sent as 0 by getCPtr.
    this(kernelJNI.new_GsMatrix__SWIG_1(GsMatrix.getCPtr(other)), true);
  }

  public GsMatrix(float _0, float _1, float _2, float _3, float _4, float _5) {
    this(kernelJNI.new_GsMatrix__SWIG_2(_0, _1, _2, _3, _4, _5), true);
  }

  public GsMatrix(float [] rectSrc, float [] rectDst) {
    this(kernelJNI.new_GsMatrix__SWIG_3(rectSrc, rectDst), true);
  }

  public GsMatrix(float [] ptlParallelogram) {
    this(kernelJNI.new_GsMatrix__SWIG_4(ptlParallelogram), true);
  }

  public GsMatrix(float fRotationAngle) {
    this(kernelJNI.new_GsMatrix__SWIG_5(fRotationAngle), true);
  }

  public GsMatrix(float fOffsetX, float fOffsetY) {
    this(kernelJNI.new_GsMatrix__SWIG_6(fOffsetX, fOffsetY), true);
  }

  public boolean Elements(float[] arrElements) {
    return kernelJNI.GsMatrix_Elements__SWIG_0(swigCPtr, arrElements);
  }

  public GsMatrix Elements(float _0, float _1, float _2, float _3, float _4, float _5) {
    // The returned wrapper has ownership flag false. Calling delete() on it only zeroes its
    // address and never releases a native matrix. Reset, Multiply, Translate, Scale, Rotate, Shear
    // and Invert follow the same rule.
    return new GsMatrix(kernelJNI.GsMatrix_Elements__SWIG_1(swigCPtr, _0, _1, _2, _3, _4, _5), false);
  }

  public float OffsetX() {
    return kernelJNI.GsMatrix_OffsetX(swigCPtr);
  }

  public float OffsetY() {
    return kernelJNI.GsMatrix_OffsetY(swigCPtr);
  }

  public float ScaleX() {
    return kernelJNI.GsMatrix_ScaleX(swigCPtr);
  }

  public float ScaleY() {
    return kernelJNI.GsMatrix_ScaleY(swigCPtr);
  }

  public float RotationAngle() {
    return kernelJNI.GsMatrix_RotationAngle(swigCPtr);
  }

  public GsMatrix Reset() {
    return new GsMatrix(kernelJNI.GsMatrix_Reset(swigCPtr), false);
  }

  public GsMatrix Multiply(GsMatrix other) {
    return new GsMatrix(kernelJNI.GsMatrix_Multiply(swigCPtr, GsMatrix.getCPtr(other)), false);
  }

  public GsMatrix Translate(float offsetX, float offsetY) {
    return new GsMatrix(kernelJNI.GsMatrix_Translate(swigCPtr, offsetX, offsetY), false);
  }

  public static GsMatrix DoTranslate(float offsetX, float offsetY) {
    // Ownership flag true: unlike the instance operations, this wrapper releases its matrix in
    // delete() or finalization. The same holds for DoScale, DoRotate and DoShear.
    return new GsMatrix(kernelJNI.GsMatrix_DoTranslate(offsetX, offsetY), true);
  }

  public static GsMatrix DoScale(float scaleX, float scaleY) {
    return new GsMatrix(kernelJNI.GsMatrix_DoScale(scaleX, scaleY), true);
  }

  public static GsMatrix DoRotate(float fRotateAngle) {
    return new GsMatrix(kernelJNI.GsMatrix_DoRotate__SWIG_0(fRotateAngle), true);
  }

  public static GsMatrix DoRotate(float angle, float x, float y) {
    return new GsMatrix(kernelJNI.GsMatrix_DoRotate__SWIG_1(angle, x, y), true);
  }

  public static GsMatrix DoShear(float shearX, float shearY) {
    return new GsMatrix(kernelJNI.GsMatrix_DoShear(shearX, shearY), true);
  }

  public GsMatrix Scale(float scaleX, float scaleY) {
    return new GsMatrix(kernelJNI.GsMatrix_Scale(swigCPtr, scaleX, scaleY), false);
  }

  public GsMatrix Rotate(float fRotateAngle) {
    return new GsMatrix(kernelJNI.GsMatrix_Rotate__SWIG_0(swigCPtr, fRotateAngle), false);
  }

  public GsMatrix Rotate(float angle, float x, float y) {
    return new GsMatrix(kernelJNI.GsMatrix_Rotate__SWIG_1(swigCPtr, angle, x, y), false);
  }

  public GsMatrix Shear(float shearX, float shearY) {
    return new GsMatrix(kernelJNI.GsMatrix_Shear(swigCPtr, shearX, shearY), false);
  }

  public GsMatrix Invert() {
    return new GsMatrix(kernelJNI.GsMatrix_Invert(swigCPtr), false);
  }

  public boolean TransformPointsT(float[] arrFloat, int nVecNum) {
    // The array and nVecNum go to the native call unchanged. Java does no check of the array
    // length against nVecNum.
    return kernelJNI.GsMatrix_TransformPointsT(swigCPtr, arrFloat, nVecNum);
  }

  public boolean TransformVectorsT(float[] arrFloat, int nVecNum) {
    return kernelJNI.GsMatrix_TransformVectorsT(swigCPtr, arrFloat, nVecNum);
  }

  public boolean IsInvertible() {
    return kernelJNI.GsMatrix_IsInvertible(swigCPtr);
  }

  public boolean IsIdentity() {
    return kernelJNI.GsMatrix_IsIdentity(swigCPtr);
  }

  public boolean Equals(GsMatrix matrix) {
    // A null matrix is sent as address 0 by getCPtr.
    return kernelJNI.GsMatrix_Equals(swigCPtr, GsMatrix.getCPtr(matrix));
  }

}

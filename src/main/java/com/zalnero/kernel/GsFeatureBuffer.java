/*
 * Wraps a native feature buffer behind a long handle, and each accessor forwards to kernelJNI with
 * that handle as its first argument. The buffer can copy data in from a GsFeature or out to one.
 * In between it holds an ID, a geometry given as an object, as a blob or as raw interpretation and
 * coordinate arrays, and indexed attribute values that are read and written by type. The handle
 * and the ownership flag decide whether delete() frees native memory; once delete() runs, the
 * handle is zero and stays zero.
 */
package com.zalnero.kernel;

public class GsFeatureBuffer {
  /**
   * Native address of the buffer; zero means there is none or it was already released, and getCPtr
   * also reports zero for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native buffer; the no-argument
   * constructor sets it, and the two-argument one takes it from the caller.
   */
  protected transient boolean swigCMemOwn;

  public GsFeatureBuffer(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(final GsFeatureBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or the finalizer and a caller, cannot both pass the checks. The
   * flag is cleared before the native free, so a repeat call cannot free twice, and the handle is
   * zeroed even when it is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsFeatureBuffer() {
    this(kernelJNI.new_GsFeatureBuffer(), true);
  }

  /**
   * Both transfer calls return the native success flag; a null feature reaches native code as
   * handle zero through getCPtr.
   */
  public boolean ReadFromFeature(GsFeature feature) {
    return kernelJNI.GsFeatureBuffer_ReadFromFeature(swigCPtr, GsFeature.getCPtr(feature));
  }

  public boolean WriteToFeature(GsFeature feature) {
    return kernelJNI.GsFeatureBuffer_WriteToFeature(swigCPtr, GsFeature.getCPtr(feature));
  }

  public long ID() {
    return kernelJNI.GsFeatureBuffer_ID__SWIG_0(swigCPtr);
  }

  public void ID(long id) {
    kernelJNI.GsFeatureBuffer_ID__SWIG_1(swigCPtr, id);
  }

  /**
   * Sets the geometry from raw interpretation and coordinate arrays.
   *
   * @param geomtype GsGeometryType
   * @param interpret Interpretation
   * @param layers layers
   * @param pointCount Num point
   * @param dim  Dim of geometry
   * @param values  coordinates values
   */

  public void SetGeometry(int geomtype, int[] interpret, int layers, int pointCount, int dim, double[] values) {
    // The type, layer, point and dimension counts are passed as separate ints beside the arrays,
    // not taken from the arrays' lengths here.
    kernelJNI.GsFeatureBuffer_SetGeometry__SWIG_0(swigCPtr, geomtype, interpret, layers,pointCount, dim, values);
  }

  public void SetGeometry(GsGeometry geometry) {
    kernelJNI.GsFeatureBuffer_SetGeometry__SWIG_1(swigCPtr, GsGeometry.getCPtr(geometry));
  }

  public GsGeometry GeometryPtr() {
    long cPtr = kernelJNI.GsFeatureBuffer_GeometryPtr(swigCPtr);
    // A zero handle becomes null; any other result is wrapped as owned, so the returned GsGeometry
    // frees it on its own delete().
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public void SetGeometry(GsGeometryBlob geometryBlob) {
    kernelJNI.GsFeatureBuffer_SetGeometry__SWIG_2(swigCPtr, GsGeometryBlob.getCPtr(geometryBlob));
  }

  public int InterpretLength() {
    return kernelJNI.GsFeatureBuffer_InterpretLength(swigCPtr);
  }

  /**
   * The returned int and the filled array both come from native code; arrayLength is passed as
   * given rather than read from values.length, and the Sub variants add an index.
   */
  public int Interpret(int[] values, int arrayLength) {
    return kernelJNI.GsFeatureBuffer_Interpret(swigCPtr, values, arrayLength);
  }

  public int CoordinateLength() {
    return kernelJNI.GsFeatureBuffer_CoordinateLength(swigCPtr);
  }

  public int Coordinate(double[] values, int arrayLength) {
    return kernelJNI.GsFeatureBuffer_Coordinate(swigCPtr, values, arrayLength);
  }

  public int GeometrySubCount() {
    return kernelJNI.GsFeatureBuffer_GeometrySubCount(swigCPtr);
  }

  public int SubInterpret(int index, int[] values, int arrayLength) {
    return kernelJNI.GsFeatureBuffer_SubInterpret(swigCPtr, index, values, arrayLength);
  }

  public int SubInterpretLength(int index) {
    return kernelJNI.GsFeatureBuffer_SubInterpretLength(swigCPtr, index);
  }

  public int SubCoordinate(int index, double[] values, int arrayLength) {
    return kernelJNI.GsFeatureBuffer_SubCoordinate(swigCPtr, index, values, arrayLength);
  }

  public int SubCoordinateLength(int index) {
    return kernelJNI.GsFeatureBuffer_SubCoordinateLength(swigCPtr, index);
  }

  public int CoordinateDimension() {
    return kernelJNI.GsFeatureBuffer_CoordinateDimension(swigCPtr);
  }

  public int GeometryDimension() {
    return kernelJNI.GsFeatureBuffer_GeometryDimension(swigCPtr);
  }

  public int AttributeLength() {
    return kernelJNI.GsFeatureBuffer_AttributeLength(swigCPtr);
  }

  public void ResetAttribute() {
    kernelJNI.GsFeatureBuffer_ResetAttribute(swigCPtr);
  }

  public GsFieldType ValueType(int index) {
    // The native int type code is mapped to a GsFieldType through swigToEnum.
    return GsFieldType.swigToEnum(kernelJNI.GsFeatureBuffer_ValueType(swigCPtr, index));
  }

  public int IntValue(int index) {
    return kernelJNI.GsFeatureBuffer_IntValue(swigCPtr, index);
  }

  public long Int64Value(int index) {
    return kernelJNI.GsFeatureBuffer_Int64Value(swigCPtr, index);
  }

  public String StringValue(int index) {
    return kernelJNI.GsFeatureBuffer_StringValue(swigCPtr, index);
  }

  public double DoubleValue(int index) {
    return kernelJNI.GsFeatureBuffer_DoubleValue(swigCPtr, index);
  }

  /**
   * The byte count is passed separately from dst, as in the array readers above.
   */
  public void BlobValue(int index, byte[] dst, int bufferLength) {
    kernelJNI.GsFeatureBuffer_BlobValue(swigCPtr, index, dst, bufferLength);
  }

  public int BlobValueLength(int index) {
    return kernelJNI.GsFeatureBuffer_BlobValueLength(swigCPtr, index);
  }

  /**
   * The overload is chosen by the Java static type of the argument: SetValue(0, 5) reaches the int
   * variant, SetValue(0, 5L) the long one and SetValue(0, 5.0) the double one.
   */
  public void SetValue(int index, int value) {
    kernelJNI.GsFeatureBuffer_SetValue__SWIG_0(swigCPtr, index, value);
  }

  public void SetValue(int index, long value) {
    kernelJNI.GsFeatureBuffer_SetValue__SWIG_1(swigCPtr, index, value);
  }

  public void SetValue(int index, String value) {
    kernelJNI.GsFeatureBuffer_SetValue__SWIG_2(swigCPtr, index, value);
  }

  public void SetValue(int index, double value) {
    kernelJNI.GsFeatureBuffer_SetValue__SWIG_3(swigCPtr, index, value);
  }

  public void SetValue(int index, byte[] buffer, int bufferLength) {
    kernelJNI.GsFeatureBuffer_SetValue__SWIG_4(swigCPtr, index, buffer, bufferLength);
  }

  /**
   * This index-only form sends no value at all to native code.
   */
  public void SetValue(int index) {
    kernelJNI.GsFeatureBuffer_SetValue__SWIG_5(swigCPtr, index);
  }

}

/*
 * Holds an ellipsoid definition as a native record reached through a long handle, with a getter
 * and a setter per field that forward to kernelJNI. It has no base class, so it keeps its own
 * ownership flag, and its delete releases the record without chaining upward. The no-argument
 * constructor creates and owns a fresh record, while the handle constructor wraps one made
 * elsewhere.
 */
package com.zalnero.kernel;

public class GsEllipsoid {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the record; delete clears it before freeing so the free
   * happens once.
   */
  protected transient boolean swigCMemOwn;

  public GsEllipsoid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEllipsoid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The handle is zeroed even for a record this wrapper does not own, so later accessors pass 0 to
   * kernelJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEllipsoid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    kernelJNI.GsEllipsoid_ID_set(swigCPtr, value);
  }

  public int getID() {
    return kernelJNI.GsEllipsoid_ID_get(swigCPtr);
  }

  public void setName(String value) {
    kernelJNI.GsEllipsoid_Name_set(swigCPtr, value);
  }

  public String getName() {
    return kernelJNI.GsEllipsoid_Name_get(swigCPtr);
  }

  public void setEquatorialRadiusA(double value) {
    kernelJNI.GsEllipsoid_EquatorialRadiusA_set(swigCPtr, value);
  }

  public double getEquatorialRadiusA() {
    return kernelJNI.GsEllipsoid_EquatorialRadiusA_get(swigCPtr);
  }

  public void setPolarRadiusB(double value) {
    kernelJNI.GsEllipsoid_PolarRadiusB_set(swigCPtr, value);
  }

  public double getPolarRadiusB() {
    return kernelJNI.GsEllipsoid_PolarRadiusB_get(swigCPtr);
  }

  public void setFlattenInverseF(double value) {
    kernelJNI.GsEllipsoid_FlattenInverseF_set(swigCPtr, value);
  }

  public double getFlattenInverseF() {
    return kernelJNI.GsEllipsoid_FlattenInverseF_get(swigCPtr);
  }

  /**
   * value.swigValue() runs on the Java side, so a null unit throws NullPointerException before
   * kernelJNI is reached.
   */
  public void setUnitID(GsUnits value) {
    kernelJNI.GsEllipsoid_UnitID_set(swigCPtr, value.swigValue());
  }

  /**
   * The stored int is turned back into a GsUnits constant by GsUnits.swigToEnum.
   */
  public GsUnits getUnitID() {
    return GsUnits.swigToEnum(kernelJNI.GsEllipsoid_UnitID_get(swigCPtr));
  }

  public void setInformationSource(String value) {
    kernelJNI.GsEllipsoid_InformationSource_set(swigCPtr, value);
  }

  public String getInformationSource() {
    return kernelJNI.GsEllipsoid_InformationSource_get(swigCPtr);
  }

  public void setDataSource(String value) {
    kernelJNI.GsEllipsoid_DataSource_set(swigCPtr, value);
  }

  public String getDataSource() {
    return kernelJNI.GsEllipsoid_DataSource_get(swigCPtr);
  }

  public GsEllipsoid() {
    this(kernelJNI.new_GsEllipsoid(), true);
  }

}

/*
 * Holds a native coordinate-axis record with fields for coordinate system ID, ID, orientation,
 * name, abbreviation, unit and order, each read and written through a get/set pair that forwards
 * to kernelJNI. The no-argument constructor creates a record that this wrapper owns. The handle
 * constructor can also wrap a record it does not own, and delete frees the record only in the
 * owning case.
 */
package com.zalnero.kernel;

public class GsCoordinateAxis {
  protected transient boolean swigCMemOwn;
  /**
   * Native record address; zeroed by delete whether or not the record was owned.
   */
  private transient long swigCPtr;

  public GsCoordinateAxis(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCoordinateAxis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCoordinateAxis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCoordinateSystemID(int value) {
    kernelJNI.GsCoordinateAxis_CoordinateSystemID_set(swigCPtr, value);
  }

  public int getCoordinateSystemID() {
    return kernelJNI.GsCoordinateAxis_CoordinateSystemID_get(swigCPtr);
  }

  public void setID(int value) {
    kernelJNI.GsCoordinateAxis_ID_set(swigCPtr, value);
  }

  public int getID() {
    return kernelJNI.GsCoordinateAxis_ID_get(swigCPtr);
  }

  public void setOrientation(String value) {
    kernelJNI.GsCoordinateAxis_Orientation_set(swigCPtr, value);
  }

  public String getOrientation() {
    return kernelJNI.GsCoordinateAxis_Orientation_get(swigCPtr);
  }

  public void setName(String value) {
    kernelJNI.GsCoordinateAxis_Name_set(swigCPtr, value);
  }

  public String getName() {
    return kernelJNI.GsCoordinateAxis_Name_get(swigCPtr);
  }

  public void setAbbreviation(String value) {
    kernelJNI.GsCoordinateAxis_Abbreviation_set(swigCPtr, value);
  }

  public String getAbbreviation() {
    return kernelJNI.GsCoordinateAxis_Abbreviation_get(swigCPtr);
  }

  public void setUnitID(GsUnits value) {
    // Only the unit's integer from swigValue is stored; a null argument throws
    // NullPointerException before the native call.
    kernelJNI.GsCoordinateAxis_UnitID_set(swigCPtr, value.swigValue());
  }

  public GsUnits getUnitID() {
    // The stored integer is turned back into a GsUnits constant by swigToEnum.
    return GsUnits.swigToEnum(kernelJNI.GsCoordinateAxis_UnitID_get(swigCPtr));
  }

  public void setOrder(int value) {
    kernelJNI.GsCoordinateAxis_Order_set(swigCPtr, value);
  }

  public int getOrder() {
    return kernelJNI.GsCoordinateAxis_Order_get(swigCPtr);
  }

  public GsCoordinateAxis() {
    // Creates a new native record that this wrapper owns and frees in delete.
    this(kernelJNI.new_GsCoordinateAxis(), true);
  }

}

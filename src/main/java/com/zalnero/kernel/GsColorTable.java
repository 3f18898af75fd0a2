/*
 * Wraps a color table with a color type and a GsUInt64Vector of entries, exposed as get and set
 * pairs plus IsValid. The color type is sent as its swigValue() and comes back through
 * GsRasterColorType.swigToEnum. The table owns and frees its own object through delete().
 */
package com.zalnero.kernel;

public class GsColorTable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsColorTable(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsColorTable obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        kernelJNI.delete_GsColorTable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public void setColorType(GsRasterColorType value) {
    // A null value throws a NullPointerException from swigValue() before kernelJNI is called.
    kernelJNI.GsColorTable_ColorType_set(swigCPtr, value.swigValue());
  }

  public GsRasterColorType getColorType() {
    // Throws IllegalArgumentException if kernelJNI returns an int with no matching constant.
    return GsRasterColorType.swigToEnum(kernelJNI.GsColorTable_ColorType_get(swigCPtr));
  }

  public void setColorTable(GsUInt64Vector value) {
    // The vector is passed by handle, and null sends 0.
    kernelJNI.GsColorTable_ColorTable_set(swigCPtr, GsUInt64Vector.getCPtr(value));
  }

  public GsUInt64Vector getColorTable() {
    long cPtr = kernelJNI.GsColorTable_ColorTable_get(swigCPtr);
    // The returned wrapper does not own the vector, so deleting it never frees the vector. A 0
    // handle gives null instead of a wrapper.
    return (cPtr == 0) ? null : new GsUInt64Vector(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsColorTable_IsValid(swigCPtr);
  }

  public GsColorTable() {
    this(kernelJNI.new_GsColorTable(), true);
  }

}

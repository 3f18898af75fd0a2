/*
 * Gives Java access to a native catalogue of spatial references. The catalogue is built from a
 * data folder or with no argument and grouped into categories, looked up by index or by a
 * GsSpecialCategory value. The manager owns its native object when built through its public
 * constructors. Categories it hands out are non-owning views, while each GsSpatialReference taken
 * from a category owns its handle. Every method forwards the stored handle to a kernelJNI call.
 */
package com.zalnero.kernel;

public class GsSpatialReferenceManager {
  /**
   * True when delete() must free the native object; set from the constructor argument.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsSpatialReferenceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSpatialReferenceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag before the native release and zeroing the handle after it make a second
    // delete(), such as the one from finalize(), do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSpatialReferenceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsSpatialReferenceManager(String strDataFolder) {
    this(kernelJNI.new_GsSpatialReferenceManager__SWIG_0(strDataFolder), true);
  }

  public GsSpatialReferenceManager() {
    this(kernelJNI.new_GsSpatialReferenceManager__SWIG_1(), true);
  }

  public String DataFolder() {
    return kernelJNI.GsSpatialReferenceManager_DataFolder(swigCPtr);
  }

  public int CategoryCount() {
    return kernelJNI.GsSpatialReferenceManager_CategoryCount(swigCPtr);
  }

  public GsSpatialReferenceCategory Category(int nIndex) {
    long cPtr = kernelJNI.GsSpatialReferenceManager_Category(swigCPtr, nIndex);
    // Zero maps to null. Any other handle is wrapped with ownership false, so deleting the
    // category wrapper only forgets the pointer and never frees the native category.
    return (cPtr == 0) ? null : new GsSpatialReferenceCategory(cPtr, false);
  }

  public GsSpatialReferenceCategory SpecialCategory(GsSpecialCategory category) {
    // The enum travels as its integer value: eStandardEPSG as 0, eAliasOfEPSG as 1.
    long cPtr = kernelJNI.GsSpatialReferenceManager_SpecialCategory(swigCPtr, category.swigValue());
    return (cPtr == 0) ? null : new GsSpatialReferenceCategory(cPtr, false);
  }

  /**
   * Non-owning view of one category that exposes its name, its size and its entries by index.
   */
  public static class GsSpatialReferenceCategory {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GsSpatialReferenceCategory(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(GsSpatialReferenceCategory obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          kernelJNI.delete_GsSpatialReferenceManager_GsSpatialReferenceCategory(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public String Name() {
      return kernelJNI.GsSpatialReferenceManager_GsSpatialReferenceCategory_Name(swigCPtr);
    }

    public int Count() {
      return kernelJNI.GsSpatialReferenceManager_GsSpatialReferenceCategory_Count(swigCPtr);
    }

    public GsSpatialReference SpatialReference(int nIndex) {
      long cPtr = kernelJNI.GsSpatialReferenceManager_GsSpatialReferenceCategory_SpatialReference(swigCPtr, nIndex);
      // Each entry comes back as a new wrapper that owns its handle, so calling delete() on it
      // frees that native object; zero yields null.
      return (cPtr == 0) ? null : new GsSpatialReference(cPtr, true);
    }

  }

  /** 特殊坐标系索引号(current standard epsg, alias of epsg). */
  public enum GsSpecialCategory {
    eStandardEPSG,
    eAliasOfEPSG;

    @SuppressWarnings("unchecked")
    public final int swigValue() {
      return swigValue;
    }

    public static GsSpecialCategory swigToEnum(int swigValue) {
      GsSpecialCategory[] swigValues = GsSpecialCategory.class.getEnumConstants();
      // When the value is a valid index whose constant carries that same value, it is returned
      // directly, which holds here for both 0 and 1. Any other value goes to the scan, and an
      // unmatched value throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GsSpecialCategory swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GsSpecialCategory.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsSpecialCategory() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsSpecialCategory(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsSpecialCategory(GsSpecialCategory swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read or write the
     * enum's own static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}

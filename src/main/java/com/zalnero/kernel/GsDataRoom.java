/*
 * Wraps a native data room and forwards every call to kernelJNI with its own pointer. The
 * transaction, extension-data, folder and geodatabase accessors return null when native code gives
 * pointer 0. Otherwise they return wrappers built with cMemoryOwn false, so those wrappers never
 * issue their own native delete. Metadata is read and written by domain and key, and the two
 * metadata lists come back as GsStringVector wrappers that own their native lists.
 */
package com.zalnero.kernel;

public class GsDataRoom extends GsRefObject {
  private transient long swigCPtr;

  public GsDataRoom(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer from GsDataRoom_SWIGUpcast, while swigCPtr here keeps
    // the pointer this class's own native calls need.
    super(kernelJNI.GsDataRoom_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDataRoom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees this level's native object if owned, zeroes its pointer, then calls super.delete(). A
   * second call finds swigCPtr already 0 and goes straight to super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDataRoom(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean Interrupt() {
    return kernelJNI.GsDataRoom_Interrupt(swigCPtr);
  }

  public GsTransaction Transaction() {
    long cPtr = kernelJNI.GsDataRoom_Transaction(swigCPtr);
    return (cPtr == 0) ? null : new GsTransaction(cPtr, false);
  }

  public GsDataRoomExtensionData ExtensionData() {
    long cPtr = kernelJNI.GsDataRoom_ExtensionData(swigCPtr);
    return (cPtr == 0) ? null : new GsDataRoomExtensionData(cPtr, false);
  }

  public GsDataRoomFolder Folder() {
    long cPtr = kernelJNI.GsDataRoom_Folder(swigCPtr);
    return (cPtr == 0) ? null : new GsDataRoomFolder(cPtr, false);
  }

  public String Name() {
    return kernelJNI.GsDataRoom_Name(swigCPtr);
  }

  public GsDataRoomType Type() {
    // The native int is mapped by GsDataRoomType.swigToEnum, which throws IllegalArgumentException
    // for any code outside 0 to 4.
    return GsDataRoomType.swigToEnum(kernelJNI.GsDataRoom_Type(swigCPtr));
  }

  public GsGeoDatabase GeoDatabase() {
    long cPtr = kernelJNI.GsDataRoom_GeoDatabase(swigCPtr);
    return (cPtr == 0) ? null : new GsGeoDatabase(cPtr, false);
  }

  public boolean Delete() {
    return kernelJNI.GsDataRoom_Delete(swigCPtr);
  }

  public GsStringVector MetadataDomain() {
    // Unlike the object accessors, this makes no zero check and builds the vector with ownership
    // true.
    return new GsStringVector(kernelJNI.GsDataRoom_MetadataDomain(swigCPtr), true);
  }

  public GsStringVector MetadataName(String lpstrDomain) {
    return new GsStringVector(kernelJNI.GsDataRoom_MetadataName(swigCPtr, lpstrDomain), true);
  }

  public String MetadataItem(String lpstrDomain, String key) {
    return kernelJNI.GsDataRoom_MetadataItem__SWIG_0(swigCPtr, lpstrDomain, key);
  }

  /**
   * The three-argument overload writes the value and returns nothing, while the two-argument one
   * above reads it.
   */
  public void MetadataItem(String lpstrDomain, String key, String value) {
    kernelJNI.GsDataRoom_MetadataItem__SWIG_1(swigCPtr, lpstrDomain, key, value);
  }

  public boolean ReName(String lpstrNewName) {
    return kernelJNI.GsDataRoom_ReName(swigCPtr, lpstrNewName);
  }

  public String AliasName() {
    return kernelJNI.GsDataRoom_AliasName__SWIG_0(swigCPtr);
  }

  public boolean AliasName(String lpstrAliasName) {
    return kernelJNI.GsDataRoom_AliasName__SWIG_1(swigCPtr, lpstrAliasName);
  }

}

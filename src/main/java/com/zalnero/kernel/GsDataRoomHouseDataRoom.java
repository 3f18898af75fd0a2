/*
 * Wraps a native data room that holds other data rooms. Callers can list names by type and can
 * open or create feature, tile, raster and row classes, and child data rooms, by name. Each call
 * sends kernelJNI this object's pointer together with the native pointers of its argument
 * wrappers. Every open or create method returns null when native code gives pointer 0, and
 * otherwise returns a wrapper built with ownership true.
 */
package com.zalnero.kernel;

public class GsDataRoomHouseDataRoom extends GsDataRoom {
  private transient long swigCPtr;

  public GsDataRoomHouseDataRoom(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsDataRoomHouseDataRoom_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDataRoomHouseDataRoom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees this level's native object if owned and clears the shared flag, then calls
   * GsDataRoom.delete(). That method then finds the flag false, so it skips delete_GsDataRoom and
   * only zeroes its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDataRoomHouseDataRoom(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void DataRoomNames(GsDataRoomType eType, GsStringVector aStr) {
    // Results come back through aStr rather than a return value. A null eType throws
    // NullPointerException at swigValue() before any native call.
    kernelJNI.GsDataRoomHouseDataRoom_DataRoomNames(swigCPtr, eType.swigValue(), GsStringVector.getCPtr(aStr));
  }

  public GsFeatureClass OpenFeatureClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_OpenFeatureClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, true);
  }

  public GsFeatureClass CreateFeatureClass(String lpstrName, GsFields aFields, GsGeometryColumnInfo pGeoColumnInfo, GsSpatialReference pSpatialRef) {
    // Each argument wrapper is reduced to its native pointer through its own getCPtr, so native
    // code sees pointers, not Java objects.
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_CreateFeatureClass(swigCPtr, lpstrName, GsFields.getCPtr(aFields), GsGeometryColumnInfo.getCPtr(pGeoColumnInfo), GsSpatialReference.getCPtr(pSpatialRef));
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, true);
  }

  public GsTileClass OpenTileClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_OpenTileClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsTileClass(cPtr, true);
  }

  public GsTileClass CreateTileClass(String lpstrName, GsSpatialReference pSpatialRef, GsPyramid pPyramid, GsTileColumnInfo pTileColumnInfo) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_CreateTileClass(swigCPtr, lpstrName, GsSpatialReference.getCPtr(pSpatialRef), GsPyramid.getCPtr(pPyramid), GsTileColumnInfo.getCPtr(pTileColumnInfo));
    return (cPtr == 0) ? null : new GsTileClass(cPtr, true);
  }

  public GsRasterClass OpenRasterClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_OpenRasterClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRasterClass CreateRasterClass(String lpstrName, GsRasterCreateableFormat eFormat, GsRasterColumnInfo pRasterColumnInfo, GsSpatialReference pSpatialRef, String lpstrOptions) {
    // lpstrOptions is passed through as a string. The overload below omits it and calls a separate
    // native entry, CreateRasterClass__SWIG_1.
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_CreateRasterClass__SWIG_0(swigCPtr, lpstrName, eFormat.swigValue(), GsRasterColumnInfo.getCPtr(pRasterColumnInfo), GsSpatialReference.getCPtr(pSpatialRef), lpstrOptions);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRasterClass CreateRasterClass(String lpstrName, GsRasterCreateableFormat eFormat, GsRasterColumnInfo pRasterColumnInfo, GsSpatialReference pSpatialRef) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_CreateRasterClass__SWIG_1(swigCPtr, lpstrName, eFormat.swigValue(), GsRasterColumnInfo.getCPtr(pRasterColumnInfo), GsSpatialReference.getCPtr(pSpatialRef));
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRowClass OpenRowClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_OpenRowClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsRowClass(cPtr, true);
  }

  public GsRowClass CreateRowClass(String lpstrName, GsFields aFields) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_CreateRowClass(swigCPtr, lpstrName, GsFields.getCPtr(aFields));
    return (cPtr == 0) ? null : new GsRowClass(cPtr, true);
  }

  public GsDataRoom OpenDataRoom(String lpstrName, GsDataRoomType eType) {
    long cPtr = kernelJNI.GsDataRoomHouseDataRoom_OpenDataRoom(swigCPtr, lpstrName, eType.swigValue());
    // The child is wrapped as a plain GsDataRoom whatever eType asks for, with ownership true.
    return (cPtr == 0) ? null : new GsDataRoom(cPtr, true);
  }

}

/*
 * Offers the same container operations as GsDataRoomHouseDataRoom but extends GsRefObject
 * directly, so it lacks GsDataRoom's name, metadata and rename methods. Callers list names by type
 * and open or create feature, tile, raster and row classes and child data rooms. Each call sends
 * kernelJNI this object's pointer and its arguments' native pointers. Native pointer 0 becomes
 * null, and any other result becomes an owning wrapper.
 */
package com.zalnero.kernel;

public class GsDataRoomHouseObject extends GsRefObject {
  private transient long swigCPtr;

  public GsDataRoomHouseObject(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsDataRoomHouseObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDataRoomHouseObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only delete_GsDataRoomHouseObject is issued at this level, and only when owned. super.delete()
   * then runs with the shared flag already cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDataRoomHouseObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void DataRoomNames(GsDataRoomType eType, GsStringVector aStr) {
    // Names are returned by filling aStr. eType must be non-null, since its swigValue() is read
    // before the native call.
    kernelJNI.GsDataRoomHouseObject_DataRoomNames(swigCPtr, eType.swigValue(), GsStringVector.getCPtr(aStr));
  }

  public GsFeatureClass OpenFeatureClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_OpenFeatureClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, true);
  }

  public GsFeatureClass CreateFeatureClass(String lpstrName, GsFields aFields, GsGeometryColumnInfo pGeoColumnInfo, GsSpatialReference pSpatialRef) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_CreateFeatureClass(swigCPtr, lpstrName, GsFields.getCPtr(aFields), GsGeometryColumnInfo.getCPtr(pGeoColumnInfo), GsSpatialReference.getCPtr(pSpatialRef));
    // A new feature class wrapper owns its native object, unlike accessor results elsewhere that
    // use ownership false.
    return (cPtr == 0) ? null : new GsFeatureClass(cPtr, true);
  }

  public GsTileClass OpenTileClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_OpenTileClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsTileClass(cPtr, true);
  }

  public GsTileClass CreateTileClass(String lpstrName, GsSpatialReference pSpatialRef, GsPyramid pPyramid, GsTileColumnInfo pTileColumnInfo) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_CreateTileClass(swigCPtr, lpstrName, GsSpatialReference.getCPtr(pSpatialRef), GsPyramid.getCPtr(pPyramid), GsTileColumnInfo.getCPtr(pTileColumnInfo));
    return (cPtr == 0) ? null : new GsTileClass(cPtr, true);
  }

  public GsRasterClass OpenRasterClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_OpenRasterClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRasterClass CreateRasterClass(String lpstrName, GsRasterCreateableFormat eFormat, GsRasterColumnInfo pRasterColumnInfo, GsSpatialReference pSpatialRef, String lpstrOptions) {
    // This overload forwards lpstrOptions, while the four-argument one below uses a separate
    // native entry without it.
    long cPtr = kernelJNI.GsDataRoomHouseObject_CreateRasterClass__SWIG_0(swigCPtr, lpstrName, eFormat.swigValue(), GsRasterColumnInfo.getCPtr(pRasterColumnInfo), GsSpatialReference.getCPtr(pSpatialRef), lpstrOptions);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRasterClass CreateRasterClass(String lpstrName, GsRasterCreateableFormat eFormat, GsRasterColumnInfo pRasterColumnInfo, GsSpatialReference pSpatialRef) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_CreateRasterClass__SWIG_1(swigCPtr, lpstrName, eFormat.swigValue(), GsRasterColumnInfo.getCPtr(pRasterColumnInfo), GsSpatialReference.getCPtr(pSpatialRef));
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRowClass OpenRowClass(String lpstrName) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_OpenRowClass(swigCPtr, lpstrName);
    return (cPtr == 0) ? null : new GsRowClass(cPtr, true);
  }

  public GsRowClass CreateRowClass(String lpstrName, GsFields aFields) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_CreateRowClass(swigCPtr, lpstrName, GsFields.getCPtr(aFields));
    return (cPtr == 0) ? null : new GsRowClass(cPtr, true);
  }

  public GsDataRoom OpenDataRoom(String lpstrName, GsDataRoomType eType) {
    long cPtr = kernelJNI.GsDataRoomHouseObject_OpenDataRoom(swigCPtr, lpstrName, eType.swigValue());
    // Whatever eType is requested, the result is typed as GsDataRoom, and a missing room gives
    // null.
    return (cPtr == 0) ? null : new GsDataRoom(cPtr, true);
  }

}

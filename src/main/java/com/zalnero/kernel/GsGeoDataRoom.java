/*
 * Wraps a native geographic data room, exposing its extent and spatial reference, and can be
 * downcast from a generic GsDataRoom. The spatial reference getter returns a non-owning view,
 * while extents are new boxes owned by the caller.
 */
package com.zalnero.kernel;

public class GsGeoDataRoom extends GsDataRoom {
  private transient long swigCPtr;

  public GsGeoDataRoom(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGeoDataRoom_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoDataRoom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if owned and zeroes the pointer, then calls GsDataRoom's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoDataRoom(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsBox Extent(boolean bLogic) {
    // bLogic goes to native code; the result is always wrapped as an owned box, with no null
    // check.
    return new GsBox(kernelJNI.GsGeoDataRoom_Extent__SWIG_0(swigCPtr, bLogic), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsGeoDataRoom_Extent__SWIG_1(swigCPtr), true);
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsGeoDataRoom_SpatialReference(swigCPtr);
    // Wrapped without ownership, so deleting the returned object does not free the native
    // reference, which stays tied to the data room.
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public boolean ChangeSpatialReference(GsSpatialReference pSR) {
    // Returns the native success flag.
    return kernelJNI.GsGeoDataRoom_ChangeSpatialReference(swigCPtr, GsSpatialReference.getCPtr(pSR));
  }

  public static boolean CanDowncast(GsDataRoom pDataRoom) {
    return kernelJNI.GsGeoDataRoom_CanDowncast(GsDataRoom.getCPtr(pDataRoom));
  }

  public static GsGeoDataRoom DowncastTo(GsDataRoom pDataRoom) {
    // A zero result gives null; otherwise the new wrapper is created with ownership set.
    long cPtr = kernelJNI.GsGeoDataRoom_DowncastTo(GsDataRoom.getCPtr(pDataRoom));
    return (cPtr == 0) ? null : new GsGeoDataRoom(cPtr, true);
  }

}

/*
 * Wraps a native data-room folder, a kind of GsDataRoomHouseDataRoom. It adds type reporting and
 * static methods that test and convert a general GsDataRoomHouseDataRoom wrapper into a folder
 * wrapper.
 */
package com.zalnero.kernel;

public class GsDataRoomFolder extends GsDataRoomHouseDataRoom {
  private transient long swigCPtr;

  public GsDataRoomFolder(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsDataRoomFolder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDataRoomFolder obj) {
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
        kernelJNI.delete_GsDataRoomFolder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsDataRoomType Type() {
    return GsDataRoomType.swigToEnum(kernelJNI.GsDataRoomFolder_Type(swigCPtr));
  }

  public static boolean CanDowncast(GsDataRoomHouseDataRoom pSrc) {
    // A null pSrc is sent to native code as pointer 0, since GsDataRoomHouseDataRoom.getCPtr
    // returns 0 for null.
    return kernelJNI.GsDataRoomFolder_CanDowncast(GsDataRoomHouseDataRoom.getCPtr(pSrc));
  }

  public static GsDataRoomFolder DowncastTo(GsDataRoomHouseDataRoom pSrc) {
    long cPtr = kernelJNI.GsDataRoomFolder_DowncastTo(GsDataRoomHouseDataRoom.getCPtr(pSrc));
    // The folder wrapper is built with ownership true, unlike the one from GsDataRoom.Folder(), so
    // deleting it calls delete_GsDataRoomFolder.
    return (cPtr == 0) ? null : new GsDataRoomFolder(cPtr, true);
  }

}

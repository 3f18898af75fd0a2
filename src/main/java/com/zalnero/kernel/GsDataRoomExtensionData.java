/*
 * Wraps a native extension-data object of a data room. Its only own operation reports its kind as
 * a GsDataRoomExtensionDataType mapped from the native int.
 */
package com.zalnero.kernel;

public class GsDataRoomExtensionData extends GsRefObject {
  private transient long swigCPtr;

  public GsDataRoomExtensionData(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsDataRoomExtensionData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDataRoomExtensionData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Same release order as the other wrappers: this level's native delete only if owned, then the
   * pointer is zeroed, then super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDataRoomExtensionData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsDataRoomExtensionDataType Type() {
    // swigToEnum throws IllegalArgumentException if native code returns a code outside 0 to 6.
    return GsDataRoomExtensionDataType.swigToEnum(kernelJNI.GsDataRoomExtensionData_Type(swigCPtr));
  }

}

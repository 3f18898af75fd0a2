/*
 * Wraps a native geodatabase that hands out transactions, connection properties, capability checks
 * and data room folders. Objects it keeps internally (transaction, database, state) come back as
 * non-owning wrappers. Folders and connection properties come back as owned wrappers. A zero
 * native pointer becomes null for every getter that checks it.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsGeoDatabase extends GsDataRoomHouseObject {
  private transient long swigCPtr;

  public GsGeoDatabase(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGeoDatabase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeoDatabase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeoDatabase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTransaction Transaction() {
    // Non-owning wrapper: the transaction belongs to the database and is not freed when this
    // wrapper is deleted.
    long cPtr = kernelJNI.GsGeoDatabase_Transaction(swigCPtr);
    return (cPtr == 0) ? null : new GsTransaction(cPtr, false);
  }

  public GsConnectProperty ConnectProperty() {
    // Wrapped with ownership and no null check.
    return new GsConnectProperty(kernelJNI.GsGeoDatabase_ConnectProperty(swigCPtr), true);
  }

  public long TestCapbility(GsGeoDatabaseCapbility nCapbility) {
    // The enum is sent as its integer code, and a null argument throws NullPointerException before
    // any native call.
    return kernelJNI.GsGeoDatabase_TestCapbility(swigCPtr, nCapbility.swigValue());
  }

  public GsDataRoomFolder CreateDataRoomFolder(String dataRoomFolderName, GsSpatialReference pSpatialReference) {
    // Returns null when creation fails, giving a zero pointer; otherwise the caller owns the
    // folder wrapper.
    long cPtr = kernelJNI.GsGeoDatabase_CreateDataRoomFolder(swigCPtr, dataRoomFolderName, GsSpatialReference.getCPtr(pSpatialReference));
    return (cPtr == 0) ? null : new GsDataRoomFolder(cPtr, true);
  }

  public GsDataRoomFolder OpenDataRoomFolder(String dataRoomFolderName) {
    long cPtr = kernelJNI.GsGeoDatabase_OpenDataRoomFolder(swigCPtr, dataRoomFolderName);
    return (cPtr == 0) ? null : new GsDataRoomFolder(cPtr, true);
  }

  public BigInteger CapbilitySet() {
    // The capability set arrives from native code as a BigInteger.
    return kernelJNI.GsGeoDatabase_CapbilitySet(swigCPtr);
  }

  public GsDatabase Database() {
    // Both this getter and DatabaseState return non-owning wrappers, or null for a zero pointer.
    long cPtr = kernelJNI.GsGeoDatabase_Database(swigCPtr);
    return (cPtr == 0) ? null : new GsDatabase(cPtr, false);
  }

  public GsDatabaseState DatabaseState() {
    long cPtr = kernelJNI.GsGeoDatabase_DatabaseState(swigCPtr);
    return (cPtr == 0) ? null : new GsDatabaseState(cPtr, false);
  }

  public boolean Reconnect() {
    // Returns the native reconnection result.
    return kernelJNI.GsGeoDatabase_Reconnect(swigCPtr);
  }

}

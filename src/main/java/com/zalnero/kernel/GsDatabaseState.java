/*
 * Wraps a native database-state object that returns typed values by string key and reports server,
 * charset and tablespace facts through kernelJNI calls. It keeps its own derived-type pointer
 * while the GsRefObject base is built from the upcast pointer. So one native object is tracked by
 * two fields, and delete() clears them in turn.
 */
package com.zalnero.kernel;

public class GsDatabaseState extends com.zalnero.kernel.GsRefObject {
  private transient long swigCPtr;
  
  public GsDatabaseState(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted by GsDatabaseState_SWIGUpcast, while swigCPtr keeps
    // the derived-type address that every call below uses.
    super(kernelJNI.GsDatabaseState_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDatabaseState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is the inherited flag: an owned object is released through the derived destructor
   * and the flag is cleared here before super.delete() runs.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDatabaseState(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsStringVector Keys() {
    long cPtr = kernelJNI.GsDatabaseState_Keys(swigCPtr);
    // Zero maps to null; a non-null key vector is wrapped without ownership, so deleting it leaves
    // the native vector alone.
    return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
  }

  public boolean ValueBool(String key) {
    return kernelJNI.GsDatabaseState_ValueBool(swigCPtr, key);
  }

  public int ValueInt(String key) {
    return kernelJNI.GsDatabaseState_ValueInt(swigCPtr, key);
  }

  public long ValueInt64(String key) {
    return kernelJNI.GsDatabaseState_ValueInt64(swigCPtr, key);
  }

  public float ValueFloat(String key) {
    return kernelJNI.GsDatabaseState_ValueFloat(swigCPtr, key);
  }

  public double ValueDouble(String key) {
    return kernelJNI.GsDatabaseState_ValueDouble(swigCPtr, key);
  }

  public String ValueString(String key) {
    return kernelJNI.GsDatabaseState_ValueString(swigCPtr, key);
  }

  public String ServerName() {
    return kernelJNI.GsDatabaseState_ServerName(swigCPtr);
  }

  public String ServerVersion() {
    return kernelJNI.GsDatabaseState_ServerVersion(swigCPtr);
  }

  public boolean ServerIsConnected() {
    return kernelJNI.GsDatabaseState_ServerIsConnected(swigCPtr);
  }

  public String DatabaseCharset() {
    return kernelJNI.GsDatabaseState_DatabaseCharset(swigCPtr);
  }

  public boolean TableSpaceIsFull() {
    return kernelJNI.GsDatabaseState_TableSpaceIsFull(swigCPtr);
  }

}

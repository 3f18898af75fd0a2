/*
 * Serializes geometry objects to well-known binary through a native writer that this wrapper
 * allocates and owns. setZ and getZ forward a flag to and from that writer. writeGeometry hands
 * over the geometry handle with its wrapper and wraps the returned bytes. The writer handle stays
 * usable until delete frees it once and zeroes it.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.BinaryData;

/**
 * Writes geometries as well-known binary.
 */
public class WKBGeometryWriter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WKBGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WKBGeometryWriter obj) {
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
        WKBGeometryWriterModuleJNI.delete_WKBGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WKBGeometryWriter() {
    this(WKBGeometryWriterModuleJNI.new_WKBGeometryWriter(), true);
  }

  public boolean getZ() {
    return WKBGeometryWriterModuleJNI.WKBGeometryWriter_getZ(swigCPtr, this);
  }

  public void setZ(boolean z) {
    WKBGeometryWriterModuleJNI.WKBGeometryWriter_setZ(swigCPtr, this, z);
  }

  public BinaryData writeGeometry(Geometry geometry) {
    long cPtr = WKBGeometryWriterModuleJNI.WKBGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
    // The returned BinaryData is marked as owning its native buffer, so the caller gets an
    // independent result object. A zero handle gives null.
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }
}

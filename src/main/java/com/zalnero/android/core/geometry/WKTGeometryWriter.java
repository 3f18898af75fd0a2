/*
 * Turns geometry objects into well-known text using a native writer that this wrapper allocates
 * and owns. setZ and getZ forward a flag to and from that writer. writeGeometry sends the geometry
 * handle with its wrapper and returns the String produced natively. delete frees the writer once
 * and zeroes the handle.
 */
package com.zalnero.android.core.geometry;

/**
 * Writes geometries as well-known text.
 */
public class WKTGeometryWriter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WKTGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WKTGeometryWriter obj) {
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
        WKTGeometryWriterModuleJNI.delete_WKTGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WKTGeometryWriter() {
    this(WKTGeometryWriterModuleJNI.new_WKTGeometryWriter(), true);
  }

  public boolean getZ() {
    return WKTGeometryWriterModuleJNI.WKTGeometryWriter_getZ(swigCPtr, this);
  }

  public void setZ(boolean z) {
    WKTGeometryWriterModuleJNI.WKTGeometryWriter_setZ(swigCPtr, this, z);
  }

  public String writeGeometry(Geometry geometry) {
    // The text comes back as a Java String, so unlike the binary writer no native result object
    // has to be wrapped or freed here.
    return WKTGeometryWriterModuleJNI.WKTGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }
}

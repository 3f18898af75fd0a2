/*
 * Parses well-known binary into geometry objects through a native reader. The public constructor
 * allocates the reader and owns it. readGeometry passes the BinaryData handle together with its
 * wrapper. delete frees the reader once and clears the handle, so a later delete or finalize does
 * nothing.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.BinaryData;

/**
 * Reads geometries from well-known binary.
 */
public class WKBGeometryReader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public WKBGeometryReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WKBGeometryReader obj) {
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
        WKBGeometryReaderModuleJNI.delete_WKBGeometryReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WKBGeometryReader() {
    this(WKBGeometryReaderModuleJNI.new_WKBGeometryReader(), true);
  }

  public Geometry readGeometry(BinaryData wkbData) {
    long cPtr = WKBGeometryReaderModuleJNI.WKBGeometryReader_readGeometry(swigCPtr, this, BinaryData.getCPtr(wkbData), wkbData);
    // A zero handle maps to null. Otherwise Geometry.swigCreatePolymorphicInstance chooses the
    // concrete Geometry subclass and marks it as owning the handle.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }
}

/*
 * Exposes a native output stream, a GsRefObject subclass, for writing strings and byte buffers,
 * testing capabilities, reading the offset, seeking, flushing and closing. Each call forwards
 * swigCPtr to kernelJNI. The nested GsCapability enum names the one capability that can be tested,
 * eSeek, which TestCapability passes as its integer code.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsOutputStream extends GsRefObject {
  private transient long swigCPtr;

  public GsOutputStream(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast handle, while this class keeps cPtr for its own native calls.
    super(kernelJNI.GsOutputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsOutputStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;

  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Releases this level's native object once, then super.delete deals with the base-class
    // handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsOutputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * eSeek gets code 0, the only value this enum's swigToEnum accepts without throwing.
   */
  public enum GsCapability {
    eSeek;

    public final int swigValue() {
      return swigValue;
    }

    public static GsCapability swigToEnum(int swigValue) {
      GsCapability[] swigValues = GsCapability.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GsCapability swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GsCapability.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsCapability() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsCapability(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsCapability(GsCapability swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }


  public boolean TestCapability(GsCapability capability) {
    // A null capability throws NullPointerException before the native call.
    return kernelJNI.GsOutputStream_TestCapability(swigCPtr, capability.swigValue());
  }

  public BigInteger Offset() {
    // Returned as a BigInteger rather than a long, so no Java-side narrowing applies to the
    // offset.
    return kernelJNI.GsOutputStream_Offset(swigCPtr);
  }

  /**
   * The offset is limited to the int range, and a null origin throws NullPointerException.
   */
  public boolean Seek(int offset, GsStreamSeekOrigin origin) {
    return kernelJNI.GsOutputStream_Seek(swigCPtr, offset, origin.swigValue());
  }

  public boolean Flush() {
    return kernelJNI.GsOutputStream_Flush(swigCPtr);
  }

  public boolean Close() {
    return kernelJNI.GsOutputStream_Close(swigCPtr);
  }

  public int WriteString(String string, int encoding) {
    // The overload below uses a separate native entry point with no encoding argument. Both return
    // the int produced by kernelJNI.
    return kernelJNI.GsOutputStream_WriteString__SWIG_0(swigCPtr, string, encoding);
  }

  public int WriteString(String string) {
    return kernelJNI.GsOutputStream_WriteString__SWIG_1(swigCPtr, string);
  }

  public int WriteBuffer(GsByteBuffer buffer) {
    // A null buffer reaches the native side as handle 0.
    return kernelJNI.GsOutputStream_WriteBuffer(swigCPtr, GsByteBuffer.getCPtr(buffer));
  }

}

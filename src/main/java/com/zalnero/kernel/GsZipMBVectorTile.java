/*
 * Wraps a native vector tile whose compression setting is held in a native field read and written
 * through m_eType accessors. Parse hands raw bytes and their count to the native object, and Save
 * writes into a caller-supplied GsString and reports success as a boolean. GsZipType maps that
 * setting to ints 0, 1 and 2 for transfer across JNI. delete frees the native object once and then
 * defers to the base class.
 */
package com.zalnero.kernel;

public class GsZipMBVectorTile extends GsMBVectorTile {
  private transient long swigCPtr;

  public GsZipMBVectorTile(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsZipMBVectorTile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsZipMBVectorTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsZipMBVectorTile(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The enum is sent as its int value, for example eGZip as 1.
   */
  public void setM_eType(GsZipMBVectorTile.GsZipType value) {
    kernelJNI.GsZipMBVectorTile_m_eType_set(swigCPtr, value.swigValue());
  }

  public GsZipMBVectorTile.GsZipType getM_eType() {
    // The native int is turned back into an enum; a value outside 0..2 makes swigToEnum throw
    // IllegalArgumentException.
    return GsZipMBVectorTile.GsZipType.swigToEnum(kernelJNI.GsZipMBVectorTile_m_eType_get(swigCPtr));
  }

  public GsZipMBVectorTile() {
    this(kernelJNI.new_GsZipMBVectorTile(), true);
  }

  @Override
  public void Parse(byte[] lpData, int size) {
    // size is passed separately and tells the native side how many bytes of lpData to read.
    kernelJNI.GsZipMBVectorTile_Parse(swigCPtr, lpData, size);
  }

  @Override
  public boolean Save(GsString lpBuffer) {
    return kernelJNI.GsZipMBVectorTile_Save(swigCPtr, GsString.getCPtr(lpBuffer));
  }

  /**
   * The constants take the no-argument constructor, so eUnZip is 0, eGZip is 1 and eZLib is 2.
   */
  public enum GsZipType {
    eUnZip,
    eGZip,
    eZLib;

    public final int swigValue() {
      return swigValue;
    }

    public static GsZipMBVectorTile.GsZipType swigToEnum(int swigValue) {
      GsZipMBVectorTile.GsZipType[] swigValues = GsZipMBVectorTile.GsZipType.class.getEnumConstants();
      // Direct index lookup; for example 2 yields eZLib, and the loop below runs only when this
      // check fails.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      
			for (GsZipMBVectorTile.GsZipType swigEnum : swigValues) {
				if (swigEnum.swigValue == swigValue) {
					return swigEnum;
				}
			}

      throw new IllegalArgumentException("No enum " + GsZipMBVectorTile.GsZipType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsZipType() {
      // Each constant takes the next counter value, starting from 0.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsZipType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsZipType(GsZipMBVectorTile.GsZipType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * This holder exists because enum constructors cannot touch the enum's own non-constant
     * statics.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}

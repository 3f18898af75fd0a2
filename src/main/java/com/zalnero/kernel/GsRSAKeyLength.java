/*
 * Enumerates RSA key sizes in bits. Each constant carries its bit count as the code that
 * GsRSAEncrypt.GenerateKey sends to native code.
 */
package com.zalnero.kernel;

//RSA密钥长度
public enum GsRSAKeyLength {
  e128(128),
  e256(256),
  e512(512),
  e1024(1024),
  e2048(2048),
  e3072(3072),
  e4096(4096),
  e8192(8192);
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Valid codes are 128 or more, which always exceeds the 8-entry list, so the index shortcut
   * never applies and the loop does the lookup. For example, swigToEnum(1024) finds e1024.
   * swigToEnum(3) checks index 3, finds e1024 (code 1024, not 3), scans without a match and
   * throws.
   */
  public static GsRSAKeyLength swigToEnum(int swigValue) {
    GsRSAKeyLength[] swigValues = GsRSAKeyLength.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRSAKeyLength swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRSAKeyLength.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private GsRSAKeyLength() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private GsRSAKeyLength(int swigValue) {
    // Every constant passes its bit count here, so its code equals the number of bits.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private GsRSAKeyLength(GsRSAKeyLength swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}

package com.zalnero.kernel;

/**
 * @brief [en] Network Model Enumeration[cn] 网络模型枚举
 */
public enum GsNetworkModelType {
  /**
   * Constants take 0 to 4 in declaration order from SwigNext, so reordering changes the ints
   * exchanged with native code.
   */
  eUnknownModel,
/**
   * @brief [en] Least Cost Path Route[cn] 最低成本路径路线
   */
  eRotue,
/**
   * @brief [en] Network Connectivity[cn] 网络连接性
   */
  eConnectivity,
/**
   * @brief [en] Resource Allocation[cn] 资源配置
   */
  eResourceAllocation,
/**
   * @brief [en] Water flow direction[cn] 水流方向
   */
  eFlow;

  public final int swigValue() {
    return swigValue;
  }

  public static GsNetworkModelType swigToEnum(int swigValue) {
    GsNetworkModelType[] swigValues = GsNetworkModelType.class.getEnumConstants();
    // The index lookup is valid when values equal ordinals; otherwise the scan runs, and an
    // unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsNetworkModelType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsNetworkModelType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsNetworkModelType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsNetworkModelType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter, so later constants continue from value+1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsNetworkModelType(GsNetworkModelType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * This is a holder class because enum constructors may not read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

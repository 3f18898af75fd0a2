/*
 * Maps unit kinds to native integer codes. A constant with a code sets SwigNext.next to that code
 * plus one, so bare constants continue from the last code. eUnknownUnit is 0, and after eUnity at
 * 9201 come eMM at 9202 and eInch at 9203, through ePoint at 9208.
 */
package com.zalnero.kernel;

public enum GsUnits {
  eUnknownUnit,
  eMeter(9001),
  eFoot(9002),
  eUSSurveyFoot(9003),
  eClarkeFoot(9005),
  eGermanMetre(9031),
  eIndianFoot(9080),
  eSexagesimalDMS(9110),
  eDegree(9102),
  eUnity(9201),
  eMM,
  eInch,
  eCM,
  eKM,
  eMile,
  eNatuicalMile,
  ePoint;

  public final int swigValue() {
    return swigValue;
  }

  public static GsUnits swigToEnum(int swigValue) {
    GsUnits[] swigValues = GsUnits.class.getEnumConstants();
    // Only eUnknownUnit passes this index test; code 9001 is out of range and is found by the loop
    // as eMeter.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsUnits swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsUnits.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsUnits() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsUnits(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsUnits(GsUnits swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

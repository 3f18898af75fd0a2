/*
 * Lists the line end shapes and maps each one to the int code used across the native boundary:
 * swigValue sends a code, and swigToEnum reads one back. All three constants use the no-argument
 * constructor, so their codes are 0, 1 and 2 in declaration order.
 */
package com.zalnero.android.core.styles;

/**
 * Shape of line ends.
 */
public enum LineEndType {
  LINE_END_TYPE_NONE,
  LINE_END_TYPE_SQUARE,
  LINE_END_TYPE_ROUND;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First tries the code as an array index and checks the match; any other code falls back to a
   * linear search. For example, 2 returns LINE_END_TYPE_ROUND at once, while 7 fails the bounds
   * check, finds no match and throws IllegalArgumentException.
   */
  public static LineEndType swigToEnum(int swigValue) {
    LineEndType[] swigValues = LineEndType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LineEndType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LineEndType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LineEndType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LineEndType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LineEndType(LineEndType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum. Each constructor leaves next one past the code it assigned.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

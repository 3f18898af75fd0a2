/*
 * Maps weekdays to the integers shared with native code. Unnumbered constants take 0 to 6 in
 * declaration order, eSunday first. swigToEnum turns an integer back into a constant.
 */
package com.zalnero.kernel;

public enum GsWeekDay {
	eSunday,
	eMonday,
	eTuesday,
	eWednesday,
	eThursday,
	eFriday,
	eSaturday;

	public final int swigValue() {
		return swigValue;
	}

	public static GsWeekDay swigToEnum(int swigValue) {
		GsWeekDay[] swigValues = GsWeekDay.class.getEnumConstants();
		// Fast path for when the value equals its position, e.g. 3 returns eWednesday directly.
		// Other values fall back to a linear scan, then an IllegalArgumentException.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (GsWeekDay swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + GsWeekDay.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private GsWeekDay() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private GsWeekDay(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unused")
	private GsWeekDay(GsWeekDay swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	/**
	 * The counter sits in a nested class because an enum constructor may not read the enum's own
	 * static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}

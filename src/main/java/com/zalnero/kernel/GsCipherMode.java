/*
 * Maps four cipher modes to the int codes used across the native boundary, CBC=1 through CFB=4.
 * swigToEnum turns a code back into its constant.
 */
package com.zalnero.kernel;

public enum GsCipherMode {
	CBC(1),
	
	ECB(2),
	
	OFB(3),
	
	CFB(4);
	
	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Tries the constant at index swigValue first, then falls back to a linear scan. Codes start
	 * at 1 while indexes start at 0, so swigToEnum(3) finds CFB (value 4) at index 3, fails the
	 * check, and the scan returns OFB. Both 0 and 5 throw.
	 */
	public static GsCipherMode swigToEnum(int swigValue) {
		GsCipherMode[] swigValues = GsCipherMode.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (GsCipherMode swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + GsCipherMode.class + " with value " + swigValue);
	}

	private GsCipherMode() {
		this.swigValue = SwigNext.next++;
	}

	private GsCipherMode(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	private GsCipherMode(GsCipherMode swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	/**
	 * The counter lives in a nested class because enum constructors cannot read the enum's own
	 * non-constant static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}

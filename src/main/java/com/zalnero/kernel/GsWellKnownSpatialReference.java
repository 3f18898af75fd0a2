/*
 * Names common spatial references by the integer codes passed to native code. eWGS84, eCGCS2000
 * and eWebMercator take 0, 1 and 2 from the counter.
 */
package com.zalnero.kernel;

public enum GsWellKnownSpatialReference {
	eWGS84,
	eCGCS2000,
	eWebMercator;

	public final int swigValue() {
		return swigValue;
	}

	public static GsWellKnownSpatialReference swigToEnum(int swigValue) {
		GsWellKnownSpatialReference[] swigValues = GsWellKnownSpatialReference.class.getEnumConstants();
		// An index check returns, e.g., eWebMercator for 2 without a scan. A value such as 5 is
		// out of range, finds no match in the loop, and throws IllegalArgumentException.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (GsWellKnownSpatialReference swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + GsWellKnownSpatialReference.class + " with value " +
				swigValue);
	}

	@SuppressWarnings("unused")
	private GsWellKnownSpatialReference() {
		// Each unnumbered constant takes the counter's current value and advances it. Constants
		// are built in declaration order, so codes follow that order.
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private GsWellKnownSpatialReference(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unused")
	private GsWellKnownSpatialReference(GsWellKnownSpatialReference swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}

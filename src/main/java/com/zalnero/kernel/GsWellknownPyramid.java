/*
 * Numbers well-known tile pyramids for native code. The four constants take 0 to 3, so
 * eBaiduPyramid is 3. swigToEnum maps an integer back to its constant.
 */
package com.zalnero.kernel;

/** Well-known pyramids */
public enum GsWellknownPyramid {
	e360DegreePyramid,

	eWebMercatorPyramid,

	e180DegreePyramid,

	eBaiduPyramid;

	public final int swigValue() {
		return swigValue;
	}

	public static GsWellknownPyramid swigToEnum(int swigValue) {
		GsWellknownPyramid[] swigValues = GsWellknownPyramid.class.getEnumConstants();
		// Codes equal positions here, so every valid value is found by index. Anything outside 0
		// to 3 reaches the loop, finds nothing and throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (GsWellknownPyramid swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + GsWellknownPyramid.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private GsWellknownPyramid() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private GsWellknownPyramid(int swigValue) {
		this.swigValue = swigValue;
		// An explicit code resets the shared counter, so later unnumbered constants continue from
		// it. This enum uses none.
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unused")
	private GsWellknownPyramid(GsWellknownPyramid swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}

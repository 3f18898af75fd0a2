/*
 * Wraps a building fill symbol handle beneath GsFillSymbol and reads or sets its properties
 * through paired overloads. The no-argument form returns the current value from kernelJNI, and the
 * one-argument form writes a new one. The extrusion mode comes back as an integer code that is
 * turned into GsExtrusionHeightMode, and styles cross over as GsBrushStyle codes. CanDowncast and
 * DowncastTo use a GsFillSymbol's handle to test for this subtype or to obtain it.
 */
package com.zalnero.kernel;

/**
 * Title: GsBuildingFillSymbol.java
 * Description: 建筑物面符号
 */
public class GsBuildingFillSymbol extends GsFillSymbol {
	/**
	 * 创/建立拉伸类型
	 */
	public enum GsExtrusionHeightMode {
		/**
		 * 不作拉伸
		 */
		NONE(0),
		/**
		 * 以固定高度作拉伸
		 */
		CONSTANTNUM,
		/**
		 * 以某字段的值作拉伸
		 */
		FIELDKEY,
		/**
		 * 以3dm图层的高度作拉伸
		 */
		AUTOCAL;

		/**
		 * Get the integer value of the enum value
		 */
		public final int swigValue() {
			return swigValue;
		}

		/**
		 * Get the enum value for a certain value, if one exists
		 */
		public static GsExtrusionHeightMode swigToEnum(int swigValue) {
			GsExtrusionHeightMode[] swigValues = GsExtrusionHeightMode.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0
					&& swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (GsExtrusionHeightMode swigEnum : swigValues)
				if (swigEnum.swigValue == swigValue)
					return swigEnum;
			throw new IllegalArgumentException("No enum " + GsExtrusionHeightMode.class
					+ " with value " + swigValue);
		}

		@SuppressWarnings("unused")
		private GsExtrusionHeightMode() {
			// NONE(0) leaves the counter at 1, so CONSTANTNUM, FIELDKEY and AUTOCAL take the codes
			// 1, 2 and 3. These match the codes listed for ExtrusionHeightMode.
			this.swigValue = SwigNext.next++;
		}

		@SuppressWarnings("unused")
		private GsExtrusionHeightMode(int swigValue) {
			this.swigValue = swigValue;
			// Moves the counter past an explicit value so that the next no-argument constant
			// continues from it.
			SwigNext.next = swigValue + 1;
		}

		@SuppressWarnings("unused")
		private GsExtrusionHeightMode(GsExtrusionHeightMode swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		private static class SwigNext {
			private static int next = 0;
		}
	}

	/**
	 * The derived handle, kept apart from the upcast handle given to GsFillSymbol. The kernelJNI
	 * calls in this class use this one.
	 */
	private transient long swigCPtr;

	public GsBuildingFillSymbol(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsBuildingFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsBuildingFillSymbol obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees the derived handle first if it is owned, so the parent chain only zeroes its own
	 * handles and does not free them again.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsBuildingFillSymbol(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public GsBuildingFillSymbol() {
		this(kernelJNI.new_GsBuildingFillSymbol(), true);
	}

	public int ViewAngle() {
		return kernelJNI.GsBuildingFillSymbol_ViewAngle__SWIG_0(swigCPtr);
	}

	public void ViewAngle(int angle) {
		kernelJNI.GsBuildingFillSymbol_ViewAngle__SWIG_1(swigCPtr, angle);
	}

	/**
	 * 建筑物拉伸底部当前高程
	 * 
	 * @return
	 */
	public int ExtrusionBase() {
		return kernelJNI.GsBuildingFillSymbol_ExtrusionBase(swigCPtr);
	}

	/**
	 * 建筑物拉伸高度的类型。（0：不拉伸，1：固定高度，2：图层字段，3：3DM模型）
	 * 
	 * @return
	 */
	public GsExtrusionHeightMode ExtrusionHeightMode() {
		// A code missing from the enum makes swigToEnum throw IllegalArgumentException instead of
		// returning null.
		return GsExtrusionHeightMode
				.swigToEnum(kernelJNI.GsBuildingFillSymbol_ExtrusionHeightMode(swigCPtr));
	}

	public int ExtrusionHeight() {
		return kernelJNI.GsBuildingFillSymbol_ExtrusionHeight__SWIG_0(swigCPtr);
	}

	public void ExtrusionHeight(int height) {
		kernelJNI.GsBuildingFillSymbol_ExtrusionHeight__SWIG_1(swigCPtr, height);
	}

	public String ExtrusionHeightKey() {
		return kernelJNI.GsBuildingFillSymbol_ExtrusionHeightKey__SWIG_0(swigCPtr);
	}

	public void ExtrusionHeightKey(String height) {
		kernelJNI.GsBuildingFillSymbol_ExtrusionHeightKey__SWIG_1(swigCPtr, height);
	}

	public GsSymbolType Type() {
		return GsSymbolType.swigToEnum(kernelJNI.GsBuildingFillSymbol_Type(swigCPtr));
	}

	public GsBrushStyle Style() {
		return GsBrushStyle.swigToEnum(kernelJNI.GsBuildingFillSymbol_Style__SWIG_0(swigCPtr));
	}

	public void Style(GsBrushStyle style) {
		// A null style throws NullPointerException here, before kernelJNI is reached.
		kernelJNI.GsBuildingFillSymbol_Style__SWIG_1(swigCPtr, style.swigValue());
	}

	public boolean IsValid() {
		return kernelJNI.GsBuildingFillSymbol_IsValid(swigCPtr);
	}

	public void DrawTop(GsGeometry geo) {
		kernelJNI.GsBuildingFillSymbol_DrawTop(swigCPtr, GsGeometry.getCPtr(geo));
	}

	/**
	 * 判断能否转换
	 * 
	 * @param object
	 * @return
	 */
	public static boolean CanDowncast(GsFillSymbol object) {
		return kernelJNI.GsBuildingFillSymbol_CanDowncast(GsFillSymbol.getCPtr(object));
	}

	/**
	 * 转换为GsBuildingFillSymbol
	 * 
	 * @param object
	 * @return
	 */
	public static GsBuildingFillSymbol DowncastTo(GsFillSymbol object) {
		long cPtr = kernelJNI.GsBuildingFillSymbol_DowncastTo(GsFillSymbol.getCPtr(object));
		// A zero handle gives null. Any other handle is wrapped as owned, so that wrapper releases
		// it when deleted.
		return (cPtr == 0) ? null : new GsBuildingFillSymbol(cPtr, true);
	}

}

/*
 * Wraps a native vector tile splitter built on the base split type. Callers configure it through
 * setter-style methods such as tile levels, per-tile object and point counts, compression, cache
 * path, filter extent and coordinate transformation. Data goes in either as whole datasets through
 * the AddToGseFile overloads or as single features through Add, and commit callbacks can be
 * registered. Every method forwards this wrapper's native pointer, plus the native pointers of any
 * wrapped arguments, to kernelJNI, so null wrapped arguments become zero pointers.
 */
package com.zalnero.kernel;

public class GsFileVectorTileSpliter extends GsBaseSplit {
	/**
	 * Native pointer for this type, kept apart from the upcast pointer held by the base class.
	 */
	private transient long swigCPtr;

	  public GsFileVectorTileSpliter(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsFileVectorTileSpliter_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	  }

	public static long getCPtr(GsFileVectorTileSpliter obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees the native splitter at most once when owned, then lets the base class clear its own
	 * handle.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsFileVectorTileSpliter(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * The tile class and pyramid are passed as native pointers along with column, row and
	 * resolution, and the new wrapper owns the result.
	 */
	public GsFileVectorTileSpliter(GsTileClass tclass, GsPyramid levels,
			int column, int row, double resolution) {
		this(kernelJNI.new_GsFileVectorTileSpliter__SWIG_0(GsTileClass
				.getCPtr(tclass), GsPyramid.getCPtr(levels), column, row,
				resolution), true);
	}

	public GsFileVectorTileSpliter(boolean compress) {
		this(kernelJNI.new_GsFileVectorTileSpliter__SWIG_1(compress), true);
	}

	public GsFileVectorTileSpliter() {
		this(kernelJNI.new_GsFileVectorTileSpliter__SWIG_2(), true);
	}

	public void Level(int column, int row) {
		kernelJNI.GsFileVectorTileSpliter_Level(swigCPtr, column, row);
	}

	/**
	 * Overloads that take an argument set the value and those without one read it back from native
	 * code; TilePointCount and TilePixelExtent pair the same way.
	 */
	public void TileObjectCount(int val) {
		kernelJNI.GsFileVectorTileSpliter_TileObjectCount__SWIG_0(swigCPtr,
				val);
	}

	public int TileObjectCount() {
		return kernelJNI.GsFileVectorTileSpliter_TileObjectCount__SWIG_1(swigCPtr);
	}

	public void TilePointCount(int val) {
		kernelJNI.GsFileVectorTileSpliter_TilePointCount__SWIG_0(swigCPtr, val);
	}

	public int TilePointCount() {
		return kernelJNI.GsFileVectorTileSpliter_TilePointCount__SWIG_1(swigCPtr);
	}

	public void TileClass(GsTileClass val) {
		kernelJNI.GsFileVectorTileSpliter_TileClass(swigCPtr, GsTileClass
				.getCPtr(val));
	}

	public void GZipCompress(boolean val) {
		kernelJNI.GsFileVectorTileSpliter_GZipCompress(swigCPtr, val);
	}

	public void CachePath(String val) {
		kernelJNI.GsFileVectorTileSpliter_CachePath(swigCPtr, val);
	}

	public void StartUnionLevel(int val) {
		kernelJNI.GsFileVectorTileSpliter_StartUnionLevel(swigCPtr, val);
	}

	/**
	 * The overload is chosen by argument type, geometry or box, and each is passed as its native
	 * pointer.
	 */
	public void FilterExtent(GsGeometry val) {
		kernelJNI.GsFileVectorTileSpliter_FilterExtent__SWIG_0(swigCPtr,
				GsGeometry.getCPtr(val));
	}

	public void FilterExtent(GsBox val) {
		kernelJNI.GsFileVectorTileSpliter_FilterExtent__SWIG_1(swigCPtr,
				GsBox.getCPtr(val));
	}

	public void CompressionRatio(double val) {
		kernelJNI.GsFileVectorTileSpliter_CompressionRatio(swigCPtr, val);
	}

	/**
	 * The AddToGseFile overloads drop trailing arguments one at a time, from six down to one, and
	 * each calls its own native entry, so left-out values are whatever that native overload uses.
	 */
	public void AddToGseFile(GsFeatureClass dataset, GsSpatialQueryFilter filter,
			int[] tlevels, int lcIndex, int plIndex, int paIndex) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_0(swigCPtr,
				GsFeatureClass.getCPtr(dataset), GsSpatialQueryFilter
						.getCPtr(filter), tlevels, lcIndex, plIndex, paIndex);
	}

	public void AddToGseFile(GsFeatureClass dataset, GsSpatialQueryFilter filter,
			int[] tlevels, int lcIndex, int plIndex) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_1(swigCPtr,
				GsFeatureClass.getCPtr(dataset), GsSpatialQueryFilter
						.getCPtr(filter), tlevels, lcIndex, plIndex);
	}

	public void AddToGseFile(GsFeatureClass dataset, GsSpatialQueryFilter filter,
			int[] tlevels, int lcIndex) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_2(swigCPtr,
				GsFeatureClass.getCPtr(dataset), GsSpatialQueryFilter
						.getCPtr(filter), tlevels, lcIndex);
	}

	public void AddToGseFile(GsFeatureClass dataset, GsSpatialQueryFilter filter,
			int[] tlevels) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_3(swigCPtr,
				GsFeatureClass.getCPtr(dataset), GsSpatialQueryFilter
						.getCPtr(filter), tlevels);
	}

	public void AddToGseFile(GsFeatureClass dataset, GsSpatialQueryFilter filter) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_4(swigCPtr,
				GsFeatureClass.getCPtr(dataset), GsSpatialQueryFilter
						.getCPtr(filter));
	}

	public void AddToGseFile(GsFeatureClass dataset) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_5(swigCPtr,
				GsFeatureClass.getCPtr(dataset));
	}

	/**
	 * Takes the dataset by name rather than as a feature class; the next overload pairs such a
	 * name with a geodatabase handle.
	 */
	public void AddToGseFile(String dataset) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_6(swigCPtr,
				dataset);
	}

	public void AddToGseFile(GsGeoDatabase file, String dataset) {
		kernelJNI.GsFileVectorTileSpliter_AddToGseFile__SWIG_7(swigCPtr,
				GsGeoDatabase.getCPtr(file), dataset);
	}

	/**
	 * The Add overloads mirror AddToGseFile for single features, dropping tClass, lcIndex and
	 * tlevels in turn.
	 */
	public void Add(GsFeature feature, int[] tlevels, int lcIndex, String tClass) {
		kernelJNI.GsFileVectorTileSpliter_Add__SWIG_0(swigCPtr, GsFeature
				.getCPtr(feature), tlevels, lcIndex, tClass);
	}

	public void Add(GsFeature feature, int[] tlevels, int lcIndex) {
		kernelJNI.GsFileVectorTileSpliter_Add__SWIG_1(swigCPtr, GsFeature
				.getCPtr(feature), tlevels, lcIndex);
	}

	public void Add(GsFeature feature, int[] tlevels) {
		kernelJNI.GsFileVectorTileSpliter_Add__SWIG_2(swigCPtr, GsFeature
				.getCPtr(feature), tlevels);
	}

	public void Add(GsFeature feature) {
		kernelJNI.GsFileVectorTileSpliter_Add__SWIG_3(swigCPtr, GsFeature
				.getCPtr(feature));
	}

	public void Consistent(int val) {
		kernelJNI.GsFileVectorTileSpliter_Consistent(swigCPtr, val);
	}

	public void ClipCut(int column, double row) {
		kernelJNI.GsFileVectorTileSpliter_ClipCut(swigCPtr, column, row);
	}

	public void TilePixelExtent(int val) {
		kernelJNI.GsFileVectorTileSpliter_TilePixelExtent__SWIG_0(swigCPtr, val);
	}

	public int TilePixelExtent() {
		return kernelJNI.GsFileVectorTileSpliter_TilePixelExtent__SWIG_1(swigCPtr);
	}

	/**
	 * Passes join through and returns the native result unchanged.
	 */
	public boolean Clip(boolean join) {
		return kernelJNI.GsFileVectorTileSpliter_Clip(swigCPtr, join);
	}

	public void CoordinateTransformation(GsCoordinateTransformation value) {
		kernelJNI.GsFileVectorTileSpliter_CoordinateTransformation(swigCPtr,
				GsCoordinateTransformation.getCPtr(value));
	}

	/**
	 * Only the callback's native pointer is passed; the Java wrapper is not stored here, so
	 * keeping it reachable is up to the caller.
	 */
	public void OnCommitAdd(GsFileVectorTileSpliter_OnCommit func) {
		kernelJNI.GsFileVectorTileSpliter_OnCommitAdd(swigCPtr,
				GsFileVectorTileSpliter_OnCommit.getCPtr(func));
	}

	/**
	 * Removal passes the callback's native pointer in the same way as OnCommitAdd.
	 */
	public void OnCommitRemove(GsFileVectorTileSpliter_OnCommit func) {
		kernelJNI.GsFileVectorTileSpliter_OnCommitRemove(swigCPtr,
				GsFileVectorTileSpliter_OnCommit.getCPtr(func));
	}

}

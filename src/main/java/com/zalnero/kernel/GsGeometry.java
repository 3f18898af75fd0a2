/*
 * Wraps a native geometry object for Java. Each operation is forwarded through kernelJNI using the
 * stored native pointer, and returned pointers are turned back into Java wrappers. Methods that
 * build a new geometry return an owning wrapper, or null when the native side hands back a zero
 * pointer. The blob and spatial-reference getters instead return wrappers that do not own what
 * they point to. Lifetime is managed by delete(), which finalize() also calls; after it the
 * pointer is zero, so later calls pass 0 to the native side. Normalize() and NormalizeClone() read
 * GeometryType() to rewrap a plain geometry as its matching subclass.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsGeometry extends GsRefObject {
	/**
	 * Native pointer of this object as seen by this class; the constructor hands a separately
	 * converted pointer to the base class. transient keeps it out of Java serialization, and
	 * delete() sets it to 0.
	 */
	private transient long swigCPtr;

	/**
	 * cMemoryOwn says whether this wrapper is responsible for freeing the native object; factory
	 * methods here pass true for newly built results and false for objects reached through another
	 * one. The base class receives the pointer converted by GsGeometry_SWIGUpcast, while swigCPtr
	 * keeps the pointer exactly as passed in.
	 */
	public GsGeometry(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsGeometry_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	/**
	 * Used to pass another geometry to a native call; a null argument becomes 0, so Distance(null)
	 * sends a zero pointer rather than failing in Java.
	 */
	public static long getCPtr(GsGeometry obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Runs when the garbage collector reclaims the wrapper; because delete() checks for a zero
	 * pointer, a finalize after an explicit delete() does nothing further in this class.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * synchronized so that an explicit call and the finalizer, or two threads, cannot both see a
	 * nonzero pointer and free the native object twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// swigCMemOwn is inherited from the base class. The flag is cleared before the native
			// delete, so this class frees the object at most once, and the base class sees the
			// cleared flag when super.delete() runs.
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsGeometry(swigCPtr);
			}
			// Zeroed even when the object was not owned, so a non-owning wrapper simply forgets
			// the pointer without freeing it.
			swigCPtr = 0;
		}
		// Always runs, even when swigCPtr was already 0, so the base class can handle its own
		// converted pointer.
		super.delete();
	}

	/**
	 * Returns a BigInteger computed natively; the capitalised name means it does not override
	 * Object.hashCode(), so Java hash collections do not use it.
	 */
	public BigInteger HashCode() {
		return kernelJNI.GsGeometry_HashCode(swigCPtr);
	}

	/**
	 * The copy gets an owning wrapper, so deleting it frees only the copy; a zero pointer from the
	 * native side becomes null. Every method below that calls kernelJNI to build a GsGeometry
	 * follows this same null-or-owning-wrapper pattern.
	 */
	public GsGeometry Clone() {
		long cPtr = kernelJNI.GsGeometry_Clone(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * rStep is passed straight to the native call; no range check is done in Java.
	 */
	public GsGeometry GeodesicInterpolate(double rStep) {
		long cPtr = kernelJNI.GsGeometry_GeodesicInterpolate(swigCPtr, rStep);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * Three overloads call separate native entry points; the shorter ones drop the tolerance and
	 * then the cap type, and Java substitutes no values for them. A null isSquare throws
	 * NullPointerException at swigValue() before the native call is reached.
	 */
	public GsGeometry GeodesicBuffer(double distance, GsBufferCapType isSquare, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_GeodesicBuffer__SWIG_0(swigCPtr, distance, isSquare.swigValue(), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry GeodesicBuffer(double distance, GsBufferCapType isSquare) {
		long cPtr = kernelJNI.GsGeometry_GeodesicBuffer__SWIG_1(swigCPtr, distance, isSquare.swigValue());
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry GeodesicBuffer(double distance) {
		long cPtr = kernelJNI.GsGeometry_GeodesicBuffer__SWIG_2(swigCPtr, distance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * Wrapped with ownership false, so delete() on the returned blob wrapper only forgets the
	 * pointer and does not free the native blob.
	 */
	public GsGeometryBlob GeometryBlobPtr() {
		long cPtr = kernelJNI.GsGeometry_GeometryBlobPtr(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometryBlob(cPtr, false);
	}

	/**
	 * No zero check here: the native result is always wrapped as an owning GsBox3D, unlike the
	 * geometry-returning methods.
	 */
	public GsBox3D Envelope() {
		return new GsBox3D(kernelJNI.GsGeometry_Envelope(swigCPtr), true);
	}

	public GsGeometry MinimumBoundingBox() {
		long cPtr = kernelJNI.GsGeometry_MinimumBoundingBox(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry MinimumBoundingCircle() {
		long cPtr = kernelJNI.GsGeometry_MinimumBoundingCircle(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry MaximumInnerCircle() {
		long cPtr = kernelJNI.GsGeometry_MaximumInnerCircle(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry MaximumInnerSquare() {
		long cPtr = kernelJNI.GsGeometry_MaximumInnerSquare(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

    public GsGeometry MaximumInnerRect() {
        long cPtr = kernelJNI.GsGeometry_MaximumInnerRect(swigCPtr);
        return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
    }

	/**
	 * Like Envelope(), always builds an owning GsRawPoint wrapper, so Java never returns null
	 * here.
	 */
	public GsRawPoint LabelPoint() {
		return new GsRawPoint(kernelJNI.GsGeometry_LabelPoint(swigCPtr), true);
	}

	/**
	 * The native integer is mapped to the enum through swigToEnum; Normalize() relies on this
	 * value to choose a subclass.
	 */
	public GsGeometryType GeometryType() {
		return GsGeometryType.swigToEnum(kernelJNI.GsGeometry_GeometryType(swigCPtr));
	}

	/**
	 * The getter and setter share the name and differ only by the int parameter, each with its own
	 * native entry point.
	 */
	public int CoordinateDimension() {
		return kernelJNI.GsGeometry_CoordinateDimension__SWIG_0(swigCPtr);
	}

	public void CoordinateDimension(int newVal) {
		kernelJNI.GsGeometry_CoordinateDimension__SWIG_1(swigCPtr, newVal);
	}

	public int Dimension() {
		return kernelJNI.GsGeometry_Dimension(swigCPtr);
	}

	public boolean Transform(GsCoordinateTransformation pTrans) {
		return kernelJNI.GsGeometry_Transform(swigCPtr, GsCoordinateTransformation.getCPtr(pTrans));
	}

	/**
	 * Static, so it sends no geometry pointer, only the enum's integer value; a null type throws
	 * NullPointerException.
	 */
	public static int GeometryTypeDimension(GsGeometryType type) {
		return kernelJNI.GsGeometry_GeometryTypeDimension(type.swigValue());
	}

	/**
	 * The overload without tolerance uses a different native entry point; pRHS goes through
	 * getCPtr, so null becomes a zero pointer.
	 */
	public double Distance(GsGeometry pRHS, double tolerance) {
		return kernelJNI.GsGeometry_Distance__SWIG_0(swigCPtr, getCPtr(pRHS), tolerance);
	}

	public double Distance(GsGeometry pRHS) {
		return kernelJNI.GsGeometry_Distance__SWIG_1(swigCPtr, getCPtr(pRHS));
	}

	public GsGeometry Boundary(double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Boundary__SWIG_0(swigCPtr, tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Boundary() {
		long cPtr = kernelJNI.GsGeometry_Boundary__SWIG_1(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry ConvexHull(double tolerance) {
		long cPtr = kernelJNI.GsGeometry_ConvexHull__SWIG_0(swigCPtr, tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry ConvexHull() {
		long cPtr = kernelJNI.GsGeometry_ConvexHull__SWIG_1(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * Seven Buffer overloads are told apart only by parameter types and order. Buffer(10, 8)
	 * resolves to Buffer(double distance, int numberOfSides), with 10 widened to 10.0 as the
	 * distance, whereas the (int, double, GsBufferCapType) forms take the side count first.
	 */
	public GsGeometry Buffer(double distance, GsBufferCapType isSquare, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_0(swigCPtr, distance, isSquare.swigValue(), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Buffer(double distance, GsBufferCapType isSquare) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_1(swigCPtr, distance, isSquare.swigValue());
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Buffer(double distance) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_2(swigCPtr, distance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * numberOfSides is passed to the native call without any check in Java.
	 */
	public GsGeometry Buffer(double distance, int numberOfSides, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_3(swigCPtr, distance, numberOfSides, tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Buffer(double distance, int numberOfSides) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_4(swigCPtr, distance, numberOfSides);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * Takes the same inputs as Buffer(double, GsBufferCapType, double) plus a side count, but with
	 * numberOfSides first; the argument types and their order decide which native entry point
	 * runs.
	 */
	public GsGeometry Buffer(int numberOfSides, double distance, GsBufferCapType isSquare, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_5(swigCPtr, numberOfSides, distance, isSquare.swigValue(), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Buffer(int numberOfSides, double distance, GsBufferCapType isSquare) {
		long cPtr = kernelJNI.GsGeometry_Buffer__SWIG_6(swigCPtr, numberOfSides, distance, isSquare.swigValue());
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * The binary set operations below share one shape: pOther travels through getCPtr, and the
	 * result is a new owning wrapper or null.
	 */
	public GsGeometry Intersection(GsGeometry pOther, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Intersection__SWIG_0(swigCPtr, getCPtr(pOther), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Intersection(GsGeometry pOther) {
		long cPtr = kernelJNI.GsGeometry_Intersection__SWIG_1(swigCPtr, getCPtr(pOther));
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Union(GsGeometry pOther, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Union__SWIG_0(swigCPtr, getCPtr(pOther), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Union(GsGeometry pOther) {
		long cPtr = kernelJNI.GsGeometry_Union__SWIG_1(swigCPtr, getCPtr(pOther));
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Difference(GsGeometry pOther, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Difference__SWIG_0(swigCPtr, getCPtr(pOther), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Difference(GsGeometry pOther) {
		long cPtr = kernelJNI.GsGeometry_Difference__SWIG_1(swigCPtr, getCPtr(pOther));
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry SymDifference(GsGeometry pOther, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_SymDifference__SWIG_0(swigCPtr, getCPtr(pOther), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry SymDifference(GsGeometry pOther) {
		long cPtr = kernelJNI.GsGeometry_SymDifference__SWIG_1(swigCPtr, getCPtr(pOther));
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public boolean IsSimple(double tolerance) {
		return kernelJNI.GsGeometry_IsSimple__SWIG_0(swigCPtr, tolerance);
	}

	public boolean IsSimple() {
		return kernelJNI.GsGeometry_IsSimple__SWIG_1(swigCPtr);
	}

	public GsGeometry Simplify() {
		long cPtr = kernelJNI.GsGeometry_Simplify(swigCPtr);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * Results are written into the caller's pLeft and pRight collections rather than returned, so
	 * both must be created before the call; a null collection passes a zero pointer.
	 */
	public void Cut(GsGeometry pCutter, GsGeometryCollection pLeft, GsGeometryCollection pRight, double tolerance) {
		kernelJNI.GsGeometry_Cut__SWIG_0(swigCPtr, getCPtr(pCutter), GsGeometryCollection.getCPtr(pLeft), GsGeometryCollection.getCPtr(pRight),
				tolerance);
	}

	public void Cut(GsGeometry pCutter, GsGeometryCollection pLeft, GsGeometryCollection pRight) {
		kernelJNI.GsGeometry_Cut__SWIG_1(swigCPtr, getCPtr(pCutter), GsGeometryCollection.getCPtr(pLeft), GsGeometryCollection.getCPtr(pRight));
	}

	/**
	 * pClipEnvelope is any GsGeometry, passed by pointer; rejoin goes through unchanged as a
	 * boolean.
	 */
	public GsGeometry Clip(GsGeometry pClipEnvelope, boolean rejoin, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_Clip__SWIG_0(swigCPtr, getCPtr(pClipEnvelope), rejoin, tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry Clip(GsGeometry pClipEnvelope, boolean rejoin) {
		long cPtr = kernelJNI.GsGeometry_Clip__SWIG_1(swigCPtr, getCPtr(pClipEnvelope), rejoin);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * Returns a newly created owning GsPoint or null; QueryNearestPoint takes the same inputs but
	 * writes into a point the caller supplies.
	 */
	public GsPoint ReturnNearestPoint(GsPoint inputPoint, GsSegmentExtension inputExtension, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_ReturnNearestPoint__SWIG_0(swigCPtr, GsPoint.getCPtr(inputPoint), inputExtension.swigValue(), tolerance);
		return (cPtr == 0) ? null : new GsPoint(cPtr, true);
	}

	public GsPoint ReturnNearestPoint(GsPoint inputPoint, GsSegmentExtension inputExtension) {
		long cPtr = kernelJNI.GsGeometry_ReturnNearestPoint__SWIG_1(swigCPtr, GsPoint.getCPtr(inputPoint), inputExtension.swigValue());
		return (cPtr == 0) ? null : new GsPoint(cPtr, true);
	}

	/**
	 * Writes into nearestPoint instead of returning, so the caller can reuse one GsPoint across
	 * calls; a null nearestPoint sends a zero pointer.
	 */
	public void QueryNearestPoint(GsPoint inputPoint, GsSegmentExtension inputExtension, GsPoint nearestPoint, double tolerance) {
		kernelJNI.GsGeometry_QueryNearestPoint__SWIG_0(swigCPtr, GsPoint.getCPtr(inputPoint), inputExtension.swigValue(),
				GsPoint.getCPtr(nearestPoint), tolerance);
	}

	public void QueryNearestPoint(GsPoint inputPoint, GsSegmentExtension inputExtension, GsPoint nearestPoint) {
		kernelJNI.GsGeometry_QueryNearestPoint__SWIG_1(swigCPtr, GsPoint.getCPtr(inputPoint), inputExtension.swigValue(),
				GsPoint.getCPtr(nearestPoint));
	}

	public boolean IsEmpty() {
		return kernelJNI.GsGeometry_IsEmpty(swigCPtr);
	}

	/**
	 * The relation checks return GsGeometryRelationResult rather than boolean, mapped from the
	 * native integer by swigToEnum; each has a tolerance overload and a no-tolerance overload.
	 */
	public GsGeometryRelationResult IsEqual(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsEqual__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsEqual(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsEqual__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsTouch(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsTouch__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsTouch(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsTouch__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsWithin(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsWithin__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsWithin(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsWithin__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsContain(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsContain__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsContain(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsContain__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsCross(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsCross__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsCross(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsCross__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsOverlap(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsOverlap__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsOverlap(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsOverlap__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsDisjoin(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsDisjoin__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsDisjoin(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsDisjoin__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometryRelationResult IsIntersect(GsGeometry pOther, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsIntersect__SWIG_0(swigCPtr, getCPtr(pOther), tolerance));
	}

	public GsGeometryRelationResult IsIntersect(GsGeometry pOther) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsIntersect__SWIG_1(swigCPtr, getCPtr(pOther)));
	}

	public GsGeometry ConstructUnion(GsGeometryCollection pGeometryCollection, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_ConstructUnion__SWIG_0(swigCPtr, GsGeometryCollection.getCPtr(pGeometryCollection), tolerance);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry ConstructUnion(GsGeometryCollection pGeometryCollection) {
		long cPtr = kernelJNI.GsGeometry_ConstructUnion__SWIG_1(swigCPtr, GsGeometryCollection.getCPtr(pGeometryCollection));
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * numberOfDistances is forwarded as given, independently of pDistances.length, and the result
	 * is one owning GsGeometryCollection or null.
	 */
	public GsGeometryCollection ConstructBuffers(double[] pDistances, int numberOfDistances, GsBufferCapType isSquare, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_ConstructBuffers__SWIG_0(swigCPtr, pDistances, numberOfDistances, isSquare.swigValue(), tolerance);
		return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
	}

	public GsGeometryCollection ConstructBuffers(double[] pDistances, int numberOfDistances, GsBufferCapType isSquare) {
		long cPtr = kernelJNI.GsGeometry_ConstructBuffers__SWIG_1(swigCPtr, pDistances, numberOfDistances, isSquare.swigValue());
		return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
	}

	public GsGeometryCollection ConstructBuffers(double[] pDistances, int numberOfDistances) {
		long cPtr = kernelJNI.GsGeometry_ConstructBuffers__SWIG_2(swigCPtr, pDistances, numberOfDistances);
		return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
	}

	public GsGeometryCollection ConstructBuffers(double[] pDistances, int numberOfDistances, int numberOfSides, double tolerance) {
		long cPtr = kernelJNI.GsGeometry_ConstructBuffers__SWIG_3(swigCPtr, pDistances, numberOfDistances, numberOfSides, tolerance);
		return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
	}

	public GsGeometryCollection ConstructBuffers(double[] pDistances, int numberOfDistances, int numberOfSides) {
		long cPtr = kernelJNI.GsGeometry_ConstructBuffers__SWIG_4(swigCPtr, pDistances, numberOfDistances, numberOfSides);
		return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
	}

	/**
	 * pattern is passed to the native side as a Java String with no validation here.
	 */
	public GsGeometryRelationResult Relation(GsGeometry pOther, String pattern, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_Relation__SWIG_0(swigCPtr, getCPtr(pOther), pattern, tolerance));
	}

	public GsGeometryRelationResult Relation(GsGeometry pOther, String pattern) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_Relation__SWIG_1(swigCPtr, getCPtr(pOther), pattern));
	}

	/**
	 * These IsContain and IsWithin overloads add a GsSpatialRelation, sent as its integer value; a
	 * null relationship throws NullPointerException.
	 */
	public GsGeometryRelationResult IsContain(GsGeometry pOther, GsSpatialRelation relationship, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsContain__SWIG_2(swigCPtr, getCPtr(pOther), relationship.swigValue(), tolerance));
	}

	public GsGeometryRelationResult IsContain(GsGeometry pOther, GsSpatialRelation relationship) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsContain__SWIG_3(swigCPtr, getCPtr(pOther), relationship.swigValue()));
	}

	public GsGeometryRelationResult IsWithin(GsGeometry pOther, GsSpatialRelation relationship, double tolerance) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsWithin__SWIG_2(swigCPtr, getCPtr(pOther), relationship.swigValue(), tolerance));
	}

	public GsGeometryRelationResult IsWithin(GsGeometry pOther, GsSpatialRelation relationship) {
		return GsGeometryRelationResult.swigToEnum(kernelJNI.GsGeometry_IsWithin__SWIG_3(swigCPtr, getCPtr(pOther), relationship.swigValue()));
	}

	/**
	 * The setter and getter overload the same name; the setter passes the reference pointer, or 0
	 * for null.
	 */
	public void SpatialReference(GsSpatialReference pSpatialReference) {
		kernelJNI.GsGeometry_SpatialReference__SWIG_0(swigCPtr, GsSpatialReference.getCPtr(pSpatialReference));
	}

	/**
	 * Non-owning wrapper: delete() on it does not free the native reference.
	 */
	public GsSpatialReference SpatialReference() {
		long cPtr = kernelJNI.GsGeometry_SpatialReference__SWIG_1(swigCPtr);
		return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
	}

	/**
	 * The constrained overload adds a GsBox passed by pointer; both overloads return an owning
	 * collection or null.
	 */
	public GsTriangulateCollection BuildTriangulate(GsTriangulationType type) {
		long cPtr = kernelJNI.GsGeometry_BuildTriangulate__SWIG_0(swigCPtr, type.swigValue());
		return (cPtr == 0) ? null : new GsTriangulateCollection(cPtr, true);
	}

	public GsTriangulateCollection BuildTriangulate(GsTriangulationType type, GsBox constrainedEnvelope) {
		long cPtr = kernelJNI.GsGeometry_BuildTriangulate__SWIG_1(swigCPtr, type.swigValue(), GsBox.getCPtr(constrainedEnvelope));
		return (cPtr == 0) ? null : new GsTriangulateCollection(cPtr, true);
	}


	/**
     * 图形平滑
     * 
     * @param iMethod    拟合方式
     */
	public GsGeometry Smooth(int iMethod, boolean bShiftPoint) {
		// iMethod and bShiftPoint are sent unchanged as int and boolean; the one-argument overload
		// calls its own native entry point.
		long cPtr = kernelJNI.GsGeometry_Smooth__SWIG_0(swigCPtr, iMethod, bShiftPoint);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}
	
	public GsGeometry Smooth(int iMethod) {
		long cPtr = kernelJNI.GsGeometry_Smooth__SWIG_1(swigCPtr, iMethod);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}
	

    /**
     * 平行线制作
     */
	public GsGeometry Parallel(double offSet, int joinType, int endType) {
		// joinType and endType are raw ints passed straight through; the two-argument form has its
		// own native entry point.
		long cPtr = kernelJNI.GsGeometry_Parallel__SWIG_0(swigCPtr, offSet, joinType, endType);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}
	
	public GsGeometry Parallel(double offSet, int joinType) {
		long cPtr = kernelJNI.GsGeometry_Parallel__SWIG_1(swigCPtr, offSet, joinType);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}
	
	/**
	 * Normalizes a copy so that this wrapper keeps its class; a null clone short-circuits to null.
	 * The result may be the clone itself or a new wrapper built from it by DowncastTo.
	 */
	public GsGeometry NormalizeClone() {
		GsGeometry geom = Clone();
		if( geom == null ){
			return null;
		}
		return geom.Normalize();
	}
		
	/**
	 * Returns this when the wrapper already has the Java class matching GeometryType(), otherwise
	 * a wrapper from the matching DowncastTo. Callers must therefore be ready to receive either
	 * the same object or a different one.
	 */
	public GsGeometry Normalize() {
		
		GsGeometryType type = GeometryType();
		// Each of the seven types checked in this chain returns from within it, so the switch
		// below only sees the remaining types.
		if (type == GsGeometryType.eGeometryTypePoint) {
			if (this instanceof GsPoint) {
				return this;
			} else {
				return GsPoint.DowncastTo(this);
			}
		} else if (type == GsGeometryType.eGeometryTypeMultiPoint) {
			if (this instanceof GsMultiPoint) {
				return this;
			} else {
				return GsMultiPoint.DowncastTo(this);
			}
		} else if (type == GsGeometryType.eGeometryTypeLine) {
			if (this instanceof GsLine) {
				return this;
			} else {
				return GsLine.DowncastTo(this);
			}
		} else if (type == GsGeometryType.eGeometryTypeCircleArc) {
			if (this instanceof GsCircleArc) {
				return this;
			} else {
				return GsCircleArc.DowncastTo(this);
			}
		} else if (type == GsGeometryType.eGeometryTypePath) {
			if (this instanceof GsPath) {
				return this;
			} else {
				return GsPath.DowncastTo(this);
			}
		} else if (type == GsGeometryType.eGeometryTypeEnvelope) {// 此处没有必要转为GsBox
			if (this instanceof GsEnvelope) {
				return this;
			} else {
				return GsEnvelope.DowncastTo(this);
			}
		}else if (type == GsGeometryType.eGeometryTypeCollection) {
			if (this instanceof GsGeometryCollection) {
				return this;
			} else {
				return GsGeometryCollection.DowncastTo(this);
			}
		} 
		
		// 以上为高出图形层级,以下为降低图形级别
		switch (type) {
		// Ring, polyline and polygon are reached through an intermediate wrapper: the ring through
		// GsPath, the other two through GsGeometryCollection. For example, a plain GsGeometry
		// reporting eGeometryTypePolygon is downcast to a collection, then to GsPolygon, and the
		// collection wrapper is deleted before the polygon is returned.
		case eGeometryTypeRing:{
			if (this instanceof GsRing) {
				return this;
			} else {
				GsPath path = GsPath.DowncastTo(this);
				GsRing ring = GsRing.DowncastTo(path);
				// Releases the intermediate wrapper once the ring has been built from it; whether
				// that frees native memory depends on the ownership flag DowncastTo gave it.
				path.delete();
				return ring;
			}
		}
		case eGeometryTypePolyline:{
			if (this instanceof GsPolyline) {
				return this;
			} else {
				GsGeometryCollection collection = GsGeometryCollection.DowncastTo(this);
				GsPolyline polyLine = GsPolyline.DowncastTo(collection);
				collection.delete();
				return polyLine;
			}
		}
		case eGeometryTypePolygon:{
			if (this instanceof GsPolygon) {
				return this;
			} else {
				GsGeometryCollection collection = GsGeometryCollection.DowncastTo(this);
				GsPolygon polygon = GsPolygon.DowncastTo(collection);
				collection.delete();
				return polygon;
			}
		}
		// Types not handled above fall through, and the object is returned unchanged.
		default:
			break;
		}
		return this;
	}
	
	

}

/*
 * Builds native geometry objects through static methods that pass coordinates, angles, counts or
 * native handles to a matching kernelJNI function and wrap the pointer it returns. A 0 pointer
 * becomes null. Any other pointer is wrapped with the ownership flag set to true, so the caller's
 * new wrapper is marked as owning that native geometry. Overloads differ only in argument shape:
 * 2D versus 3D, flat double arrays versus raw point handles, and explicit points versus a center
 * plus angles. Each overload maps to its own numbered native function, and argument defaults are
 * never filled in on the Java side.
 */
package com.zalnero.kernel;

/**
 * The creation methods are all static and read no instance field, so a factory instance carries
 * only its own native handle and ownership flag.
 */
public class GsGeometryFactory {
  /**
   * Address of the native factory object; it becomes 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, the wrapper only refers to memory it
   * must not free.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Stores the raw pointer unchanged; passing true for cMemoryOwn makes this wrapper responsible
   * for freeing it.
   */
  public GsGeometryFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null wrapper yields 0, so a missing factory reaches native code as a 0 handle instead of
   * causing a NullPointerException here.
   */
  public static long getCPtr(GsGeometryFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * When the garbage collector reclaims the wrapper, this frees the native object if it is still
   * owned; after an explicit delete it does nothing, because swigCPtr is already 0.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both free the pointer.
   * Ownership is cleared before the native delete, so a repeated call never frees twice. The
   * pointer is zeroed even for a non-owning wrapper. Example: the first delete on an owned wrapper
   * frees it and sets the pointer to 0; the second sees 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeometryFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Passes the input's handle to native code, which may be 0 for a null input, and wraps whatever
   * pointer comes back in a separate owned GsGeometry, or returns null for 0.
   */
  public static GsGeometry Normalize(GsGeometry geometry) {
    long cPtr = kernelJNI.GsGeometryFactory_Normalize__SWIG_0(GsGeometry.getCPtr(geometry));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }
  
  /**
   * Round trip through the integer code: swigValue goes out and swigToEnum maps the native answer
   * back; a null geometryType throws NullPointerException before any native call.
   */
  public static GsGeometryType Normalize(GsGeometryType geometryType) {
    return GsGeometryType.swigToEnum(kernelJNI.GsGeometryFactory_Normalize__SWIG_1(geometryType.swigValue()));
  }
  
  /**
   * Only the type code crosses to native code; the result is an owned GsGeometry, or null when
   * native code returns 0.
   */
  public static GsGeometry CreateGeometry(GsGeometryType geometryType) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateGeometry(geometryType.swigValue());
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }
  
  /**
   * Forwards the byte array, the caller-supplied length and the endian's integer code; nothing is
   * returned to Java.
   */
  public static void ConvertByteOrderFromStorageBlob(byte[] buffer, int length, GsEndian endian) {
    kernelJNI.GsGeometryFactory_ConvertByteOrderFromStorageBlob(buffer, length, endian.swigValue());
  }
  
  /**
   * Same argument shape as ConvertByteOrderFromStorageBlob but a separate native function; it
   * returns nothing to Java.
   */
  public static void ConvertByteOrderToStorageBlob(byte[] buffer, int length, GsEndian endian) {
    kernelJNI.GsGeometryFactory_ConvertByteOrderToStorageBlob(buffer, length, endian.swigValue());
  }
  
  /**
   * Builds from raw bytes: the array, an explicit byte count and the endian code go to native code
   * together.
   */
  public static GsGeometry CreateGeometryFromBlob(byte[] blob, int blobLength, GsEndian endian) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateGeometryFromBlob__SWIG_0(blob, blobLength, endian.swigValue());
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }
  
  /**
   * Builds from an existing native blob wrapper, passing only its handle rather than bytes.
   */
  public static GsGeometry CreateGeometryFromBlob(GsGeometryBlob geometryBlob) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateGeometryFromBlob__SWIG_1(GsGeometryBlob.getCPtr(geometryBlob));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }
  
  /**
   * Both arrays go to native code unchanged, along with elemOffset, coordDim and ordinateOffset,
   * which tell native code where to read and how many ordinates form one point.
   */
  public static GsGeometry CreateGeometryFromOracle(int[] elems, int elemOffset, double[] ordiantes, int coordDim, int ordinateOffset) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateGeometryFromOracle(elems, elemOffset, ordiantes, coordDim, ordinateOffset);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }
  
  /**
   * Returns only a type code mapped back through swigToEnum, and creates no geometry; swapped is
   * passed as an extra flag.
   */
  public static GsGeometryType GeometryTypeFromInterpret(int[] elems, int elemCount, double[] ordiantes, int coordDim,
      int ordinateCount, boolean swapped) {
    return GsGeometryType.swigToEnum(kernelJNI.GsGeometryFactory_GeometryTypeFromInterpret__SWIG_0(elems, elemCount, ordiantes, coordDim,
        ordinateCount, swapped));
  }
  
  /**
   * Omits swapped and calls a distinct native function, so whatever default applies is chosen on
   * the native side.
   */
  public static GsGeometryType GeometryTypeFromInterpret(int[] elems, int elemCount, double[] ordiantes, int coordDim,
      int ordinateCount) {
    return GsGeometryType.swigToEnum(kernelJNI.GsGeometryFactory_GeometryTypeFromInterpret__SWIG_1(elems, elemCount, ordiantes, coordDim,
        ordinateCount));
  }
  
  /**
   * 2D point from two ordinates; returns an owned GsPoint, or null for a 0 pointer.
   */
  public static GsPoint CreatePoint(double ordinateX, double ordinateY) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePoint__SWIG_0(ordinateX, ordinateY);
    return (cPtr == 0) ? null : new GsPoint(cPtr, true);
  }
  
  /**
   * 3D variant with a Z ordinate; it uses its own native function.
   */
  public static GsPoint CreatePoint(double ordinateX, double ordinateY, double ordinateZ) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePoint__SWIG_1(ordinateX, ordinateY, ordinateZ);
    return (cPtr == 0) ? null : new GsPoint(cPtr, true);
  }
  
  /**
   * Builds from a raw point's handle rather than from its ordinates.
   */
  public static GsPoint CreatePoint(GsRawPoint point) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePoint__SWIG_2(GsRawPoint.getCPtr(point));
    return (cPtr == 0) ? null : new GsPoint(cPtr, true);
  }
  
  /**
   * 3D raw point handle variant.
   */
  public static GsPoint CreatePoint(GsRawPoint3D point) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePoint__SWIG_3(GsRawPoint3D.getCPtr(point));
    return (cPtr == 0) ? null : new GsPoint(cPtr, true);
  }
  
  /**
   * Flat ordinate array read starting at ordinateOffset for pointCount points; the per-point
   * layout is decided by native code.
   */
  public static GsMultiPoint CreateMultiPoint(double[] ordinateList, int ordinateOffset, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateMultiPoint__SWIG_0(ordinateList, ordinateOffset, pointCount);
    return (cPtr == 0) ? null : new GsMultiPoint(cPtr, true);
  }
  
  /**
   * Same as above without an offset argument; a separate native function is used.
   */
  public static GsMultiPoint CreateMultiPoint(double[] ordinateList, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateMultiPoint__SWIG_1(ordinateList, pointCount);
    return (cPtr == 0) ? null : new GsMultiPoint(cPtr, true);
  }
  
  /**
   * The raw point handle is passed together with pointCount as the start of a point sequence.
   */
  public static GsMultiPoint CreateMultiPoint(GsRawPoint ordinateList, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateMultiPoint__SWIG_2(GsRawPoint.getCPtr(ordinateList), pointCount);
    return (cPtr == 0) ? null : new GsMultiPoint(cPtr, true);
  }
  
  /**
   * 3D counterpart taking a raw 3D point handle and a count.
   */
  public static GsMultiPoint CreateMultiPoint(GsRawPoint3D ordinateList, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateMultiPoint__SWIG_3(GsRawPoint3D.getCPtr(ordinateList), pointCount);
    return (cPtr == 0) ? null : new GsMultiPoint(cPtr, true);
  }
  
  /**
   * Two-point 2D line from four ordinates, in start-then-end order.
   */
  public static GsLine CreateLine(double startOrdinateX, double startOrdinateY, double endOrdinateX, double endOrdinateY) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateLine__SWIG_0(startOrdinateX, startOrdinateY, endOrdinateX, endOrdinateY);
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }
  
  /**
   * 3D line from six ordinates, start point first.
   */
  public static GsLine CreateLine(double startOrdinateX, double startOrdinateY, double startOrdinateZ, double endOrdinateX, double endOrdinateY, double endOrdinateZ) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateLine__SWIG_1(startOrdinateX, startOrdinateY, startOrdinateZ, endOrdinateX, endOrdinateY, endOrdinateZ);
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }
  
  /**
   * Line between two raw point handles.
   */
  public static GsLine CreateLine(GsRawPoint startPoint, GsRawPoint endPoint) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateLine__SWIG_2(GsRawPoint.getCPtr(startPoint), GsRawPoint.getCPtr(endPoint));
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }
  
  /**
   * Line between two raw 3D point handles.
   */
  public static GsLine CreateLine(GsRawPoint3D startPoint, GsRawPoint3D endPoint) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateLine__SWIG_3(GsRawPoint3D.getCPtr(startPoint), GsRawPoint3D.getCPtr(endPoint));
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }
  
  /**
   * Line from a start point, a direction in degrees and a length, so the end point is computed
   * natively.
   */
  public static GsLine CreateLine(GsRawPoint startPoint, double angleDeg, double distance) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateLine__SWIG_4(GsRawPoint.getCPtr(startPoint), angleDeg, distance);
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }
  
  /**
   * 3D start point with a degree direction and a length.
   */
  public static GsLine CreateLine(GsRawPoint3D startPoint, double angleDeg, double distance) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateLine__SWIG_5(GsRawPoint3D.getCPtr(startPoint), angleDeg, distance);
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }
  
  /**
   * Arc through three 2D points given as six ordinates in start, mid, end order.
   */
  public static GsCircleArc CreateCircleArc(double startOrdinateX, double startOrdinateY, double midOrdinateX, double midOrdinateY, double endOrdinateX, double endOrdinateY) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_0(startOrdinateX, startOrdinateY, midOrdinateX, midOrdinateY, endOrdinateX, endOrdinateY);
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * Arc through three 3D points given as nine ordinates.
   */
  public static GsCircleArc CreateCircleArc(double startOrdinateX, double startOrdinateY, double startOrdinateZ, double midOrdinateX, double midOrdinateY, double midOrdinateZ, double endOrdinateX, double endOrdinateY, double endOrdinateZ) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_1(startOrdinateX, startOrdinateY, startOrdinateZ, midOrdinateX, midOrdinateY, midOrdinateZ, endOrdinateX, endOrdinateY, endOrdinateZ);
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * Arc through three raw point handles.
   */
  public static GsCircleArc CreateCircleArc(GsRawPoint startPoint, GsRawPoint midPoint, GsRawPoint endPoint) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_2(GsRawPoint.getCPtr(startPoint), GsRawPoint.getCPtr(midPoint), GsRawPoint.getCPtr(endPoint));
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * Arc through three raw 3D point handles.
   */
  public static GsCircleArc CreateCircleArc(GsRawPoint3D startPoint, GsRawPoint3D midPoint, GsRawPoint3D endPoint) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_3(GsRawPoint3D.getCPtr(startPoint), GsRawPoint3D.getCPtr(midPoint), GsRawPoint3D.getCPtr(endPoint));
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * Arc defined by a center, start and end angles in degrees, and a radius.
   */
  public static GsCircleArc CreateCircleArc(GsRawPoint centerPoint, double angleDegStart, double angleDegEnd, double radius) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_4(GsRawPoint.getCPtr(centerPoint), angleDegStart, angleDegEnd, radius);
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * 3D center variant of the center-angle-radius arc.
   */
  public static GsCircleArc CreateCircleArc(GsRawPoint3D centerPoint, double angleDegStart, double angleDegEnd, double radius) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_5(GsRawPoint3D.getCPtr(centerPoint), angleDegStart, angleDegEnd, radius);
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * Arc defined by a center, a start point and a single angle in degrees.
   */
  public static GsCircleArc CreateCircleArc(GsRawPoint3D centerPoint, GsRawPoint3D startPoint, double angleDeg) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_6(GsRawPoint3D.getCPtr(centerPoint), GsRawPoint3D.getCPtr(startPoint), angleDeg);
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * 2D counterpart of the center-start-angle arc; it uses native function 7, while the 3D form
   * above uses 6.
   */
  public static GsCircleArc CreateCircleArc(GsRawPoint centerPoint, GsRawPoint startPoint, double angleDeg) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircleArc__SWIG_7(GsRawPoint.getCPtr(centerPoint), GsRawPoint.getCPtr(startPoint), angleDeg);
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }
  
  /**
   * Path from a flat ordinate array read from ordinateOffset for pointCount points.
   */
  public static GsPath CreatePath(double[] ordinateList, int ordinateOffset, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePath__SWIG_0(ordinateList, ordinateOffset, pointCount);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Path from a raw point handle and a count of points.
   */
  public static GsPath CreatePath(GsRawPoint sourcePtr, int sourceCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePath__SWIG_1(GsRawPoint.getCPtr(sourcePtr), sourceCount);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Path from a raw 3D point handle and a count.
   */
  public static GsPath CreatePath(GsRawPoint3D sourcePtr, int sourceCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePath__SWIG_2(GsRawPoint3D.getCPtr(sourcePtr), sourceCount);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Path built from a box handle; the box-to-points conversion happens natively.
   */
  public static GsPath CreatePath(GsBox box) {
    long cPtr = kernelJNI.GsGeometryFactory_CreatePath__SWIG_3(GsBox.getCPtr(box));
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Ring from a flat ordinate array with an offset and a point count.
   */
  public static GsRing CreateRing(double[] ordinateList, int ordinateOffset, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateRing__SWIG_0(ordinateList, ordinateOffset, pointCount);
    return (cPtr == 0) ? null : new GsRing(cPtr, true);
  }
  
  /**
   * Ring from a raw point handle and a count.
   */
  public static GsRing CreateRing(GsRawPoint ordinateList, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateRing__SWIG_1(GsRawPoint.getCPtr(ordinateList), pointCount);
    return (cPtr == 0) ? null : new GsRing(cPtr, true);
  }
  
  /**
   * Ring from a raw 3D point handle and a count.
   */
  public static GsRing CreateRing(GsRawPoint3D ordinateList, int pointCount) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateRing__SWIG_2(GsRawPoint3D.getCPtr(ordinateList), pointCount);
    return (cPtr == 0) ? null : new GsRing(cPtr, true);
  }
  
  /**
   * Ring built from a box handle.
   */
  public static GsRing CreateRing(GsBox box) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateRing__SWIG_3(GsBox.getCPtr(box));
    return (cPtr == 0) ? null : new GsRing(cPtr, true);
  }
  
  /**
   * An ellipse comes back as a GsPath, not as its own type; clockwise sets the direction.
   */
  public static GsPath CreateEllipse(GsRawPoint centerPoint, double semiMajorAxis, double semiMinorAxis, boolean clockwise) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateEllipse__SWIG_0(GsRawPoint.getCPtr(centerPoint), semiMajorAxis, semiMinorAxis, clockwise);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Without clockwise, a separate native function decides the direction.
   */
  public static GsPath CreateEllipse(GsRawPoint centerPoint, double semiMajorAxis, double semiMinorAxis) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateEllipse__SWIG_1(GsRawPoint.getCPtr(centerPoint), semiMajorAxis, semiMinorAxis);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * 3D center ellipse with an explicit direction.
   */
  public static GsPath CreateEllipse(GsRawPoint3D centerPoint, double semiMajorAxis, double semiMinorAxis, boolean clockwise) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateEllipse__SWIG_2(GsRawPoint3D.getCPtr(centerPoint), semiMajorAxis, semiMinorAxis, clockwise);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * 3D center ellipse; the direction is chosen natively.
   */
  public static GsPath CreateEllipse(GsRawPoint3D centerPoint, double semiMajorAxis, double semiMinorAxis) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateEllipse__SWIG_3(GsRawPoint3D.getCPtr(centerPoint), semiMajorAxis, semiMinorAxis);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * A circle also comes back as a GsPath, built from a center, a radius and a direction.
   */
  public static GsPath CreateCircle(GsRawPoint centerPoint, double radius, boolean clockwise) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_0(GsRawPoint.getCPtr(centerPoint), radius, clockwise);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Circle from a center and a radius; the direction is chosen natively.
   */
  public static GsPath CreateCircle(GsRawPoint centerPoint, double radius) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_1(GsRawPoint.getCPtr(centerPoint), radius);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * 3D center circle with an explicit direction.
   */
  public static GsPath CreateCircle(GsRawPoint3D centerPoint, double radius, boolean clockwise) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_2(GsRawPoint3D.getCPtr(centerPoint), radius, clockwise);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * 3D center circle; the direction is chosen natively.
   */
  public static GsPath CreateCircle(GsRawPoint3D centerPoint, double radius) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_3(GsRawPoint3D.getCPtr(centerPoint), radius);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Circle through three raw points, with an explicit direction.
   */
  public static GsPath CreateCircle(GsRawPoint firstPoint, GsRawPoint secondPoint, GsRawPoint thirdPoint, boolean clockwise) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_4(GsRawPoint.getCPtr(firstPoint), GsRawPoint.getCPtr(secondPoint), GsRawPoint.getCPtr(thirdPoint), clockwise);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Three-point circle without a direction argument.
   */
  public static GsPath CreateCircle(GsRawPoint firstPoint, GsRawPoint secondPoint, GsRawPoint thirdPoint) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_5(GsRawPoint.getCPtr(firstPoint), GsRawPoint.getCPtr(secondPoint), GsRawPoint.getCPtr(thirdPoint));
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Three-point circle from 3D handles, with an explicit direction.
   */
  public static GsPath CreateCircle(GsRawPoint3D firstPoint, GsRawPoint3D secondPoint, GsRawPoint3D thirdPoint, boolean clockwise) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_6(GsRawPoint3D.getCPtr(firstPoint), GsRawPoint3D.getCPtr(secondPoint), GsRawPoint3D.getCPtr(thirdPoint), clockwise);
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Three-point circle from 3D handles; the direction is chosen natively.
   */
  public static GsPath CreateCircle(GsRawPoint3D firstPoint, GsRawPoint3D secondPoint, GsRawPoint3D thirdPoint) {
    long cPtr = kernelJNI.GsGeometryFactory_CreateCircle__SWIG_7(GsRawPoint3D.getCPtr(firstPoint), GsRawPoint3D.getCPtr(secondPoint), GsRawPoint3D.getCPtr(thirdPoint));
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }
  
  /**
   * Creates a new native factory and marks this wrapper as its owner, so delete or finalize will
   * free it.
   */
  public GsGeometryFactory() {
    this(kernelJNI.new_GsGeometryFactory(), true);
  }
  
}

/*
 * Wraps a native spatial reference handle so Java code can build one from a well-known id, an EPSG
 * code, or a text definition with an optional format, and then query or export it. Every method
 * hands the stored handle to a kernelJNI native call and returns that call's result. Enums cross
 * the boundary as their integer values, and returned handles come back as new wrapper objects. The
 * handle is held here and, converted, in the base class. delete() releases it once and also runs
 * from finalize(), so a call made after delete() passes a zero handle to native code.
 */
package com.zalnero.kernel;

public class GsSpatialReference extends GsRefObject {
  /**
   * Native handle typed for this class; it is zero once delete() has run.
   */
  private transient long swigCPtr;

  public GsSpatialReference(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type, while this class keeps the
    // unconverted one, so each layer passes its native calls the pointer they expect.
    super(kernelJNI.GsSpatialReference_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSpatialReference obj) {
    // A null wrapper maps to a zero handle, which is what IsSame and the other comparisons send to
    // native code when given null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    // Releases the native object when the garbage collector reclaims the wrapper, unless delete()
    // already did so.
    delete();
  }

  @Override
  public synchronized void delete() {
    // Only an owning wrapper frees the native object. The ownership flag is cleared before the
    // release and the handle is zeroed after it, so a later call, including the one from
    // finalize(), skips the release. The base delete runs last so it can clear its own copy of the
    // handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSpatialReference(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSpatialReference(GsWellKnownSpatialReference wellKnown) {
    // Each public constructor creates a fresh native object and passes true, so this wrapper owns
    // it and delete() will free it.
    this(kernelJNI.new_GsSpatialReference__SWIG_0(wellKnown.swigValue()), true);
  }

  public GsSpatialReference() {
    this(kernelJNI.new_GsSpatialReference__SWIG_1(), true);
  }

  public GsSpatialReference(String value, GsSpatialReferenceFormat format) {
    this(kernelJNI.new_GsSpatialReference__SWIG_2(value, format.swigValue()), true);
  }

  public GsSpatialReference(String value) {
    this(kernelJNI.new_GsSpatialReference__SWIG_3(value), true);
  }

  public GsSpatialReference(int nEPSG) {
    this(kernelJNI.new_GsSpatialReference__SWIG_4(nEPSG), true);
  }

  public String Name() {
    return kernelJNI.GsSpatialReference_Name__SWIG_0(swigCPtr);
  }

  public void Name(String value) {
    kernelJNI.GsSpatialReference_Name__SWIG_1(swigCPtr, value);
  }

  public GsUnits Units() {
    return GsUnits.swigToEnum(kernelJNI.GsSpatialReference_Units(swigCPtr));
  }

  public String ExportToWKT(boolean simplify) {
    return kernelJNI.GsSpatialReference_ExportToWKT__SWIG_0(swigCPtr, simplify);
  }

  public String ExportToWKT() {
    return kernelJNI.GsSpatialReference_ExportToWKT__SWIG_1(swigCPtr);
  }

  public String ExportToXml() {
    return kernelJNI.GsSpatialReference_ExportToXml(swigCPtr);
  }

  public String ExportToProj4() {
    return kernelJNI.GsSpatialReference_ExportToProj4(swigCPtr);
  }

  public String ExportToString(GsSpatialReferenceFormat format) {
    // The format travels as its integer value, for example eWktFormat as 1.
    return kernelJNI.GsSpatialReference_ExportToString(swigCPtr, format.swigValue());
  }

  public boolean IsNull() {
    return kernelJNI.GsSpatialReference_IsNull(swigCPtr);
  }

  public boolean IsSame(GsSpatialReference other) {
    // getCPtr turns a null other into a zero handle instead of throwing here.
    return kernelJNI.GsSpatialReference_IsSame(swigCPtr, GsSpatialReference.getCPtr(other));
  }

  public boolean IsSameProjCS(GsSpatialReference other) {
    return kernelJNI.GsSpatialReference_IsSameProjCS(swigCPtr, GsSpatialReference.getCPtr(other));
  }

  public boolean IsSameGeogCS(GsSpatialReference other) {
    return kernelJNI.GsSpatialReference_IsSameGeogCS(swigCPtr, GsSpatialReference.getCPtr(other));
  }

  public boolean IsSameParameter(GsSpatialReference other) {
    return kernelJNI.GsSpatialReference_IsSameParameter(swigCPtr, GsSpatialReference.getCPtr(other));
  }

  public boolean IsLocalCS() {
    return kernelJNI.GsSpatialReference_IsLocalCS(swigCPtr);
  }

  public boolean IsGeographic() {
    return kernelJNI.GsSpatialReference_IsGeographic(swigCPtr);
  }

  public boolean IsProjected() {
    return kernelJNI.GsSpatialReference_IsProjected(swigCPtr);
  }

  public GsSpatialReference Geographic() {
    long cPtr = kernelJNI.GsSpatialReference_Geographic(swigCPtr);
    // A zero handle yields null; any other handle becomes a wrapper that owns the returned native
    // object.
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, true);
  }

  public double EquatorialRadiusA() {
    return kernelJNI.GsSpatialReference_EquatorialRadiusA(swigCPtr);
  }

  public double PolarRadiusB() {
    return kernelJNI.GsSpatialReference_PolarRadiusB(swigCPtr);
  }

  public double FlattenInverseF() {
    return kernelJNI.GsSpatialReference_FlattenInverseF(swigCPtr);
  }

  public double MeanRadius() {
    return kernelJNI.GsSpatialReference_MeanRadius(swigCPtr);
  }

  public int EPSG() {
    return kernelJNI.GsSpatialReference_EPSG__SWIG_0(swigCPtr);
  }

  /**
   * bProjCS goes along with the code; the one-argument overload below calls a separate native
   * entry that takes no such flag.
   */
  public void EPSG(int nCode, boolean bProjCS) {
    kernelJNI.GsSpatialReference_EPSG__SWIG_1(swigCPtr, nCode, bProjCS);
  }

  public void EPSG(int nCode) {
    kernelJNI.GsSpatialReference_EPSG__SWIG_2(swigCPtr, nCode);
  }

  public String Ellipsoid() {
    return kernelJNI.GsSpatialReference_Ellipsoid(swigCPtr);
  }

  public String Projection() {
    return kernelJNI.GsSpatialReference_Projection(swigCPtr);
  }

  public String Axis(int nNodeType, int[] nAxis) {
    return kernelJNI.GsSpatialReference_Axis(swigCPtr, nNodeType, nAxis);
  }

  public GsCoordinateSystem CoordinateSystem() {
    // Unlike Geographic(), these accessors wrap the returned handle with no zero check, each as a
    // new owning wrapper.
    return new GsCoordinateSystem(kernelJNI.GsSpatialReference_CoordinateSystem(swigCPtr), true);
  }

  public GsCoordinateAxis CoordinateAxis(int nAxis) {
    return new GsCoordinateAxis(kernelJNI.GsSpatialReference_CoordinateAxis(swigCPtr, nAxis), true);
  }

  public GsEllipsoid EllipsoidInfo() {
    return new GsEllipsoid(kernelJNI.GsSpatialReference_EllipsoidInfo(swigCPtr), true);
  }

  public GsDatum Datum() {
    return new GsDatum(kernelJNI.GsSpatialReference_Datum(swigCPtr), true);
  }

  public GsCoordinateReferenceSystem GeographicCoordinateReferenceSystem() {
    return new GsCoordinateReferenceSystem(kernelJNI.GsSpatialReference_GeographicCoordinateReferenceSystem(swigCPtr), true);
  }

  public GsCoordinateConversionsRule CoordinateConversionsRule() {
    return new GsCoordinateConversionsRule(kernelJNI.GsSpatialReference_CoordinateConversionsRule(swigCPtr), true);
  }

  public GsCoordinateConversionsParameter CoordinateConversionsParameter(int nIndex) {
    return new GsCoordinateConversionsParameter(kernelJNI.GsSpatialReference_CoordinateConversionsParameter(swigCPtr, nIndex), true);
  }

  public int CoordinateConversionsParameterCount() {
    return kernelJNI.GsSpatialReference_CoordinateConversionsParameterCount(swigCPtr);
  }

  public boolean QueryWGS84Bounds(double[] dBounds, int nState) {
    return kernelJNI.GsSpatialReference_QueryWGS84Bounds(swigCPtr, dBounds, nState);
  }

  public boolean QueryProjectedBounds(double[] dBounds, int nState) {
    return kernelJNI.GsSpatialReference_QueryProjectedBounds(swigCPtr, dBounds, nState);
  }

  public boolean VaildBounds(double[] dBounds, int nState) {
    return kernelJNI.GsSpatialReference_VaildBounds(swigCPtr, dBounds, nState);
  }

  public boolean QueryCenter(double[] dXY, int nState) {
    return kernelJNI.GsSpatialReference_QueryCenter(swigCPtr, dXY, nState);
  }

}

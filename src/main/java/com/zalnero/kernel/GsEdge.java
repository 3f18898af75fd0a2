/*
 * Java handle on a native edge record holding source and target vertex IDs, direct and inverse
 * costs, an edge ID, a source path ID, and bidirectional and blocked flags, each read and written
 * through its own kernelJNI call. The public constructors create and own a native edge, built from
 * no arguments, from two vertex IDs with an optional direct cost and source path ID, or by copying
 * another edge. Setters write straight to the native record, and nothing is cached on the Java
 * side.
 */
package com.zalnero.kernel;

public class GsEdge {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native edge; wrappers from the pointer constructor take
   * whatever flag the caller passes.
   */
  protected transient boolean swigCMemOwn;

  public GsEdge(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEdge obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override protected void finalize() { delete(); }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs only when owned, and only once, because the flag is cleared just before.
        kernelJNI.delete_GsEdge(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsEdge() {
    this(kernelJNI.new_GsEdge__SWIG_0(), true);
  }

  public GsEdge(long SrcVertexFID, long TgtVertexFID, double dfDirCost, long SourcePathID) {
    // The fuller overloads add dfDirCost and SourcePathID. The shorter ones call separate native
    // constructors rather than filling in defaults in Java.
    this(kernelJNI.new_GsEdge__SWIG_1(SrcVertexFID, TgtVertexFID, dfDirCost, SourcePathID), true);
  }

  public GsEdge(long SrcVertexFID, long TgtVertexFID, double dfDirCost) {
    this(kernelJNI.new_GsEdge__SWIG_2(SrcVertexFID, TgtVertexFID, dfDirCost), true);
  }

  public GsEdge(long SrcVertexFID, long TgtVertexFID) {
    this(kernelJNI.new_GsEdge__SWIG_3(SrcVertexFID, TgtVertexFID), true);
  }

  public GsEdge(GsEdge rhs) {
    // Copies through native code from the pointer of rhs; a null rhs passes zero.
    this(kernelJNI.new_GsEdge__SWIG_4(GsEdge.getCPtr(rhs)), true);
  }

  public boolean IsValid() {
	  // Validity is decided entirely by native code; no field is checked on the Java side.
	  return kernelJNI.GsEdge_IsValid(swigCPtr);
  }
  public void setnSrcVertexFID( long nSrcVertexFID) {
	  kernelJNI.GsEdge_setnSrcVertexFID(swigCPtr,nSrcVertexFID);
  }
  public void setnTgtVertexFID(long nTgtVertexFID) {
	  kernelJNI.GsEdge_setnTgtVertexFID(swigCPtr,nTgtVertexFID);
  }
  public void setdfDirCost( double dfDirCost) {
	  kernelJNI.GsEdge_setdfDirCost(swigCPtr, dfDirCost);
  }
  public void setdfInvCost( double dfInvCost) {
	  kernelJNI.GsEdge_setdfInvCost( swigCPtr,dfInvCost);
  }
  public void setEdgeID( long EdgeID) {
	  kernelJNI.GsEdge_setEdgeID(swigCPtr, EdgeID);
  }
  public void setSourcePathID( long SourcePathID){
	  kernelJNI.GsEdge_setSourcePathID(swigCPtr, SourcePathID);
  }
  public void setbIsBidir( boolean bIsBidir){
	  kernelJNI.GsEdge_setbIsBidir(swigCPtr, bIsBidir);
  }
  public void setbIsBloked(boolean bIsBloked){
	  kernelJNI.GsEdge_setbIsBloked(swigCPtr, bIsBloked);
  }
  public long getnSrcVertexFID(){
	  return kernelJNI.GsEdge_getnSrcVertexFID(swigCPtr);
  }
  public long getnTgtVertexFID(){
	  return kernelJNI.GsEdge_getnTgtVertexFID(swigCPtr);
  }
  public double getdfDirCost(){
	  return kernelJNI.GsEdge_getdfDirCost(swigCPtr);
  }
  public double getdfInvCost(){
	  return kernelJNI.GsEdge_getdfInvCost(swigCPtr);
  }
  public long getEdgeID(){
	  return kernelJNI.GsEdge_getEdgeID(swigCPtr);
  }
  public long getSourcePathID(){
	  return kernelJNI.GsEdge_getSourcePathID(swigCPtr);
  }
  public boolean getbIsBidir(){
	  return kernelJNI.GsEdge_getbIsBidir(swigCPtr);
  }
  public boolean getbIsBloked(){
	  return kernelJNI.GsEdge_getbIsBloked(swigCPtr);
  }

}

/*
 * Wraps a node of a native configuration tree; each node has a name, description, type and value,
 * and may have named children. Every method forwards to kernelJNI with the node handle. Root,
 * Parent, Child, Peek, Item and Children return new owning wrappers, so each returned node is
 * released by its own delete or by finalization. Values are written through the Value overloads
 * and read back as a string, or through IntValue, Int64Value, BoolValue and FloatValue, each of
 * which takes an argument of its own type. IsDirty, Save and FileName forward the file-related
 * queries.
 */
package com.zalnero.kernel;

public class GsConfig {
  protected transient boolean swigCMemOwn;
  /**
   * Native node address; 0 after delete.
   */
  private transient long swigCPtr;

  public GsConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The no-argument, copy and string constructors each create a new native node that this wrapper
   * owns.
   */
  public GsConfig() {
    this(kernelJNI.new_GsConfig__SWIG_0(), true);
  }

  public GsConfig(GsConfig start) {
    // A null source is passed as handle 0.
    this(kernelJNI.new_GsConfig__SWIG_1(GsConfig.getCPtr(start)), true);
  }

  public GsConfig(String start, boolean stop) {
    this(kernelJNI.new_GsConfig__SWIG_2(start, stop), true);
  }

  public GsConfig(String start) {
    this(kernelJNI.new_GsConfig__SWIG_3(start), true);
  }

  public String FileName() {
    return kernelJNI.GsConfig_FileName(swigCPtr);
  }

  public boolean Save(String start) {
    return kernelJNI.GsConfig_Save__SWIG_0(swigCPtr, start);
  }

  public String Save() {
    return kernelJNI.GsConfig_Save__SWIG_1(swigCPtr);
  }

  public boolean IsDirty() {
    return kernelJNI.GsConfig_IsDirty(swigCPtr);
  }

  public GsConfig Root() {
    // A wrapper is always created, even for a zero handle, so Root, Parent, Child, Peek and Item
    // never return null; deleting a zero-handle wrapper does nothing.
    return new GsConfig(kernelJNI.GsConfig_Root(swigCPtr), true);
  }

  public boolean IsRoot() {
    return kernelJNI.GsConfig_IsRoot(swigCPtr);
  }

  public GsConfig Parent() {
    return new GsConfig(kernelJNI.GsConfig_Parent(swigCPtr), true);
  }

  public String Name() {
    return kernelJNI.GsConfig_Name__SWIG_0(swigCPtr);
  }

  public void Name(String start) {
    kernelJNI.GsConfig_Name__SWIG_1(swigCPtr, start);
  }

  public String Description() {
    return kernelJNI.GsConfig_Description__SWIG_0(swigCPtr);
  }

  public void Description(String start) {
    kernelJNI.GsConfig_Description__SWIG_1(swigCPtr, start);
  }

  public String Type() {
    return kernelJNI.GsConfig_Type__SWIG_0(swigCPtr);
  }

  public void Type(String start) {
    kernelJNI.GsConfig_Type__SWIG_1(swigCPtr, start);
  }

  public boolean IsValid() {
    return kernelJNI.GsConfig_IsValid(swigCPtr);
  }

  public boolean Good() {
    return kernelJNI.GsConfig_Good(swigCPtr);
  }

  public boolean IsNull() {
    return kernelJNI.GsConfig_IsNull(swigCPtr);
  }

  public String Path() {
    return kernelJNI.GsConfig_Path(swigCPtr);
  }

  public GsConfig Child(String start) {
    return new GsConfig(kernelJNI.GsConfig_Child(swigCPtr, start), true);
  }

  public boolean Exist(String start) {
    return kernelJNI.GsConfig_Exist(swigCPtr, start);
  }

  public boolean HasChildren() {
    return kernelJNI.GsConfig_HasChildren(swigCPtr);
  }

  public boolean IsEqual(GsConfig start) {
    return kernelJNI.GsConfig_IsEqual(swigCPtr, GsConfig.getCPtr(start));
  }

  public GsConfigVector Children() {
    // Returns an owning vector, and each element fetched from it with get is again wrapped as an
    // owning GsConfig.
    return new GsConfigVector(kernelJNI.GsConfig_Children(swigCPtr), true);
  }

  public GsStringVector ChildrenName() {
    // The name list comes back as an owning GsStringVector, separate from any node wrappers.
    return new GsStringVector(kernelJNI.GsConfig_ChildrenName(swigCPtr), true);
  }

  public GsConfig Peek(String start) {
    return new GsConfig(kernelJNI.GsConfig_Peek(swigCPtr, start), true);
  }

  public GsConfig Item(String start) {
    return new GsConfig(kernelJNI.GsConfig_Item(swigCPtr, start), true);
  }

  public String Value() {
    return kernelJNI.GsConfig_Value__SWIG_0(swigCPtr);
  }

  public void Value(String start) {
    // The Java static type of the argument picks the native entry: Value(5) calls the int form,
    // Value(5L) the long form, Value(5.0f) the float form and Value(5.0) the double form.
    kernelJNI.GsConfig_Value__SWIG_1(swigCPtr, start);
  }

  public void Value(int start) {
    kernelJNI.GsConfig_Value__SWIG_2(swigCPtr, start);
  }

  public void Value(long start) {
    kernelJNI.GsConfig_Value__SWIG_3(swigCPtr, start);
  }

  public void Value(boolean start) {
    kernelJNI.GsConfig_Value__SWIG_4(swigCPtr, start);
  }

  public void Value(float start) {
    kernelJNI.GsConfig_Value__SWIG_5(swigCPtr, start);
  }

  public void Value(double start) {
    kernelJNI.GsConfig_Value__SWIG_6(swigCPtr, start);
  }

  public String StringValue(String start) {
    return kernelJNI.GsConfig_StringValue(swigCPtr, start);
  }

  public boolean IsNumberValue() {
    return kernelJNI.GsConfig_IsNumberValue(swigCPtr);
  }

  public boolean IsIntValue() {
    return kernelJNI.GsConfig_IsIntValue(swigCPtr);
  }

  public boolean IsFloatValue() {
    return kernelJNI.GsConfig_IsFloatValue(swigCPtr);
  }

  public boolean IsBooleanValue() {
    return kernelJNI.GsConfig_IsBooleanValue(swigCPtr);
  }

  public int IntValue(int start) {
    return kernelJNI.GsConfig_IntValue(swigCPtr, start);
  }

  public long Int64Value(long start) {
    return kernelJNI.GsConfig_Int64Value(swigCPtr, start);
  }

  public boolean BoolValue(boolean start) {
    return kernelJNI.GsConfig_BoolValue(swigCPtr, start);
  }

  public double FloatValue(double start) {
    return kernelJNI.GsConfig_FloatValue(swigCPtr, start);
  }

  public void Append(GsConfig start) {
    // Passes the other node's handle; a null argument becomes 0.
    kernelJNI.GsConfig_Append(swigCPtr, GsConfig.getCPtr(start));
  }

  public void Clear() {
    kernelJNI.GsConfig_Clear(swigCPtr);
  }

  public void Remove(String start) {
    // Removal is by name string; nodes already wrapped on the Java side keep their own handles and
    // ownership flags.
    kernelJNI.GsConfig_Remove(swigCPtr, start);
  }

}

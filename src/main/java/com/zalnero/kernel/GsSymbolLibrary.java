/*
 * Wraps a native symbol library whose address sits in swigCPtr, and every instance method forwards
 * that address and its arguments to a kernelJNI native call. The constructors open a library from
 * a file (optionally read-only) or build one with no arguments. Lookups by code, name or schema
 * code return GsSymbol wrappers or null, and Symbols lists them. Static helpers convert a single
 * GsSymbol to and from text and hash it without any library instance. No method may be called
 * after delete(), since it sets the pointer to 0.
 */
package com.zalnero.kernel;

public class GsSymbolLibrary {
  /**
   * Address of the native library; it becomes 0 once delete() has run, and getCPtr also yields 0
   * for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() passes swigCPtr to kernelJNI.delete_GsSymbolLibrary; the three public
   * constructors set it, while a wrapper built with false only clears its pointer.
   */
  protected transient boolean swigCMemOwn;
  
  public GsSymbolLibrary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsSymbolLibrary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and idempotent: the flag is cleared before the native delete, so a second call,
   * or finalize() after an explicit delete(), does nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbolLibrary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsSymbolLibrary(String libFile, boolean readOnly) {
    this(kernelJNI.new_GsSymbolLibrary__SWIG_0(libFile, readOnly), true);
  }
  
  public GsSymbolLibrary(String libFile) {
    this(kernelJNI.new_GsSymbolLibrary__SWIG_1(libFile), true);
  }
  
  public GsSymbolLibrary() {
    this(kernelJNI.new_GsSymbolLibrary__SWIG_2(), true);
  }
  
  public GsSymbolVector Symbols() {
    long cPtr = kernelJNI.GsSymbolLibrary_Symbols__SWIG_0(swigCPtr);
    // Built with ownership false, so deleting the returned vector leaves the native list with this
    // library.
    return (cPtr == 0) ? null : new GsSymbolVector(cPtr, false);
  }
  
  public GsSymbol SymbolByCode(long ID) {
    long cPtr = kernelJNI.GsSymbolLibrary_SymbolByCode__SWIG_0(swigCPtr, ID);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }
  
  public GsSymbol SymbolByCode(long ID, GsSymbolType symbolType) {
    // symbolType must not be null, because its swigValue() is read to pass the type as an int.
    long cPtr = kernelJNI.GsSymbolLibrary_SymbolByCode__SWIG_1(swigCPtr, ID, symbolType.swigValue());
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }
  
  public GsSymbol SymbolByName(String symName) {
    long cPtr = kernelJNI.GsSymbolLibrary_SymbolByName(swigCPtr, symName);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }
  
  public GsSymbol SymbolBySchemaCode(String schCode) {
    long cPtr = kernelJNI.GsSymbolLibrary_SymbolBySchemaCode(swigCPtr, schCode);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }
  
  public GsSymbolVector Symbols(GsSymbolType symbolType) {
    // Unlike the no-argument Symbols(), this vector is owned by the returned wrapper, so its
    // delete() calls kernelJNI.delete_GsSymbolVector.
    return new GsSymbolVector(kernelJNI.GsSymbolLibrary_Symbols__SWIG_1(swigCPtr, symbolType.swigValue()), true);
  }
  
  public void Save() {
    kernelJNI.GsSymbolLibrary_Save__SWIG_0(swigCPtr);
  }
  
  public String SaveToString(GsSymbolLibraryFormat format) {
    return kernelJNI.GsSymbolLibrary_SaveToString__SWIG_0(swigCPtr, format.swigValue());
  }
  
  public String SaveToString() {
    return kernelJNI.GsSymbolLibrary_SaveToString__SWIG_1(swigCPtr);
  }
  
  public void Save(String filePath) {
    kernelJNI.GsSymbolLibrary_Save__SWIG_1(swigCPtr, filePath);
  }
  
  public String Name() {
    return kernelJNI.GsSymbolLibrary_Name__SWIG_0(swigCPtr);
  }
  
  public void Name(String name) {
    kernelJNI.GsSymbolLibrary_Name__SWIG_1(swigCPtr, name);
  }
  
  public String Description() {
    return kernelJNI.GsSymbolLibrary_Description__SWIG_0(swigCPtr);
  }
  
  public void Description(String desc) {
    kernelJNI.GsSymbolLibrary_Description__SWIG_1(swigCPtr, desc);
  }
  
  /**
   * Static: the symbol is serialized on its own, with the format sent as its swigValue(); for
   * example eGenernalFormat passes 1.
   */
  public static String ToString(GsSymbol sym, GsSymbolLibraryFormat format) {
    return kernelJNI.GsSymbolLibrary_ToString__SWIG_0(GsSymbol.getCPtr(sym), format.swigValue());
  }
  
  public static String ToString(GsSymbol sym) {
    return kernelJNI.GsSymbolLibrary_ToString__SWIG_1(GsSymbol.getCPtr(sym));
  }
  
  public static long HashCode(GsSymbol sym) {
    return kernelJNI.GsSymbolLibrary_HashCode(GsSymbol.getCPtr(sym));
  }
  
  /**
   * Returns null when the native parser yields pointer 0, otherwise a new GsSymbol wrapper; Assign
   * below instead writes parsed text into an existing symbol and reports success as a boolean.
   */
  public static GsSymbol ParserSymbol(String strSymbol) {
    long cPtr = kernelJNI.GsSymbolLibrary_ParserSymbol(strSymbol);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, true);
  }
  
  public static boolean Assign(GsSymbol symbol, String strSymbol) {
    return kernelJNI.GsSymbolLibrary_Assign(GsSymbol.getCPtr(symbol), strSymbol);
  }
  
}

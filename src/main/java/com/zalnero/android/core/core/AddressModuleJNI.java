/*
 * Declares the native entry points behind Address. Constructors return raw pointers, and each
 * instance method takes the target's pointer together with the Java wrapper itself.
 */
package com.zalnero.android.core.core;

public class AddressModuleJNI {
  public final static native long new_Address__SWIG_0();
  /**
   * Arguments 1 to 9 are the text fields in constructor order; jarg10 and jarg10_ carry the
   * category vector's pointer and wrapper.
   */
  public final static native long new_Address__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, long jarg10, StringVector jarg10_);
  public final static native String Address_getCountry(long jarg1, Address jarg1_);
  public final static native String Address_getRegion(long jarg1, Address jarg1_);
  public final static native String Address_getCounty(long jarg1, Address jarg1_);
  public final static native String Address_getLocality(long jarg1, Address jarg1_);
  public final static native String Address_getNeighbourhood(long jarg1, Address jarg1_);
  public final static native String Address_getStreet(long jarg1, Address jarg1_);
  public final static native String Address_getPostcode(long jarg1, Address jarg1_);
  public final static native String Address_getHouseNumber(long jarg1, Address jarg1_);
  public final static native String Address_getName(long jarg1, Address jarg1_);
  /**
   * Returns a raw pointer rather than an object; Address.getCategories wraps it in an owning
   * StringVector.
   */
  public final static native long Address_getCategories(long jarg1, Address jarg1_);
  public final static native boolean Address_equalsInternal(long jarg1, Address jarg1_, long jarg2, Address jarg2_);
  public final static native int Address_hashCodeInternal(long jarg1, Address jarg1_);
  public final static native String Address_toString(long jarg1, Address jarg1_);
  public final static native long Address_swigGetRawPtr(long jarg1, Address jarg1_);
  /**
   * Frees the native address; within this code it is called only from Address.delete, and only
   * when the wrapper owns it.
   */
  public final static native void delete_Address(long jarg1);
}

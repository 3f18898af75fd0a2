/*
 * Wraps a native address record behind a raw pointer and exposes its text fields and category list
 * through AddressModuleJNI calls. Each instance either owns the native object, freeing it in
 * delete or at finalization, or only borrows it. Equality, hashing and the text form all come from
 * native code.
 */
package com.zalnero.android.core.core;

public class Address {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public Address(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Address obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The pointer is zeroed after the first call, so later calls and
   * the finalizer do nothing, and the native object is freed only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AddressModuleJNI.delete_Address(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Null and non-Address arguments give false; otherwise the two pointers are compared by native
   * code.
   */
  public boolean equals(Object obj) {
    if(obj instanceof Address) {
      return equalsInternal((Address)obj);
    }
    return false;
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public Address() {
    this(AddressModuleJNI.new_Address__SWIG_0(), true);
  }

  /**
   * Categories are passed as a pointer plus the wrapper, and a null vector arrives as pointer 0
   * through getCPtr.
   */
  public Address(String country, String region, String county, String locality, String neighbourhood, String street, String postcode, String houseNumber, String name, StringVector categories) {
    this(AddressModuleJNI.new_Address__SWIG_1(country, region, county, locality, neighbourhood, street, postcode, houseNumber, name, StringVector.getCPtr(categories), categories), true);
  }

  public String getCountry() {
    return AddressModuleJNI.Address_getCountry(swigCPtr, this);
  }

  public String getRegion() {
    return AddressModuleJNI.Address_getRegion(swigCPtr, this);
  }

  public String getCounty() {
    return AddressModuleJNI.Address_getCounty(swigCPtr, this);
  }

  public String getLocality() {
    return AddressModuleJNI.Address_getLocality(swigCPtr, this);
  }

  public String getNeighbourhood() {
    return AddressModuleJNI.Address_getNeighbourhood(swigCPtr, this);
  }

  public String getStreet() {
    return AddressModuleJNI.Address_getStreet(swigCPtr, this);
  }

  public String getPostcode() {
    return AddressModuleJNI.Address_getPostcode(swigCPtr, this);
  }

  public String getHouseNumber() {
    return AddressModuleJNI.Address_getHouseNumber(swigCPtr, this);
  }

  public String getName() {
    return AddressModuleJNI.Address_getName(swigCPtr, this);
  }

  /**
   * Wraps the returned pointer in a new StringVector marked as owner, so deleting that vector
   * frees its native object.
   */
  public StringVector getCategories() {
    return new StringVector(AddressModuleJNI.Address_getCategories(swigCPtr, this), true);
  }

  private boolean equalsInternal(Address obj) {
    return AddressModuleJNI.Address_equalsInternal(swigCPtr, this, Address.getCPtr(obj), obj);
  }

  private int hashCodeInternal() {
    return AddressModuleJNI.Address_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return AddressModuleJNI.Address_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return AddressModuleJNI.Address_swigGetRawPtr(swigCPtr, this);
  }

}

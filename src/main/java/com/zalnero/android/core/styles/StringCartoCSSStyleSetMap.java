/*
 * Wraps a native map from string keys to CartoCSSStyleSet values, holding its native address in
 * swigCPtr and forwarding each map operation to CartoCSSStyleSetModuleJNI. The wrapper frees the
 * native map only when it owns it, either on an explicit delete() or when finalize() runs, and
 * afterwards swigCPtr is 0.
 */
package com.zalnero.android.core.styles;

public class StringCartoCSSStyleSetMap {

    private transient long swigCPtr;
    /**
     * When true, delete() frees the native map; a wrapper built with cMemoryOwn false leaves
     * freeing to the map's owner.
     */
    protected transient boolean swigCMemOwn;

    public StringCartoCSSStyleSetMap(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(StringCartoCSSStyleSetMap obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Ownership is cleared before the native delete and the pointer is zeroed after it, so a
     * second call, including the later finalize(), does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CartoCSSStyleSetModuleJNI.delete_StringCartoCSSStyleSetMap(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public StringCartoCSSStyleSetMap() {
        this(CartoCSSStyleSetModuleJNI.new_StringCartoCSSStyleSetMap__SWIG_0(), true);
    }

    /**
     * Copies the other map into a new native map that this wrapper owns; a null other is passed on
     * as address 0.
     */
    public StringCartoCSSStyleSetMap(StringCartoCSSStyleSetMap other) {
        this(CartoCSSStyleSetModuleJNI.new_StringCartoCSSStyleSetMap__SWIG_1(getCPtr(other), other), true);
    }

    public long size() {
        return CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_size(swigCPtr, this);
    }

    public boolean empty() {
        return CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_empty(swigCPtr, this);
    }

    public void clear() {
        CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_clear(swigCPtr, this);
    }

    /**
     * A native result of 0 becomes null; any other address is wrapped in a new CartoCSSStyleSet
     * that owns it.
     */
    public CartoCSSStyleSet get(String key) {
        long cPtr = CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_get(swigCPtr, this, key);
        return (cPtr == 0) ? null : new CartoCSSStyleSet(cPtr, true);
    }

    public void set(String key, CartoCSSStyleSet x) {
        CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_set(swigCPtr, this, key, CartoCSSStyleSet.getCPtr(x), x);
    }

    public void del(String key) {
        CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_del(swigCPtr, this, key);
    }

    public boolean has_key(String key) {
        return CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_has_key(swigCPtr, this, key);
    }

    /**
     * Looks a key up by its position rather than by value.
     */
    public String get_key(long byPosition) {
        return CartoCSSStyleSetModuleJNI.StringCartoCSSStyleSetMap_get_key(swigCPtr, this, byPosition);
    }

}

/*
 * Wraps a native text style, a LabelStyle subtype, and exposes read-only font, text, stroke,
 * border, background and line-breaking settings through TextStyleModuleJNI. It keeps its own copy
 * of the native address next to the one passed to the base constructor, and its delete() frees the
 * native object as a text style before handing on to the base delete().
 * TextStyleBuilder.buildStyle uses swigCreatePolymorphicInstance to turn a newly built native
 * pointer into a TextStyle, or into a class named by the native side.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

public class TextStyle extends LabelStyle {

    /**
     * Holds the same address passed to the base constructor, so this class's native calls use it
     * directly; delete() zeroes it.
     */
    private transient long swigCPtr;

    public TextStyle(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TextStyle obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TextStyleModuleJNI.delete_TextStyle(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public static TextStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        } else {
            // A Java object already bound to the native pointer is returned in place of a new
            // wrapper, and the passed pointer is released.
            Object cb = TextStyleModuleJNI.TextStyle_swigGetDirectorObject(cPtr, null);
            if (cb != null) {
                TextStyleModuleJNI.delete_TextStyle(cPtr);
                return (TextStyle) cb;
            }
        }
        // If the named class is missing, lacks a (long, boolean) constructor or is not a
        // TextStyle, the error is logged and null is returned.
        String name = TextStyleModuleJNI.TextStyle_swigGetClassName(cPtr, null);
        TextStyle ret = null;
        try {
            Class cls = Class.forName("com.zalnero.android.core.styles." + name);
            java.lang.reflect.Constructor ctor = cls.getDeclaredConstructor(new Class[]{long.class, boolean.class});
            ret = (TextStyle) ctor.newInstance(new Object[]{cPtr, cMemoryOwn});
        } catch (Exception e) {
            Log.error("Carto Mobile SDK: " + "Could not instantiate class: " + name + " error: " + e.getMessage());
        }
        return ret;
    }

    public Color getFontColor() {
        // Each call returns a new Color wrapper that owns the native value it was given.
        return new Color(TextStyleModuleJNI.TextStyle_getFontColor(this.swigCPtr, this), true);
    }

    public String getFontName() {
        return TextStyleModuleJNI.TextStyle_getFontName(swigCPtr, this);
    }

    public String getTextField() {
        return TextStyleModuleJNI.TextStyle_getTextField(swigCPtr, this);
    }

    public float getFontSize() {
        return TextStyleModuleJNI.TextStyle_getFontSize(swigCPtr, this);
    }

    public boolean isBreakLines() {
        return TextStyleModuleJNI.TextStyle_isBreakLines(swigCPtr, this);
    }

    public TextMargins getTextMargins() {
        // The margins come back as a new TextMargins that owns its native object.
        return new TextMargins(TextStyleModuleJNI.TextStyle_getTextMargins(swigCPtr, this), true);
    }

    public Color getStrokeColor() {
        return new Color(TextStyleModuleJNI.TextStyle_getStrokeColor(this.swigCPtr, this), true);
    }

    public float getStrokeWidth() {
        return TextStyleModuleJNI.TextStyle_getStrokeWidth(swigCPtr, this);
    }

    public Color getBorderColor() {
        return new Color(TextStyleModuleJNI.TextStyle_getBorderColor(this.swigCPtr, this), true);
    }

    public float getBorderWidth() {
        return TextStyleModuleJNI.TextStyle_getBorderWidth(swigCPtr, this);
    }

    public Color getBackgroundColor() {
        return new Color(TextStyleModuleJNI.TextStyle_getBackgroundColor(this.swigCPtr, this), true);
    }

    public BreakLinesAlignment getBreakLinesAlignment() {
        // The native integer is mapped back to an enum constant by BreakLinesAlignment.swigToEnum.
        return BreakLinesAlignment.swigToEnum(TextStyleModuleJNI.TextStyle_getBreakLinesAlignment(swigCPtr, this));
    }

    @Override
    public long swigGetRawPtr() {
        return TextStyleModuleJNI.TextStyle_swigGetRawPtr(swigCPtr, this);
    }

    @Override
    public String swigGetClassName() {
        return TextStyleModuleJNI.TextStyle_swigGetClassName(swigCPtr, this);
    }

    @Override
    public Object swigGetDirectorObject() {
        return TextStyleModuleJNI.TextStyle_swigGetDirectorObject(swigCPtr, this);
    }

}

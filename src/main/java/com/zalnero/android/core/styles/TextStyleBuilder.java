/*
 * Holds mutable text-style settings in a native builder, with a getter and setter for each setting
 * forwarded through TextStyleBuilderModuleJNI, and turns the current settings into a read-only
 * TextStyle through buildStyle(). A builder starts either from native defaults or from the
 * settings of an existing TextStyle. Setters for object values pass both the native address and
 * the Java wrapper, and getters for object values return new owning wrappers on each call. The
 * native builder is freed once, on delete() or finalization, and only when this wrapper owns it.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.utils.Log;

public class TextStyleBuilder extends LabelStyleBuilder {

    /**
     * Holds the same address as the one passed to the LabelStyleBuilder constructor, so calls here
     * use it directly.
     */
    private transient long swigCPtr;

    public TextStyleBuilder(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TextStyleBuilder obj) {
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
                TextStyleBuilderModuleJNI.delete_TextStyleBuilder(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs after the text-builder cleanup so the base class can zero its own copy of the
        // address.
        super.delete();
    }

    /**
     * Address 0 yields null; otherwise an existing bound Java object is preferred over a new
     * wrapper.
     */
    public static TextStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0) {
            return null;
        } else {
            // When a bound Java object exists, the passed pointer is released and that object is
            // returned unchanged.
            Object cb = TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetDirectorObject(cPtr, null);
            if (cb != null) {
                TextStyleBuilderModuleJNI.delete_TextStyleBuilder(cPtr);
                return (TextStyleBuilder) cb;
            }
        }
        // The native class name picks the class in this package to build through its (long,
        // boolean) constructor.
        String name = TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetClassName(cPtr, null);
        TextStyleBuilder ret = null;
        try {
            Class cls = Class.forName("com.zalnero.android.core.styles." + name);
            java.lang.reflect.Constructor ctor = cls.getDeclaredConstructor(new Class[]{long.class, boolean.class});
            ret = (TextStyleBuilder) ctor.newInstance(new Object[]{cPtr, cMemoryOwn});
        } catch (Exception e) {
            Log.error("Carto Mobile SDK: " + "Could not instantiate class: " + name + " error: " + e.getMessage());
        }
        return ret;
    }

    /**
     * Starts from native default settings, owned by this wrapper.
     */
    public TextStyleBuilder() {
        this(TextStyleBuilderModuleJNI.new_TextStyleBuilder__SWIG_0(), true);
    }

    /**
     * Seeds the new builder from an existing style; a null textStyle is passed as address 0.
     */
    public TextStyleBuilder(TextStyle textStyle) {
        this(TextStyleBuilderModuleJNI.new_TextStyleBuilder__SWIG_1(TextStyle.getCPtr(textStyle), textStyle), true);
    }

    public String getFontName() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_getFontName(swigCPtr, this);
    }

    public void setFontName(String fontName) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setFontName(swigCPtr, this, fontName);
    }

    public String getTextField() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_getTextField(swigCPtr, this);
    }

    public void setTextField(String textField) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setTextField(swigCPtr, this, textField);
    }

    public float getFontSize() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_getFontSize(swigCPtr, this);
    }

    public void setFontSize(float fontSize) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setFontSize(swigCPtr, this, fontSize);
    }

    public boolean isBreakLines() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_isBreakLines(swigCPtr, this);
    }

    public void setBreakLines(boolean breakLines) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setBreakLines(swigCPtr, this, breakLines);
    }

    public TextMargins getTextMargins() {
        // Returns a new TextMargins on each call, owning its native object, so changing the
        // builder later does not require rereading from the same wrapper.
        return new TextMargins(TextStyleBuilderModuleJNI.TextStyleBuilder_getTextMargins(swigCPtr, this), true);
    }

    public void setTextMargins(TextMargins textMargins) {
        // Passes the margins' native address, 0 for null, together with the wrapper.
        TextStyleBuilderModuleJNI.TextStyleBuilder_setTextMargins(swigCPtr, this, TextMargins.getCPtr(textMargins), textMargins);
    }

    public Color getStrokeColor() {
        return new Color(TextStyleBuilderModuleJNI.TextStyleBuilder_getStrokeColor(this.swigCPtr, this), true);
    }

    public void setStrokeColor(Color strokeColor) {
        // The color goes to native code as its native address, 0 for null, and as the Color
        // wrapper.
        TextStyleBuilderModuleJNI.TextStyleBuilder_setStrokeColor(swigCPtr, this, Color.getCPtr(strokeColor), strokeColor);
    }

    public float getStrokeWidth() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_getStrokeWidth(swigCPtr, this);
    }

    public void setStrokeWidth(float strokeWidth) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setStrokeWidth(swigCPtr, this, strokeWidth);
    }

    public Color getBorderColor() {
        return new Color(TextStyleBuilderModuleJNI.TextStyleBuilder_getBorderColor(this.swigCPtr, this), true);
    }

    public void setBorderColor(Color color) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setBorderColor(swigCPtr, this, Color.getCPtr(color), color);
    }

    public float getBorderWidth() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_getBorderWidth(swigCPtr, this);
    }

    public void setBorderWidth(float borderWidth) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setBorderWidth(swigCPtr, this, borderWidth);
    }

    public Color getBackgroundColor() {
        return new Color(TextStyleBuilderModuleJNI.TextStyleBuilder_getBackgroundColor(this.swigCPtr, this), true);
    }

    public void setBackgroundColor(Color color) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setBackgroundColor(swigCPtr, this, Color.getCPtr(color), color);
    }

    public Color getFontColor() {
        return new Color(TextStyleBuilderModuleJNI.TextStyleBuilder_getFontColor(this.swigCPtr, this), true);
    }

    public void setFontColor(Color color) {
        TextStyleBuilderModuleJNI.TextStyleBuilder_setFontColor(swigCPtr, this, Color.getCPtr(color), color);
    }

    public BreakLinesAlignment getBreakLinesAlignment() {
        // The native integer is turned back into an enum constant by
        // BreakLinesAlignment.swigToEnum.
        return BreakLinesAlignment.swigToEnum(TextStyleBuilderModuleJNI.TextStyleBuilder_getBreakLinesAlignment(swigCPtr, this));
    }

    public void setBreakLinesAlignment(BreakLinesAlignment breakLinesAlignment) {
        // Sends the enum's integer value; a null breakLinesAlignment throws NullPointerException
        // here before any native call.
        TextStyleBuilderModuleJNI.TextStyleBuilder_setBreakLinesAlignment(swigCPtr, this, breakLinesAlignment.swigValue());
    }

    @Override
    public TextStyle buildStyle() {
        // The built native style comes back as a pointer owned by the caller, and
        // swigCreatePolymorphicInstance wraps it, returning null for address 0 or when no wrapper
        // class can be created.
        return TextStyle.swigCreatePolymorphicInstance(TextStyleBuilderModuleJNI.TextStyleBuilder_buildStyle(swigCPtr, this), true);
    }

    @Override
    public long swigGetRawPtr() {
        // Reports the native address of this builder, the value that equals and hashCode in the
        // builder hierarchy compare.
        return TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetRawPtr(swigCPtr, this);
    }

    @Override
    public String swigGetClassName() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetClassName(swigCPtr, this);
    }

    @Override
    public Object swigGetDirectorObject() {
        return TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetDirectorObject(swigCPtr, this);
    }

}

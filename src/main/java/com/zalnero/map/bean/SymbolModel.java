/*
 * Describes a symbol by name, bitmap, style and geometry type; each constructor fills a different
 * subset and leaves the rest null.
 */
package com.zalnero.map.bean;

import android.graphics.Bitmap;

import com.zalnero.android.core.styles.Style;
import com.zalnero.base.enums.GeometryType;

public class SymbolModel {
    public String symbolName;// 符号名
    public Bitmap symbolBitmap;//符号图片
    public Style symbolStyle;//符号（tag）
    public GeometryType geometryType;

    /**
     * Leaves every field null for later assignment.
     */
    public SymbolModel() {
    }

    /**
     * Leaves symbolStyle null.
     */
    public SymbolModel(GeometryType geometryType, String symbolName, Bitmap symbolBitmap) {
        this.geometryType = geometryType;
        this.symbolName = symbolName;
        this.symbolBitmap = symbolBitmap;
    }

    /**
     * Leaves geometryType null.
     */
    public SymbolModel(String symbolName, Bitmap symbolBitmap, Style symbolStyle) {
        this.symbolName = symbolName;
        this.symbolBitmap = symbolBitmap;
        this.symbolStyle = symbolStyle;
    }
}

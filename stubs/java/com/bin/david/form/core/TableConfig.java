/*
 * Stand-in for SmartTable's TableConfig (com.bin.david.form), not served: what a SmartTable shows
 * and how it pads, colours and sizes it.
 */
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean showTableTitle = true;
    private int minTableWidth = -1;
    private int columnTitleVerticalPadding = 10;
    private int verticalPadding = 10;
    private int horizontalPadding = 20;
    private BaseBackgroundFormat columnTitleBackground;
    private FontStyle columnTitleStyle = new FontStyle(36, Color.parseColor("#636363"));
    private FontStyle contentStyle = new FontStyle(36, Color.parseColor("#636363"));
    private ICellBackgroundFormat<CellInfo<Object>> contentCellBackgroundFormat;

    public boolean isShowXSequence() {
        return showXSequence;
    }

    /** A first row of column letters A, B, C, ... */
    public void setShowXSequence(boolean show) {
        showXSequence = show;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    /** A first column of row numbers 1, 2, 3, ... */
    public void setShowYSequence(boolean show) {
        showYSequence = show;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    /** A first row with the table's name. */
    public void setShowTableTitle(boolean show) {
        showTableTitle = show;
    }

    public int getMinTableWidth() {
        return minTableWidth;
    }

    /** Narrower tables widen their columns evenly to this width (px). */
    public void setMinTableWidth(int width) {
        minTableWidth = width;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public void setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int padding) {
        verticalPadding = padding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public BaseBackgroundFormat getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public void setColumnTitleBackground(BaseBackgroundFormat background) {
        columnTitleBackground = background;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public void setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public ICellBackgroundFormat<CellInfo<Object>> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo<Object>> format) {
        contentCellBackgroundFormat = format;
    }
}

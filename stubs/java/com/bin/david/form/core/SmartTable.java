/*
 * Stand-in for SmartTable (com.bin.david.form), not served: draws its TableData as a table (the
 * optional title row, column letters and row numbers, the column titles on their background,
 * then one row per object, auto-merged columns showing equal neighbours as one cell) and reports
 * a tapped content cell to its column's listener with the row's own position.
 */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.util.List;

/**
 * Unlike the SmartTable library, which lets the user scroll and zoom the table, this stub has no
 * scroll or zoom: it draws the whole table at its measured size, starting from the top-left
 * padding corner.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TableData<? extends T> tableData;
    private int[] columnWidths = new int[0];
    private int sequenceWidth;
    private int tableTitleHeight;
    private int xSequenceHeight;
    private int columnTitleHeight;
    private int rowHeight;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<? extends T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<? extends T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    private int textHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    private int textWidth(String text) {
        return (int) Math.ceil(paint.measureText(text == null ? "" : text));
    }

    private void layoutTable() {
        List<Column<?>> columns = tableData.getColumns();
        List<? extends T> rows = tableData.getT();
        int hPad = config.getHorizontalPadding();
        config.getContentStyle().fillPaint(paint);
        rowHeight = textHeight() + 2 * config.getVerticalPadding();
        tableTitleHeight = config.isShowTableTitle() ? rowHeight : 0;
        xSequenceHeight = config.isShowXSequence() ? rowHeight : 0;
        sequenceWidth = config.isShowYSequence() ? textWidth(String.valueOf(rows.size())) + 2 * hPad : 0;
        columnWidths = new int[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            for (Object row : rows) {
                columnWidths[c] = Math.max(columnWidths[c], textWidth(columns.get(c).format(row)) + 2 * hPad);
            }
        }
        config.getColumnTitleStyle().fillPaint(paint);
        columnTitleHeight = textHeight() + 2 * config.getColumnTitleVerticalPadding();
        int total = sequenceWidth;
        for (int c = 0; c < columns.size(); c++) {
            columnWidths[c] = Math.max(columnWidths[c], textWidth(columns.get(c).getColumnName()) + 2 * hPad);
            total += columnWidths[c];
        }
        if (config.getMinTableWidth() > total && columns.size() > 0) {
            int extra = (config.getMinTableWidth() - total) / columns.size();
            for (int c = 0; c < columns.size(); c++) {
                columnWidths[c] += extra;
            }
        }
    }

    private int tableWidth() {
        int width = sequenceWidth;
        for (int w : columnWidths) {
            width += w;
        }
        return width;
    }

    private int contentTop() {
        return getPaddingTop() + tableTitleHeight + xSequenceHeight + columnTitleHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (tableData != null) {
            layoutTable();
            width += tableWidth();
            height += tableTitleHeight + xSequenceHeight + columnTitleHeight + rowHeight * tableData.getT().size();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private void drawText(Canvas canvas, String text, Rect rect) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text == null ? "" : text, rect.exactCenterX(),
                rect.exactCenterY() - (paint.descent() + paint.ascent()) / 2f, paint);
    }

    private void drawGrid(Canvas canvas, Rect rect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawRect(rect, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        layoutTable();
        List<Column<?>> columns = tableData.getColumns();
        List<? extends T> rows = tableData.getT();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left + tableWidth();
        if (config.isShowTableTitle()) {
            Rect rect = new Rect(left, top, right, top + tableTitleHeight);
            config.getContentStyle().fillPaint(paint);
            drawText(canvas, tableData.getTableName(), rect);
            top += tableTitleHeight;
        }
        if (config.isShowXSequence()) {
            int x = left + sequenceWidth;
            for (int c = 0; c < columns.size(); c++) {
                Rect rect = new Rect(x, top, x + columnWidths[c], top + xSequenceHeight);
                config.getContentStyle().fillPaint(paint);
                drawText(canvas, String.valueOf((char) ('A' + c % 26)), rect);
                drawGrid(canvas, rect);
                x += columnWidths[c];
            }
            top += xSequenceHeight;
        }
        int x = left + sequenceWidth;
        for (int c = 0; c < columns.size(); c++) {
            Rect rect = new Rect(x, top, x + columnWidths[c], top + columnTitleHeight);
            if (config.getColumnTitleBackground() != null) {
                config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
            }
            config.getColumnTitleStyle().fillPaint(paint);
            drawText(canvas, columns.get(c).getColumnName(), rect);
            x += columnWidths[c];
        }
        top += columnTitleHeight;
        if (config.isShowYSequence()) {
            for (int r = 0; r < rows.size(); r++) {
                Rect rect = new Rect(left, top + r * rowHeight, left + sequenceWidth, top + (r + 1) * rowHeight);
                config.getContentStyle().fillPaint(paint);
                drawText(canvas, String.valueOf(r + 1), rect);
                drawGrid(canvas, rect);
            }
        }
        x = left + sequenceWidth;
        for (int c = 0; c < columns.size(); c++) {
            Column<?> column = columns.get(c);
            int r = 0;
            while (r < rows.size()) {
                String value = column.format(rows.get(r));
                int span = 1;
                while (column.isAutoMerge() && r + span < rows.size()
                        && value.equals(column.format(rows.get(r + span)))) {
                    span++;
                }
                Rect rect = new Rect(x, top + r * rowHeight, x + columnWidths[c], top + (r + span) * rowHeight);
                CellInfo<Object> cell = new CellInfo<>();
                cell.row = r;
                cell.col = c;
                cell.value = value;
                config.getContentStyle().fillPaint(paint);
                if (config.getContentCellBackgroundFormat() != null) {
                    paint.setStyle(Paint.Style.FILL);
                    config.getContentCellBackgroundFormat().drawBackground(canvas, rect, cell, paint);
                    config.getContentStyle().fillPaint(paint);
                    paint.setColor(config.getContentCellBackgroundFormat().getTextColor(cell));
                }
                drawText(canvas, value, rect);
                drawGrid(canvas, rect);
                r += span;
            }
            x += columnWidths[c];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) {
            return super.onTouchEvent(event);
        }
        // Any finger lift over a content cell counts as a tap here, even at the end of a drag,
        // because the stub keeps no gesture state between events.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int row = (int) Math.floor((event.getY() - contentTop()) / rowHeight);
            int x = getPaddingLeft() + sequenceWidth;
            for (int c = 0; c < columnWidths.length; c++) {
                if (event.getX() >= x && event.getX() < x + columnWidths[c]) {
                    if (event.getY() >= contentTop() && row >= 0 && row < tableData.getT().size()) {
                        notifyClick(tableData.getColumns().get(c), row);
                    }
                    break;
                }
                x += columnWidths[c];
            }
        }
        return true;
    }

    private <C> void notifyClick(Column<C> column, int row) {
        OnColumnItemClickListener<C> listener = column.getOnColumnItemClickListener();
        if (listener != null) {
            Object rowObject = tableData.getT().get(row);
            listener.onClick(column, column.format(rowObject), column.getValue(rowObject), row);
        }
    }
}

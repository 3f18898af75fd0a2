/*
 * Stand-in for SmartTable's OnColumnItemClickListener (com.bin.david.form), not served: a tap on a
 * content cell of a column.
 */
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}

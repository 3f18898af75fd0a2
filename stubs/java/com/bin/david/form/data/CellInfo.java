/*
 * Stand-in for SmartTable's CellInfo (com.bin.david.form), not served: the cell a format is asked
 * about: its row, column and text.
 */
package com.bin.david.form.data;

public class CellInfo<T> {
    public int row;
    public int col;
    public String value;
}

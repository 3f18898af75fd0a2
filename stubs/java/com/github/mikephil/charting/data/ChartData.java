/*
 * Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting), not served: the data
 * sets of one chart; the value settings given here apply to every set.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Every data set here is a DataSet. */
    public DataSet<?> set(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            count += set(i).getEntryCount();
        }
        return count;
    }

    /** Recomputes the ranges after the entries changed. */
    public void notifyDataChanged() {
        for (int i = 0; i < dataSets.size(); i++) {
            set(i).calcMinMax();
        }
    }

    /**
     * A null formatter reaches each set here and brings back the default, while the library
     * ignores null.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        for (int i = 0; i < dataSets.size(); i++) {
            set(i).setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < dataSets.size(); i++) {
            set(i).setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < dataSets.size(); i++) {
            set(i).setValueTextColor(color);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < dataSets.size(); i++) {
            set(i).setDrawValues(enabled);
        }
    }
}

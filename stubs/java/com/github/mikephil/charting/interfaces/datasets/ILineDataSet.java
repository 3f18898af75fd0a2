/*
 * Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting), not served: the type
 * of a line chart's data sets; LineDataSet is the one implementation.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}

/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), not served. The
 * project only switches it off; it carries no text here.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

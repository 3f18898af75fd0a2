/*
 * Stand-in for AndroidAutoSize's sub-unit enum (me.jessyan:autosize), not served.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}

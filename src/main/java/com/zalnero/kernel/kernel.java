/*
 * Declares an empty public class with no members in this package.
 */
package com.zalnero.kernel;

public class kernel {
}

/*
 * Declares no native methods; the class has no members.
 */
package com.zalnero.android.core.styles;

public class StyleSelectorBuilderModuleJNI {
}

/*
 * Empty binding holder class; it declares no fields or methods.
 */
package com.zalnero.android.core.datasources;

public class NMLModelLODTreeDataSourceModuleJNI {
}

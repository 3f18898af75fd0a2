/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.reporter.LoadReporter (Tinker is not served).
 */
package com.tencent.tinker.lib.reporter;

import java.io.File;

public interface LoadReporter {
    void onLoadResult(File patchDirectory, int loadCode, long cost);
}

/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.reporter.PatchReporter (Tinker is not served).
 */
package com.tencent.tinker.lib.reporter;

import java.io.File;

public interface PatchReporter {
    void onPatchResult(File patchFile, boolean success, long cost);
}

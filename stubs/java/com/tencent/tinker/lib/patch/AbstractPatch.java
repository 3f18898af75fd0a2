/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.patch.AbstractPatch (Tinker is not served).
 */
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;

public abstract class AbstractPatch {
    public abstract boolean tryPatch(Context context, String tempPatchPath, boolean useEmergencyMode, PatchResult patchResult);
}

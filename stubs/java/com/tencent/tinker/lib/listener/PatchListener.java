/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.listener.PatchListener (Tinker is not served).
 */
package com.tencent.tinker.lib.listener;

public interface PatchListener {
    /** @return ShareConstants.ERROR_PATCH_OK when patching starts, else why it was refused */
    int onPatchReceived(String path);
}

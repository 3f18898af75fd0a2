/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.service.DefaultTinkerResultService (Tinker is not served).
 * After a successful patching it ends the process, unless checkIfNeedKill says no, so that the
 * next start loads the patch.
 */
package com.tencent.tinker.lib.service;

import android.os.Process;

public class DefaultTinkerResultService extends AbstractResultService {

    @Override
    public void onPatchResult(PatchResult result) {
        if (result != null && result.isSuccess && checkIfNeedKill(result)) {
            Process.killProcess(Process.myPid());
        }
    }

    public boolean checkIfNeedKill(PatchResult result) {
        return true;
    }
}

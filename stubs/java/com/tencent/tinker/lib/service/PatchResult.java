/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.service.PatchResult (Tinker is not served).
 */
package com.tencent.tinker.lib.service;

import java.io.Serializable;

/**
 * Unlike Tinker's PatchResult, it has no field for the thrown error.
 */
public class PatchResult implements Serializable {

    public boolean isSuccess;
    public String rawPatchFilePath;
    public long totalCostTime;
    public String patchVersion;

    @Override
    public String toString() {
        return "PatchResult{isSuccess=" + isSuccess + ", rawPatchFilePath=" + rawPatchFilePath
            + ", totalCostTime=" + totalCostTime + ", patchVersion=" + patchVersion + "}";
    }
}

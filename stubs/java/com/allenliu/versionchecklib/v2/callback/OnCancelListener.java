/*
 * Stand-in for CheckVersionLib's cancel callback (com.allenliu.versionchecklib), not served:
 * called when the user declines or leaves the update dialog.
 */
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}

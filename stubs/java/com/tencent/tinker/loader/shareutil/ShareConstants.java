/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.loader.shareutil.ShareConstants (Tinker is not served).
 * The project reads the ERROR_* names by reflection to name a load code; the values are this
 * stand-in's own. Load codes come first, so a code's first matching name is its load name.
 */
package com.tencent.tinker.loader.shareutil;

public final class ShareConstants {

    public static final int ERROR_LOAD_OK = 0;
    public static final int ERROR_LOAD_DISABLE = -1;
    public static final int ERROR_LOAD_NO_PATCH = -2;
    public static final int ERROR_LOAD_PATCH_FILE_MISSING = -3;
    public static final int ERROR_LOAD_PATCH_FILE_MD5_MISMATCH = -4;
    public static final int ERROR_LOAD_PATCH_META_MISSING = -5;

    public static final int ERROR_PATCH_OK = 0;
    public static final int ERROR_PATCH_DISABLE = -11;
    public static final int ERROR_PATCH_FILE_MISSING = -12;
    public static final int ERROR_PATCH_RUNNING = -13;
    public static final int ERROR_PATCH_ALREADY_RECORDED = -14;

    /** The manifest meta-data that names the running build. */
    public static final String TINKER_ID = "TINKER_ID";
    /** The properties entry of a patch package (NEW_TINKER_ID, patchVersionCode, patchVersion, platform, patchMessage). */
    public static final String PACKAGE_META_FILE = "patch_meta.properties";
    public static final String NEW_TINKER_ID = "NEW_TINKER_ID";

    private ShareConstants() {
    }
}

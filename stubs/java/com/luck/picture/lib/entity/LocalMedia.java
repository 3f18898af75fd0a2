/*
 * Stand-in for PictureSelector v2's LocalMedia (com.luck.picture.lib), not served: one picked
 * medium; when it was cropped, the path of the cropped file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final boolean cut;
    private final String cutPath;

    public LocalMedia(String path, boolean cut, String cutPath) {
        this.path = path;
        this.cut = cut;
        this.cutPath = cutPath;
    }

    /** The picked content URI. */
    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return cut;
    }

    public String getCutPath() {
        return cutPath;
    }
}

/*
 * Stand-in for PictureSelector v2's PictureMimeType (com.luck.picture.lib), not served.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The choose mode for images. */
    public static int ofImage() {
        return 1;
    }

    public static String ofJPEG() {
        return "image/jpeg";
    }
}

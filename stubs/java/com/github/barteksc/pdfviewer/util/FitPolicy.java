/*
 * Stand-in for AndroidPdfViewer's FitPolicy (com.github.barteksc.pdfviewer), not served: how a page
 * is scaled into the view.
 */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}

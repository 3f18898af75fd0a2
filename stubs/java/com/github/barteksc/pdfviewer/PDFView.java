/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), not served: a scrolling
 * column of the document's pages, each drawn by Android's own PdfRenderer into an ImageView. A
 * document the platform can't open shows no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turning swipe off here blocks every scroll of the page column. A failed asset copy is only
 * logged, and load then shows no pages; the library would report the error through the
 * configurator's error listener.
 */
public class PDFView extends ScrollView {

    private final LinearLayout pages;
    private boolean swipeEnabled = true;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The asset is copied to the cache directory, since PdfRenderer reads a seekable file. */
    public Configurator fromAsset(String assetName) {
        File file = new File(getContext().getCacheDir(), "pdfview-" + Integer.toHexString(assetName.hashCode()) + ".pdf");
        try (InputStream in = getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Log.w("PDFView", "asset " + assetName + ": " + e);
        }
        return new Configurator(file);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        /** Pages are always stacked vertically here. */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /** No zoom here, so double taps do nothing. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        /**
         * Every page is rendered at once on the calling thread, each at full view size per the fit
         * policy. The library instead loads the document in the background and renders only the
         * parts in view.
         */
        public void load() {
            swipeEnabled = swipe;
            pages.removeAllViews();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int viewWidth = getWidth() > 0 ? getWidth() : dm.widthPixels;
            int viewHeight = getHeight() > 0 ? getHeight() : dm.heightPixels;
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        float sw = (float) viewWidth / page.getWidth();
                        float sh = (float) viewHeight / page.getHeight();
                        float scale = fitPolicy == FitPolicy.WIDTH ? sw : fitPolicy == FitPolicy.HEIGHT ? sh : Math.min(sw, sh);
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                                Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        pages.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
            } catch (IOException | RuntimeException | LinkageError e) {
                Log.w("PDFView", "can't render " + file + ": " + e);
            }
        }
    }
}

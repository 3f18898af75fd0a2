/*
 * Binds the activity_pdf_viewer layout, whose root is itself the PDFView. The binding therefore
 * holds one view under two names, and bind performs no child lookup.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfViewerBinding implements ViewBinding {
  private final PDFView rootView;

  public final PDFView pdfView;

  private ActivityPdfViewerBinding(PDFView rootView, PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  public PDFView getRoot() {
    return rootView;
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPdfViewerBinding bind(View rootView) {
    // No findChildViewById call here would expose a null root, so this explicit check gives a
    // NullPointerException before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pdfView and getRoot() return the same object; a root that is not a PDFView throws
    // ClassCastException here.
    PDFView pdfView = (PDFView) rootView;

    return new ActivityPdfViewerBinding((PDFView) rootView, pdfView);
  }
}

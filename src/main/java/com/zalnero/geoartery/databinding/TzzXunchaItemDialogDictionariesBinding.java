/*
 * Holds typed references to the three child views of the tzz_xuncha_item_dialog_dictionaries
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and hand the
 * root to bind, which can also be called directly on an existing root. bind resolves img_thumb,
 * line1 and tv in that order and throws a NullPointerException naming the first ID it does not
 * find.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;

public final class TzzXunchaItemDialogDictionariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Typed as plain View, so a widget of any class with the ID line1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tv;

  private TzzXunchaItemDialogDictionariesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumb, @NonNull View line1, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.line1 = line1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzzXunchaItemDialogDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzzXunchaItemDialogDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the flag below decides whether it is added
    // after inflating.
    View root = inflater.inflate(R.layout.tzz_xuncha_item_dialog_dictionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzzXunchaItemDialogDictionariesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; if the layout's root is another type, this throws
      // ClassCastException.
      return new TzzXunchaItemDialogDictionariesBinding((LinearLayout) rootView, imgThumb, line1,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

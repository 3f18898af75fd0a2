/*
 * Binds dialog_dictionaries_tree, holding two RecyclerViews, a SearchViewX and four TextViews
 * under a root LinearLayout. Both inflate overloads end in bind, which finds all seven views by id
 * in declaration order and constructs the binding only when none is missing. The tvEmpty id is the
 * same one dialog_dictionaries uses, but each lookup is scoped to the tree handed to bind.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.geoartery.R;
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX;

public final class DialogDictionariesTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recyclerDic and recyclerSearch share a type, so swapping their ids in the layout would still
   * bind without error; only the id decides which field gets which list.
   */
  @NonNull
  public final RecyclerView recyclerDic;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SearchViewX searchView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  private DialogDictionariesTreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDic, @NonNull RecyclerView recyclerSearch,
      @NonNull SearchViewX searchView, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvSelect, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recyclerDic = recyclerDic;
    this.recyclerSearch = recyclerSearch;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictionariesTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictionariesTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_dictionaries_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictionariesTreeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, a tree missing tv_select never searches
    // tv_submit, and the message ends in id/tv_select.
    missingId: {
      id = R.id.recyclerDic;
      RecyclerView recyclerDic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDic == null) {
        break missingId;
      }

      id = R.id.recyclerSearch;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The generic lookup result is cast at this assignment, so a view with this id but not a
      // SearchViewX throws ClassCastException rather than the missing-view error.
      SearchViewX searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all seven views are found.
      return new DialogDictionariesTreeBinding((LinearLayout) rootView, recyclerDic, recyclerSearch,
          searchView, tvCancel, tvEmpty, tvSelect, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

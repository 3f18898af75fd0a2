/*
 * Wraps the fragment_message_setting layout so callers get its RecyclerView as a typed field.
 * inflate builds the view tree and hands it to bind; bind may also be called on a tree inflated
 * elsewhere, and on both paths the root must be a ConstraintLayout or the cast throws
 * ClassCastException.
 */
package com.zalnero.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnero.business.R;

public final class FragmentMessageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessageSetting;

  private FragmentMessageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessageSetting) {
    this.rootView = rootView;
    this.rvMessageSetting = rvMessageSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params to go into, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvMessageSetting;
      // The search covers rootView's descendants, not rootView itself; a null result jumps past
      // the return to the exception.
      RecyclerView rvMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageSetting == null) {
        break missingId;
      }

      return new FragmentMessageSettingBinding((ConstraintLayout) rootView, rvMessageSetting);
    }
    // getResourceName turns the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

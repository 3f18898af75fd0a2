/*
 * Wraps the activity_single_fragment layout so a caller can inflate it or bind an existing view
 * and reach its top-level LinearLayout through typed fields, where container and the root are the
 * same view.
 */
package com.zalnero.geoartery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnero.geoartery.R;

public final class ActivitySingleFragmentBinding implements ViewBinding
{
  private final LinearLayout rootView;
  
  public final LinearLayout container;
  
  private ActivitySingleFragmentBinding(LinearLayout rootView, LinearLayout container)
  {
    this.rootView = rootView;
    this.container = container;
  }
  
  @Override
  public LinearLayout getRoot()
  {
    return this.rootView;
  }
  
  public static ActivitySingleFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  public static ActivitySingleFragmentBinding inflate(LayoutInflater inflater,ViewGroup parent,
                                                      boolean attachToParent)
  {
    // attachToRoot is always false, so the parent only supplies layout parameters and the addView
    // below attaches the view once; passing true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivitySingleFragmentBinding bind(View rootView)
  {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups are needed, but a root that is not a LinearLayout makes this cast throw
    // ClassCastException.
    LinearLayout layout = (LinearLayout)rootView;
    
    return new ActivitySingleFragmentBinding(layout, layout);
  }
}

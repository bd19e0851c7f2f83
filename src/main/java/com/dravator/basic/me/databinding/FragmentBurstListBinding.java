/*
 * Binds the fragment_burst_list layout, a LinearLayout root with one Button, btn_burst. inflate
 * creates the tree, and bind finds the button by ID, returning a holder or throwing a
 * NullPointerException that names btn_burst when it is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentBurstListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBurst;

  public FragmentBurstListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBurst) {
    this.rootView = rootView;
    this.btnBurst = btnBurst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only through addView, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_burst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_burst;
      // This cast throws ClassCastException if the view with this ID is not a Button or a
      // subclass.
      Button btnBurst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBurst == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new FragmentBurstListBinding((LinearLayout) rootView, btnBurst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

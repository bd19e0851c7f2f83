/*
 * Binds the views of the item_paytype_layout resource to typed fields, so callers reach one plain
 * view and two text views without looking them up. Both inflate overloads inflate the layout,
 * optionally add it to a parent, then pass the root to bind. bind can also wrap a root that is
 * already inflated, and it fails naming the first view it cannot find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class ItemPaytypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RTextView tvPayName;

  @NonNull
  public final TextView tvYouhui;

  private ItemPaytypeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RTextView tvPayName, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.line = line;
    this.tvPayName = tvPayName;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_paytype_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaytypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A successful bind returns inside this block, so leaving it means a lookup failed.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      RTextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemPaytypeLayoutBinding((ConstraintLayout) rootView, line, tvPayName, tvYouhui);
    }
    // If line is found but tv_pay_name is not, id still holds R.id.tv_pay_name, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required children of the xc_item_paytype_layout resource to typed fields under a
 * ConstraintLayout root: a plain View called line, an RTextView, and a TextView. Both inflate
 * overloads build the tree and route it through bind. bind looks up the children in the order
 * line, tv_pay_name, tv_youhui, and throws on the first that is absent, so every field of a
 * returned binding is set.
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

public final class XcItemPaytypeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RTextView tvPayName;

  @NonNull
  public final TextView tvYouhui;

  public XcItemPaytypeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static XcItemPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens at most once, through addView; attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.xc_item_paytype_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemPaytypeLayoutBinding bind(@NonNull View rootView) {
    // id records the lookup currently being made, so the error after the block names the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.line;
      // line is read as a plain View, so no cast is made and any view class with this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      // RTextView comes from the ruffian widget library; a view of another class under this id
      // throws ClassCastException.
      RTextView tvPayName = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast requires a ConstraintLayout.
      return new XcItemPaytypeLayoutBinding((ConstraintLayout) rootView, line, tvPayName, tvYouhui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

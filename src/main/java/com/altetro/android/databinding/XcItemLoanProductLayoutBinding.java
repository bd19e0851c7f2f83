/*
 * Binds the seven required children of the xc_item_loan_product_layout resource, one View and six
 * TextViews, to public final fields. inflate creates the tree and always finishes in bind, which
 * can also be called on a root inflated elsewhere. bind checks the children in a fixed order and
 * throws on the first one that is absent, so a half-built binding is never returned.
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

import com.altetro.android.R;

public final class XcItemLoanProductLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View baseline;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvGetloan;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order as the fields; nothing is validated here, so hand-built
   * instances can carry nulls that bind would have rejected.
   */
  public XcItemLoanProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseline, @NonNull TextView textRate, @NonNull TextView textView4,
      @NonNull TextView tvGetloan, @NonNull TextView tvRate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.textRate = textRate;
    this.textView4 = textView4;
    this.tvGetloan = tvGetloan;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemLoanProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemLoanProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because attachment is done by hand
    // below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xc_item_loan_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemLoanProductLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the message after the labeled block reports
    // exactly the child that was missing, e.g. tv_rate when every earlier lookup succeeded.
    int id;
    missingId: {
      id = R.id.baseline;
      // baseline is typed as a plain View, so no cast is made and any widget class with this id is
      // accepted.
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.text_rate;
      // This and later casts throw ClassCastException if a view with the id exists but is not a
      // TextView.
      TextView textRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_getloan;
      TextView tvGetloan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetloan == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast fails unless the layout
      // root is a ConstraintLayout.
      return new XcItemLoanProductLayoutBinding((ConstraintLayout) rootView, baseline, textRate,
          textView4, tvGetloan, tvRate, tvTime, tvTitle);
    }
    // Runs only after a break out of the block; the numeric id is converted to its resource name
    // for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of xc_activity_bus_help_layout under a ConstraintLayout
 * root. These are three LinearLayouts, three TextViews for content, three RTextViews for titles,
 * and a TitleBar. The views fall into groups numbered 1 to 3. inflate creates the view tree and
 * passes it to bind. bind resolves the ten children one by one and returns a binding only if all
 * of them are present. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcActivityBusHelpLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llText1;

  @NonNull
  public final LinearLayout llText2;

  @NonNull
  public final LinearLayout llText3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final RTextView tvTitle1;

  @NonNull
  public final RTextView tvTitle2;

  @NonNull
  public final RTextView tvTitle3;

  /**
   * Stores the ten references exactly as bind passes them. Most parameters share a type with a
   * sibling, so the order of the 1, 2 and 3 arguments is what keeps each group together.
   */
  public XcActivityBusHelpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llText1, @NonNull LinearLayout llText2, @NonNull LinearLayout llText3,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull RTextView tvTitle1, @NonNull RTextView tvTitle2,
      @NonNull RTextView tvTitle3) {
    this.rootView = rootView;
    this.llText1 = llText1;
    this.llText2 = llText2;
    this.llText3 = llText3;
    this.titleBar = titleBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityBusHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the result is not attached anywhere and the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityBusHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself rather than the
    // parent. attachToParent only controls the manual addView below.
    View root = inflater.inflate(R.layout.xc_activity_bus_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityBusHelpLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the code after the block knows which view was absent.
    int id;
    // The labelled block serves as an early exit: any break skips the return and falls through to
    // the throw. Example: if all three ll_text views are found but titleBar is not, id equals
    // R.id.titleBar and the message names it.
    missingId: {
      id = R.id.ll_text1;
      LinearLayout llText1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText1 == null) {
        break missingId;
      }

      id = R.id.ll_text2;
      LinearLayout llText2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText2 == null) {
        break missingId;
      }

      id = R.id.ll_text3;
      LinearLayout llText3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      // If a view with this id exists but is not an RTextView, the cast throws ClassCastException
      // instead of reaching the missing-view message.
      RTextView tvTitle1 = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      RTextView tvTitle2 = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      RTextView tvTitle3 = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new XcActivityBusHelpLayoutBinding((ConstraintLayout) rootView, llText1, llText2,
          llText3, titleBar, tvContent1, tvContent2, tvContent3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Converts the id last assigned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

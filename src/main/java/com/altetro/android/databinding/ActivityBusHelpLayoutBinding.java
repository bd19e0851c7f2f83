/*
 * Binds the help layout, which has three parallel groups, each made of a LinearLayout container,
 * an RTextView title and a TextView content, plus a title bar. inflate creates the views from the
 * layout resource and forwards the root to bind. bind looks up all ten ids in a set order and
 * passes them to the private constructor. If any id is missing, nothing is constructed and a
 * NullPointerException names the first id that failed, so a returned binding always exposes ten
 * non-null views.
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

/**
 * Each numbered group shares its suffix across the container, title and content fields, so
 * llText2, tvTitle2 and tvContent2 belong to the same layout section by naming. The binding itself
 * does not link them.
 */
public final class ActivityBusHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityBusHelpLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBusHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while passing parent gives the root layout params fitting
    // that parent without attaching it. The following addView attaches it only on request, and
    // then parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_bus_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusHelpLayoutBinding bind(@NonNull View rootView) {
    // The lookup order is all three containers, then the title bar, then the three contents, then
    // the three titles. Because id is overwritten before each lookup, whichever one breaks first
    // is the one reported, even if later views are missing too.
    int id;
    missingId: {
      // The views are searched under rootView, and a null result for any of the ten ids skips
      // straight to the error path after the block.
      id = R.id.ll_text1;
      LinearLayout llText1 = ViewBindings.findChildViewById(rootView, id);
      if (llText1 == null) {
        break missingId;
      }

      id = R.id.ll_text2;
      LinearLayout llText2 = ViewBindings.findChildViewById(rootView, id);
      if (llText2 == null) {
        break missingId;
      }

      id = R.id.ll_text3;
      LinearLayout llText3 = ViewBindings.findChildViewById(rootView, id);
      if (llText3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // Example: if tv_title1 and tv_title3 were both absent, the break happens here with id set
      // to tv_title1. The tv_title3 lookup never runs, so only tv_title1 appears in the message.
      id = R.id.tv_title1;
      RTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      RTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      RTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reaching this return means all ten lookups succeeded. The root is still cast to
      // ConstraintLayout unchecked, which throws ClassCastException for any other root type.
      return new ActivityBusHelpLayoutBinding((ConstraintLayout) rootView, llText1, llText2, llText3,
          titleBar, tvContent1, tvContent2, tvContent3, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is joined to
    // the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the xc_sys_msg_detail_layout layout, whose root is a LinearLayout, to four required
 * children: a TitleBar, a RichText content view, and two TextViews for time and title. inflate
 * builds the tree and delegates to bind. bind looks up titleBar, tv_content, tv_time and tv_title
 * in that order and constructs the binding only if all four are present. Otherwise the first
 * absent id is named in a NullPointerException.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.altetro.android.widget.RichText;

public final class XcSysMsgDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RichText tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public XcSysMsgDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull RichText tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcSysMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcSysMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only; the tree is attached in the next step
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.xc_sys_msg_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcSysMsgDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content is assigned as the project's RichText widget, so a view with that id but of
      // another class fails here with ClassCastException.
      RichText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        // For example, if tv_time is missing, titleBar and tv_content have already been found,
        // tv_title is never searched, and the error names tv_time.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all four lookups pass, so missing views are
      // reported ahead of a wrong root type.
      return new XcSysMsgDetailLayoutBinding((LinearLayout) rootView, titleBar, tvContent, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its full resource name, package, type and entry, before it goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout_list_item_news_bottom_opr tree whose LinearLayout root is also exposed as
 * llOprBar, with two TextViews for comment and praise and an ImageView for share. inflate builds
 * the tree and passes it to bind, which looks the three children up in order and throws naming the
 * first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOprBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  /**
   * Although named with a tv prefix, this field is an ImageView; bind casts the tv_share lookup to
   * ImageView, so the layout must declare that id on an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvShare;

  public LayoutListItemNewsBottomOprBinding(LinearLayout rootView,
      LinearLayout llOprBar, TextView tvComment, TextView tvPraise,
      ImageView tvShare) {
    this.rootView = rootView;
    this.llOprBar = llOprBar;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so the layout root is returned rather than parent, then added to parent
   * only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup here, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOprBinding((LinearLayout) rootView, llOprBar, tvComment,
          tvPraise, tvShare);
    }
    // id still holds the value of the failed lookup, so its resource name identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

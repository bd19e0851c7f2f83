/*
 * Binds a layout_list_item_news_bottom_opr_2 tree made of a LinearLayout root, four FrameLayout
 * containers and four TextViews, paired as collect, comment, praise and share. inflate creates the
 * tree and hands it to bind. bind looks up eight children by id and throws on the first one
 * missing, so every field of a binding it returns is non-null. The root is exposed twice, as
 * rootView and as llOprBar.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOpr2Binding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final FrameLayout commentLayout;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final FrameLayout praiseLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  public LayoutListItemNewsBottomOpr2Binding(LinearLayout rootView,
      FrameLayout collectLayout, FrameLayout commentLayout,
      LinearLayout llOprBar, FrameLayout praiseLayout,
      FrameLayout shareLayout, TextView tvCollect, TextView tvComment,
      TextView tvPraise, TextView tvShare) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.llOprBar = llOprBar;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.tvCollect = tvCollect;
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
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root; it is then added
   * to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null; for example, if both praiseLayout and
   * tv_share are missing, only praiseLayout's id is reported because the search breaks before
   * reaching tv_share.
   */
  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The container ids are looked up as collectLayout, commentLayout, praiseLayout and
      // shareLayout, while the text views use tv_ names; each must match the layout's id exactly.
      id = R.id.collectLayout;
      FrameLayout collectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      FrameLayout commentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The root is cast partway through, so a root that is not a LinearLayout throws
      // ClassCastException only after collectLayout and commentLayout were found.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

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
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOpr2Binding((LinearLayout) rootView, collectLayout,
          commentLayout, llOprBar, praiseLayout, shareLayout, tvCollect, tvComment, tvPraise,
          tvShare);
    }
    // id still holds the value set just before the failed lookup, so the message carries the full
    // resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

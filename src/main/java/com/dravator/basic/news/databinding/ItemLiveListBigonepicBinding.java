/*
 * Binds item_live_list_bigonepic, a LinearLayout root with one RCImageView and a content text
 * view, into typed fields. inflate inflates the layout and calls bind. bind finds
 * iv_cell_news_list_pic1 and tv_content and builds the holder, otherwise it throws with the first
 * missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListBigonepicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * bind passes the same LinearLayout as rootView and root, so in that case both fields name one
   * view.
   */
  public ItemLiveListBigonepicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCellNewsListPic1, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind requires. When
    // attachToParent is true the root is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.item_live_list_bigonepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      // The root cast comes after the image lookup, so a missing iv_cell_news_list_pic1 is
      // reported even when the root type is also wrong.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListBigonepicBinding((LinearLayout) rootView, ivCellNewsListPic1, root,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

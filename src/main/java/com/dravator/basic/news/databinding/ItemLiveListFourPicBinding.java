/*
 * Binds item_live_list_four_pic, a LinearLayout root holding four RCImageView pictures, three
 * containers and a content text view, into typed fields. inflate inflates the layout and calls
 * bind. bind looks up each required child in field order and builds the holder only when none is
 * missing. root and rootView hold the same LinearLayout, while fourpic, llNewsListPic and
 * llNewsListPictop are separate container views found by id. Callers keep the returned binding and
 * read views from its final fields.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListFourPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final RCImageView ivCellNewsListPic2;

  @NonNull
  public final RCImageView ivCellNewsListPic3;

  @NonNull
  public final RCImageView ivCellNewsListPic4;

  @NonNull
  public final LinearLayout llNewsListPic;

  @NonNull
  public final LinearLayout llNewsListPictop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes the views as they are. When it is called outside bind, nothing checks that they belong
   * to rootView or that root equals rootView.
   */
  public ItemLiveListFourPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull RCImageView ivCellNewsListPic1,
      @NonNull RCImageView ivCellNewsListPic2, @NonNull RCImageView ivCellNewsListPic3,
      @NonNull RCImageView ivCellNewsListPic4, @NonNull LinearLayout llNewsListPic,
      @NonNull LinearLayout llNewsListPictop, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivCellNewsListPic2 = ivCellNewsListPic2;
    this.ivCellNewsListPic3 = ivCellNewsListPic3;
    this.ivCellNewsListPic4 = ivCellNewsListPic4;
    this.llNewsListPic = llNewsListPic;
    this.llNewsListPictop = llNewsListPictop;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind expects. parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_live_list_four_pic, parent, false);
    // Manual attach: parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListFourPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run through fourpic, the four pictures, llNewsListPic, llNewsListPictop and then
    // tv_content, and each breaks out at the first null. With pic3 and tv_content both absent, the
    // message names iv_cell_news_list_pic3.
    missingId: {
      id = R.id.fourpic;
      RelativeLayout fourpic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic2;
      RCImageView ivCellNewsListPic2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic2 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic3;
      RCImageView ivCellNewsListPic3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic3 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic4;
      RCImageView ivCellNewsListPic4 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic4 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pic;
      LinearLayout llNewsListPic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPic == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The root cast comes after seven lookups, so any missing child among them is reported
      // before a wrong root type would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListFourPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
          ivCellNewsListPic2, ivCellNewsListPic3, ivCellNewsListPic4, llNewsListPic, llNewsListPictop,
          root, tvContent);
    }
    // This runs only after a break. getResourceName turns the stored int id into its resource
    // name, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

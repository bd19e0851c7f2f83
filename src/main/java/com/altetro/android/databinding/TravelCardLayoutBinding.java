/*
 * Binds the travel card screen: bind walks fourteen child ids under a ConstraintLayout root. It
 * stores a banner, a card panel, three images, a bottom row, a list, a title bar and five text
 * views in final fields. One entry, load_empty, is an included layout, so its view is found first
 * and then bound through LoadingEmptyLayoutBinding, giving a nested binding object instead of a
 * raw view. inflate creates the root and always routes through bind, so a missing id surfaces at
 * inflation time as a NullPointerException.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;
import com.youth.banner.Banner;

public final class TravelCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannner;

  @NonNull
  public final RConstraintLayout clShowCard;

  @NonNull
  public final ImageView img222;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivRightImages;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field holds the included layout's binding rather than its view; call getRoot() on it to
   * reach the view found under load_empty.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final RTextView tvCardName2;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvSubmit;

  private TravelCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannner,
      @NonNull RConstraintLayout clShowCard, @NonNull ImageView img222, @NonNull ImageView ivKf,
      @NonNull ImageView ivRightImages, @NonNull LinearLayout llBottom,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardName, @NonNull RTextView tvCardName2,
      @NonNull TextView tvJieshao, @NonNull TextView tvShuoming, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bannner = bannner;
    this.clShowCard = clShowCard;
    this.img222 = img222;
    this.ivKf = ivKf;
    this.ivRightImages = ivRightImages;
    this.llBottom = llBottom;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCardName = tvCardName;
    this.tvCardName2 = tvCardName2;
    this.tvJieshao = tvJieshao;
    this.tvShuoming = tvShuoming;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.travel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The fourteen lookups run in declaration order. The first null leaves the block with id
    // naming that view, so a layout missing both iv_kf and rv_list reports only iv_kf.
    missingId: {
      id = R.id.bannner;
      Banner bannner = ViewBindings.findChildViewById(rootView, id);
      if (bannner == null) {
        break missingId;
      }

      id = R.id.cl_showCard;
      RConstraintLayout clShowCard = ViewBindings.findChildViewById(rootView, id);
      if (clShowCard == null) {
        break missingId;
      }

      id = R.id.img_222;
      ImageView img222 = ViewBindings.findChildViewById(rootView, id);
      if (img222 == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_right_images;
      ImageView ivRightImages = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImages == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.load_empty;
      // This view is fetched as a plain View because it is handed to
      // LoadingEmptyLayoutBinding.bind below instead of being stored directly.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rv_list and the later views are looked up. Any exception it
      // raises therefore surfaces ahead of theirs and does not pass through the missingId block
      // below.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_cardName2;
      RTextView tvCardName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName2 == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so swapping
      // two ImageView or TextView arguments would still compile but mix up the fields.
      return new TravelCardLayoutBinding((ConstraintLayout) rootView, bannner, clShowCard, img222,
          ivKf, ivRightImages, llBottom, binding_loadEmpty, rvList, titleBar, tvCardName,
          tvCardName2, tvJieshao, tvShuoming, tvSubmit);
    }
    // id keeps the value from the last assignment before the break, so the reported name is the
    // lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

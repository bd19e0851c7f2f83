/*
 * Binds the views of the travel card layout. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id and wraps them all in one immutable holder. bind stops
 * at the first child it can't find and throws with that id's resource name, so a holder only
 * exists when every view was found. The included loading/empty section is bound through its own
 * binding class, and getRoot returns the layout's top ConstraintLayout.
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

public final class XcTravelCardLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the root it is given to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
   * Holder for the included loading/empty section. It is built by that layout's own bind from the
   * child with id load_empty, not kept as a plain view reference.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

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

  /**
   * Stores the references as given, without checks. The non-null guarantee comes from bind, which
   * only calls this once every lookup has succeeded.
   */
  public XcTravelCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannner,
      @NonNull RConstraintLayout clShowCard, @NonNull ImageView img222, @NonNull ImageView ivKf,
      @NonNull ImageView ivRightImages, @NonNull LinearLayout llBottom,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView rvList,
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
  public static XcTravelCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcTravelCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true the root is added here
    // afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.xc_travel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcTravelCardLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing, and
    // the error message below uses it.
    int id;
    // Labelled block: any failed lookup breaks out, skips the return and reaches the throw.
    // Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.bannner;
      Banner bannner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannner == null) {
        break missingId;
      }

      id = R.id.cl_showCard;
      RConstraintLayout clShowCard = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShowCard == null) {
        break missingId;
      }

      id = R.id.img_222;
      ImageView img222 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img222 == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_right_images;
      ImageView ivRightImages = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightImages == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.load_empty;
      // The included section is looked up as a plain View and then passed to its own binding's
      // bind, which checks the section's inner views.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_cardName2;
      RTextView tvCardName2 = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName2 == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. A root of another type gives a
      // ClassCastException instead of the missing-view error.
      return new XcTravelCardLayoutBinding((ConstraintLayout) rootView, bannner, clShowCard,
          img222, ivKf, ivRightImages, llBottom, binding_loadEmpty, rvList, titleBar, tvCardName,
          tvCardName2, tvJieshao, tvShuoming, tvSubmit);
    }
    // getResourceName gives the full resource name, so a missing tv_submit is reported in the form
    // package:id/tv_submit and the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

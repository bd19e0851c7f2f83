/*
 * Binds the layout_news_header_carousel tree to typed fields: a bottom title-and-number indicator,
 * two frame containers and a group of style-six title views. inflate creates the tree and attaches
 * it only when asked. bind then resolves each child by ID in a fixed order and throws
 * NullPointerException on the first absent one. bind sets carouselContainer1 to the RelativeLayout
 * root itself rather than looking it up.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.BottomTitleNumIndicator;

public final class LayoutNewsHeaderCarouselBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomTitleNumIndicator bottomTitleNumIndicator;

  @NonNull
  public final FrameLayout carouselContainer;

  /**
   * When built by bind, this holds the same object as rootView. It is distinct from
   * carouselContainer, which is a FrameLayout child.
   */
  @NonNull
  public final RelativeLayout carouselContainer1;

  @NonNull
  public final FrameLayout carouselFloat;

  @NonNull
  public final RelativeLayout rlTitleStyleSix;

  @NonNull
  public final TextView tvIndexStyleSix;

  @NonNull
  public final TextView tvTitleStyleSix;

  @NonNull
  public final View vTitleStyleSixBg;

  public LayoutNewsHeaderCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleNumIndicator bottomTitleNumIndicator,
      @NonNull FrameLayout carouselContainer, @NonNull RelativeLayout carouselContainer1,
      @NonNull FrameLayout carouselFloat, @NonNull RelativeLayout rlTitleStyleSix,
      @NonNull TextView tvIndexStyleSix, @NonNull TextView tvTitleStyleSix,
      @NonNull View vTitleStyleSixBg) {
    this.rootView = rootView;
    this.bottomTitleNumIndicator = bottomTitleNumIndicator;
    this.carouselContainer = carouselContainer;
    this.carouselContainer1 = carouselContainer1;
    this.carouselFloat = carouselFloat;
    this.rlTitleStyleSix = rlTitleStyleSix;
    this.tvIndexStyleSix = tvIndexStyleSix;
    this.tvTitleStyleSix = tvTitleStyleSix;
    this.vTitleStyleSixBg = vTitleStyleSixBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the parent supply layout params, while the
    // addView below decides attachment. With attachToParent true and a null parent, that call
    // throws.
    View root = inflater.inflate(R.layout.layout_news_header_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id names the failing view. For
    // example, if every view through carousel_float resolves but rlTitleStyleSix does not, the
    // message is the fixed prefix followed by that ID's resource name.
    missingId: {
      id = R.id.bottom_title_num_indicator;
      BottomTitleNumIndicator bottomTitleNumIndicator =
          (BottomTitleNumIndicator) ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleNumIndicator == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }
      // This view is taken from the root rather than looked up, so this step cannot fail. A root
      // of another type throws ClassCastException.
      RelativeLayout carouselContainer1 = (RelativeLayout) rootView;

      id = R.id.carousel_float;
      FrameLayout carouselFloat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselFloat == null) {
        break missingId;
      }

      id = R.id.rlTitleStyleSix;
      RelativeLayout rlTitleStyleSix = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.tvIndexStyleSix;
      TextView tvIndexStyleSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndexStyleSix == null) {
        break missingId;
      }

      id = R.id.tvTitleStyleSix;
      TextView tvTitleStyleSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.vTitleStyleSixBg;
      // vTitleStyleSixBg is kept as a plain View, so this is the only lookup here without a cast.
      View vTitleStyleSixBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleStyleSixBg == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarouselBinding((RelativeLayout) rootView, bottomTitleNumIndicator,
          carouselContainer, carouselContainer1, carouselFloat, rlTitleStyleSix, tvIndexStyleSix,
          tvTitleStyleSix, vTitleStyleSixBg);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

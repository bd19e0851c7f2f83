/*
 * Binds the vertical_bottom_phtot_detail layout, whose root is a LinearLayout, to ten typed
 * fields. Nine of them are looked up by id: two LinearLayouts, a FrameLayout, an ImageView and
 * five TextViews. The tenth, activityMain, is the root itself. Both inflate overloads end in bind,
 * which casts the root first, then finds each child in a fixed order, and either returns an
 * instance holding every reference or throws, naming the first child not found. The instance holds
 * only final references set once in the constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class VerticalBottomPhtotDetailBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout isShowLayout;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final TextView mediaTime;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several share a type: swapping two TextView arguments still
   * compiles but stores the wrong views. bind passes them in this exact order, so a direct caller
   * must match it.
   */
  public VerticalBottomPhtotDetailBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout activityMain,
                                          @NonNull FrameLayout isShowLayout,
                                          @NonNull ImageView mediaImg,
                                          @NonNull LinearLayout mediaLayout,
                                          @NonNull TextView mediaName, @NonNull TextView mediaTime,
                                          @NonNull LinearLayout outerLayout,
                                          @NonNull TextView textName, @NonNull TextView tvContent,
                                          @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.isShowLayout = isShowLayout;
    this.mediaImg = mediaImg;
    this.mediaLayout = mediaLayout;
    this.mediaName = mediaName;
    this.mediaTime = mediaTime;
    this.outerLayout = outerLayout;
    this.textName = textName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent, which bind
    // requires; attaching is manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vertical_bottom_phtot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id is reassigned before each lookup and left unchanged on break, so the error names the
    // first missing child in order.
    missingId: {
      // Casting the root first means a root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      // This id is referenced as isShowLayout in camel case, unlike the snake_case ids after it,
      // and must match the layout's id exactly.
      id = R.id.isShowLayout;
      FrameLayout isShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (isShowLayout == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_time;
      TextView mediaTime = ViewBindings.findChildViewById(rootView, id);
      if (mediaTime == null) {
        break missingId;
      }

      // outer_layout is looked up by id like any other child, so it may be nested anywhere below
      // the root, not only directly inside it.
      id = R.id.outer_layout;
      LinearLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VerticalBottomPhtotDetailBinding((LinearLayout) rootView, activityMain,
          isShowLayout, mediaImg, mediaLayout, mediaName, mediaTime, outerLayout, textName,
          tvContent, tvTitle);
    }
    // Reached only by a break. For example, with media_time absent, id still holds media_time, and
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

/**
 * Binds R.layout.xhmm_empty_layout. Every field except layoutError comes from an id lookup that
 * must succeed, or bind() throws.
 */
public final class XhmmEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView ivErrorMsg;

  @NonNull
  public final ImageView ivFristAnim;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout rlNormalLoading;

  @NonNull
  public final RelativeLayout rlResultView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTryAgain;

  private XhmmEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView ivErrorMsg, @NonNull ImageView ivFristAnim,
      @NonNull RelativeLayout layoutError, @NonNull RelativeLayout rlNormalLoading,
      @NonNull RelativeLayout rlResultView, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvLoading, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.ivErrorMsg = ivErrorMsg;
    this.ivFristAnim = ivFristAnim;
    this.layoutError = layoutError;
    this.rlNormalLoading = rlNormalLoading;
    this.rlResultView = rlResultView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoading = tvLoading;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of XhmmEmptyLayoutBinding from the given {@link LayoutInflater}.
   * Optionally {@link ViewGroup} and whether it should be attached to the parent ViewGroup can be
   * specified.
   * <p>
   * The resource that was inflated is used as the root of the returned binding, but is not
   * actually
   * attached to a parent. This can be useful for inflating views to be attached elsewhere in the
   * view hierarchy.
   * Normally, {@code attachToParent} should be set to false, unless a non-null {@link ViewGroup}
   * is provided for {@code parent}.
   *
   * @param inflater     The LayoutInflater used to instantiate the binding. Must not be null.
   * @param parent       Optional view hierarchy to attach the newly inflated binding to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *                       {@code parent} parameter. If false, {@code parent} is only used to create the
   *                       correct subclass of LayoutParams for the root view in the XML.
   * @return New binding instance
   */
  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout root. With true the inflater would return
    // parent and bind() would look up views on it.
    View root = inflater.inflate(R.layout.xhmm_empty_layout, parent, false);
    // A true flag requires a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its null check. The first null result breaks out with id still
    // naming that view, so only the first missing one is reported.
    missingId: {
      id = R.id.animProgress;
      // The view at this id must be a Loading or a subclass of it to be usable as this field.
      Loading animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.ivErrorMsg;
      ImageView ivErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMsg == null) {
        break missingId;
      }

      id = R.id.ivFristAnim;
      ImageView ivFristAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFristAnim == null) {
        break missingId;
      }

      // layoutError is the root view itself, not looked up by id. It can never be missing and is
      // always the same object as getRoot().
      RelativeLayout layoutError = (RelativeLayout) rootView;

      id = R.id.rlNormalLoading;
      RelativeLayout rlNormalLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalLoading == null) {
        break missingId;
      }

      id = R.id.rlResultView;
      RelativeLayout rlResultView = ViewBindings.findChildViewById(rootView, id);
      if (rlResultView == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Both this cast and the one for layoutError assume the layout's top element is a
      // RelativeLayout. Otherwise ClassCastException is thrown.
      return new XhmmEmptyLayoutBinding((RelativeLayout) rootView, animProgress, ivErrorMsg,
          ivFristAnim, layoutError, rlNormalLoading, rlResultView, tvErrorMsg, tvLoading,
          tvTryAgain);
    }
    // Turns the id into a name of the form package:id/tvTryAgain for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

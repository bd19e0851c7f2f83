package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

/**
 * Binds the views of R.layout.vote_pk_view. Every field is non-null once an instance exists,
 * because bind() throws instead of constructing with a missing view.
 */
public final class VotePkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ProgressBar pkNegativeProgressBar;

  @NonNull
  public final ProgressBar pkPositiveProgressBar;

  @NonNull
  public final TextView tvNegativeName;

  @NonNull
  public final TextView tvPositiveName;

  /**
   * Private, so instances come only from bind(), which has already checked every view.
   */
  private VotePkViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNegative,
      @NonNull ImageView ivPk, @NonNull ImageView ivPositive,
      @NonNull ProgressBar pkNegativeProgressBar, @NonNull ProgressBar pkPositiveProgressBar,
      @NonNull TextView tvNegativeName, @NonNull TextView tvPositiveName) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPk = ivPk;
    this.ivPositive = ivPositive;
    this.pkNegativeProgressBar = pkNegativeProgressBar;
    this.pkPositiveProgressBar = pkPositiveProgressBar;
    this.tvNegativeName = tvNegativeName;
    this.tvPositiveName = tvPositiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of VotePkViewBinding from the given {@link LayoutInflater}. Optionally
   * {@link ViewGroup} and whether it should be attached to the parent ViewGroup can be specified.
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
  public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root. With true the inflater would
    // return parent instead, and bind() would then check and cast the wrong view.
    View root = inflater.inflate(R.layout.vote_pk_view, parent, false);
    // A true flag needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotePkViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its check, so on the first null result the break leaves id holding
    // the missing view's id for the message below. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_negative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.pk_negative_progress_bar;
      ProgressBar pkNegativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkNegativeProgressBar == null) {
        break missingId;
      }

      id = R.id.pk_positive_progress_bar;
      ProgressBar pkPositiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkPositiveProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_negative_name;
      TextView tvNegativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeName == null) {
        break missingId;
      }

      id = R.id.tv_positive_name;
      TextView tvPositiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new VotePkViewBinding((ConstraintLayout) rootView, ivNegative, ivPk, ivPositive,
          pkNegativeProgressBar, pkPositiveProgressBar, tvNegativeName, tvPositiveName);
    }
    // The numeric id becomes a readable name of the form package:id/iv_pk for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

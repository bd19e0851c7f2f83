package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

/**
 * Binds R.layout.vote_sub_view. All three views must be present, or bind() throws before any
 * instance is built.
 */
public final class VoteSubViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ProgressBar progressView;

  private VoteSubViewBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of VoteSubViewBinding from the given {@link LayoutInflater}. Optionally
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
  public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root and not the parent. Attaching,
    // if asked for, happens just below.
    View root = inflater.inflate(R.layout.vote_sub_view, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteSubViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each check, so after a break it names the first view whose result was null.
    missingId: {
      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root must be a FrameLayout in the layout file, or this cast throws ClassCastException.
      return new VoteSubViewBinding((FrameLayout) rootView, nameTextView, numberTextView,
          progressView);
    }
    // Reported as a name of the form package:id/progress_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

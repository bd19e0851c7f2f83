/*
 * Builds a typed holder for the views of the topic_activity_release layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order. It either returns a holder with all seventeen
 * children plus the root, or throws on the first missing one. Instances only keep final references
 * to views owned by the inflated hierarchy, and no state is shared between instances.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicActivityReleaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and every other field is a descendant found
   * under it by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDescRequire;

  @NonNull
  public final ImageView ivTitleRequire;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBbs;

  @NonNull
  public final TextView tvChooseBbs;

  @NonNull
  public final TextView tvChooseLocation;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReleaseTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each argument was
   * actually found, so direct callers must supply non-null views themselves.
   */
  public TopicActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etTitle, @NonNull ImageView ivDescRequire,
      @NonNull ImageView ivTitleRequire, @NonNull RecyclerView recyclerView, @NonNull TextView tvBbs,
      @NonNull TextView tvChooseBbs, @NonNull TextView tvChooseLocation,
      @NonNull TextView tvChooseTopic, @NonNull TextView tvDesc, @NonNull TextView tvLocation,
      @NonNull TextView tvReleaseTip, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTopic, @NonNull TextView tvUploadTip, @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivDescRequire = ivDescRequire;
    this.ivTitleRequire = ivTitleRequire;
    this.recyclerView = recyclerView;
    this.tvBbs = tvBbs;
    this.tvChooseBbs = tvChooseBbs;
    this.tvChooseLocation = tvChooseLocation;
    this.tvChooseTopic = tvChooseTopic;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvReleaseTip = tvReleaseTip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUploadTip = tvUploadTip;
    this.tvWordNum = tvWordNum;
  }

  /**
   * Returns the layout root typed as LinearLayout, so callers can set it as content or add it to a
   * parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's own layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static TopicActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so it returns the layout root rather than the parent, while
   * parent is still used to build the root's layout params. Attaching is then done by hand through
   * addView, so a true flag needs a non-null parent. Either way the binding wraps the new root,
   * not the parent.
   */
  @NonNull
  public static TopicActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's root. It is cast to LinearLayout and each child to its
   * field type, so a different layout fails with ClassCastException. Lookups run in the order
   * written and stop at the first null, so only that id is reported and later ones are not
   * checked.
   */
  @NonNull
  public static TopicActivityReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_desc_require;
      ImageView ivDescRequire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDescRequire == null) {
        break missingId;
      }

      id = R.id.iv_title_require;
      ImageView ivTitleRequire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRequire == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bbs;
      TextView tvBbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbs == null) {
        break missingId;
      }

      id = R.id.tv_choose_bbs;
      TextView tvChooseBbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBbs == null) {
        break missingId;
      }

      id = R.id.tv_choose_location;
      TextView tvChooseLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_release_tip;
      TextView tvReleaseTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so every constructor argument is
      // non-null.
      return new TopicActivityReleaseBinding((LinearLayout) rootView, etDesc, etTitle, ivDescRequire,
          ivTitleRequire, recyclerView, tvBbs, tvChooseBbs, tvChooseLocation, tvChooseTopic, tvDesc,
          tvLocation, tvReleaseTip, tvSubmit, tvTitle, tvTopic, tvUploadTip, tvWordNum);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; if tv_submit is
    // absent, the message ends in id/tv_submit. NullPointerException is unchecked, so callers of
    // bind and inflate carry no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

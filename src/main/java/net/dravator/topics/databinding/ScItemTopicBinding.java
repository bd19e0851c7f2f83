/*
 * Binds the sc_item_topic layout: a ConstraintLayout root with an RCImageView, an
 * AppCompatImageView and a TextView. inflate creates the view tree and hands it to bind. bind
 * looks the three views up in field order, stops at the first missing one, and reports its
 * resource name in a NullPointerException.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final AppCompatImageView scTop;

  @NonNull
  public final TextView tvTitle;

  public ScItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView scImage,
      @NonNull AppCompatImageView scTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTop = scTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is a separate
    // addView. Inflating detached means the returned view is the layout's own root rather than the
    // parent, which is what bind and the cast expect.
    View root = inflater.inflate(R.layout.sc_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      // scTop must be an AppCompatImageView. A plain ImageView under sc_top would pass the null
      // check but fail the assignment with ClassCastException.
      id = R.id.sc_top;
      AppCompatImageView scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScItemTopicBinding((ConstraintLayout) rootView, scImage, scTop, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the RelativeLayout root of rtf_layout_dialog_all_channel and four of
 * its children: a content LinearLayout, a RecyclerView, the current-program TextView and the
 * guides ImageView. The inflate overloads inflate the layout and hand the root to bind, and bind
 * can also wrap an existing view. Bind checks the children one after another and stops at the
 * first that is absent, then throws with that child's resource name. A binding is built only when
 * all four children are found.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RtfLayoutDialogAllChannelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentProgramName;

  /**
   * Typed as ImageView despite the tv prefix, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvProgramGuides;

  public RtfLayoutDialogAllChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCurrentProgramName, @NonNull ImageView tvProgramGuides) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfLayoutDialogAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfLayoutDialogAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root itself; the root is added
    // to parent afterwards when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfLayoutDialogAllChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order content_layout, recyclerView, tv_current_program_name,
    // tv_program_guides, and id is updated before each one. If, for example, both the RecyclerView
    // and the guides image are absent, the break happens at the RecyclerView and the exception
    // names recyclerView.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      // The cast requires the view with this id to be an ImageView subclass; a TextView under this
      // id would throw ClassCastException.
      ImageView tvProgramGuides = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new RtfLayoutDialogAllChannelBinding((RelativeLayout) rootView, contentLayout,
          recyclerView, tvCurrentProgramName, tvProgramGuides);
    }
    // Reached only through a break, when id still holds the missing child's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

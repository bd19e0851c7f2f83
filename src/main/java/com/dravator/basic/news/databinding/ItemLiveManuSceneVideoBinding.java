/*
 * Binds the item_live_manu_scene_video layout, whose root is a RelativeLayout, to four required
 * children: two image views and two text views. inflate produces the tree and delegates to bind.
 * bind fetches each child by id, stops at the first null and otherwise builds the holder, with
 * rootView and root ending up as the same object.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class ItemLiveManuSceneVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that inflate passes to addView when it attaches.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCellNewsListPic1;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveState;

  public ItemLiveManuSceneVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCellNewsListPic1, @NonNull ImageView ivLiveState,
      @NonNull RelativeLayout root, @NonNull TextView tvContent, @NonNull TextView tvLiveState) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivLiveState = ivLiveState;
    this.root = root;
    this.tvContent = tvContent;
    this.tvLiveState = tvLiveState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so those attributes are dropped. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_manu_scene_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the failed resource, instead of needing a separate throw after each check.
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      ImageView ivCellNewsListPic1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      return new ItemLiveManuSceneVideoBinding((RelativeLayout) rootView, ivCellNewsListPic1,
          ivLiveState, root, tvContent, tvLiveState);
    }
    // getResourceName turns the numeric id into the full package:id/name form, for example ending
    // in id/tv_live_state. The message therefore names the view even though only its number was
    // kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

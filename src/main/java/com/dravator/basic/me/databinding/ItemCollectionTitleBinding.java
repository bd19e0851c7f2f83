/*
 * Wraps the item_collection_title layout, a ConstraintLayout header holding back and comment
 * icons, an edit area with icon, text and child container, and a MagicIndicator tab strip. inflate
 * builds the header and passes it to bind. bind resolves seven children by id in declaration order
 * and throws on the first one missing. The root appears twice in the binding, as root and as
 * serviceTop, both taken from the same cast of rootView.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemCollectionTitleBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final LinearLayout llChildEdit;

  @NonNull
  public final MagicIndicator magicTitle;

  @NonNull
  public final ImageView rightComment;

  /**
   * Not a child lookup: bind assigns the root view itself, so serviceTop and root are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout serviceTop;

  public ItemCollectionTitleBinding(ConstraintLayout root, ImageView editIv, LinearLayout editLl,
      TextView editTv, ImageView leftBackIv, LinearLayout llChildEdit, MagicIndicator magicTitle,
      ImageView rightComment, ConstraintLayout serviceTop) {
    this.root = root;
    this.editIv = editIv;
    this.editLl = editLl;
    this.editTv = editTv;
    this.leftBackIv = leftBackIv;
    this.llChildEdit = llChildEdit;
    this.magicTitle = magicTitle;
    this.rightComment = rightComment;
    this.serviceTop = serviceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the header itself rather than parent because attachToRoot is false; parent only
    // shapes layout params here, and attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_collection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the throw below can name the missing view; once one
    // lookup fails, the later ones are skipped.
    missingId: {
      id = R.id.edit_iv;
      ImageView editIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.ll_child_edit;
      LinearLayout llChildEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildEdit == null) {
        break missingId;
      }

      id = R.id.magic_title;
      // The cast fails with ClassCastException if the view under magic_title is not a
      // MagicIndicator.
      MagicIndicator magicTitle = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.right_comment;
      ImageView rightComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightComment == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is taken only after all seven checks
      // pass; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout serviceTop = (ConstraintLayout) rootView;

      return new ItemCollectionTitleBinding((ConstraintLayout) rootView, editIv, editLl, editTv,
          leftBackIv, llChildEdit, magicTitle, rightComment, serviceTop);
    }
    // Reached only through a break, with id holding the missing view's resource; getResourceName
    // turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of fragment_me_bsgc to typed fields. inflate builds the view tree, and bind
 * looks up each child by id, returning a binding only when all eight are found. bind casts the
 * root to RelativeLayout, so the layout's root must be one. A missing view raises a
 * NullPointerException that names its resource, so a layout change that drops or renames one of
 * these ids fails at the first inflation instead of later on a null field.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Binding for R.layout.fragment_me_bsgc under a RelativeLayout root: the header (back, avatar, name, edit),
 * the collect and comment entries and the list of other functions.
 */
public final class FragmentMeBsgcBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept apart from the fields because it is the root, not one of the
   * looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout meClHeader;

  @NonNull
  public final ImageView meIvBack;

  @NonNull
  public final ImageView meIvPerson;

  @NonNull
  public final TextView meTvName;

  @NonNull
  public final ImageView meIvEdit;

  @NonNull
  public final LinearLayout meLlCollect;

  @NonNull
  public final LinearLayout meLlComment;

  @NonNull
  public final RecyclerView meRvOtherFunction;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentMeBsgcBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout meClHeader, @NonNull ImageView meIvBack, @NonNull ImageView meIvPerson, @NonNull TextView meTvName, @NonNull ImageView meIvEdit, @NonNull LinearLayout meLlCollect, @NonNull LinearLayout meLlComment, @NonNull RecyclerView meRvOtherFunction) {
    this.rootView = rootView;
    this.meClHeader = meClHeader;
    this.meIvBack = meIvBack;
    this.meIvPerson = meIvPerson;
    this.meTvName = meTvName;
    this.meIvEdit = meIvEdit;
    this.meLlCollect = meLlCollect;
    this.meLlComment = meLlComment;
    this.meRvOtherFunction = meRvOtherFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBsgcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes from XML are not
    // applied to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBsgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the root itself; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_me_bsgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBsgcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the exception below, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.me_cl_header;
      // The lookups run in field order, so if several views are missing, the first one is
      // reported.
      ConstraintLayout meClHeader = ViewBindings.findChildViewById(rootView, id);
      if (meClHeader == null) {
        break missingId;
      }

      id = R.id.me_iv_back;
      ImageView meIvBack = ViewBindings.findChildViewById(rootView, id);
      if (meIvBack == null) {
        break missingId;
      }

      id = R.id.me_iv_person;
      ImageView meIvPerson = ViewBindings.findChildViewById(rootView, id);
      if (meIvPerson == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = ViewBindings.findChildViewById(rootView, id);
      if (meTvName == null) {
        break missingId;
      }

      id = R.id.me_iv_edit;
      ImageView meIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (meIvEdit == null) {
        break missingId;
      }

      id = R.id.me_ll_collect;
      LinearLayout meLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (meLlCollect == null) {
        break missingId;
      }

      id = R.id.me_ll_comment;
      LinearLayout meLlComment = ViewBindings.findChildViewById(rootView, id);
      if (meLlComment == null) {
        break missingId;
      }

      id = R.id.me_rv_other_function;
      RecyclerView meRvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (meRvOtherFunction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a RelativeLayout.
      return new FragmentMeBsgcBinding((RelativeLayout) rootView, meClHeader, meIvBack, meIvPerson, meTvName, meIvEdit, meLlCollect, meLlComment, meRvOtherFunction);
    }
    // getResourceName gives the full package:id/name of the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_binding_street layout, a RelativeLayout holding an EditText with ID et_search
 * and a ListView with ID list_view. inflate passes the inflated tree to bind, which checks both
 * children in that order and throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityBindingStreetBinding implements androidx.viewbinding.ViewBinding {
  public final android.widget.RelativeLayout root;

  @androidx.annotation.NonNull
  public final EditText etSearch;

  @androidx.annotation.NonNull
  public final ListView listView;

  /**
   * Stores the references as given; only bind checks them for null.
   */
  public ActivityBindingStreetBinding(android.widget.RelativeLayout root, EditText etSearch, ListView listView) {
    this.root = root;
    this.etSearch = etSearch;
    this.listView = listView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityBindingStreetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBindingStreetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root lends layout params during inflation; attaching happens separately and requires root to
    // be non-null.
    View rootView = inflater.inflate(R.layout.activity_binding_street, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityBindingStreetBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming it, so if both children were missing, only
    // et_search would be reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityBindingStreetBinding((android.widget.RelativeLayout) rootView, etSearch,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

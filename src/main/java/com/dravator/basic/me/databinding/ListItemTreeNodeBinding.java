/*
 * Gives typed access to the list_item_tree_node layout: a LinearLayout root with an
 * AppCompatCheckBox, an ImageView and a name TextView. The inflate overloads inflate the layout
 * and then hand its root to bind. bind resolves checkbox, iv_switch and tv_name in that order. It
 * returns a binding only when all three exist and otherwise throws an exception naming the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ListItemTreeNodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvName;

    public ListItemTreeNodeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivSwitch,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivSwitch = ivSwitch;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root, which bind
        // casts to LinearLayout. parent, when given, only provides layout params unless
        // attachToParent adds the item below.
        View root = inflater.inflate(R.layout.list_item_tree_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTreeNodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // id is assigned before each search, so a break reports exactly the lookup that returned
        // null. If checkbox is missing, neither iv_switch nor tv_name is searched.
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout's root is some other
            // view type.
            return new ListItemTreeNodeBinding((LinearLayout) rootView, checkbox, ivSwitch, tvName);
        }
        // The exception message uses the id's resource name, for example the package:id/tv_name
        // form when tv_name is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the news_item_combination_style_vertical layout, whose LinearLayout root holds a
 * RecyclerView. inflate creates the layout and passes it to bind, which performs the only child
 * lookup and throws with the id's resource name if that lookup fails.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCombinationStyleVerticalBinding implements ViewBinding {
        @NonNull
        public final LinearLayout rootView;

        @NonNull
        public final RecyclerView recyclerView;

        /**
         * Refers to the same LinearLayout object as rootView: bind passes the root view for both
         * arguments, so nothing is looked up for this field.
         */
        @NonNull
        public final LinearLayout rlItemRoot;

        /**
         * Parameter order differs from field order: rlItemRoot comes before recyclerView here, so
         * direct callers pass the item root second and the list third.
         */
        public NewsItemCombinationStyleVerticalBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView recyclerView) {
                this.rootView = rootView;
                this.recyclerView = recyclerView;
                this.rlItemRoot = rlItemRoot;
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
                return rootView;
        }

        @NonNull
        public static NewsItemCombinationStyleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
        }

        @NonNull
        public static NewsItemCombinationStyleVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                View root = inflater.inflate(R.layout.news_item_combination_style_vertical, parent, false);
                if (attachToParent) {
                        parent.addView(root);
                }
                return bind(root);
        }

        @NonNull
        public static NewsItemCombinationStyleVerticalBinding bind(@NonNull View rootView) {
                int id;
                missingId:
                {
                        // The RecyclerView is the only child looked up. If the layout lacks it,
                        // the block breaks with this id and the exception below names it.
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView == null) {
                                break missingId;
                        }

                        // Both casts to LinearLayout throw ClassCastException if the root view is
                        // of another type. Because both arguments are the same object, rootView
                        // and rlItemRoot can never differ.
                        return new NewsItemCombinationStyleVerticalBinding((LinearLayout) rootView, (LinearLayout) rootView, recyclerView);
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}

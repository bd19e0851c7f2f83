/*
 * Binds the fragment_six_shuang layout to typed view references. Each inflate overload builds the
 * view tree and passes it to bind. bind finds fourteen required descendants by id, and the
 * constructor stores them with the ConstraintLayout root in final fields. A tree can come from
 * inflate or from the caller, but it always reaches bind, so a tree missing any required id fails
 * the same way. The binding keeps no other state and does nothing after construction.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSixShuangBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind supplies it by casting the view it was given,
     * so it is the same object the caller passed in.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flHomeAtlasOne;

    @NonNull
    public final FrameLayout flHomeAtlasThree;

    @NonNull
    public final FrameLayout flHomeAtlasTwo;

    @NonNull
    public final RCImageView ivHomeAtlasOne;

    @NonNull
    public final RCImageView ivHomeAtlasThree;

    @NonNull
    public final RCImageView ivHomeAtlasTwo;

    /**
     * Held as a plain View, so a view of any class with id text_bg passes the lookup.
     */
    @NonNull
    public final View textBg;

    @NonNull
    public final TextView tvBigLongTitle;

    @NonNull
    public final TextView tvBigShortTitle;

    @NonNull
    public final TextView tvSmallBottomLongTitle;

    @NonNull
    public final TextView tvSmallBottomShortTitle;

    @NonNull
    public final TextView tvSmallTopLongTitle;

    @NonNull
    public final TextView tvSmallTopShortTitle;

    @NonNull
    public final TextView tvTab;

    /**
     * Stores each argument as given, with no checks. Only bind guarantees the views are non-null,
     * so a caller building the binding directly must keep that guarantee itself.
     */
    public FragmentSixShuangBinding(ConstraintLayout rootView, FrameLayout flHomeAtlasOne,
            FrameLayout flHomeAtlasThree, FrameLayout flHomeAtlasTwo, RCImageView ivHomeAtlasOne,
            RCImageView ivHomeAtlasThree, RCImageView ivHomeAtlasTwo, View textBg,
            TextView tvBigLongTitle, TextView tvBigShortTitle, TextView tvSmallBottomLongTitle,
            TextView tvSmallBottomShortTitle, TextView tvSmallTopLongTitle,
            TextView tvSmallTopShortTitle, TextView tvTab) {
        this.rootView = rootView;
        this.flHomeAtlasOne = flHomeAtlasOne;
        this.flHomeAtlasThree = flHomeAtlasThree;
        this.flHomeAtlasTwo = flHomeAtlasTwo;
        this.ivHomeAtlasOne = ivHomeAtlasOne;
        this.ivHomeAtlasThree = ivHomeAtlasThree;
        this.ivHomeAtlasTwo = ivHomeAtlasTwo;
        this.textBg = textBg;
        this.tvBigLongTitle = tvBigLongTitle;
        this.tvBigShortTitle = tvBigShortTitle;
        this.tvSmallBottomLongTitle = tvSmallBottomLongTitle;
        this.tvSmallBottomShortTitle = tvSmallBottomShortTitle;
        this.tvSmallTopLongTitle = tvSmallTopLongTitle;
        this.tvSmallTopShortTitle = tvSmallTopShortTitle;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root gets no layout params derived from a
     * parent and stays detached until the caller adds it.
     */
    @NonNull
    public static FragmentSixShuangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only so the root can take layout params from it, and attachToRoot
     * is always false. When attachToParent is true the root is added by hand, so parent must be
     * non-null then or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentSixShuangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_six_shuang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Checks the fourteen lookups in alphabetical order of id name and stops at the first that
     * returns null. The error therefore names only that first missing view, even when several are
     * absent.
     */
    @NonNull
    public static FragmentSixShuangBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the error can name the missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code while id still
        // holds the failing id. Reaching the return inside means every lookup succeeded.
        missingId: {
            id = R.id.fl_home_atlas_one;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // Its result is cast to the declared type on assignment, so a view with the right id
            // but another class throws ClassCastException instead.
            FrameLayout flHomeAtlasOne = ViewBindings.findChildViewById(rootView, id);
            if (flHomeAtlasOne == null) {
                break missingId;
            }

            id = R.id.fl_home_atlas_three;
            FrameLayout flHomeAtlasThree = ViewBindings.findChildViewById(rootView, id);
            if (flHomeAtlasThree == null) {
                break missingId;
            }

            id = R.id.fl_home_atlas_two;
            FrameLayout flHomeAtlasTwo = ViewBindings.findChildViewById(rootView, id);
            if (flHomeAtlasTwo == null) {
                break missingId;
            }

            id = R.id.iv_home_atlas_one;
            RCImageView ivHomeAtlasOne = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeAtlasOne == null) {
                break missingId;
            }

            id = R.id.iv_home_atlas_three;
            RCImageView ivHomeAtlasThree = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeAtlasThree == null) {
                break missingId;
            }

            id = R.id.iv_home_atlas_two;
            RCImageView ivHomeAtlasTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeAtlasTwo == null) {
                break missingId;
            }

            id = R.id.text_bg;
            View textBg = ViewBindings.findChildViewById(rootView, id);
            if (textBg == null) {
                break missingId;
            }

            id = R.id.tv_big_long_title;
            TextView tvBigLongTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBigLongTitle == null) {
                break missingId;
            }

            id = R.id.tv_big_short_title;
            TextView tvBigShortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBigShortTitle == null) {
                break missingId;
            }

            id = R.id.tv_small_bottom_long_title;
            TextView tvSmallBottomLongTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallBottomLongTitle == null) {
                break missingId;
            }

            id = R.id.tv_small_bottom_short_title;
            TextView tvSmallBottomShortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallBottomShortTitle == null) {
                break missingId;
            }

            id = R.id.tv_small_top_long_title;
            TextView tvSmallTopLongTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTopLongTitle == null) {
                break missingId;
            }

            id = R.id.tv_small_top_short_title;
            TextView tvSmallTopShortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTopShortTitle == null) {
                break missingId;
            }

            // Example: if only tv_tab is absent, the thirteen earlier lookups succeed and id is
            // left as R.id.tv_tab. The message is then "Missing required view with ID: " followed
            // by a name in the form package:id/tv_tab.
            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups. A root of another
            // type therefore fails with ClassCastException even when every child is present.
            return new FragmentSixShuangBinding((ConstraintLayout) rootView, flHomeAtlasOne,
                    flHomeAtlasThree, flHomeAtlasTwo, ivHomeAtlasOne, ivHomeAtlasThree,
                    ivHomeAtlasTwo, textBg, tvBigLongTitle, tvBigShortTitle, tvSmallBottomLongTitle, tvSmallBottomShortTitle, tvSmallTopLongTitle, tvSmallTopShortTitle,
                    tvTab);
        }
        // Turns the numeric id back into its full resource name for the message. Because
        // NullPointerException is unchecked, callers need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

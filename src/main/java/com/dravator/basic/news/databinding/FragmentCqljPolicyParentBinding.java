/*
 * Binds the fragment_cqlj_policy_parent layout. bind takes the ConstraintLayout root, finds four
 * child views by id and passes them to the constructor, and both inflate overloads end in bind.
 * The root appears twice in the result, as rootView and as container, and both fields refer to the
 * same object.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCqljPolicyParentBinding implements ViewBinding
{
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public FragmentCqljPolicyParentBinding(ConstraintLayout rootView, ConstraintLayout container,
            EmptyLayout emptyLayout, FrameLayout flContainer, MagicIndicator magicIndicator, ViewPager viewPager)
    {
        this.rootView = rootView;
        this.container = container;
        this.emptyLayout = emptyLayout;
        this.flContainer = flContainer;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent only supplies layout params here. attachToRoot stays false so the layout root,
        // not parent, is returned, and addView below attaches it only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cqlj_policy_parent, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCqljPolicyParentBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // container is taken from rootView directly instead of by id, because
            // findChildViewById searches only rootView's descendants and would not match the root
            // itself. This cast runs first, so a root of another type throws ClassCastException
            // before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and stop at the first miss, so with flContainer and
            // view_pager both absent only flContainer is reported.
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null)
            {
                break missingId;
            }

            id = R.id.flContainer;
            FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null)
            {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null)
            {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null)
            {
                break missingId;
            }

            // rootView and container receive the same object, so changes made through either field
            // affect one view.
            return new FragmentCqljPolicyParentBinding((ConstraintLayout) rootView, container, emptyLayout, flContainer,
                    magicIndicator, viewPager);
        }
        // id still holds the failed lookup's id, and its full resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

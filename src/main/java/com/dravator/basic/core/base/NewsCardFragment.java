/*
 * Applies a two-way background choice to a list fragment after the superclass builds the view:
 * list style 2 gives the card color, and anything else gives the other color.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;

public abstract class NewsCardFragment<T, K extends XYBaseViewHolder> extends BaseLRecyclerViewFragment<T, K> {



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (ListStyleUtils.getListStyle2() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }

        return view;
    }
}

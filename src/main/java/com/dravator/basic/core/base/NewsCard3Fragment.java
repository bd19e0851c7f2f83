/*
 * Tints rootView of a binding-based list video fragment after super.onCreateView returns. List
 * style 2 picks the card background color, and every other style picks the other color.
 * isSettingBgColor is true by default, so subclasses opt out by overriding it. setBgColor is
 * public and can be called again to repaint.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;

public abstract class NewsCard3Fragment<VB extends ViewBinding> extends BaseListVideoFragment<VB> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isSettingBgColor()) {
            setBgColor();
        }

        return view;
    }


    public void setBgColor() {

        if (ListStyleUtils.getListStyle2() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }

    }

    public boolean isSettingBgColor() {
        return true;
    }

}

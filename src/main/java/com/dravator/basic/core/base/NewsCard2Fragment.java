/*
 * Paints a video fragment's rootView after the superclass has built the view. It uses the card
 * background when ListStyleUtils.getListStyle2() returns 2, and the other color for any other
 * value.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.presenter.BasePresenter;

public abstract class NewsCard2Fragment<T extends BasePresenter> extends BaseSmartVideoFragment<T>  {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Subclasses return false from isSettingBgColor to keep their own background. rootView
        // must already have been set by super.onCreateView.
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

/*
 * Colors an activity's rootView after super.onCreate, which must have set rootView: the card
 * background for list style 2, the other color otherwise. Unlike the fragment variants, there is
 * no opt-out hook.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.presenter.BasePresenter;

public abstract class NewsCardActivity<T extends BasePresenter> extends BaseActivity<T> {



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ListStyleUtils.getListStyle2() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }
}

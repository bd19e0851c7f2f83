/*
 * Full-screen activity, registered under a router path, that hosts the short-video list: its only
 * content is a ShortVideoListFragment added to the fragment container and built from this
 * activity's intent extras.
 */
package com.dravator.basic.main.shortvideo;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivityShortVideoDetailBinding;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.main.R;

@Route(path = "/main/ShortVideoDetailActivity")
public class ShortVideoDetailActivity extends BaseViewBindingActivity<ActivityShortVideoDetailBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Extras are handed over as they are, so the keys the caller put on the intent are what
        // the fragment reads; getExtras returns null when no extras were set.
        addFragment(R.id.fragmentContainer, ShortVideoListFragment.newInstance(getIntent().getExtras()));
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SystemBarUtils.setNavigationBarColor(this, Color.BLACK);
        super.onCreate(savedInstanceState);
        SystemBarUtils.clearLightStatusBarIcons(this);
    }
}

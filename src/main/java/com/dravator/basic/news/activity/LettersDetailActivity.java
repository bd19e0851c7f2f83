/*
 * Fills the base title layout with one fragment: initWidget hides the layout's title bar, then
 * initData hands the launch extras to LettersDetailFragment as its arguments and adds it to the
 * content area.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.LettersDetailFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * 今日快讯 letters: hosts LettersDetailFragment, which reads the letters ("KEY_DATA") from the
 * launching intent's extras and draws its own back button.
 */
@Route(path = "/news/activity/LettersDetailActivity")
public class LettersDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Hidden so the fragment's own header is the only one on screen.
        viewBinding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        Fragment fragment = new LettersDetailFragment();
        // The extras go over as they are; when the activity was started without any, the fragment
        // gets null arguments.
        fragment.setArguments(getIntent().getExtras());
        addFragment(R.id.view_content, fragment);
    }
}

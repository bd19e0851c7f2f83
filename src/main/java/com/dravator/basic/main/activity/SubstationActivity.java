package com.dravator.basic.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.SubstationFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * 分站: hosts SubstationFragment, which reads the launching intent's extras ("channelCode",
 * "photo_detail_imgsrc", "KEY_DATA") and draws its own title and, asked by "needBackBtn", its back button.
 */
@Route(path = "/main/SubstationActivity")
public class SubstationActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewBinding.navTitleBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        getIntent().putExtra("needBackBtn", true);
        addFragment(R.id.view_content, SubstationFragment.newInstance(getIntent()));
    }
}

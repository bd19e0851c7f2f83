/*
 * Shows the vertical short-video fragment under a title bar with the alreadyPraise string and a
 * back button. The fragment is created through ARouter and receives the shortVideoType read from
 * the launch bundle.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityAlreadyPraiseVideoBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/AlreadyPraiseVideoActivity")
public class AlreadyPraiseVideoActivity extends BaseViewBindingActivity<ActivityAlreadyPraiseVideoBinding> {
    private int shortVideoType;

    @Override
    public boolean initBundle(Bundle bundle) {
        if(bundle != null){
            // getInt yields 0 when the key is missing, and a null bundle also leaves the field at
            // 0.
            shortVideoType = bundle.getInt("shortVideoType");
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on initBundle having run first, so the fragment receives the stored type under
        // the same key name.
        Fragment verticalShortVideoFragment = (Fragment)ARouter.getInstance().build("/main/VerticalShortVideoFragment").withInt("shortVideoType",shortVideoType).navigation();
        addFragment(R.id.fragmentContainer,verticalShortVideoFragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(R.string.alreadyPraise);
        ImageButton backIb = findViewById(R.id.left_btn);
        backIb.setVisibility(View.VISIBLE);
        backIb.setOnClickListener(v -> handleBackClick(v));
        super.initWidget(savedInstanceState);
    }

    void handleBackClick(View view) {
        finish();
    }
}

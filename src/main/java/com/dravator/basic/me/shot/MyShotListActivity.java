/*
 * A plain container screen: it sets up the title bar and places MyShotListFragment in fl_content,
 * and the fragment does all the loading.
 */
package com.dravator.basic.me.shot;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

/**
 * @PackageName:com.dravator.basic.me.shot
 * @Description: 灯塔列表
 */
public class MyShotListActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ImageButton backButton;
    public TextView titleText;

    @Override
    public final int getContentView() {
        return R.layout.activity_my_shot_list;
    }

    /**
     * The close handler is attached to the same left_btn view that backButton holds.
     */
    public final void bindViews(View rootView) {
        backButton = rootView.findViewById(R.id.left_btn);
        titleText = rootView.findViewById(R.id.title_tv);

        rootView.findViewById(R.id.left_btn).setOnClickListener(this::onBackClick);
    }


    public final void onBackClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    /**
     * Called by BaseActivity after inflation; bindViews must run first because the title and back
     * button fields are used right after.
     */
    @Override
    public final void initData() {
        bindViews(rootView);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.me_light_house));

        backButton.setVisibility(View.VISIBLE);
        // The fragment receives an empty Bundle, so it starts with no arguments.
        Bundle args = new Bundle();
        Fragment baseFragment = new MyShotListFragment();
        baseFragment.setArguments(args);
        addFragment(R.id.fl_content, baseFragment);
    }
}

/*
 * Hosts one answer list fragment in a ViewPager under a title bar with a back button. initData
 * binds the views and sets the title. It then creates the fragment by its ARouter path and hands
 * it to the pager through a BaseFragmentAdapter. Back taps arrive through the static dispatchClick
 * and finish the activity.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.me.R;

import java.util.Arrays;

@Route(path = "/me/AnswerActivity")
public class AnswerActivity extends BaseActivity  {

    private ViewPager mViewPager;
    private ImageButton left_btn;
    private TextView title_tv;
    private View mLeftBtn;
    private Fragment[] mFragments;
    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * Static entry for a listener object that holds the activity; it forwards the tapped view so
     * onClick can check its id.
     */
    public static void dispatchClick(AnswerActivity activity, View view) {
        activity.handleClick(view);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_answer;
    }

    @Override
    public void initData() {
        // Binding must come first because the following lines use title_tv, left_btn and
        // mViewPager.
        bindView(rootView);
        title_tv.setText(getString(R.string.my_answer));
        initFragments();
    }

    private void bindView(View view) {
        mViewPager = view.findViewById(R.id.viewpager);
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        (mLeftBtn = view.findViewById(R.id.left_btn))
            .setOnClickListener(new ActivityClickListener(2, this));
    }

    private void initFragments() {
        left_btn.setVisibility(View.VISIBLE);
        // One-element array, so the adapter gets a one-item list and the pager holds a single
        // fragment.
        mFragments = new Fragment[]{
                ARouterUtils.createFragment("/me/activity/AnswerFragment")
        };
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), Arrays.asList(mFragments));
        mViewPager.setAdapter(mFragmentAdapter);
    }

    private void handleClick(View view) {
        onClick(view);
    }

    void onClick(View view) {
        // Only the back button's id is handled; taps from any other view are ignored.
        if (R.id.left_btn == view.getId()) {
            finish();
        }
    }

}

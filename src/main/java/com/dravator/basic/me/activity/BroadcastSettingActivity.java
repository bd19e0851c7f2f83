/*
 * Shows a title bar with a back button and a range bar that sets the broadcast voice speed grade.
 * initData binds the views first, then reads the stored grade through SPUtils to place the thumb;
 * each later change is written straight back under the same key, so no separate save step exists.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

@Route(path = "/me/BroadcastSettingActivity")
public class BroadcastSettingActivity extends BaseActivity {

    private ImageButton leftBtn;
    private TextView titleTv;
    private RangeBar rangeBar;

    /**
     * Must run before any view field is touched; initData calls it first.
     */
    private void bindView(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        rangeBar = view.findViewById(R.id.rangeBar);
        leftBtn.setOnClickListener(this::onLeftClick);
    }

    void onLeftClick(View view) {
        onViewClicked();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_broadcast_setting;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_broadcast_setting);
        leftBtn.setVisibility(View.VISIBLE);
        // Read and write use the same key string, which must stay identical in both places for the
        // setting to carry over between visits.
        int speedGrade = SPUtils.getInt(1, "BROADCAST_VOICE_SPEED_GRADE", activity);
        rangeBar.setThumbIndices(speedGrade);
        rangeBar.setOnRangeBarChangeListener(this::onRangeChange);
    }

    void onRangeChange(RangeBar rangeBar, int position) {
        // Saves on every position change, not only when the user leaves the screen.
        SPUtils.putInt2(position, "BROADCAST_VOICE_SPEED_GRADE", activity);
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    private void onViewClicked() {
        finish();
    }


}

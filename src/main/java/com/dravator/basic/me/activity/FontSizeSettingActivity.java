/*
 * Lets the user pick one of four text sizes on a range bar and previews the choice on a sample
 * text view. initData reads the stored 1-based level under "WORD_SIZE", applies the matching size
 * from fontSizeArr and places the thumb there. After that, each thumb move stores the new level
 * through setWordSize and resizes the preview.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;

@Route(path = "/me/FontSizeSettingActivity")
public class FontSizeSettingActivity extends BaseActivity {
    private RangeBar rangeBar;
    private View mIbBack;
    /**
     * Sizes in sp, indexed by thumb position 0 to 3; the stored level is always this index plus
     * one.
     */
    private final int[] fontSizeArr = new int[]{13, 16, 19, 22};
    private TextView tv_detail;

    @Override
    public int getContentView() {
        return R.layout.activity_size_setting;
    }

    @Override
    public void initData() {
        bindView(rootView);
        tv_detail.setText(AppThemeInstance.getInstance().getDescription());
        // stored level is 1-based, default 2
        int pos = SPUtils.getInt(2, "WORD_SIZE", activity);
        // With the default level 2 this gives fontSizeArr[1] = 16 sp and thumb index 1; the stored
        // value must lie in 1 to 4 to index the array.
        tv_detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeArr[pos - 1]);
        rangeBar.setThumbIndices(pos - 1);

        rangeBar.setOnRangeBarChangeListener(this::onRangeChanged);

    }

    private void bindView(View view) {
        rangeBar = view.findViewById(R.id.rangeBar);
        tv_detail = view.findViewById(R.id.tv_detail);
        mIbBack = view.findViewById(R.id.ib_back);
        mIbBack.setOnClickListener(this::onBackClick);
    }

    void onRangeChanged(RangeBar rangeBar, int index) {
        setWordSize(activity, index);
        // The preview changes only for indices 0 to 3, the same range setWordSize stores; other
        // indices leave both the setting and the preview as they were.
        if (index >= 0 && index < fontSizeArr.length) {
            tv_detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeArr[index]);
        }

    }

    private void onBackClick(View view) {
        onClick(view);
    }

    void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            finish();
        }

    }

    /**
     * Converts the 0-based thumb index to the 1-based level that initData reads back, so index 3
     * stores 4.
     */
    private void setWordSize(Activity act, int index) {
        switch (index) {
            case 0:
                SPUtils.putInt2(1, "WORD_SIZE", act);
                break;
            case 1:
                SPUtils.putInt2(2, "WORD_SIZE", act);
                break;
            case 2:
                SPUtils.putInt2(3, "WORD_SIZE", act);
                break;
            case 3:
                SPUtils.putInt2(4, "WORD_SIZE", act);
        }
    }
}

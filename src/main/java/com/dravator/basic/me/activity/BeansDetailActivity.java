/*
 * Shows a bean account balance above a detail list that is filtered by month and transaction type.
 * initData loads the type labels and shows the balance from the KEY_BEAN extra. It then adds a
 * BeansDetailFragment, builds a year-month picker and a type picker, and applies the first type
 * and the current month. Row taps and picker results reach the private handlers through the static
 * dispatch methods. updateTime and updateType keep the chosen month in time and the type code in
 * type. They call the fragment's setFilter with both values whenever either changes and a month is
 * known.
 */
package com.dravator.basic.me.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BeansDetailFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Route(path = "/me/activity/BeansDetailActivity")
public class BeansDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private ImageButton left_btn;
    private TextView title_tv;
    private TextView tv_balance;
    private LinearLayout ll_time;
    private TextView tv_month;
    private TextView tv_your;
    private LinearLayout ll_type;
    private TextView tv_type;
    private View mLlTime;
    private View mLlType;

    private BeansDetailFragment fragment;

    private OptionsPickerView<String> optionsPickerView;
    private TimePickerView timePickerView;

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
    /**
     * Stays empty until updateTime first runs, and while empty it keeps updateType from calling
     * setFilter.
     */
    private String time = "";
    /**
     * Starts as "-1", a value updateType never produces (it makes "" or an index string), so the
     * first updateType call always counts as a change.
     */
    private String type = "-1";//默认

    private List<String> typeList;

    @Override
    public int getContentView() {
        return R.layout.activity_beans_detail;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void initData() {
        bindView(rootView);
        // Loaded before the pickers and updateType, which all read this list; its first entry is
        // the starting type.
        typeList = Arrays.asList(getResources().getStringArray(R.array.beans_detail_type));
        initToolbar();

        // Balance text comes straight from the launching intent; with no extra the view is given
        // null and shows no text.
        String extra = getIntent().getStringExtra("KEY_BEAN");
        tv_balance.setText(extra);
        // The fragment must exist before updateType and updateTime below, since either may call
        // fragment.setFilter.
        initFragment();
        initTimePicker();
        initOptionsPicker();
        // updateType runs first while time is still empty, so it only stores type "" without
        // filtering. updateTime then sets the current month and makes one setFilter call with both
        // values. In the reverse order the fragment would first get the "-1" start value.
        updateType(0, typeList.get(0));
        updateTime(new Date(System.currentTimeMillis()));
    }

    private void bindView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        tv_balance = view.findViewById(R.id.tv_balance);
        ll_time = view.findViewById(R.id.ll_time);
        tv_month = view.findViewById(R.id.tv_month);
        tv_your = view.findViewById(R.id.tv_your);
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
        // Same views as ll_time and ll_type; these references carry the click listeners, which are
        // told apart by the integer passed with the activity.
        mLlTime = view.findViewById(R.id.ll_time);
        mLlType = view.findViewById(R.id.ll_type);
        mLlTime.setOnClickListener(new BeansDetailClickListener(this, 0));
        mLlType.setOnClickListener(new BeansDetailClickListener(this, 1));
    }

    private void initFragment() {
        fragment = new BeansDetailFragment();
        addFragment(R.id.fragment_container, fragment);
    }

    private void initOptionsPicker() {
        BeansDetailPickerListener listener = new BeansDetailPickerListener(this);
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.optionsSelectListener = listener;
        pickerOptions.textContentCancel = "取消";
        pickerOptions.textContentConfirm = "确认";
        pickerOptions.bgColorTitle = getColor(R.color.white);
        pickerOptions.textColorCancel = getColor(R.color.black_p90);
        pickerOptions.textColorConfirm = AppThemeInstance.getInstance().getAppThemeColor();
        pickerOptions.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        optionsPickerView = new OptionsPickerView<>(pickerOptions);
        optionsPickerView.setPicker(typeList, null, null);
    }

    private void initTimePicker() {
        BeansDetailPickerListener listener = new BeansDetailPickerListener(this);
        PickerOptions pickerOptions = new PickerOptions(2);
        pickerOptions.context = this;
        pickerOptions.timeSelectListener = listener;
        // year and month only
        pickerOptions.type = new boolean[]{true, true, false, false, false, false};
        pickerOptions.textContentCancel = "取消";
        pickerOptions.textContentConfirm = "确认";
        pickerOptions.bgColorTitle = getColor(R.color.white);
        pickerOptions.textColorCancel = getColor(R.color.black_p90);
        pickerOptions.textColorConfirm = AppThemeInstance.getInstance().getAppThemeColor();
        pickerOptions.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);

        timePickerView = new TimePickerView(pickerOptions);

    }

    private void initToolbar() {
        SystemBarUtils.addStatusBarPadding(this, toolbar);
        toolbar.setBackgroundColor(Color.parseColor("#FF2F69AA"));
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_white);
        left_btn.setOnClickListener(new BeansDetailClickListener(this, 2));
        title_tv.setText(getText(R.string.mine_account));
        title_tv.setTextSize(17);
        title_tv.setTextColor(getColor(R.color.white));
    }

    private void handleTimeRowClick(View view) {
        onViewClick(view);
    }
    private void handleTypeRowClick(View view) {
        onViewClick(view);
    }

    /**
     * Only the first picker column is used because setPicker got a single list; position1 indexes
     * typeList, so the stored label matches the chosen option.
     */
    private void handleTypeSelected(int position1, int position2, int position3, View v) {
        updateType(position1, typeList.get(position1));
    }

    private void onTimePicked(Date date, View v) {
        updateTime(date);
    }
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Both rows share this handler and are told apart by view id; any other id does nothing.
     */
    private void onViewClick(View view) {
        if (view.getId() == R.id.ll_time) {
            timePickerView.show();
        } else if (view.getId() == R.id.ll_type) {
            optionsPickerView.show();
        }
    }

    private void updateTime(Date date) {
        String format = this.format.format(date);
        // For a yyyyMM string, substring(4) is the two-digit month with any leading zero kept, and
        // substring(0, 4) is the year, shown after the literal "月/".
        tv_month.setText(format.substring(4));
        tv_your.setText("月/" + format.substring(0, 4));
        // Choosing the same month again changes neither time nor the filter, so setFilter is not
        // called again.
        if (!format.equals(time)) {
            time = format;
            // A formatted date is never empty, so whenever time changes here the filter is sent.
            if (!TextUtils.isEmpty(time)) {
                fragment.setFilter(time, type);
            }
        }
    }

    private void updateType(int index, String type) {
        tv_type.setText(type);
        // Index 0 maps to an empty code and every other index to its decimal string; for example,
        // index 3 becomes "3".
        String temp = index == 0 ? "" : String.valueOf(index);
        if (!temp.equals(this.type)) {
            this.type = temp;
            // Without a month yet, the type is only stored; updateTime later sends it together
            // with the month.
            if (!TextUtils.isEmpty(time)) {
                fragment.setFilter(time, this.type);
            }
        }
    }

    /**
     * Static entries let listener objects that hold the activity call its private handlers. Picker
     * callbacks have no view, so null is passed instead.
     */
    public static void dispatchBackClick(BeansDetailActivity target, View v) {
        target.onBackClick(v);
    }
    public static void onTimeRowClick(BeansDetailActivity target, View v) {
        target.handleTimeRowClick(v);
    }
    public static void onTypeRowClick(BeansDetailActivity target, View v) {
        target.handleTypeRowClick(v);
    }

    public static void dispatchTimePicked(BeansDetailActivity target, Date date) {
        target.onTimePicked(date, null);
    }

    public static void dispatchTypeSelected(BeansDetailActivity target, int position1, int position2, int position3) {
        target.handleTypeSelected(position1, position2, position3, null);
    }

}

/*
 * Builds a picker with three option wheels from a PickerOptions object. The constructor inflates
 * either the default title bar or a caller's custom layout, tags the submit and cancel buttons,
 * and styles all three wheels the same way. setPicker loads the data and resets the selection. A
 * click reads the tag: submit passes the three current indices to optionsSelectListener, and every
 * click then dismisses the picker.
 */
package com.dravator.certification.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelOptions;

import java.util.List;

public class MyOptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    /**
     * Holds the three wheels wv_option1 to wv_option3; the constructor styles them, setPicker
     * fills them and onClick reads their indices.
     */
    public final WheelOptions wheelOptions;

    public MyOptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        // Assigned before anything else, because initViews, initAnim and the branches below all
        // read it.
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        // Sets up contentContainer, the parent that both inflate calls below attach to.
        initViews();
        initAnim();
        // With no customListener, the default title bar is styled from mPickerOptions. Otherwise customListener receives the inflated
        // layout and only the buttons are wired. Either layout must contain btnSubmit and
        // btnCancel.
        if (mPickerOptions.customListener == null) {
            LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            TextView tvTitle = (TextView) contentContainer.findViewById(R.id.tvTitle);
            RelativeLayout rv_topbar = (RelativeLayout) contentContainer.findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) contentContainer.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) contentContainer.findViewById(R.id.btnCancel);
            // onClick tells the buttons apart by these tags, not by view ids, so both branches set
            // them.
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // A null or empty configured label falls back to the library's string resources.
            btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? context.getResources().getString(R.string.pickerview_submit) : mPickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ? context.getResources().getString(R.string.pickerview_cancel) : mPickerOptions.textContentCancel);
            tvTitle.setText(TextUtils.isEmpty(mPickerOptions.textContentTitle) ? "" : mPickerOptions.textContentTitle);
            btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
            btnCancel.setTextColor(mPickerOptions.textColorCancel);
            // Title colour and the button and title text sizes below are fixed here rather than
            // taken from mPickerOptions.
            tvTitle.setTextColor(0xFF000000);
            rv_topbar.setBackgroundColor(mPickerOptions.bgColorTitle);
            btnSubmit.setTextSize(17);
            btnCancel.setTextSize(17);
            tvTitle.setTextSize(18);

        } else {
            View customLayout = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            // With a non-null parent, inflate returns contentContainer itself, so customListener
            // receives the whole container before the buttons are wired.
            mPickerOptions.customListener.customLayout(customLayout);
            Button btnSubmit = (Button) customLayout.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) customLayout.findViewById(R.id.btnCancel);
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
        }
        // Whichever branch ran, the layout inflated into contentContainer must provide optionspicker, or this
        // lookup returns null.
        LinearLayout optionspicker = (LinearLayout) contentContainer.findViewById(R.id.optionspicker);
        optionspicker.setBackgroundColor(mPickerOptions.bgColorWheel);
        // Created only after inflation, because it needs the optionspicker container looked up
        // above.
        wheelOptions = new WheelOptions<T>(optionspicker, false);
        // A single content text size from the options applies to all three wheels.
        float f = mPickerOptions.textSizeContent;
        wheelOptions.wv_option1.setTextSize(f);
        wheelOptions.wv_option2.setTextSize(f);
        wheelOptions.wv_option3.setTextSize(f);

        //滚轮可见条目数
        int itemsVisibleCount = mPickerOptions.itemsVisibleCount;
        wheelOptions.wv_option1.setItemsVisibleCount(itemsVisibleCount);
        wheelOptions.wv_option2.setItemsVisibleCount(itemsVisibleCount);
        wheelOptions.wv_option3.setItemsVisibleCount(itemsVisibleCount);
        wheelOptions.wv_option1.setAlphaGradient(false);
        wheelOptions.wv_option2.setAlphaGradient(false);
        wheelOptions.wv_option3.setAlphaGradient(false);

        wheelOptions.wv_option1.setTextXOffset(0);
        wheelOptions.wv_option2.setTextXOffset(0);
        wheelOptions.wv_option3.setTextXOffset(0);

        //是否循环展示数据项
        wheelOptions.wv_option1.setCyclic(false);
        wheelOptions.wv_option2.setCyclic(false);
        wheelOptions.wv_option3.setCyclic(false);

        //字体类型
        Typeface tf = mPickerOptions.font;
        wheelOptions.wv_option1.setTypeface(tf);
        wheelOptions.wv_option2.setTypeface(tf);
        wheelOptions.wv_option3.setTypeface(tf);

        // Touches outside the picker dismiss it only when mPickerOptions.cancelable is true.
        setOutSideCancelable(mPickerOptions.cancelable);

        //设置分割线颜色
        int dividerColor = mPickerOptions.dividerColor;
        wheelOptions.wv_option1.setDividerColor(dividerColor);
        wheelOptions.wv_option2.setDividerColor(dividerColor);
        wheelOptions.wv_option3.setDividerColor(dividerColor);


        wheelOptions.wv_option1.setDividerType(mPickerOptions.dividerType);
        wheelOptions.wv_option2.setDividerType(mPickerOptions.dividerType);
        wheelOptions.wv_option3.setDividerType(mPickerOptions.dividerType);


        // Spacing 1.6, grey unselected text, no cyclic scrolling and no alpha gradient are fixed
        // here rather than taken from mPickerOptions.
        wheelOptions.wv_option1.setLineSpacingMultiplier(1.6f);
        wheelOptions.wv_option2.setLineSpacingMultiplier(1.6f);
        wheelOptions.wv_option3.setLineSpacingMultiplier(1.6f);

        //未选中项的文字颜色
        int colorOut = 0xFFa8a8a8;
        wheelOptions.wv_option1.setTextColorOut(colorOut);
        wheelOptions.wv_option2.setTextColorOut(colorOut);
        wheelOptions.wv_option3.setTextColorOut(colorOut);

        // Only the centred item's colour comes from the options.
        int colorCenter = mPickerOptions.textColorCenter;
        wheelOptions.wv_option1.setTextColorCenter(colorCenter);
        wheelOptions.wv_option2.setTextColorCenter(colorCenter);
        wheelOptions.wv_option3.setTextColorCenter(colorCenter);


        wheelOptions.wv_option1.isCenterLabel(false);
        wheelOptions.wv_option2.isCenterLabel(false);
        wheelOptions.wv_option3.isCenterLabel(false);
    }

    @Override
    public void initEvents() {
    }

    /**
     * Passes the lists straight to WheelOptions and resets all three wheels to index 0 on each
     * call, so a previous selection is lost.
     */
    public void setPicker(List options1, List options2,
                          List options3) {
        wheelOptions.setPicker(options1, options2, options3);
        wheelOptions.setCurrentItems(0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Only views tagged in the constructor should reach here; the tag must be a non-null
        // String for the cast and equals to work.
        String tag = (String) v.getTag();

        if (tag.equals("submit")) {
            // Without a listener, submit only dismisses the picker.
            if (mPickerOptions.optionsSelectListener != null) {
                // Indices per wheel, e.g. {2, 0, 1} means the third item of wheel one, the first
                // of wheel two and the second of wheel three; they go to the listener together
                // with the clicked view.
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                mPickerOptions.optionsSelectListener.onOptionsSelect(
                        optionsCurrentItems[0],
                        optionsCurrentItems[1],
                        optionsCurrentItems[2], v);
            }
        } else if (tag.equals("cancel")) {
        }
        // dismiss() runs after every click, cancel included.
        dismiss();
    }

}

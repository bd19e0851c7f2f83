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

/**
 * Three-wheel options picker built from a PickerOptions. All three wheels receive identical
 * styling.
 */
public class MyOptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    public final WheelOptions wheelOptions;

    public MyOptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.g);
        e = pickerOptions;
        Context context = pickerOptions.g;
        c();
        b();
        // With no e.c, the default title bar is styled from e. Otherwise e.c receives the inflated
        // layout and only the buttons are wired. Either layout must contain btnSubmit and
        // btnCancel.
        if (e.c == null) {
            LayoutInflater.from(context).inflate(e.e, this.c);
            TextView tvTitle = (TextView) c.findViewById(R.id.tvTitle);
            RelativeLayout rv_topbar = (RelativeLayout) c.findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) c.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) c.findViewById(R.id.btnCancel);
            // These tags, not the view ids, decide what onClick does.
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // Empty texts fall back to the library's submit and cancel strings; an empty title
            // shows as blank.
            btnSubmit.setText(TextUtils.isEmpty(e.h) ? context.getResources().getString(R.string.pickerview_submit) : e.h);
            btnCancel.setText(TextUtils.isEmpty(e.i) ? context.getResources().getString(R.string.pickerview_cancel) : e.i);
            tvTitle.setText(TextUtils.isEmpty(e.j) ? "" : e.j);
            btnSubmit.setTextColor(e.k);
            btnCancel.setTextColor(e.l);
            tvTitle.setTextColor(0xFF000000);
            rv_topbar.setBackgroundColor(e.n);
            btnSubmit.setTextSize(17);
            btnCancel.setTextSize(17);
            tvTitle.setTextSize(18);

        } else {
            View customLayout = LayoutInflater.from(context).inflate(e.e, this.c);
            e.c.b(customLayout);
            Button btnSubmit = (Button) customLayout.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) customLayout.findViewById(R.id.btnCancel);
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
        }
        // Whichever branch ran, the layout inflated into c must provide optionspicker, or this
        // lookup returns null.
        LinearLayout optionspicker = (LinearLayout) c.findViewById(R.id.optionspicker);
        optionspicker.setBackgroundColor(e.m);
        wheelOptions = new WheelOptions<T>(optionspicker);
        float f = e.o;
        wheelOptions.a.setTextSize(f);
        wheelOptions.b.setTextSize(f);
        wheelOptions.c.setTextSize(f);

        //滚轮可见条目数
        int itemsVisibleCount = e.t;
        wheelOptions.a.setItemsVisibleCount(itemsVisibleCount);
        wheelOptions.b.setItemsVisibleCount(itemsVisibleCount);
        wheelOptions.c.setItemsVisibleCount(itemsVisibleCount);
        wheelOptions.a.setAlphaGradient(false);
        wheelOptions.b.setAlphaGradient(false);
        wheelOptions.c.setAlphaGradient(false);

        wheelOptions.a.setTextXOffset(0);
        wheelOptions.b.setTextXOffset(0);
        wheelOptions.c.setTextXOffset(0);

        //是否循环展示数据项
        wheelOptions.a.setCyclic(false);
        wheelOptions.b.setCyclic(false);
        wheelOptions.c.setCyclic(false);

        //字体类型
        Typeface tf = e.r;
        wheelOptions.a.setTypeface(tf);
        wheelOptions.b.setTypeface(tf);
        wheelOptions.c.setTypeface(tf);

        e();

        //设置分割线颜色
        int dividerColor = e.q;
        wheelOptions.a.setDividerColor(dividerColor);
        wheelOptions.b.setDividerColor(dividerColor);
        wheelOptions.c.setDividerColor(dividerColor);


        wheelOptions.a.setDividerType(e.s);
        wheelOptions.b.setDividerType(e.s);
        wheelOptions.c.setDividerType(e.s);


        // Spacing 1.6, grey unselected text, no cyclic scrolling and no alpha gradient are fixed
        // here rather than taken from e.
        wheelOptions.a.setLineSpacingMultiplier(1.6f);
        wheelOptions.b.setLineSpacingMultiplier(1.6f);
        wheelOptions.c.setLineSpacingMultiplier(1.6f);

        //未选中项的文字颜色
        int colorOut = 0xFFa8a8a8;
        wheelOptions.a.setTextColorOut(colorOut);
        wheelOptions.b.setTextColorOut(colorOut);
        wheelOptions.c.setTextColorOut(colorOut);

        int colorCenter = e.p;
        wheelOptions.a.setTextColorCenter(colorCenter);
        wheelOptions.b.setTextColorCenter(colorCenter);
        wheelOptions.c.setTextColorCenter(colorCenter);


        wheelOptions.a.h = false;
        wheelOptions.b.h = false;
        wheelOptions.c.h = false;
    }

    @Override
    public void d() {
    }

    /**
     * Raw lists are passed on unchecked, so their element types are not verified against T.
     */
    public void setPicker(List options1, List options2,
                          List options3) {
        wheelOptions.c(options1, options2, options3);
        wheelOptions.b();
    }

    @Override
    public void onClick(View v) {
        // Every view using this listener needs a String tag. A null tag throws on equals, and a
        // non-String tag fails the cast.
        String tag = (String) v.getTag();

        if (tag.equals("submit")) {
            // Submit sends the three current wheel indices, and only when a listener was given.
            if (e.a != null) {
                int[] optionsCurrentItems = wheelOptions.a();
                e.a.b(
                        optionsCurrentItems[0],
                        optionsCurrentItems[1],
                        optionsCurrentItems[2]);
            }
        } else if (tag.equals("cancel")) {
        }
        // a() runs after every click, cancel included.
        a();
    }

}

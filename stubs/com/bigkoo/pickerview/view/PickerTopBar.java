// Stand-in for Android-PickerView (not served here): wires and styles a picker's title bar and wheels from its options.
package com.bigkoo.pickerview.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

final class PickerTopBar {
    /**
     * Text sizes for the title and buttons in the options are never applied here, unlike the
     * library.
     */
    static void bind(View.OnClickListener listener, View view, PickerOptions o) {
        TextView submit = view.findViewById(R.id.btnSubmit);
        TextView cancel = view.findViewById(R.id.btnCancel);
        TextView title = view.findViewById(R.id.tvTitle);
        View bar = view.findViewById(R.id.rv_topbar);
        if (submit != null) {
            submit.setTag("submit");
            submit.setOnClickListener(listener);
            submit.setText(TextUtils.isEmpty(o.textContentConfirm) ? view.getResources().getString(R.string.pickerview_submit) : o.textContentConfirm);
            submit.setTextColor(o.textColorConfirm);
        }
        if (cancel != null) {
            cancel.setTag("cancel");
            cancel.setOnClickListener(listener);
            cancel.setText(TextUtils.isEmpty(o.textContentCancel) ? view.getResources().getString(R.string.pickerview_cancel) : o.textContentCancel);
            cancel.setTextColor(o.textColorCancel);
        }
        if (title != null) {
            title.setText(TextUtils.isEmpty(o.textContentTitle) ? "" : o.textContentTitle);
            title.setTextColor(o.textColorTitle);
        }
        if (bar != null) bar.setBackgroundColor(o.bgColorTitle);
    }

    static void style(PickerOptions o, WheelView... wheels) {
        float sp = o.context.getResources().getDisplayMetrics().scaledDensity;
        for (WheelView w : wheels) {
            if (w == null) continue;
            w.setTextSize(o.textSizeContent * sp);
            w.setItemsVisibleCount(o.itemsVisibleCount);
            w.setTypeface(o.font);
            w.setDividerColor(o.dividerColor);
            w.setDividerType(o.dividerType);
            w.setTextColorOut(o.textColorOut);
            w.setTextColorCenter(o.textColorCenter);
            // Always non-cyclic, ignoring the options' per-wheel cyclic flags that the library
            // applies.
            w.setCyclic(false);
        }
    }
}

/*
 * Shows a list of comments in a full-window dialog anchored at the bottom, with a close button,
 * dividers between rows and a fixed footer line of text. The list given to the constructor is
 * passed to the adapter in initWidget.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.adapter.FoldCommentAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

@SuppressWarnings("rawtypes")
public class FoldCommentDialog extends BaseBottomDialog {

    /**
     * Raw list passed straight to the adapter's setList in initWidget.
     */
    public final List comments;

    public FoldCommentDialog(List comments) {
        this.comments = comments;
    }

    @Override
    public final int getBackgroundColor() {
        // This R is the common module's, as imported at the top; the core-module resources used
        // below are written with their full package.
        return R.color.white;
    }

    @Override
    public final void setupWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Dim, size and gravity are written straight onto the window attributes here instead of
        // coming from separate getters.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    @Override
    public final int getContentLayoutId() {
        return com.dravator.basic.core.R.layout.dialog_fold_comment;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        rootView.findViewById(com.dravator.basic.core.R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = rootView.findViewById(com.dravator.basic.core.R.id.recycler_view);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(com.dravator.basic.core.R.dimen.dimen0_5).colorResId(com.dravator.basic.core.R.color.common_line).marginResId(com.dravator.basic.core.R.dimen.dimen12, com.dravator.basic.core.R.dimen.dimen12).build());
        BaseQuickAdapter adapter = new FoldCommentAdapter();
        recyclerView.setAdapter(adapter);
        // Items are set before the footer is added, and the footer is added even for an empty
        // list, so the dialog then shows only that text.
        adapter.setList(comments);


        TextView textView = new TextView(context);
        textView.setText("没有更多内容");
        // With one argument setTextSize takes scaled sp units; the padding below is 20 dp turned
        // into pixels.
        textView.setTextSize(14);
        textView.setTextColor(context.getColor(com.dravator.basic.core.R.color.theme_second_text_color));
        int padding = (int) DeviceUtils.dpToPxSystem(20);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        // MATCH_PARENT width lets the centered text span the whole row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter.addFooterView(textView);
    }

}

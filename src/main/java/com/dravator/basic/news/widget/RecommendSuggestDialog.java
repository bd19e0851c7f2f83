/*
 * Bottom dialog where the user types free-text feedback on a recommendation. Cancel only closes
 * it. Send trims the input and shows a toast if nothing is left; otherwise it closes the dialog
 * and passes the text to the listener with isSuggest true. The soft keyboard is raised about 100
 * ms after the widgets are set up and hidden again on dismiss.
 */
package com.dravator.basic.news.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.news.R;

public class RecommendSuggestDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Assigned by RecommendSuggestClickListener before showDialog. When it is null, a valid
     * suggestion is dropped after the dialog closes.
     */
    public RecommentDeletePopupWindow.OnBtnClickListener listener;

    /**
     * Assigned in initWidget and read by ShowSuggestKeyboardRunnable and onDismiss; it is null
     * until initWidget has run.
     */
    public EditText suggestInput;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_recommend_suggest;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);

        suggestInput = rootView.findViewById(R.id.et_comment);
        // open the keyboard shortly after the dialog is shown
        suggestInput.postDelayed(new ShowSuggestKeyboardRunnable(this), 100);
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.white;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {
            // Trimming means input made only of spaces counts as empty and is rejected below.
            String suggest = suggestInput.getText().toString().trim();
            if (TextUtils.isEmpty(suggest)) {
                HToast.showToast("请输入您的建议");
                // Returning without dismissing keeps the dialog open so the user can still type;
                // the toast asks for a suggestion.
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onSubmit(suggest, true);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The field is null if the dialog is dismissed before initWidget ran, so hiding the
        // keyboard is skipped in that case.
        if (suggestInput == null)
            return;
        KeyboardUtils.hideSoftInput(suggestInput);
    }
}

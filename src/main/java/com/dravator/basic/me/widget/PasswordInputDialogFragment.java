/*
 * Dialog fragment that inflates the password layout and configures its dialog in onViewCreated:
 * cancelable by back press or outside touch, centered, with a white background and wrap-content
 * size. The content parent is then widened to the screen width less dp2px(80). The close icon gets
 * a MultiClickListener with code 9 and this fragment, the count text is filled in, and the
 * password field gets a PasswordInputFinishListener.
 */
package com.dravator.basic.me.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MultiClickListener;

public class PasswordInputDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so sizing comes from the width set in onViewCreated and from
        // the window layout.
        return inflater.inflate(R.layout.layout_pop_password, null, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is called after the view is created, so this fragment must be shown as a
        // dialog for it to be non-null.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.white);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View parent = view.findViewById(R.id.cl_parent);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(view.getContext()) - DisplayUtil.dp2px(80);
        parent.setLayoutParams(layoutParams);
        view.findViewById(R.id.iv_close)
                .setOnClickListener(new MultiClickListener(9, this));
        // Formatted into tv_count below; with 0, the text reads 提现金币0.
        int score = 0;
        ((TextView) view.findViewById(R.id.tv_count))
                .setText(String.format("提现金币%d", score));

        ((PasswordEditText) view.findViewById(R.id.pay_modify_et))
                .setOnTextFinishListener(new PasswordInputFinishListener());

        TextView tvError = view.findViewById(R.id.tv_error);
    }

    public interface onInputFinishListener {
    }
}

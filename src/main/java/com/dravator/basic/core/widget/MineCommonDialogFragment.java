/*
 * Shows a confirm dialog whose message travels as a serialized DialogBuilder in the fragment
 * arguments. newInstance stores the builder under KEY_BUILDER and onCreate reads it back into
 * builder. onCreateView, which runs after onCreate, inflates the layout, hides the title, fills in
 * the message and hands this fragment to a ConfirmDialogClickListener on each button. Keeping the
 * builder in the arguments lets it come back when the system recreates the fragment.
 */
package com.dravator.basic.core.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.core.databinding.FragmenCommonDialogBinding;

import java.io.Serializable;

/**
 * Confirm dialog with a message, cancel and confirm. Confirm closes the dialog and then tells
 * confirmListener; cancel only closes it.
 */
public class MineCommonDialogFragment extends DialogFragment {
    private static final String KEY_BUILDER = "dialog_builder";

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    /** What the dialog shows. */
    public static class DialogBuilder implements Serializable {
        /**
         * May be null or empty, in which case the layout's own content text stays.
         */
        public String message;
    }

    public OnConfirmClickListener confirmListener;
    private DialogBuilder builder;

    public static MineCommonDialogFragment newInstance(DialogBuilder builder) {
        MineCommonDialogFragment fragment = new MineCommonDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BUILDER, builder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when the arguments lack the key, so onCreateView must check it before
            // use.
            builder = (DialogBuilder) getArguments().getSerializable(KEY_BUILDER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmenCommonDialogBinding binding = FragmenCommonDialogBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background leaves only the layout's own background visible
            // around the content.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvTitle.setVisibility(View.GONE);
        if (builder != null && !TextUtils.isEmpty(builder.message)) {
            binding.tvContent.setText(builder.message);
        }
        // The int tells the shared listener class which button it serves: 0 for cancel, 1 for
        // confirm.
        binding.tvCancel.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new ConfirmDialogClickListener(this, 1));
        return binding.getRoot();
    }
}

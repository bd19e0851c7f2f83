package com.dravator.basic.me.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dravator.basic.me.databinding.LayoutDialogBindingStreetBinding;

/**
 * Asks whether to bind a township street or a department to the record with the given id; each
 * choice opens its selection screen, cancel closes.
 */
public class BindStreetOrDeptDialog extends Dialog {
    private final String id;

    public BindStreetOrDeptDialog(Context context, String id) {
        super(context);
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogBindingStreetBinding binding = LayoutDialogBindingStreetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvStreet.setOnClickListener(new BindStreetOrDeptClickListener(this, id, getContext(), 0));
        binding.tvDept.setOnClickListener(new BindStreetOrDeptClickListener(this, id, getContext(), 1));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}

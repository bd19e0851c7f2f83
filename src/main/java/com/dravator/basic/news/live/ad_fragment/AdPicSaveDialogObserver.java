/*
 * Sets up the shared bottom-choice dialog layout for the image ad screen once it is inflated. It
 * hides the second and third rows and their dividers, leaving one row relabelled as save plus the
 * cancel button. Both buttons get the color_4385F4 text color.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;
import android.widget.Button;

import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.news.R;

public final class AdPicSaveDialogObserver implements CommonDialogFragment.ViewObserverListener {

    public final AdPicFragment fragment;

    public AdPicSaveDialogObserver(AdPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflated(View view) {
        Button cancel = view.findViewById(R.id.btnCancel);
        cancel.setTextColor(cancel.getContext().getColor(R.color.color_4385F4));
        // Action code 1 makes AdPicClickListener dismiss the dialog.
        cancel.setOnClickListener(new AdPicClickListener(fragment, 1));
        view.findViewById(R.id.divider).setVisibility(View.GONE);
        view.findViewById(R.id.line_two).setVisibility(View.GONE);
        view.findViewById(R.id.v_divider).setVisibility(View.GONE);
        view.findViewById(R.id.line_three).setVisibility(View.GONE);
        Button save = view.findViewById(R.id.line_one);
        // Takes the color from the cancel button's context, which belongs to the same dialog view
        // as the save button.
        save.setTextColor(cancel.getContext().getColor(R.color.color_4385F4));
        save.setText(R.string.string_save);
        save.setOnClickListener(new AdPicSaveClickListener(fragment));
    }
}

/*
 * Drop-down menu with two comment sort options, default and by likes; the selected option is drawn
 * as a rounded tint of the app theme colour. The constructor inflates the layout, styles the tabs
 * for the starting choice and wires each option to a SortingOptionClickListener. Callers set
 * sortingListener and open the menu with showAt. updateTabStyles can be called again to move the
 * highlight.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dravator.basic.core.R;
import com.dravator.basic.core.databinding.LayoutCommentSortingBinding;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class CommentSortingPopupWindow extends PopupWindow {

    public final LayoutCommentSortingBinding binding;
    public OnSortingSelectedListener sortingListener;

    public CommentSortingPopupWindow(Context context, boolean isSelectedDefault) {
        super(context);
        binding = LayoutCommentSortingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable, together with focusable and outside-touchable, lets a
        // tap outside the window dismiss it.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(drawable);
        setFocusable(true);
        setOutsideTouchable(true);
        updateTabStyles(isSelectedDefault);
        // The default option is tagged 0 and the like option 1.
        binding.tvDefaultSorting.setOnClickListener(new SortingOptionClickListener(this, 0));
        binding.tvLikeSorting.setOnClickListener(new SortingOptionClickListener(this, 1));
    }

    public final void updateTabStyles(boolean isSelectedDefault) {
        // parseColor throws IllegalArgumentException if the theme colour string is not a valid
        // colour.
        int textColor = Color.parseColor(AppThemeInstance.getInstance().getThemeColor());
        // The tint is the theme colour at alpha 15 of 255; for example, 0xFF3366CC becomes
        // 0x0F3366CC.
        int color = Color.argb(15, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        // Exactly one tab gets the tinted rounded background and theme-coloured text; the other
        // becomes transparent with theme_black text.
        if (isSelectedDefault) {
            GradientDrawable bgDefault = new GradientDrawable();
            bgDefault.setColor(color);
            bgDefault.setCornerRadius(binding.getRoot().getResources().getDimension(R.dimen.dimen8));
            binding.tvDefaultSorting.setBackground(bgDefault);
            binding.tvDefaultSorting.setTextColor(textColor);
            binding.tvLikeSorting.setBackgroundColor(Color.TRANSPARENT);
            binding.tvLikeSorting.setTextColor(getContentView().getContext().getColor(R.color.theme_black));
        } else {
            binding.tvDefaultSorting.setBackgroundColor(Color.TRANSPARENT);
            binding.tvDefaultSorting.setTextColor(getContentView().getContext().getColor(R.color.theme_black));
            GradientDrawable bgLike = new GradientDrawable();
            bgLike.setColor(color);
            bgLike.setCornerRadius(binding.getRoot().getResources().getDimension(R.dimen.dimen8));
            binding.tvLikeSorting.setBackground(bgLike);
            binding.tvLikeSorting.setTextColor(textColor);
        }
    }

    public final void showAt(View anchor) {
        this.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    public interface OnSortingSelectedListener {
        void onSortingSelected(boolean isDefaultSelected);
    }
}

/*
 * A top-anchored guide dialog with two steps built from ConstraintLayout groups. applyWindowParams
 * makes the window transparent, screen-high and dimmed. initWidget loads named images, connects
 * the next button to switch from the first group to the second, and connects the ignore and know
 * views to dismiss listeners. bitmap, when set before the widgets are built, becomes a header
 * image scaled to a fixed height. showDialog skips showing when the fragment manager cannot take a
 * transaction.
 */
package com.dravator.basic.main.widget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseDialog;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;

public class GuideCanKaoMiniProgramDialog extends BaseDialog {
    /**
     * Must be set before initWidget runs to be shown; a null value leaves the header as the layout
     * defines it.
     */
    public Bitmap bitmap;

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_main_ckxx;
    }

    @Override
    public final int getDialogLayoutId() {
        return R.layout.layout_dialog_base_top;
    }

    @Override
    public final void applyWindowParams(Window window) {
        ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(d);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.4f;
        // The height is the full screen height in pixels rather than MATCH_PARENT.
        params.height = ScreenUtils.getScreenHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {

        // These images are looked up by file name through DynamicUtil rather than by resource id.
        DynamicUtil.setBackgroundFromName(contentView, "icon_ckxx_dialog_bg.png");
        DynamicUtil.setImageFromName(contentView.findViewById(R.id.group_iv_line2), "icon_ckxx_newspaper2.png");
        DynamicUtil.setImageFromName(contentView.findViewById(R.id.group_iv_next), "icon_ckxx_diaolg_next.png");
        Drawable placeholderDrawable = ResourceUtil.getDrawableByName(context, "icon_ckxx_newspaper");
        Glide.with(context)
                .load(placeholderDrawable).into((ImageView) contentView.findViewById(R.id.group_iv_newspaper));
        ImageView ivMainHeader = contentView.findViewById(R.id.group_ck_iv_main_header);
        View tvIgnore = contentView.findViewById(R.id.group_tv_ignore);
        View ivNext = contentView.findViewById(R.id.group_iv_next);
        View ivKnow = contentView.findViewById(R.id.group_iv_know);
        Group groupTwo = contentView.findViewById(R.id.group_second);
        Group groupOne = contentView.findViewById(R.id.group_first);
        // Mode 2 receives both groups so the next tap can move from the first step to the second.
        ivNext.setOnClickListener(new GuideDialogClickListener(2, groupOne, groupTwo));
        // Ignore and know share one listener class, told apart by 0 and 1.
        tvIgnore.setOnClickListener(new GuideDialogDismissListener(this, 0));
        ivKnow.setOnClickListener(new GuideDialogDismissListener(this, 1));
        if (bitmap != null) {
            int targetHeight = SizeUtils.dp2px(36);
            // Keeps the bitmap's aspect ratio at a 36 dp height. For example, at 3x density the
            // height is 108 px, so a 300x100 bitmap gets 108*300/100 = 324 px width. Integer
            // division rounds down.
            int targetWith = targetHeight * bitmap.getWidth() / bitmap.getHeight();

            ViewGroup.LayoutParams lp = ivMainHeader.getLayoutParams();
            lp.width = targetWith;
            lp.height = targetHeight;
            ivMainHeader.setLayoutParams(lp);
            ivMainHeader.setImageBitmap(bitmap);
        }
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        // A null manager shows nothing. A manager whose state is saved or that is destroyed is
        // also skipped, because committing the dialog then would throw.
        if (fragmentManager != null) {
            if (fragmentManager.isStateSaved()) {
                return;
            }
            if (fragmentManager.isDestroyed()) {
                return;
            }
            // Any failure while showing is printed and swallowed, so the caller never sees an
            // exception from here.
            try {
                super.showDialog(fragmentManager);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}

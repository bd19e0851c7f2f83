/*
 * Dialog with a cover image and a close button, shown on a transparent, 40% dimmed window that
 * spans the full width. newInstance stores a URL in the arguments under KEY_URL, and initBundle
 * copies it into url. initWidget loads a fixed cover address with Glide and makes the close button
 * visible once the image is ready. Clicks on close and on the cover go to
 * LotteryDialogClickListener with codes 0 and 1.
 */
package com.dravator.basic.me.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravator.basic.common.base.BaseDialog;
import com.dravator.basic.me.R;

public class NewAccountLotteryDialog extends BaseDialog {
    /**
     * Passing the URL through the arguments keeps it across fragment recreation, where a
     * constructor parameter would be lost.
     */
    public static NewAccountLotteryDialog newInstance(String url) {
        NewAccountLotteryDialog fragment = new NewAccountLotteryDialog();
        Bundle args = new Bundle();
        args.putString("KEY_URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    public String url;

    @Override
    public final int getBackgroundColorRes() {
        return R.color.trans;
    }

    @Override
    public final void applyWindowParams(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.4f;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_new_account_lottery;
    }

    @Override
    public final void initBundle(Bundle bundle) {
        // Without arguments, the url field stays null.
        if (bundle != null) {
            url = bundle.getString("KEY_URL");
        }
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        ImageView cover = contentView.findViewById(R.id.iv_cover);
        ImageView close = contentView.findViewById(R.id.iv_close);
        close.setOnClickListener(new LotteryDialogClickListener(this, 0));
        // 图片加载回调
        String url = "https://cdn.example/image/newUserLotteryCover.png";
        // DiskCacheStrategy.NONE keeps the cover out of Glide's disk cache, so a new process
        // fetches it from the network again.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(new LotteryCoverListener(close))
                .into(cover);
        cover.setOnClickListener(new LotteryDialogClickListener(this, 1));
    }
}

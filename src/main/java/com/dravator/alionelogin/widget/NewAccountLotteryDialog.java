/*
 * Pops up a full-width new-user lottery cover for an account. The constructor sets the window
 * content, loads the cover from the network, and wires the close icon and the cover to their
 * listeners, which dismiss the dialog or open the account's login URL.
 */
package com.dravator.alionelogin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravator.alionelogin.R;

public class NewAccountLotteryDialog extends AppCompatDialog {

    public final String account;

    public NewAccountLotteryDialog(Context context, String account) {
        super(context);
        this.account = account;
        Window window = getWindow();
        window.setContentView(R.layout.dialog_new_account_lottery_onelogin);
        setCanceledOnTouchOutside(true);
        // A transparent window background lets only the layout's drawing show, over a 40% dim of
        // the screen behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.4f;
        // Full width, with height taken from the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // These lookups must come after setContentView, or the views would not exist yet.
        ImageView cover = findViewById(R.id.iv_cover);
        ImageView close = findViewById(R.id.iv_close);
        close.setOnClickListener(new LotteryCloseClickListener(this));
        Glide.with(getContext())
                .load("https://h5.newsportal.example/image/newUserLotteryCover.png")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(new LotteryCoverRequestListener(close))
                .into(cover);
        cover.setOnClickListener(new LotteryCoverClickListener(this));
    }
}

/*
 * Shows a full-screen popup whose body is rich text and whose title is optional: the constructor
 * only stores the two strings, and onCreate applies them after binding the layout named by
 * getImplLayoutId.
 */
package com.altetro.android.dialog;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.databinding.XcPopupRichtextLayoutBinding;

/**
 * description: 全屏富文本弹窗，可设置标题
 */
public class PopupMsgDelView extends FullScreenPopupView {
    String content = "";
    String title = "";
    private XcPopupRichtextLayoutBinding binding;

    private PopupMsgDelView(Context context) {
        super(context);
    }

    public PopupMsgDelView(Context context, String content, String title) {
        super(context);
        this.content = content;
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XcPopupRichtextLayoutBinding.bind(getPopupImplView());
        // Tapping the title bar's left view closes the popup.
        binding.titleBar.getLeftView().setOnClickListener(view -> dismiss());
        // A null or empty title skips setTitle, so the title bar keeps whatever title its layout
        // defines.
        if (!TextUtils.isEmpty(title)){
            binding.titleBar.setTitle(title);
        }
        binding.tvContent.setRichText(content);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xc_popup_richtext_layout;
    }
}

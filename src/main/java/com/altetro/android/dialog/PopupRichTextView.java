/*
 * Full-screen rich-text popup with an optional title, built the same way as PopupMsgDelView: the
 * constructor stores the strings, and onCreate binds the layout, wires the title bar's left view
 * to dismiss, then sets the title and body.
 */
package com.altetro.android.dialog;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.databinding.XcPopupRichtextLayoutBinding;

/**
 * description: 富文本
 */
public class PopupRichTextView extends FullScreenPopupView {
    String content = "";
    String title = "";
    private XcPopupRichtextLayoutBinding binding;

    /**
     * Private, so callers must supply both content and title.
     */
    private PopupRichTextView(Context context) {
        super(context);
    }

    public PopupRichTextView(Context context, String content, String title) {
        super(context);
        this.content = content;
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XcPopupRichtextLayoutBinding.bind(getPopupImplView());
        binding.titleBar.getLeftView().setOnClickListener(view -> dismiss());
        // An empty or null title is skipped, leaving the layout's own title text in place.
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

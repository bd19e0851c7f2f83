/*
 * Popup that shows the privacy text with a tappable agreement span and two buttons. Both buttons
 * share one listener that tags the pressed view and forwards it to clickListener when one is set,
 * then dismisses the popup. The agreement content is also fetched when the popup is built.
 */
package com.dravator.basic.core.widget;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.core.widget.comment.ButtonSpan;

import razerdp.basepopup.BasePopupWindow;

public class PaiPaiPrivacyPop extends BasePopupWindow {

    public View.OnClickListener clickListener;
    public String content;

    public PaiPaiPrivacyPop(FragmentActivity activity, int content, int content1) {
        super(activity, content, content1);
        setContentView(onCreateContentView());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PaiPaiPrivacyPop.this.clickListener != null) {
                    // The tag is true for the OK button and false for cancel, so the listener can
                    // tell them apart from the view alone.
                    v.setTag(v.getId() == R.id.tv_ok);
                    PaiPaiPrivacyPop.this.clickListener.onClick(v);
                }
                // dismiss() runs after either button, whether or not a listener is set.
                PaiPaiPrivacyPop.this.dismiss();
            }
        };
        setPopupAnimationStyle(R.style.dialogWindowAnim);
        ((TextView) findViewById(R.id.tv_ok)).setOnClickListener(onClickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        String str = activity.getString(R.string.paipai_user_privacy_content);
        SpannableString spannableString = new SpannableString(str);
        String serveContent = "短视频用户服务协议";
        // lastIndexOf uses the last occurrence of the title. The span reaches one character before
        // it and one after it; for example, a title at index 10 with length 9 gives a span from 9
        // to 20.
        int lastIndexOfServe = str.lastIndexOf(serveContent);
        spannableString.setSpan(new ButtonSpan(activity, v -> ARouterUtils.openUrl(activity, "https://media.example/html/agreement.html")), (lastIndexOfServe - 1), lastIndexOfServe + serveContent.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannableString);
        // Without a link movement method, the ButtonSpan would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);//设置点击文字背景颜色

        // The fetch result goes through a CallbackDispatcher that holds this popup.
        PrivacyUtil.fetchContent("https://media.example/html/agreement.html", new CallbackDispatcher(29, this));
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.paipai_privacy);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true without dismissing, so a back press leaves the popup open.
        return true;
    }

}

/*
 * Builds a cancelable check-in dialog from an activity detail and its sign-in rule. It shows a
 * header image and a sentence with the consecutive or cumulative day count highlighted. A button
 * opens the check-in web page and then closes the dialog, and a close icon is wired through
 * MultiClickListener.
 */
package com.dravator.basic.news.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.utils.ActivitySignInUtil;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.me.fragment.MultiClickListener;
import com.dravator.basic.news.R;

public class CheckInAndClockInDialog extends Dialog {
    public final Context context ;

    public CheckInAndClockInDialog(Context context, ActivityDetail activityDetail, ActivitySignInRuleBean activityRuleDetail) {
        super(context, R.style.dialog_style);
        this.context = context ;
        setCancelable(true);

        Window window = getWindow();
        // Content is set on the window, so every later view lookup goes through
        // window.findViewById.
        window.setContentView(R.layout.layout_check_in_clock_in);

        int currentSign = activityDetail.getCurrentSign() ;
        // tag is 1 when currentSign is 0 and 0 otherwise. It is passed to ActivitySignInUtil.getCheckInUrl for
        // the check-in button.
        int tag = currentSign ==0 ?1 : 0;
        String fileName = "icon_check_in_and_clock_in.png";
        ImageView  imageView = window.findViewById(R.id.ivTopHead) ;
        DynamicUtil.setImageFromName(imageView,fileName);
        TextView  cartContent =  window.findViewById(R.id.tv_content) ;


        ActivitySignInRuleBean.RuleInfoBean ruleInfo= activityRuleDetail.getRuleInfo();
        String content = "";
        String currentDay = "";
        // The consecutive count is used when the rule has no continuous-sign award (0) or its type
        // is 1. Type 2 uses the cumulative count. Any other type with a nonzero award leaves
        // content and currentDay empty.
        if(ruleInfo.getContinueSignAward()== 0 || ruleInfo.getContinueSignType()== 1){
            currentDay = String.valueOf(activityDetail.getContinuityDays());
            content = "您已连续签到 " + currentDay + " 天";
        }else if(ruleInfo.getContinueSignType()== 2){
            currentDay = String.valueOf(activityDetail.getCumulativeDays());
            content ="您已累计签到 " + currentDay + " 天";
        }

        SpannableString spannableString = new SpannableString(content);
        // Because content is built from currentDay, contains is true in each case shown, and
        // indexOf finds the first match. For "您已连续签到 12 天", index is 7 and the spans cover 7..9.
        if(!content.contains(currentDay)){
            cartContent.setText(spannableString);
        }else {
            int index = content.indexOf(currentDay);
            // Orange color, bold and 1.5x size are all applied to the same range, so only the
            // number stands out.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8000")), index, index + currentDay.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index, index + currentDay.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), index, index + currentDay.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            cartContent.setText(spannableString);
        }


        // The URL is built from tag and the activity id, then the dialog is dismissed after
        // opening the page.
        window.findViewById(R.id.tv_go_check_in).setOnClickListener(v -> { ARouterUtils.openWebUrl(getContext(), ActivitySignInUtil.getCheckInUrl(tag, activityDetail.getId(),null)); dismiss(); });

        window.findViewById(R.id.iv_close).setOnClickListener(new MultiClickListener(18, this));


    }
}

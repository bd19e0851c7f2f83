/*
 * Binds a question-and-answer item: the question and the answer are parsed from HTML, and each has
 * an icon drawn in front of it. The department name and the submit time are shown below, with the
 * time formatted as month-day hour:minute.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.utils.DateUtils;

public class MinshengExpressAdapter extends BaseQuickAdapter<MinshengBean, XYBaseViewHolder> {

    public MinshengExpressAdapter() {
        super(R.layout.item_minsheng_express);
    }

    @Override
    public final void convert(XYBaseViewHolder holder, MinshengBean bean) {
        SpannableTextView tvAsk = holder.getView(R.id.tv_ask);
        SpannableTextView tvAnswer = holder.getView(R.id.tv_answer);
        // The drawables are loaded again on every bind, with their intrinsic sizes used as the
        // icon bounds.
        Drawable drawableAsk = getContext().getDrawable(R.mipmap.ic_minsheng_ask);
        Drawable drawableAnswer = getContext().getDrawable(R.mipmap.ic_minsheng_answer);
        // When a drawable cannot be loaded, the text is shown without an icon.
        if (drawableAsk != null) {
            tvAsk.appendDrawableText(Html.fromHtml(bean.getContent()), drawableAsk, drawableAsk.getIntrinsicWidth(), drawableAsk.getIntrinsicHeight());
        } else {
            tvAsk.setText(Html.fromHtml(bean.getContent()));
        }
        if (drawableAnswer != null) {
            tvAnswer.appendDrawableText(Html.fromHtml(bean.getDescribe()), drawableAnswer, drawableAnswer.getIntrinsicWidth(), drawableAnswer.getIntrinsicHeight());
        } else {
            tvAnswer.setText(Html.fromHtml(bean.getDescribe()));
        }
        // Top gravity keeps the text aligned with its leading icon when the text wraps.
        tvAsk.setGravity(Gravity.TOP);
        tvAnswer.setGravity(Gravity.TOP);
        holder.setText(R.id.tv_depart, bean.getDepartmentName());
        // A submit time is shown as, for example, "03-07 14:05".
        holder.setText(R.id.tv_time, DateUtils.formatTime(bean.getSubmitTime(), "MM-dd HH:mm"));
    }
}

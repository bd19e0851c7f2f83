/*
 * Binds a fundraising card with a cover image, intro text, progress bar, percentage and a state
 * button, all driven by the extra JSON the adapter keeps for the item id. bindNrr reads the JSON
 * fields and computes progress from num and maxNum. It then picks one of four states in a fixed
 * order: target reached, not started, expired, or open. Only the open state checks the local
 * database for the current user's record, and only an open card with no record gets a click
 * handler. Payload 1004 reruns bindNrr alone. Most other base bind hooks are overridden with empty
 * bodies.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.gson.JsonObject;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsNRRPicHolder extends NewsViewHolder {

    public NewsNRRPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {
        NewsArticleBean articleBean = newsItemBean.getArticleBean();
        holder.setImgView(R.id.iv_news_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        bindNrr(holder, newsItemBean, parentPosition);
    }

    private void bindNrr(final XYBaseViewHolder holder, NewsItemBean newsItemBean, final int parentPosition) {
        newsItemBean.getArticleBean();
        String endTime = null;
        String startTime = null;
        String introduction = null;
        // These defaults apply when the adapter has no extra JSON: progress is 0 out of 1.
        String maxNum = "1";
        String num = "0";
        int tag = View.GONE;
        ImageView ivCollecting = holder.getView(R.id.iv_collecting);

        JsonObject asJsonObject = getAdapter().getExtraJsonMap(newsItemBean.getId());

        if (asJsonObject != null) {
            //需要和后台了解每个字段代表什么
            try {
                // The Gson object is reparsed as org.json so optString with defaults can be used.
                // A missing startTime, endTime or prospectus becomes an empty string. On
                // JSONException, any fields not yet read keep their defaults.
                JSONObject obj = new JSONObject(asJsonObject.toString());
                startTime = obj.optString("startTime");
                endTime = obj.optString("endTime");
                introduction = obj.optString("prospectus");
                maxNum = obj.optString("maxNum", "1");
                num = obj.optString("num", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        TextView tvNewsContent = holder.getTextView(R.id.tv_news_content);
        tvNewsContent.setText(introduction);
        // The intro text is hidden when it is null or empty.
        tvNewsContent.setVisibility(TextUtils.isEmpty(introduction) ? View.GONE : View.VISIBLE);

        float max = 1;
        float value = 0;
        // A non-numeric maxNum or num falls back to 1 or 0 on its own, so one bad field does not
        // reset the other.
        try {
            max = Float.parseFloat(maxNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            value = Float.parseFloat(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Example: num "30" and maxNum "120" give 25.0, so the bar gets 25 and the label reads
        // 25.00%. Num "150" over "100" gives 150; the label caps it at 100 and prints it without
        // decimals as 100%.
        float progress = value / max * 100;
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgress((int) progress);

        // The count label shows num exactly as received, not the parsed value.
        holder.setText(R.id.tv_love_count, num);
        if (progress >= 100) {
            progress = 100;
        }
        String format = "%.2f";
        if (progress >= 100) {
            format = "%.0f";
        }
        String progressCount = String.format(format, progress);
        holder.setText(R.id.tv_progress, progressCount + "%");

        Group groupMask = holder.getView(R.id.group_mask);
        FrameLayout flLove = holder.getView(R.id.fl_nrr_love);
        TextView tvLove = holder.getView(R.id.tv_nrr_love);
        // The handler is cleared on each bind so a recycled view keeps none. Only the open,
        // not-yet-donated branch sets a new one.
        tvLove.setOnClickListener(null);


        // These are defaults for the button. Each state branch overrides what it needs, and all
        // values are applied together after the branches.
        String btText = "";
        int resId = R.drawable.ic_love_empty;
        int bgResId = R.drawable.bg_shape_love_fill;
        int textColor = 0;
        float alpha = 1f;


        long longTime = System.currentTimeMillis();
        // A parsed time of 0 switches off the matching start or end check below.
        long startLongTime = DateUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm:ss");
        long endLongTime = DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
        String title = "";
        String content = "";
        // Reaching the target is checked first, so a full card shows as collected even outside its
        // time window. The start check comes before the end check.
        if (value >= max) {
            groupMask.setVisibility(View.VISIBLE);
            alpha = 0.4f;


            textColor = Color.WHITE;

            btText = "已集齐";
            title = "爱心已集齐";
            content = "感谢参与捐赠的每一个人";
            holder.setText(R.id.group_tv_mask_title, title);
            holder.setText(R.id.group_tv_mask_content, content);
        } else if (longTime < startLongTime && startLongTime != 0) {
            groupMask.setVisibility(View.VISIBLE);

            alpha = 0.4f;

            textColor = Color.WHITE;

            btText = "未开始";
            title = "爱心募集未开始";
            content = "期待您的参与";
            holder.setText(R.id.group_tv_mask_title, title);
            holder.setText(R.id.group_tv_mask_content, content);
        } else if (longTime > endLongTime && endLongTime != 0) {
            groupMask.setVisibility(View.VISIBLE);
            alpha = 0.4f;

            textColor = Color.WHITE;
            btText = "已到期";
            title = "爱心已到期";
            content = "感谢参与捐赠的每一个人";
            holder.setText(R.id.group_tv_mask_title, title);
            holder.setText(R.id.group_tv_mask_content, content);
        } else {
            groupMask.setVisibility(View.GONE);
            // Looks up the record for this item id and the current user id. A non-null record with
            // a non-empty id counts as already donated. That case keeps the default icon and
            // background, uses white text and sets no click handler.
            NRRPraiseData nrrPraiseData = AppDataBase.getInstance(holder.getContext()).nrrPraiseDao().query(newsItemBean.getId(), UserCache.getInstance().getUserId());
            btText = "捐赠爱心";

            if (nrrPraiseData != null && !TextUtils.isEmpty(nrrPraiseData.getId())) {
                btText = "已捐赠";
                alpha = 1f;
                textColor = Color.WHITE;
                tag = View.VISIBLE;
            } else {
                // Not yet donated: filled heart, the plain love background, theme-red text, and
                // taps routed through setOnItemViewClickListener with parentPosition.
                resId = R.drawable.ic_love_fill;
                bgResId = R.drawable.bg_shape_love;

                textColor = holder.getContext().getColor(com.dravator.basic.dao.R.color.color_theme_red);
                tag = View.VISIBLE;
                setOnItemViewClickListener(tvLove, parentPosition);

                alpha = 1f;
            }
        }
        // Every state path sets all of these properties, so nothing carries over from the row this
        // view showed before.
        flLove.setAlpha(alpha);
        tvLove.setText(btText);
        tvLove.setTextColor(textColor);

        flLove.setBackgroundResource(bgResId);
        tvLove.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);
        // The collecting icon shows only in the open state, whether or not the user has donated.
        ivCollecting.setVisibility(tag);


    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, parentPosition, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object object : payloads) {
            if (object instanceof Integer) {
                int type = (int) object;
                // Payload 1004 refreshes only the fundraising part and leaves the cover image as
                // it was bound.
                if (type == 1004) {
                    bindNrr(holder, newsItemBean, parentPosition);
                }
            }
        }
    }


    /**
     * These overrides stay empty, so this card binds no live, topic, subscribe, UAR, audio,
     * radio/TV, activity, adapter-type, property, party-news or bottom-info content.
     */
    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void setAudioPlayButtonState(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean baseObject, int parentPosition) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int parentPosition) {

    }
}

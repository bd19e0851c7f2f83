/*
 * Binds a news card that carries a style card. It loads the card's logo, fills a ViewFlipper with
 * one clickable title row for each city-info entry, starts it cycling, and makes the container
 * open a list page. Both static helpers check ConfigUtils.isCircleUseMediaConvergence() to choose
 * the destination: an in-app route through ARouterUtils.openUrl when it is set, otherwise a web
 * page through ARouterUtils.openWebPageSimple.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;


public class CityInfoPortHolder extends NewsCardViewHolder {

    private ViewFlipper notice_vf;
    /**
     * Each bind replaces this with the style card's list, so after a bind it may be null even
     * though it starts as an empty list.
     */
    private List<CityInfoPortBean> contentList = new ArrayList<>();

    public CityInfoPortHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        // Only content type 20 is bound here; any other item keeps just what the base class bound.
        if (item != null && item.getContentType() == 20) {
            StyleCardBean styleCardBean = item.getStyleCardBean();
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_news_pic);
            SingleConfig.ConfigBuilder builder = ImageLoader.with(imageView.getContext());
            builder.placeholderId = R.mipmap.ic_post;
            builder.model = styleCardBean.getLogo();
            builder.load(imageView);
            notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
            contentList = styleCardBean.getCityInfoPortBeans();
            // The holder is recycled, so the flipper is cleared first; otherwise rows from the
            // previous item would stay next to the new ones.
            if (notice_vf != null) {
                notice_vf.removeAllViews();
            }
            if (null != contentList && !contentList.isEmpty()) {
                for (int i = 0; i < contentList.size(); i++) {
                    final CityInfoPortBean streamer = contentList.get(i);
                    // Null entries are skipped, so the flipper can hold fewer rows than the list
                    // has elements, or none at all.
                    if (null == streamer) {
                        continue;
                    }
                    View view = View.inflate(holder.getContext(), R.layout.item_flash, null);
                    ((TextView) view.findViewById(R.id.tv_title)).setText(streamer.getTitle());

                    // streamer is a fresh final for each iteration, so each row opens its own
                    // entry; for example, the third row opens contentList.get(2).
                    view.setOnClickListener(v -> openCityInfoPortDetail(streamer, v));
                    notice_vf.addView(view);
                }
            }

            notice_vf.startFlipping();
            holder.findViewById(R.id.ll_container).setOnClickListener(v -> openCircleList(styleCardBean, v));
        }
    }

    /**
     * When the flag is set, only the entry id goes into the route query. Otherwise the web page
     * query gets the type as detailType and the id as detailId.
     */
    public static void openCityInfoPortDetail(CityInfoPortBean streamer, View v) {
        Context context = v.getContext();
        String id = streamer.getId();
        int styleType = streamer.getType();
        Gson gson = ARouterUtils.gson;
        if (ConfigUtils.isCircleUseMediaConvergence()) {
            ARouterUtils.openUrl(context,
                    "MediaConvergenceXinhua-Circle#/pages/postDetail/postDetail?id=" + id
                    + "&hideTopView=1&showstatusbar=0");
        } else {
            ARouterUtils.openWebPageSimple(context, 18,
                    "https://media.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&detailType="
                    + styleType + "&detailId=" + id,
                    null, true, true);
        }
    }

    /**
     * Unlike the detail helper, the in-app route here carries no id; only the web-page branch
     * appends the card id as styleCardId.
     */
    public static void openCircleList(StyleCardBean cardBean, View v) {
        Context context = v.getContext();
        String id = cardBean.getId();
        Gson gson = ARouterUtils.gson;
        if (ConfigUtils.isCircleUseMediaConvergence()) {
            ARouterUtils.openUrl(context,
                    "MediaConvergenceXinhua-Circle#/pages/circleList/circleList?hideTopView=1&showstatusbar=0");
        } else {
            ARouterUtils.openWebPageSimple(context, 18,
                    "https://media.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&toPostList=1&styleCardId=" +
                            id,
                    null, true, true);
        }
    }

}

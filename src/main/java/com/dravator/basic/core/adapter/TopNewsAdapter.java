/*
 * Binds headline rows for a BaseQuickAdapter of NewsItemBean: a title, a relative publish time and
 * a leading dot image, styled by a series of SiteUtil site checks. Each view is found with
 * getViewOrNull, so a layout that lacks a view skips that view's styling. Payload updates with
 * Integer codes start or stop the title's marquee scrolling without a full rebind. The optional
 * background drawable only matters for background-tint sites, where it decides between light and
 * dark text.
 */
package com.dravator.basic.core.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class TopNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {

    /**
     * Null when the two-argument constructor is used. It is only examined as a ColorDrawable
     * colour; any other drawable type falls through to the dark-text branch.
     */
    public final Drawable background;

    public TopNewsAdapter(int layoutResId, List<NewsItemBean> data) {
        this(layoutResId, null, data);
    }

    public TopNewsAdapter(int layoutResId, Drawable drawable, List<NewsItemBean> data) {
        super(layoutResId, data);
        this.background = drawable;
    }


    @Override
    public final void convert(BaseViewHolderKt helper, NewsItemBean item) {
        TextView tv_top_news = helper.getViewOrNull(R.id.tv_top_new);
        if(tv_top_news != null) {
            // Origin-title sites hide the default title view and switch to tv_top_new_origin. All
            // later styling, including the background-tint block, then acts on that view, which is
            // fetched with getView rather than the null-tolerant lookup.
            if(SiteUtil.isOriginTitleSite()){
                tv_top_news.setVisibility(View.GONE);
                tv_top_news = helper.getView(R.id.tv_top_new_origin);
                tv_top_news.setVisibility(View.VISIBLE);
            }
            // The title is parsed as HTML, so tags in it are rendered instead of shown as text.
            tv_top_news.setText(Html.fromHtml(item.getTitle()));
            // These site checks are separate ifs rather than an else-if chain, so when several
            // match, the last one wins for each property it sets. For example, a site that is both
            // blue-dot and medium-title ends up with size 16. setTextSize(float) takes scaled sp
            // units.
            if (SiteUtil.isBlueDotSite()) {
                tv_top_news.setTextSize(18);
            }
            if (SiteUtil.isLargeWhiteTitleSite()) {
                tv_top_news.setTextSize(18);
                tv_top_news.setTextColor(Color.WHITE);
            }

            if (SiteUtil.isMediumTitleSite() || SiteUtil.isGreenDotSite() || SiteUtil.isOriginTitleSite()) {
                tv_top_news.setTextSize(16);
            }

            if(SiteUtil.isBlackTitleSite()) {
                tv_top_news.setTextSize(16);
                tv_top_news.setTextColor(Color.BLACK);
            }

            if(SiteUtil.isWhiteCornerDotSite() || SiteUtil.isWhiteTitleSite() || SiteUtil.isWhiteTitleWhiteDotSite() || SiteUtil.isHiddenDotWhiteTitleSite()) {
                tv_top_news.setTextSize(16);
                tv_top_news.setTextColor(Color.WHITE);
            }

            if (SiteUtil.isHiddenDotSite()) {
                tv_top_news.setTextSize(16);
                tv_top_news.setTextColor(getContext().getColor(R.color.black_p90));
            }

            if (SiteUtil.isThemeGreenDotSite()) {
                tv_top_news.setTextColor(Color.BLACK);
                tv_top_news.setTextSize(16);
            }

            if (SiteUtil.isSmallWhiteTitleSite()) {
                tv_top_news.setTextColor(Color.WHITE);
                tv_top_news.setTextSize(14);
            }

            // Festive sites change only the colour and keep whatever size the earlier checks set.
            // The title is white when either the new-festive config or the theme's festive flag is
            // on.
            if (SiteUtil.isFestiveTitleSite()) {
                if (ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive()) {
                    tv_top_news.setTextColor(Color.WHITE);
                } else {
                    tv_top_news.setTextColor(getContext().getColor(R.color.black_p90));
                }
            }
        }

        TextView tvNewsTime = helper.getViewOrNull(R.id.tv_news_time);
        if(tvNewsTime != null) {
            tvNewsTime.setText(DateUtils.formatRelativeTime(item.getPublishTime()));
        }


        ImageView ivTopNews = helper.getViewOrNull(R.id.ivTopNews);
        if(ivTopNews != null) {
            // Unlike the title checks, the dot styling is one else-if chain, so only the first
            // matching site applies. For example, a site that is both green-dot and blue-dot gets
            // the green shape.
            if (SiteUtil.isThemeTintDotSite() || SiteUtil.isBlackTitleSite()) {
                ivTopNews.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
            } else if (SiteUtil.isGreenDotSite()){
                ivTopNews.setImageResource(R.drawable.shape_circular_green);
            } else if (SiteUtil.isBlueDotSite()) {
                ivTopNews.setImageResource(R.drawable.shape_circular_theme_blue);
            } else if (SiteUtil.isOriginTitleSite()) {
                ivTopNews.setImageResource(R.drawable.shape_circular_theme_blue_corner1);
            } else if(SiteUtil.isWhiteCornerDotSite()) {
                ivTopNews.setImageResource(R.drawable.shape_circular_white_corner1);
            } else if (SiteUtil.isHiddenDotWhiteTitleSite() || SiteUtil.isHiddenDotSite()) {
                ivTopNews.setVisibility(View.GONE);
            } else if (SiteUtil.isThemeGreenDotSite()) {
                ivTopNews.setImageResource(R.drawable.shape_circular_green);
                ivTopNews.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
            } else if (SiteUtil.isSmallWhiteTitleSite()) {
                ivTopNews.setImageResource(R.drawable.shape_circular_white);
            } else if (SiteUtil.isLargeWhiteTitleSite() || SiteUtil.isWhiteTitleWhiteDotSite()) {
                ivTopNews.setVisibility(View.VISIBLE);
                ivTopNews.setImageResource(R.drawable.shape_circular_white);
            } else {
                //设置边框颜色
                Drawable drawable1 = ivTopNews.getDrawable();
                // The stroke is added only when the layout's drawable is a GradientDrawable: it is
                // 2 dp wide in the theme colour. Other drawables keep their own look.
                if (drawable1 instanceof GradientDrawable) {
                    ((GradientDrawable) drawable1).setStroke(SizeUtils.dp2px(2f), AppThemeInstance.getInstance().getAppThemeColor());
                }
            }
        }
        // Background-tint sites override the dot and title styling set above. The dot is resized
        // to 4 by 4 dp and given the white shape, then both views are tinted to suit the
        // background. This needs both views to be present.
        if (SiteUtil.isBackgroundTintSite() && ivTopNews != null && tv_top_news != null){
            ViewGroup.LayoutParams layoutParams = ivTopNews.getLayoutParams();
            layoutParams.height = (int) DeviceUtils.dpToPx(getContext(), 4f);
            layoutParams.width = (int) DeviceUtils.dpToPx(getContext(), 4f);
            ivTopNews.setImageResource(R.drawable.shape_circular_white);

            // A ColorDrawable background of any colour other than white gives a white title and a
            // white dot. A white, non-colour or null background gives day/night text with a
            // theme-coloured dot.
            if (background != null && background instanceof ColorDrawable && ((ColorDrawable)background).getColor() != Color.WHITE) {
                tv_top_news.setTextColor(Color.WHITE);
                ivTopNews.setColorFilter(getContext().getColor(R.color.white));
            } else {
                tv_top_news.setTextColor(getContext().getColor(R.color.day_black_night_white));
                ivTopNews.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
            }
        }
    }

    @Override
    public final void convert(BaseViewHolderKt helper, NewsItemBean item, List<?> payloads) {
        // The default binding runs first. Each Integer payload is then applied in order, and
        // payloads of any other type are ignored.
        super.convert(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    TextView tvTopNew = helper.getView(R.id.tv_top_new);
                    // Code 1010 starts scrolling and 1011 stops it, each marquee class through its
                    // own method names. Other codes, and title views that are none of these
                    // classes, are left alone.
                    if (tvTopNew instanceof Marquee3TextView) {
                        int code = (int) object;
                        if (code == 1010) {
                            ((Marquee3TextView) tvTopNew).startScroll();
                        } else if (code == 1011) {
                            ((Marquee3TextView) tvTopNew).stopScroll();
                        }
                    } else if (tvTopNew instanceof Marquee2TextView) {
                        int code = (int) object;
                        if (code == 1010) {
                            ((Marquee2TextView) tvTopNew).start();
                        } else if (code == 1011) {
                            ((Marquee2TextView) tvTopNew).stop();
                        }
                    } else if (tvTopNew instanceof MarqueeTextView) {
                        int code = (int) object;
                        if (code == 1010) {
                            ((MarqueeTextView) tvTopNew).startMarquee();
                        } else if (code == 1011) {
                            ((MarqueeTextView) tvTopNew).stopMarquee();
                        }
                    }
                }
            }
        }
    }
}

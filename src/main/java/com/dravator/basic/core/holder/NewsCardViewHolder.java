/*
 * Binds the shared parts of a news list card: card background and margins, the title with inline
 * tag images, tag labels, time, source, the relation-channel chip, interaction counts, the
 * subscribe header and the bottom share/comment/praise bar. Each holder reads per-site flags and
 * config overrides once in its constructor and checks them while binding. bindData applies only
 * the card mode and theme colors; the other public binders are separate entry points, and
 * bindDataPayloads refreshes just the counts or the subscribe header on partial updates. Close,
 * praise, comment, collect and follow clicks go through HolderClickListener with the item
 * position, while sharing builds a ShareInfo, installs a listener on the ShareUtil singleton and
 * then opens the share sheet.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.text.CenterImageSpan;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.LayoutToDrawableUtil;
import com.dravator.basic.dao.utils.NewsUtils;
import com.dravator.basic.dao.utils.ReadUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for card holders; its bindData never calls setTitle, setBottomInfo,
 * setSubscribeHeader or setBottomShareCommentPraise, so those run only when something else invokes
 * them.
 */
public abstract class NewsCardViewHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Site flags are resolved once per holder instance in the constructor and stay fixed for its
     * lifetime, so a site change needs a new holder.
     */
    protected final boolean isEeds;
    protected final boolean isAiyw;
    protected final boolean isJiYun;
    protected final boolean isNthh;
    protected final boolean isWdxc;
    protected final boolean isHouJ;
    protected final boolean isBjrm;
    protected final boolean isBZ;
    protected final boolean isAnqing;
    protected final boolean isPzh;
    protected final boolean isShsj;
    protected final boolean isGnh;
    protected final boolean isBsrm;
    protected final boolean isHmt;
    protected final boolean isSjz;
    protected final boolean isLvLiang;
    protected final boolean isNewsListSetBackgroundWhite;
    protected final boolean isHideTag;
    private final boolean isHideTopicTime;
    private final boolean isHideSourceName;
    /**
     * Starts at -1 as an unresolved marker; isHorizontalVideo2Channel fills it lazily from the
     * theme and treats 2 as the horizontal-video style.
     */
    private int hVideoChannelStyle;

    public NewsCardViewHolder(NewsListAdapter adapter) {
        super(adapter);
        // With no "topicNoShowTime" config entry this defaults to true, so topic items hide their
        // time unless the config turns it off.
        isHideTopicTime = AppConfigChecks.has("topicNoShowTime") ? AppConfigBooleans.getBoolean("topicNoShowTime") : true;

        // An explicit config value wins; otherwise the three listed sites hide the source name by
        // default.
        isHideSourceName = AppConfigChecks.has("hideNewsListSourceName") ? AppConfigBooleans.getBoolean("hideNewsListSourceName") :
                SiteUtil.isSiteG() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteS();
        hVideoChannelStyle = -1;
        isEeds = SiteUtil.isSiteLowerO();
        isAiyw = SiteUtil.isSiteLowerC();
        isJiYun = SiteUtil.isSiteG();
        isNthh = SiteUtil.isSiteL();
        isWdxc = TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be");
        isHouJ = SiteUtil.isSiteLowerZ();
        isBjrm = SiteUtil.isSiteLowerF();
        isBZ = SiteUtil.isSiteLowerI();
        isAnqing = SiteUtil.isSiteLowerE();
        isPzh = SiteUtil.isSiteN();
        isShsj = SiteUtil.isShsjSite();
        isGnh = SiteUtil.isSiteLowerQ();
        isBsrm = SiteUtil.isSiteLowerG();
        isHmt = SiteUtil.isSiteA();
        isSjz = SiteUtil.isSiteV();
        isLvLiang = SiteUtil.isSiteT();
        isNewsListSetBackgroundWhite = ConfigUtils.shouldSetNewsListBackgroundWhite();
        // Same override pattern as the source flag: the config key decides when present, otherwise
        // only the SiteH check enables hiding tags.
        isHideTag = AppConfigChecks.has("hideNewsListTag") ? AppConfigBooleans.getBoolean("hideNewsListTag") :
                SiteUtil.isSiteH();
    }

    /**
     * Public static entry point that forwards to the private cast-state renderer, so code outside
     * this class can reach it without an instance.
     */
    public static void setCastStateTitle(SpannableTextView tvNewsTitle, NewsItemBean itemBean, Spanned spanned, XYBaseViewHolder holder) {

        applyCastStateDrawable(itemBean, holder, tvNewsTitle, spanned);

    }

    /**
     * Card margin in pixels, cached on first use; 0 means not yet read, and the dimension resource
     * is then loaded once per holder.
     */
    private int horizontalMargin;

    /**
     * 设置新闻列表卡片样式
     */
    private void bindCardMode(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // Layouts without rl_item_root get no card styling at all; the whole method is skipped for
        // them.
        View rl_item_root = holder.getViewOrNull(R.id.rl_item_root);
        if (rl_item_root != null) {
            ChannelBean channel = getAdapter().channel;
            String alias = channel != null ? channel.getAlias() : "";
            // Because && binds tighter than ||, this reads as (alias equals "cankaodygz") or (list
            // pattern 108); either one selects the shared-element style and returns before any
            // card background or margin is applied.
            if (!TextUtils.isEmpty(alias) && TextUtils.equals(alias, "cankaodygz") || getAdapter().channelListPattern == 108) {
                // The transition name includes the position, so each row has a distinct
                // shared-element name, e.g. "skipDetail3" for position 3.
                rl_item_root.setTransitionName("skipDetail" + position);
                // Only the first row gets the white shape with rounded top corners, and only when
                // the adapter has its channel flag set; every other row gets the flat empty_bg
                // color.
                if (position == 0) {
                    if (getAdapter().hasChannelFlag) {
                        rl_item_root.setBackgroundResource(R.drawable.shape_top_radius_12_white);
                    } else {
                        rl_item_root.setBackgroundColor(holder.mContext.getColor(R.color.empty_bg));
                    }
                } else {
                    rl_item_root.setBackgroundColor(holder.mContext.getColor(R.color.empty_bg));
                }

                return;

            }



            // Pattern 109 or a list style other than 2 means non-card mode: the row at most gets a
            // white background and never gets the card shape or margins.
            if (getAdapter().channelListPattern == 109 || ListStyleUtils.getListStyle2()!=2) {
                if (isNewsListSetBackgroundWhite) {
                    //列表背景色为白色
                    rl_item_root.setBackgroundColor(holder.mContext.getColor(R.color.white));
                }

                return;
            }


            //卡片模式：部分样式卡和专题不加卡片背景
            if (itemBean.getContentType() == 20) {
                StyleCardBean styleCardBean = itemBean.getStyleCardBean();
                // getStyleCardBean is dereferenced without a null check, so type-20 items are
                // expected to carry a style card.
                int cardType = styleCardBean.getCardType();
                if (cardType != 10 && cardType != 11 && cardType != 12
                        && (cardType != 1 || styleCardBean.isSubstation())) {
                    return;
                }

            } else if (itemBean.getContentType() == 6) {
                // Topics (content type 6) with list pattern 12, or with cover style 1 or 2, keep
                // their own look and skip the card background.
                if (itemBean.getMListpattern() == 12) {
                    return;
                }

                NewsTopicBean topicBean = itemBean.getTopicBean();
                if (topicBean.getCoverStyle() == 1 ||
                        topicBean.getCoverStyle() == 2) {
                    return;
                }

            }

            // Reaching here means card mode applies: the card shape is set and equal left and
            // right margins are written back through the layout params.
            rl_item_root.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) rl_item_root.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            rl_item_root.setLayoutParams(layoutParams);
        }
    }

    public static void openSubscribeMedia(XYBaseViewHolder holder, MediaBean mediaBean, View view) {
        openMediaHeader(holder, mediaBean, view);
    }

    public static void shareFromBottomBar(NewsCardViewHolder instance, NewsItemBean itemBean, XYBaseViewHolder holder, View view) {
        instance.onBottomShareClick(itemBean, holder, view);
    }

    public static void openSubscribeMediaBottom(XYBaseViewHolder holder, MediaBean mediaBean, View view) {
        openMediaBottom(holder, mediaBean, view);
    }

    public static void dispatchItemClick(NewsCardViewHolder instance, int position, View view) {
        instance.onItemViewClick(position, view);
    }

    public static void renderVoteTagTitle(SpannableTextView tvNewsTitle, NewsItemBean itemBean, Spanned spanned, XYBaseViewHolder holder) {
        applyVoteTagDrawable(tvNewsTitle, itemBean, spanned, holder);
    }

    /**
     * Maps a tag's exact text to an icon resource and returns 0 for anything unknown; bindTagView
     * treats 0 as keep it as text. Matching is exact, so surrounding spaces prevent a match.
     */
    private int getResIdByTag(String content) {
        if (TextUtils.equals(content, "原创")) {
            return R.drawable.ic_jy_original;
        } else if (TextUtils.equals(content, "地方")) {
            return R.drawable.ic_jy_place;
        } else if (TextUtils.equals(content, "今日全网热点")) {
            return R.drawable.ic_hot_tag;
        } else if (TextUtils.equals(content, "广告")) {
            return R.drawable.ic_jy_advert;
        } else if (TextUtils.equals(content, "AI主播")) {
            return R.drawable.ic_jy_ai_anchor;
        } else if (TextUtils.equals(content, "推荐")) {
            return R.drawable.ic_jy_recommend;
        } else if (TextUtils.equals(content, "热议")) {
            return R.drawable.ic_jy_heated_discussion;
        } else if (TextUtils.equals(content, "直播")) {
            return R.drawable.ic_jy_live;
        } else if (TextUtils.equals(content, "推广")) {
            return R.drawable.ic_jy_promotion;
        } else if (TextUtils.equals(content, "话题")) {
            return R.drawable.ic_jy_topic;
        } else if (TextUtils.equals(content, "专题")) {
            return R.drawable.ic_jy_special;
        } else if (TextUtils.equals(content, "视频")) {
            return R.drawable.ic_jy_video;
        } else if (TextUtils.equals(content, "置顶")) {
            return R.drawable.ic_jy_top;
        }

        return 0;
    }

    /**
     * Returns true for the "sptuijian" alias on every call without caching. For channel type 2 it
     * caches the theme's horizontal video style, so only the first call reads the theme. Other
     * channels, or a null channel, leave the marker at -1 and the result is false.
     */
    private boolean isHorizontalVideo2Channel() {
        if (hVideoChannelStyle < 0) {
            ChannelBean channel = getAdapter().channel;
            if (channel != null) {
                if (TextUtils.equals(channel.getAlias(), "sptuijian")) {
                    return true;
                } else if (channel.getChannelType() == 2) {
                    hVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
                }
            }
        }

        return hVideoChannelStyle == 2;
    }

    private void onBottomShareClick(NewsItemBean item, XYBaseViewHolder holder, View view) {
        share(item, holder);
    }

    /**
     * Forwards the click to the adapter's listener with the adapter, view and position; with no
     * listener set the click is dropped.
     */
    private void onItemViewClick(int position, View view) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, position);
        }
    }

    private static void openMediaBottom(XYBaseViewHolder holder, MediaBean mediaBean, View view) {
        ARouterUtils.openMedia(holder.getContext(), mediaBean);
    }

    private static void openMediaHeader(XYBaseViewHolder holder, MediaBean mediaBean, View view) {
        ARouterUtils.openMedia(holder.getContext(), mediaBean);
    }

    /**
     * Inflates icon_vote_tag with the item's content-type label, renders it to a bitmap and
     * appends it to the title at the bitmap's own pixel size.
     */
    private static void applyVoteTagDrawable(SpannableTextView tvNewsTitle, NewsItemBean itemBean, CharSequence spanned, XYBaseViewHolder holder) {
        Bitmap bitmap = LayoutToDrawableUtil.layoutToBitmap(tvNewsTitle, R.layout.icon_vote_tag,
                NewsUtils.getContentTypeLabel(itemBean));
        BitmapDrawable drawable = new BitmapDrawable(holder.getContext().getResources(), bitmap);
        tvNewsTitle.appendDrawableText(spanned, drawable, bitmap.getWidth(), bitmap.getHeight());
    }

    private static void applyCastStateDrawable(NewsItemBean itemBean, XYBaseViewHolder holder, SpannableTextView tvNewsTitle, CharSequence spanned) {
        Drawable drawable;
        // Cast states 0, 1, 2, 3 and 5 all select the finished icon; any other value selects the
        // broadcast icon. getMediaBean must be non-null here.
        int castState = itemBean.getMediaBean().getCastState();
        if (castState == 0 || castState == 3) {
            drawable = holder.getContext().getDrawable(R.drawable.ic_show_live_finished);
        } else if (castState == 1 || castState == 2 ||
                castState == 5) {
            drawable = holder.getContext().getDrawable(R.drawable.ic_show_live_finished);
        } else {
            drawable = holder.getContext().getDrawable(R.drawable.ic_show_live_broadcast);
        }

        // If the drawable cannot be loaded, the plain title is shown without an icon instead of
        // failing.
        if (drawable != null) {
            tvNewsTitle.appendDrawableText(spanned, drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            tvNewsTitle.setText(spanned);
        }
    }

    /**
     * The item's tally is a comma-separated list of up to three tags filling slots 1 to 3. Each
     * slot has an icon view and a text view, and either may be missing from a given layout.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean itemData) {
        ImageView ivTag1 = (ImageView) holder.getViewOrNull(R.id.iv_tag_1);
        ImageView ivTag2 = (ImageView) holder.getViewOrNull(R.id.iv_tag_2);
        ImageView ivTag3 = (ImageView) holder.getViewOrNull(R.id.iv_tag_3);
        TextView tv1 = (TextView) holder.getViewOrNull(R.id.tv_news_special1);
        TextView tv2 = (TextView) holder.getViewOrNull(R.id.tv_news_special2);
        TextView tv3 = (TextView) holder.getViewOrNull(R.id.tv_news_special3);
        // Activity or live-link items draw their tags inside the title (see setTitle), so the tag
        // row is hidden for them, just as it is when tags are hidden by config.
        if (getAdapter().isActivityOrLiveLink(itemData)
                || isHideTag) {
            if (tv1 != null) {
                tv1.setVisibility(View.GONE);
            }
            if (tv2 != null) {
                tv2.setVisibility(View.GONE);
            }
            if (tv3 != null) {
                tv3.setVisibility(View.GONE);
            }
            if (ivTag1 != null) {
                ivTag1.setVisibility(View.GONE);
            }
            if (ivTag2 != null) {
                ivTag2.setVisibility(View.GONE);
            }
            if (ivTag3 != null) {
                ivTag3.setVisibility(View.GONE);
            }
        } else {
            String tally = itemData.getTally();
            // With no tally every slot is hidden explicitly, because a recycled view may still
            // show tags from the previous item.
            if (TextUtils.isEmpty(tally)) {
                if (tv1 != null) {
                    tv1.setVisibility(View.GONE);
                }
                if (tv2 != null) {
                    tv2.setVisibility(View.GONE);
                }
                if (tv3 != null) {
                    tv3.setVisibility(View.GONE);
                }
                if (ivTag1 != null) {
                    ivTag1.setVisibility(View.GONE);
                }
                if (ivTag2 != null) {
                    ivTag2.setVisibility(View.GONE);
                }
                if (ivTag3 != null) {
                    ivTag3.setVisibility(View.GONE);
                }

                return;
            }

            // Removing the text leaves an empty segment behind; e.g. "原创,地方" becomes ",地方", so
            // slot 1 stays hidden and slot 2 shows "地方".
            if (isAiyw) {
                tally = tally.replace("原创", "");
            }
            if (isJiYun) {
                // Rows with view type 1001 drop the "热议" tag before slots are assigned.
                if (holder.getItemViewsType() == 1001) {
                    //屏蔽热议标签
                    tally = tally.replace("热议", "");
                }

                // Split is taken before any removal, so indexes refer to the original tag
                // positions. Each known tag becomes an icon and is removed from the tally so its
                // text view will not repeat it.
                String[] split = tally.split(",");
                if (ivTag3 != null) {
                    if (split.length > 2 && getResIdByTag(split[2]) != 0) {
                        // replace removes every occurrence of the segment's text in the tally, not
                        // only that segment.
                        tally = tally.replace(split[2], "");
                        ivTag3.setVisibility(View.VISIBLE);
                        ivTag3.setImageResource(getResIdByTag(split[2]));
                    } else {
                        ivTag3.setVisibility(View.GONE);
                    }
                }

                if (ivTag2 != null) {
                    if (split.length > 1 && getResIdByTag(split[1]) != 0) {
                        tally = tally.replace(split[1], "");
                        ivTag2.setVisibility(View.VISIBLE);
                        ivTag2.setImageResource(getResIdByTag(split[1]));
                    } else {
                        ivTag2.setVisibility(View.GONE);
                    }
                }

                if (ivTag1 != null) {
                    if (split.length > 0 && getResIdByTag(split[0]) != 0) {
                        tally = tally.replace(split[0], "");
                        ivTag1.setVisibility(View.VISIBLE);
                        ivTag1.setImageResource(getResIdByTag(split[0]));
                    } else {
                        ivTag1.setVisibility(View.GONE);
                    }
                }
            }
            // These two markers are removed for every site before the text slots are filled, so
            // they never show as labels.
            tally = tally.replace("书记稿", "").replace("市长稿", "");
            // Java's split drops trailing empty strings; e.g. when all three tags became icons the
            // tally is ",," and the array is empty, so all text slots hide. Empty middle segments
            // are caught by the isEmpty checks.
            String[] tallyArray = tally.split(",");

            if (tv3 != null) {
                if (tallyArray.length > 2 && !TextUtils.isEmpty(tallyArray[2])) {
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setText(tallyArray[2]);
                } else {
                    tv3.setVisibility(View.GONE);
                }
            }

            if (tv2 != null) {
                if (tallyArray.length > 1 && !TextUtils.isEmpty(tallyArray[1])) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(tallyArray[1]);
                } else {
                    tv2.setVisibility(View.GONE);
                }
            }

            if (tv1 != null) {
                if (tallyArray.length > 0 && !TextUtils.isEmpty(tallyArray[0])) {
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(tallyArray[0]);
                } else {
                    tv1.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取时间
     */
    public String getDateTime(NewsItemBean itemData) {
        // Content type 53 uses a relative format that includes seconds; every other type uses the
        // standard news-time format.
        if (53 == itemData.getContentType()) {
            return DateUtil.formatRelativeTimeWithSeconds(itemData.getPublishTime());
        } else {
            return DateUtils.formatNewsTime(itemData.getPublishTime(), false);
        }
    }

    /**
     * 获取关联标签
     */
    public String getRelationChannel(NewsItemBean itemData) {
        // In list pattern 110 on the isEeds site the item's own channel name is returned directly,
        // which may be null, skipping the relation map.
        if (getAdapter() != null && getAdapter().channelListPattern == 110 && isEeds) {
            //使用频道name
            return itemData.getChannelName();
        }

        String channelName = null;
        String channelId = itemData.getChannelId();
        // ChannelUtil.relationMap is a shared static map from channel id to relation name; a
        // missing map or id leaves the name null and the method returns null.
        if (ChannelUtil.relationMap != null && ChannelUtil.relationMap.containsKey(channelId)) {
            channelName = ChannelUtil.relationMap.get(channelId);
        }
        //频道名称为空，或者频道名称和标签名称相同，不展示标签名称
        if (!TextUtils.isEmpty(channelName) && getAdapter() != null) {
            String currentChannelName = "";
            // A name is returned only when the current channel is null or not open-recommend, and
            // when it differs from the current channel's name; e.g. relation "体育" inside channel
            // "体育" returns null.
            if (getAdapter().channel == null || !getAdapter().channel.isOpenRecommend()) {
                if (getAdapter().channel != null) {
                    currentChannelName = getAdapter().channel.getName();
                }
                if (!TextUtils.equals(channelName, currentChannelName)) {
                    return channelName;
                }
            }
        }
        return null;
    }

    //处理底部操作按钮的显隐
    public void handleBottomOprBtnVisible(NewsItemBean itemData, View praiseLayout, View commentLayout) {
        // Items that are neither articles nor subscribe items, or lack their bean, keep both flags
        // false and so hide both buttons.
        boolean isOpenPraise = false, isOpenComment = false;
        if (itemData.isArticle()) {
            NewsArticleBean articleBean = itemData.getArticleBean();
            if (articleBean != null) {
                // Comments count as open unless commenting is off (0) and shielding is on (1)
                // together; praise opens only when openPraise is exactly 1.
                isOpenComment = !(articleBean.getIsComment() == 0 && articleBean.getIsShield() == 1);
                isOpenPraise = articleBean.getOpenPraise() == 1;
            }
        } else if (itemData.isSubscribe()) {
            MediaBean mediaBean = itemData.getMediaBean();
            if (mediaBean != null) {
                isOpenComment = !(mediaBean.getIsComment() == 0 && mediaBean.getIsShield() == 1);
                isOpenPraise = mediaBean.getOpenPraise() == 1;
            }
        }

        //处理是否打开点赞
        if (praiseLayout != null) {
            // A closed button whose view tag is "1" becomes INVISIBLE and keeps its space in the
            // row; any other tag, including none, which String.valueOf renders as "null", gives
            // GONE.
            praiseLayout.setVisibility(isOpenPraise ? View.VISIBLE : TextUtils.equals("1", String.valueOf(praiseLayout.getTag())) ? View.INVISIBLE : View.GONE);
        }
        //处理是否打开评论
        if (commentLayout != null) {
            commentLayout.setVisibility(isOpenComment ? View.VISIBLE : TextUtils.equals("1", String.valueOf(commentLayout.getTag())) ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * 设置卡片下方信息
     */
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        // Content types 22, 23, 26 and 27 have no standard bottom row, so tags, time, source and
        // counts are all skipped.
        if (itemData.getContentType() == 22 || itemData.getContentType() == 23 || itemData.getContentType() == 26 || itemData.getContentType() == 27) {
            return;
        }
        bindTagView(holder, itemData);

        ImageView ivClose = (ImageView) holder.getViewOrNull(R.id.iv_news_close);
        // The pinned label appears for pinned items except on the isBsrm and isSjz sites; pinned
        // items also hide the close button.
        if (itemData.getIsTop() != 0 && !isBsrm && !isSjz) {
            holder.setVisibility(R.id.tv_top, View.VISIBLE);

            if (ivClose != null) {
                ivClose.setVisibility(View.GONE);
            }
        } else {
            holder.setVisibility(R.id.tv_top, View.GONE);
        }
        // Safe to call with a missing close view, since setOnItemViewClickListener ignores null.
        setOnItemViewClickListener(ivClose, position);
        if (isNthh && ivClose != null) {
            ivClose.setImageResource(R.drawable.ic_news_close_point);
            ivClose.setPadding(SizeUtils.dp2px(10f), 0, 0, 0);
        }
        TextView tvNewsTime = holder.getTextView(R.id.tv_news_time);
        TextView tvBehind = holder.getTextView(R.id.tv_news_time_front);

        // Both time views are hidden first so at most one of them is shown below, whichever the
        // site selects.
        if (tvNewsTime != null) {
            tvNewsTime.setVisibility(View.GONE);
        }
        if (tvBehind != null) {
            tvBehind.setVisibility(View.GONE);
        }

        // 专题 隐藏时间
        if ((isHideTopicTime && itemData.isTopic()) || isBjrm || isWdxc) {
            // do nothing
        } else {
            // The isHmt site shows the time in the front view instead of the usual one.
            if (isHmt) {
                tvNewsTime = tvBehind;
            }
            if (tvNewsTime != null) {
                tvNewsTime.setVisibility(View.VISIBLE);

                tvNewsTime.setText(getDateTime(itemData));
            }
        }
        setNewsProperties(holder, itemData, position);

        TextView tvNewsSource = holder.getTextView(R.id.tv_news_source);
        // Config key "sourceUseSourceUrl" chooses between the source URL and source name,
        // defaulting to the URL only on the SiteLowerC site.
        boolean useSourceUrlAsSource = AppConfigChecks.has("sourceUseSourceUrl") ? AppConfigBooleans.getBoolean("sourceUseSourceUrl") :
                SiteUtil.isSiteLowerC();
        String source = useSourceUrlAsSource ? itemData.getSourceUrl() : itemData.getSourceName();
        // Values beginning with "http" are discarded as sources, so a raw link never appears as
        // the source label.
        if (TextUtils.isEmpty(source) || source.startsWith("http")) {
            source = "";
        } else {
            source = source.trim();
        }
        String mediaName = "";
        if (itemData.isSubscribe()) {
            // getMediaBean is read without a null check for subscribe items.
            mediaName = itemData.getMediaBean().getMediaName();
        }

        if (tvNewsSource != null) {
            // The source is also hidden when it equals the media name, which would otherwise
            // repeat the subscribe header.
            if (!isHideSourceName && !TextUtils.isEmpty(source) && !TextUtils.equals(source, mediaName)) {
                tvNewsSource.setVisibility(View.VISIBLE);
                tvNewsSource.setText(source);
            } else {
                tvNewsSource.setVisibility(View.GONE);
            }
        }

        ImageView ivPaywall = (ImageView) holder.getViewOrNull(R.id.iv_paywall);
        if (ivPaywall != null) {
            // The paywall icon shows only for non-audio items whose pay amount is above 0.
            ivPaywall.setVisibility(itemData.isAudio() || itemData.getPayAmount() <= 0 ? View.GONE : View.VISIBLE);
        }

        TextView tvRelationChannel = (TextView) holder.getViewOrNull(R.id.tv_relation_channel);
        if (tvRelationChannel != null) {
            // The relation chip is themed: text in the theme color, a 12dp-radius background at 4%
            // alpha of it, and the arrow tinted to match. A click opens the virtual channel for
            // the item's channel id and relation name.
            final String relationChannel = getRelationChannel(itemData);
            if (!TextUtils.isEmpty(relationChannel)) {
                tvRelationChannel.setVisibility(View.VISIBLE);
                tvRelationChannel.setText(relationChannel);

                int themeColor = AppThemeInstance.getInstance().getAppThemeColor();
                tvRelationChannel.setTextColor(themeColor);
                Drawable drawable = ResourceUtil.createRoundedDrawable(0, 0,
                        ColorUtils.setAlphaComponent(themeColor, 0.04f), SizeUtils.dp2px(12f));
                tvRelationChannel.setBackground(drawable);
                Drawable rightDrawable = tvRelationChannel.getContext().getDrawable(R.drawable.ic_right_arrow_red);
                if (rightDrawable != null) {
                    rightDrawable.setTint(themeColor);
                    tvRelationChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
                tvRelationChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouterUtils.openVirtualChannel(holder.getContext(), itemData.getChannelId(), relationChannel, null);
                    }
                });
            } else {
                tvRelationChannel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置卡片下方分享评论点赞信息
     */
    public void setBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        // Toggles between two mutually exclusive bottom areas: the operation bar with share,
        // praise, comment and collect, or the default bottom container and bar.
        if (showBottomShareCommentPraise(holder, itemData)) {
            holder.setVisibility(R.id.ll_bottom_container, false);
            holder.setVisibility(R.id.bottom_bar, false);
            holder.setVisibility(R.id.ll_opr_bar, true);

            View shareLayout = holder.getViewOrNull(R.id.shareLayout);
            if (shareLayout != null) {
                // Share goes through the static wrapper to onBottomShareClick and then share; the
                // other three buttons use the position-based item click listener.
                shareLayout.setOnClickListener(v -> shareFromBottomBar(this, itemData, holder, v));
            }

            View praiseLayout = holder.getViewOrNull(R.id.praiseLayout);
            if (praiseLayout != null) {
                setOnItemViewClickListener(praiseLayout, position);
            }

            View commentLayout = holder.getViewOrNull(R.id.commentLayout);
            if (commentLayout != null) {
                setOnItemViewClickListener(commentLayout, position);
            }

            View collectLayout = holder.getViewOrNull(R.id.collectLayout);
            if (collectLayout != null) {
                setOnItemViewClickListener(collectLayout, position);
            }

            //处理是否打开点赞和评论
            handleBottomOprBtnVisible(itemData, praiseLayout, commentLayout);
        } else {
            holder.setVisibility(R.id.ll_bottom_container, true);
            holder.setVisibility(R.id.bottom_bar, true);
            holder.setVisibility(R.id.ll_opr_bar, false);
        }
    }

    /**
     * Counts come from the adapter's properties for this item, so payload refreshes redraw them
     * without a full bind.
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean news, int position) {
        TextView tvVisit = (TextView) holder.getViewOrNull(R.id.tv_visit);
        TextView tvPraise = (TextView) holder.getViewOrNull(R.id.tv_praise);
        TextView tvComment = (TextView) holder.getViewOrNull(R.id.tv_comment);
        TextView tvCollect = (TextView) holder.getViewOrNull(R.id.tv_collect);

        NewsListAdapter adapter = getAdapter();
        NewsPropertiesBean properties = adapter.getPropertiesBean(news);
        // The read count is shown only when config allows it, and hidden when it is 0; e.g. 128
        // renders as "128阅读".
        if (tvVisit !=null && ConfigUtils.shouldShowNewsViewCount()) {
            int visit = properties.getReadCount();
            if (visit == 0) {
                tvVisit.setVisibility(View.GONE);
            } else {
                tvVisit.setVisibility(View.VISIBLE);
                tvVisit.setText(visit + "阅读");
            }
        }

        if (tvPraise != null) {
            // The praise icon reflects the current user's like state using the adapter's shared
            // like and no-like drawables; a count of 0 leaves the text empty.
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(properties.isPraise() ?
                    adapter.getLikeDrawable() : adapter.getNoLikeDrawable(), null, null, null);

            int praise = properties.getPraiseCount();
            if (praise > 0) {
                tvPraise.setText(StringUtils.formatCount(praise, ""));
            } else {
                tvPraise.setText("");
            }
        }
        if (tvComment != null) {
            int comment = properties.getCommentCount();
            // Comment counts are blanked for shielded items even when nonzero.
            if (comment > 0 && !news.isShield()) {
                tvComment.setText(StringUtils.formatCount(comment, ""));
            } else {
                tvComment.setText("");
            }
        }

        TextView tvCommentNum = (TextView) holder.getViewOrNull(R.id.tv_news_comment_num);
        if (tvCommentNum != null && ConfigUtils.shouldShowNewsCommentCount()) {
            int commentCount = properties.getCommentCount();
            // The isNthh site shows the comment count only above 9, so 9 comments hide it and 10
            // show "10评论"; other sites show any count above 0.
            final int CONFIG_LIMIT_COMMENT_COUNT = isNthh ? 9 : 0; //评论数量超过该值才显示
            if (commentCount > CONFIG_LIMIT_COMMENT_COUNT) {
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(StringUtils.formatCount(commentCount, "") + "评论");
            } else {
                tvCommentNum.setText("");
                tvCommentNum.setVisibility(View.GONE);
            }
        }

        if (tvCollect != null) {
            Drawable collectDrawable;
            boolean collected = properties.isCollected();
            Context context = adapter.context;
            // The collected icon is tinted with the adapter's theme color except on the SiteG
            // site; the uncollected icon is used as loaded.
            if (collected) {
                collectDrawable = context.getDrawable(R.drawable.icon_collected);
                if (collectDrawable != null) {
                    if (!SiteUtil.isSiteG()) {
                        collectDrawable.setColorFilter(adapter.themeColor, PorterDuff.Mode.SRC_ATOP);
                    }
                }
            } else {
                collectDrawable = context.getDrawable(R.drawable.icon_collect);
            }
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null);

            int collectCount = properties.getCollectCount();
            if (collectCount > 0) {
                tvCollect.setText(StringUtils.formatCount(collectCount, ""));
            } else {
                tvCollect.setText("");
            }
        }
    }

    /**
     * Wraps the position and this holder in a HolderClickListener; null views are ignored, so
     * callers need not check for optional views.
     */
    public void setOnItemViewClickListener(View view, int pos) {
        if (view != null) {
            view.setOnClickListener(new HolderClickListener(pos,
                    3, this));
        }
    }

    public void setSubscribeHeader(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        LinearLayout llSubscribeInfo = (LinearLayout) holder.getViewOrNull(R.id.ll_subscribe_info);
        LinearLayout llNewsProperty = (LinearLayout) holder.getViewOrNull(R.id.ll_news_property);
        View llMediaInfoBottom = holder.getViewOrNull(R.id.ll_media_info_bottom);
        // Adapters in list-flag mode and non-subscribe items hide both the top and bottom media
        // areas and bind nothing else.
        if (getAdapter().isListFlag || !newsItemBean.isSubscribe()) {
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setVisibility(View.GONE);
            }
            if (llMediaInfoBottom != null) {
                llMediaInfoBottom.setVisibility(View.GONE);
            }
            return;
        }

        MediaBean mediaBean = newsItemBean.getMediaBean();
        if (mediaBean == null) return;

        String mediaName = mediaBean.getMediaName();
        final int TYPE_NORMAL = 0;
        final int TYPE_FETCH_BOTTOM = 1;
        // Config key "fetchMediaNewsStyle" decides the style when present, and any value other
        // than 1 falls to the normal header; without it the six listed sites use the bottom style.
        int type = AppConfigChecks.has("fetchMediaNewsStyle") ?
                AppConfigInts.getInt("fetchMediaNewsStyle") :
                (SiteUtil.isSiteLowerM() || SiteUtil.isSiteP() || SiteUtil.isSiteE() || SiteUtil.isSiteN() || SiteUtil.isSiteG() || SiteUtil.isSiteI()) ?
                        TYPE_FETCH_BOTTOM : TYPE_NORMAL;

        if (type == TYPE_FETCH_BOTTOM) {
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setVisibility(View.GONE);
            }
            if (llNewsProperty != null) {
                // When the layout has no bottom media view, one is inflated and inserted at index
                // 0 of the property row, so it precedes the other properties.
                if (llMediaInfoBottom == null) {
                    llMediaInfoBottom = LayoutInflater.from(holder.getContext()).inflate(R.layout.view_media_info_bottom, null);
                    llNewsProperty.addView(llMediaInfoBottom, 0);
                }
                llMediaInfoBottom.setVisibility(View.VISIBLE);

                holder.setImgViewCircle(R.id.iv_media_head_bottom, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
                holder.setText(R.id.tv_media_name_bottom, mediaName);
                llMediaInfoBottom.setOnClickListener(new MediaClickListener(holder, mediaBean, 0));
            }
        } else {
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setVisibility(View.VISIBLE);
            }
            if (llMediaInfoBottom != null) {
                llMediaInfoBottom.setVisibility(View.GONE);
            }

            // Checked first because some templates lack the logo view.
            if (holder.findViewById(R.id.iv_subscribe_logo) != null) {
                //部分模版不存在该id
                holder.setImgViewCircle(R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
            }

            TextView tvSubscribeName = (TextView) holder.getViewOrNull(R.id.tv_subscribe_name);
            if (tvSubscribeName != null) {
                tvSubscribeName.setText(mediaName);
                if (isAnqing) {
                    tvSubscribeName.getPaint().setFakeBoldText(true);
                }
            }
            holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            FollowButton followBtn = (FollowButton) holder.getViewOrNull(R.id.follow_btn);
            if (followBtn != null) {
                boolean isSelfMedia = UserCache.getInstance().isSelfMedia(mediaBean.getMediaId());
                // Follow is offered only for items from the same publish site, while the
                // first-launch flag is off, and never for the user's own media.
                if (newsItemBean.fromSamePublishSite() && !ConfigUtils.isFirstLaunchShown(holder.getContext()) && !isSelfMedia) {
                    followBtn.setVisibility(View.VISIBLE);
                } else {
                    followBtn.setVisibility(View.GONE);
                }
                // Follow state is read from the local database on every bind: a stored follow
                // record for this media id means followed.
                followBtn.setFollowed(AppDataBase.getInstance(holder.getContext()).mediaFollowDao().queryFollow(mediaBean.getMediaId()) != null);
                setOnItemViewClickListener(followBtn, position);
            }

            if (llSubscribeInfo != null) {
                llSubscribeInfo.setOnClickListener(new MediaClickListener(holder, mediaBean, 1));
            }
        }
    }

    /**
     * Tags and the pinned label take the current app theme color; the pinned label also gets a
     * 0.5dp theme stroke, a 6% alpha fill and a 1dp radius.
     */
    public void setThemeColor(XYBaseViewHolder holder) {
        int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();

        holder.setTextColor(R.id.tv_news_special1, appThemeColor);
        holder.setTextColor(R.id.tv_news_special2, appThemeColor);
        holder.setTextColor(R.id.tv_news_special3, appThemeColor);

        TextView tvNewsTop = holder.getTextView(R.id.tv_top);
        if (tvNewsTop != null) {
            tvNewsTop.setTextColor(appThemeColor);
            Drawable drawable = ResourceUtil.createRoundedDrawable(SizeUtils.dp2px(0.5f), appThemeColor,
                    ColorUtils.setAlphaComponent(appThemeColor, 0.06f)
                    , SizeUtils.dp2px(1f));
            tvNewsTop.setBackground(drawable);
        }
    }

    /**
     * description 设置新闻标题
     */
    public void setTitle(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        // Branch order decides the title form: activity or live links with tags, then a
        // content-type label, then type 18 cast state, then types 22/23 live, then programs, then
        // empty titles, then plain text.
        SpannableTextView tvNewsTitle = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (tvNewsTitle != null) {
            holder.handleNewsTitleLines(tvNewsTitle);
            // Radio and television items skip the read-state color.
            if (!itemData.isRadioAndTelevision()) {
                ReadUtils.setReadTextColor(tvNewsTitle, itemData.getId());
            }
            tvNewsTitle.setVisibility(View.VISIBLE);
            Spanned spanned = Html.fromHtml(itemData.getTitle());
            // Each tag segment is rendered into its own bitmap and placed as a centered image span
            // over the first of two spaces, then the title is appended. The text is cleared first
            // because append is used throughout.
            if (getAdapter().isActivityOrLiveLink(itemData) && !TextUtils.isEmpty(itemData.getTally())) {
                String tally = itemData.getTally();
                String[] split = tally.split(",");
                List<Drawable> drawableList = new ArrayList<>();
                List<Integer> drawableListWidths = new ArrayList<>();
                List<Integer> drawableListHeights = new ArrayList<>();
                for (String s : split) {
                    Bitmap bitmap = LayoutToDrawableUtil.layoutToBitmap(tvNewsTitle, R.layout.icon_vote_tag, s);
                    BitmapDrawable drawable = new BitmapDrawable(holder.getContext().getResources(), bitmap);
                    drawableList.add(drawable);
                    drawableListWidths.add(bitmap.getWidth());
                    drawableListHeights.add(bitmap.getHeight());
                }
                tvNewsTitle.setGravity(Gravity.CENTER_VERTICAL);
                tvNewsTitle.setText("");
                if (!drawableList.isEmpty() && !drawableListWidths.isEmpty() && !drawableListHeights.isEmpty()) {
                    for (int index = 0; index < drawableList.size(); index++) {
                        Drawable voteTag = drawableList.get(index);
                        voteTag.setBounds(0, 0, drawableListWidths.get(index), drawableListHeights.get(index));
                        CenterImageSpan ims = new CenterImageSpan(voteTag, 2);
                        SpannableString spannableString = new SpannableString("  ");
                        spannableString.setSpan(ims, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvNewsTitle.append(spannableString);
                    }
                }
                tvNewsTitle.append(spanned);
            } else if (!TextUtils.isEmpty(NewsUtils.getContentTypeLabel(itemData))) {
                // Posting queues the runnable on the view's message queue, so the title is filled
                // after this bind returns rather than immediately.
                tvNewsTitle.post(new NewsCardTextRunnable(tvNewsTitle, itemData, spanned, holder));
            } else if (itemData.getContentType() == 18 && itemData.getMediaBean() != null) {
                tvNewsTitle.post(new NewsCardTextRunnable(itemData, holder, tvNewsTitle, spanned));
            } else if (itemData.getContentType() == 22 || itemData.getContentType() == 23) {
                // For types 22 and 23 the live icon is appended only when the program has a URL;
                // otherwise, or if the icon is missing, the plain title is shown.
                String url = itemData.getRadioTelevisionBean().getUrl();
                if (TextUtils.isEmpty(url)) {
                    tvNewsTitle.setText(spanned);
                } else {
                    Drawable drawable = holder.getContext().getDrawable(R.drawable.ic_live_living2);
                    if (drawable != null) {
                        tvNewsTitle.appendDrawableText(spanned, drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    } else {
                        tvNewsTitle.setText(spanned);
                    }
                }
            } else if (itemData.isRadioAndTelevisionProgram()) {
                // Programs show their own program name instead of the item title and hide the view
                // when that name is empty.
                TelevisionRadioProgramBean programBean = itemData.getTvRadioProgramBean();
                tvNewsTitle.setText(Html.fromHtml(programBean.getProgramName()));
                tvNewsTitle.setVisibility(TextUtils.isEmpty(programBean.getProgramName()) ? View.GONE : View.VISIBLE);
            } else if (spanned == null || TextUtils.isEmpty(spanned.toString()) ||
                    TextUtils.equals(spanned, "\u2063\u2063\u2063\u2063\u3000")) {
                // 没有标题
                tvNewsTitle.setVisibility(View.GONE);
            } else {
                // Visibility is set again here because earlier binds of a recycled view may have
                // hidden it.
                tvNewsTitle.setVisibility(View.VISIBLE);
                tvNewsTitle.setText(spanned);
            }
        }
    }

    /**
     * Only articles and subscribe items with their bean produce share data; any other item does
     * nothing. The success listener is installed before the sheet opens so it is in place for the
     * result.
     */
    public void share(NewsItemBean newsItemBean, XYBaseViewHolder holder) {
        ShareInfo shareInfo = null;
        if (newsItemBean.isArticle() && newsItemBean.getArticleBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItemBean.getArticleBean());
        } else if (newsItemBean.isSubscribe() && newsItemBean.getMediaBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItemBean.getMediaBean());
        }
        if (shareInfo != null) {
            setShareSuccessRunnable(newsItemBean, holder);
            ShareUtil.getInstance().showPosterShareSheet(holder.getActivity(), shareInfo, false, true);
        }
    }

    private void setShareSuccessRunnable(NewsItemBean newsItemBean, XYBaseViewHolder holder) {
        // Replaces the singleton's single listener, so only the most recent share request's item
        // receives the increment.
        ShareUtil.getInstance().shareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // A successful share adds 1 to the cached share count and rewrites tv_share when
                // this layout has it as a TextView.
                NewsPropertiesBean properties = getAdapter().getPropertiesById(newsItemBean.getId());
                properties.setShareCount(properties.getShareCount() + 1);

                View view = holder.getViewOrNull(R.id.tv_share);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    int count = properties.getShareCount();
                    if (count > 0) {
                        textView.setText(StringUtils.formatCount(count, ""));
                    } else {
                        textView.setText("");
                    }
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        };
    }

    /**
     * The first-launch flag blocks the operation bar outright. Otherwise horizontal video channels
     * always use it, the isEeds site uses it for videos, the isAiyw site only for videos with list
     * pattern 10, and everything else does not.
     */
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean itemData) {
        if (ConfigUtils.isFirstLaunchShown(holder.getContext())) {
            return false;
        }

        if (isHorizontalVideo2Channel()) {
            return true;
        }

        if (isEeds) {
            return itemData.isVideo();
        } else if (isAiyw) {
            return itemData.isVideo() && itemData.getMListpattern() == 10;
        }
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        // A null item leaves the view as it was.
        if (itemData == null) {
            return;
        }

        bindCardMode(holder, itemData, position);
        setThemeColor(holder);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean itemData, int position, List<Object> payloads) {
        // The superclass handles payloads first; these two flags add targeted refreshes on top.
        super.bindDataPayloads(holder, itemData, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    int newsPropertyFlag = (int) o;
                    // Flag 1001 redraws only the counts; 1000 redraws the subscribe header, for
                    // subscribe items only. Other integers and non-integer payloads are ignored
                    // here.
                    if (newsPropertyFlag == 1001) {
                        setNewsProperties(holder, itemData, position);
                    } else if (newsPropertyFlag == 1000) {
                        if (itemData.isSubscribe()) {
                            setSubscribeHeader(holder, itemData, position);
                        }
                    }
                }
            }
        }
    }
}

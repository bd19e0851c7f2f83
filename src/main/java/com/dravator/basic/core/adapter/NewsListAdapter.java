/*
 * Gives each NewsItemBean one integer view type and registers, for each type, a layout and a
 * holder class with the MultiItemRecyclerAdapter base. The constructor reads the theme's list
 * style and colour, then registers the fixed types and the style-card types, whose codes come from
 * styleCardViewType. resolveItemType walks a fixed order of checks (advert, style card, leader
 * card, bank wealth, post, service, mini program, subscribe, topic, TV, NRR, video, new live), and
 * the first match wins; anything left goes through the plain pattern table. resolveStyleCardType
 * only returns codes found among the registered layouts, so a style card can be shown only if it
 * was registered in the constructor. Praise, comment and similar counts and the extra JSON are
 * kept in maps keyed by id, and count updates rebind rows with payload 1001, offset by the header
 * count.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.CarouselCombinationStyleCardHolder;
import com.dravator.basic.core.holder.CarouselWindowStyleCardHolder;
import com.dravator.basic.core.holder.CarouselWindowStyleCardHolder1;
import com.dravator.basic.core.holder.CityInfoPortHolder;
import com.dravator.basic.core.holder.CloudRctStyleHolder;
import com.dravator.basic.core.holder.LeaderCardHolder;
import com.dravator.basic.core.holder.LeaderStyleCardHolder;
import com.dravator.basic.core.holder.MinshengExpressStyleHolder;
import com.dravator.basic.core.holder.MultiTvChannelStyleHolder;
import com.dravator.basic.core.holder.NewsAdvertPictureHolder;
import com.dravator.basic.core.holder.NewsAdvertVideoHolder;
import com.dravator.basic.core.holder.NewsBankWealthHolder;
import com.dravator.basic.core.holder.NewsBigPicHolder;
import com.dravator.basic.core.holder.NewsBigPicNewLiveHolder;
import com.dravator.basic.core.holder.NewsBigPicTVLiveHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoHorizontalHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoStandardHolder;
import com.dravator.basic.core.holder.NewsCityPostImageMultiHolder;
import com.dravator.basic.core.holder.NewsCityPostImageTextHolder;
import com.dravator.basic.core.holder.NewsCityPostTextOnlyHolder;
import com.dravator.basic.core.holder.NewsCityPostVideoHolder;
import com.dravator.basic.core.holder.NewsFlashHotHolder;
import com.dravator.basic.core.holder.NewsFlashInsertHolder;
import com.dravator.basic.core.holder.NewsFlashPicsHolder;
import com.dravator.basic.core.holder.NewsFlashSpecialFocusHolder;
import com.dravator.basic.core.holder.NewsFlashTodayHolder;
import com.dravator.basic.core.holder.NewsFourPicHolder;
import com.dravator.basic.core.holder.NewsLifeCircleHolder;
import com.dravator.basic.core.holder.NewsMultiChannel1Holder;
import com.dravator.basic.core.holder.NewsMultiChannel2Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_1Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_2Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_3Holder;
import com.dravator.basic.core.holder.NewsMultiChannel4Holder;
import com.dravator.basic.core.holder.NewsMultiChannel5Holder;
import com.dravator.basic.core.holder.NewsMultiChannelHolder;
import com.dravator.basic.core.holder.NewsNRRPicHolder;
import com.dravator.basic.core.holder.NewsNoPicHolder;
import com.dravator.basic.core.holder.NewsOneBigTwoSmallStyleCardHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashCKHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashDGHotHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle2Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle3Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle4Holder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsRecommendVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsShortVideoHolder;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsStyleCardActivityHolder;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.holder.NewsSubscribeLiveHolder;
import com.dravator.basic.core.holder.NewsSubscribeQAHolder;
import com.dravator.basic.core.holder.NewsSubscribeTakeHandHolder;
import com.dravator.basic.core.holder.NewsThreePicHolder;
import com.dravator.basic.core.holder.NewsThreePicL1R2Holder;
import com.dravator.basic.core.holder.NewsThreePicStyleCardHolder;
import com.dravator.basic.core.holder.NewsTopicBannerHolder;
import com.dravator.basic.core.holder.NewsTopicBannerStyleCardHolder;
import com.dravator.basic.core.holder.NewsTwoPicHolder;
import com.dravator.basic.core.holder.NewsTwoVerticalPhotoHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.NewsVideoListHolder;
import com.dravator.basic.core.holder.NewsVideoPicRightHolder;
import com.dravator.basic.core.holder.ServiceItemBigPicHolder;
import com.dravator.basic.core.holder.ServicePictureHolder;
import com.dravator.basic.core.holder.ServiceStyleHolder;
import com.dravator.basic.core.holder.SubstationHolder;
import com.dravator.basic.core.holder.TopicFlashHolder;
import com.dravator.basic.core.holder.TopicNoPicHolder;
import com.dravator.basic.core.holder.TopicStyleHolder;
import com.dravator.basic.core.holder.TopicTimelineHolder;
import com.dravator.basic.core.holder.TopicWithPicRootHolder;
import com.dravator.basic.core.holder.WeatherStyleCardHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostFileBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news list of a channel. Each item's view type comes from its content type and list pattern
 * (style cards from their card type), and each type has its own layout and holder. Subclasses
 * register more types and override {@link #resolveItemType}.
 */
public class NewsListAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    /** List pattern 1: small picture on the right. */
    public static final int TYPE_PIC_RIGHT = 1;
    /** List pattern 3: three pictures in a row. */
    public static final int TYPE_THREE_PIC = 3;
    /** List pattern 4, and every item without a pattern: text only. */
    public static final int TYPE_NO_PIC = 4;
    /** List pattern 5: small picture on the left. */
    public static final int TYPE_PIC_LEFT = 5;
    /** List pattern 6: two pictures. */
    public static final int TYPE_TWO_PIC = 6;
    /** List pattern 8: short video row. */
    public static final int TYPE_SHORT_VIDEO = 8;
    /** List pattern 9: four pictures. */
    public static final int TYPE_FOUR_PIC = 9;
    /** List patterns 2, 7, 10 and 15: one big picture. */
    public static final int TYPE_BIG_PIC = 10;
    /** List pattern 11: one big picture on the left, two on the right. */
    public static final int TYPE_THREE_PIC_L1R2 = 11;
    /** A video with a small picture on the right. */
    public static final int TYPE_VIDEO_PIC_RIGHT = 102;
    /** A video played inline in the list. */
    public static final int TYPE_VIDEO = 103;
    /** A video in a video channel (channel list pattern 101). */
    public static final int TYPE_VIDEO_LIST = 104;
    /**
     * Chosen when item.isNRR() is true and none of the earlier checks in resolveItemType matched.
     */
    public static final int TYPE_NRR = 105;
    public static final int TYPE_NEW_LIVE = 106;
    /**
     * TYPE_TV_LIVE and TYPE_TV_REVIEW come from list patterns 505 and 506. These are checked
     * before the video check, so a video with pattern 505 still gets TYPE_TV_LIVE; both types
     * share NewsBigPicTVLiveHolder but use different layouts.
     */
    public static final int TYPE_TV_LIVE = 107;
    public static final int TYPE_TV_REVIEW = 108;
    /**
     * The four service types are picked from the item's list pattern: 2 or 10 gives big picture, 5
     * left, 4 no picture, and any other pattern right. Right, left and no picture share
     * ServicePictureHolder.
     */
    public static final int TYPE_SERVICE_PIC_RIGHT = 121;
    public static final int TYPE_SERVICE_PIC_LEFT = 122;
    public static final int TYPE_SERVICE_NO_PIC = 123;
    public static final int TYPE_SERVICE_BIG_PIC = 124;
    /**
     * Mini programs share ServiceItemBigPicHolder with TYPE_SERVICE_BIG_PIC but have their own
     * layout.
     */
    public static final int TYPE_MINI_PROGRAM = 125;
    /**
     * Subscribe types: take-hand is content type 13 whose pattern is not 1, 2 or 10; live is
     * content type 17; QA comes from isSubscribeQA(); recommend is content type 46.
     */
    public static final int TYPE_SUBSCRIBE_TAKE_HAND = 130;
    public static final int TYPE_SUBSCRIBE_LIVE = 132;
    public static final int TYPE_SUBSCRIBE_QA = 133;
    public static final int TYPE_SUB_RECOMMEND = 134;
    /**
     * The four topic types are only returned by resolveTopicType, for a topic that has a timeline,
     * a carousel or a cover list.
     */
    public static final int TYPE_TOPIC_HORIZONTAL = 140;
    public static final int TYPE_TOPIC_VERTICAL = 141;
    public static final int TYPE_TOPIC_TIMELINE = 142;
    public static final int TYPE_TOPIC_BANNER = 143;
    /**
     * City post types are chosen in resolvePostType from the post's file list: no files gives
     * text, one picture gives one image, more gives multi, and a first file that is not a picture
     * gives video.
     */
    public static final int TYPE_POST_TEXT = 151;
    public static final int TYPE_POST_IMAGE_ONE = 152;
    public static final int TYPE_POST_IMAGE_MULTI = 153;
    public static final int TYPE_POST_VIDEO = 154;
    /**
     * Given to any item with a non-empty bank wealth list, whatever its content type; style card
     * 15 uses the same layout and holder.
     */
    public static final int TYPE_BANK_WEALTH = 160;
    /**
     * Adverts with content type 40001 get the video type; every other advert gets the picture
     * type, which reuses the big-picture layout with its own holder.
     */
    public static final int TYPE_ADVERT_PICTURE = 170;
    public static final int TYPE_ADVERT_VIDEO = 171;
    /** The leader card a first channel inserts (content type 6000, its leaders in leaderCardBeans). */
    public static final int TYPE_LEADER_CARD = 6000;
    /** Style cards (content type 20): 1000 plus the card type, plus 100 times the card's show type. */
    public static final int TYPE_STYLE_CARD = 1000;

    /** The type an item gets when nothing else fits. */
    public static final int DEFAULT_VIEW_TYPE = TYPE_NO_PIC;

    /**
     * The channel whose list this is. getChannelId and getChannelName return an empty string while
     * it is null.
     */
    public ChannelBean channel;
    /** Channel list pattern: 101 video channel, 107 recommend, 108 local, 109 no card frame, 110 search, 111 media. */
    public int channelListPattern;
    /** The list style of the app theme (2: card frames). */
    public int listStyle;
    /**
     * Read once in the constructor; getLikeDrawable tints the praise icon with it.
     */
    public int themeColor;
    /** Set for lists of one media account or inside another card: no subscribe header. */
    public boolean isListFlag;
    public boolean hasChannelFlag;
    public boolean isSelectMode;
    /** Counts (praise, comment, collect, visits) of the items by bean id. */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();
    /** Extra JSON of the items by id. */
    public HashMap<String, JsonObject> extraJsonMap = new HashMap<>();

    public NewsListAdapter(Context context) {
        super(context);
        // A null app theme gives list style 0, so no card frames.
        listStyle = AppThemeInstance.getInstance().getAppTheme() != null
                ? AppThemeInstance.getInstance().getAppTheme().getListStyle() : 0;
        themeColor = AppThemeInstance.getInstance().getThemeColorCode();
        registerHolder(TYPE_PIC_RIGHT, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
        registerHolder(TYPE_THREE_PIC, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerHolder(TYPE_NO_PIC, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        // Pattern 5 reuses NewsSmallPicRightHolder; only the layout places the picture on the
        // left.
        registerHolder(TYPE_PIC_LEFT, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
        registerHolder(TYPE_TWO_PIC, R.layout.news_item_two_photo, NewsTwoPicHolder.class);
        registerHolder(TYPE_SHORT_VIDEO, R.layout.news_item_hor_video_style_4, NewsShortVideoHolder.class);
        registerHolder(TYPE_FOUR_PIC, R.layout.news_item_four_photo, NewsFourPicHolder.class);
        registerHolder(TYPE_BIG_PIC, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerHolder(TYPE_THREE_PIC_L1R2, R.layout.news_item_three_photo_left1_right2, NewsThreePicL1R2Holder.class);
        // Shares the right-picture layout of pattern 1 but binds through a video holder.
        registerHolder(TYPE_VIDEO_PIC_RIGHT, R.layout.news_item_one_photo_right, NewsVideoPicRightHolder.class);
        registerHolder(TYPE_VIDEO, R.layout.news_item_video, NewsVideoHolder.class);
        registerHolder(TYPE_VIDEO_LIST, R.layout.news_item_video_list, NewsVideoListHolder.class);
        registerHolder(TYPE_NRR, R.layout.news_item_nuan_rong_rong, NewsNRRPicHolder.class);
        registerHolder(TYPE_NEW_LIVE, R.layout.news_item_one_photo_big_new_live, NewsBigPicNewLiveHolder.class);
        registerHolder(TYPE_TV_LIVE, R.layout.news_item_one_photo_big_xa_tv_live, NewsBigPicTVLiveHolder.class);
        registerHolder(TYPE_TV_REVIEW, R.layout.news_item_one_photo_big_xa_tv_review, NewsBigPicTVLiveHolder.class);
        registerHolder(TYPE_SERVICE_PIC_RIGHT, R.layout.service_item_photo_right, ServicePictureHolder.class);
        registerHolder(TYPE_SERVICE_PIC_LEFT, R.layout.service_item_photo_left, ServicePictureHolder.class);
        registerHolder(TYPE_SERVICE_NO_PIC, R.layout.service_item_no_pic, ServicePictureHolder.class);
        registerHolder(TYPE_SERVICE_BIG_PIC, R.layout.service_item_photo_big, ServiceItemBigPicHolder.class);
        registerHolder(TYPE_MINI_PROGRAM, R.layout.service_item_mini_program_origin, ServiceItemBigPicHolder.class);
        registerHolder(TYPE_SUBSCRIBE_TAKE_HAND, R.layout.item_subscribe_take_hand, NewsSubscribeTakeHandHolder.class);
        registerHolder(TYPE_SUBSCRIBE_LIVE, R.layout.item_subscribe_live_video, NewsSubscribeLiveHolder.class);
        registerHolder(TYPE_SUBSCRIBE_QA, R.layout.item_subscribe_qa, NewsSubscribeQAHolder.class);
        registerHolder(TYPE_SUB_RECOMMEND, R.layout.news_item_topic_style_horizontal, NewsSubRecommendHolder.class);
        registerHolder(TYPE_TOPIC_HORIZONTAL, R.layout.news_item_topic_style_horizontal, TopicStyleHolder.class);
        registerHolder(TYPE_TOPIC_VERTICAL, R.layout.news_item_topic_style_vertical, TopicStyleHolder.class);
        registerHolder(TYPE_TOPIC_TIMELINE, R.layout.news_item_topic_style_timeline, TopicTimelineHolder.class);
        registerHolder(TYPE_TOPIC_BANNER, R.layout.news_item_topic_banner, NewsTopicBannerHolder.class);
        registerHolder(TYPE_POST_TEXT, R.layout.news_item_city_post_list_bottom, NewsCityPostTextOnlyHolder.class);
        registerHolder(TYPE_POST_IMAGE_ONE, R.layout.news_item_city_post_list_image_one, NewsCityPostImageTextHolder.class);
        registerHolder(TYPE_POST_IMAGE_MULTI, R.layout.news_item_city_post_list_image_multi, NewsCityPostImageMultiHolder.class);
        registerHolder(TYPE_POST_VIDEO, R.layout.news_item_city_post_list_video, NewsCityPostVideoHolder.class);
        registerHolder(TYPE_BANK_WEALTH, R.layout.news_item_gz_bank_wealth, NewsBankWealthHolder.class);
        // The picture advert reuses the big-picture layout of TYPE_BIG_PIC, so only the holder
        // differs.
        registerHolder(TYPE_ADVERT_PICTURE, R.layout.news_item_one_photo_big, NewsAdvertPictureHolder.class);
        registerHolder(TYPE_ADVERT_VIDEO, R.layout.layout_advert_video, NewsAdvertVideoHolder.class);
        // Content type 6000 maps straight to this code in resolveItemType, so the constant is both
        // a content type and a view type.
        registerHolder(TYPE_LEADER_CARD, R.layout.layout_type_leader_detail_card, LeaderCardHolder.class);

        // style cards: card type, and the show type where a card type has several looks
        registerStyleCard(1, 0, R.layout.news_item_flash, NewsRecommendFlashHolder.class);
        // Show types 1 and 3 both bind with NewsRecommendFlashStyle3Holder but inflate different
        // layouts.
        registerStyleCard(1, 1, R.layout.news_item_flash_style1, NewsRecommendFlashStyle3Holder.class);
        registerStyleCard(1, 2, R.layout.news_item_flash_style2, NewsRecommendFlashStyle2Holder.class);
        registerStyleCard(1, 3, R.layout.news_item_flash_style3, NewsRecommendFlashStyle3Holder.class);
        registerStyleCard(1, 4, R.layout.news_item_flash_style4, NewsRecommendFlashStyle4Holder.class);
        registerStyleCard(1, 5, R.layout.news_item_flash_ck, NewsRecommendFlashCKHolder.class);
        registerStyleCard(1, 6, R.layout.news_item_flash_dg_hot, NewsRecommendFlashDGHotHolder.class);
        registerStyleCard(1, 7, R.layout.news_item_style_card_title, NewsFlashHotHolder.class);
        registerStyleCard(1, 8, R.layout.news_item_flash_pics, NewsFlashPicsHolder.class);
        registerStyleCard(1, 9, R.layout.news_item_flash_insert_news, NewsFlashInsertHolder.class);
        registerStyleCard(1, 10, R.layout.news_item_flash_style_eeds, NewsFlashTodayHolder.class);
        registerStyleCard(1, 11, R.layout.news_item_flash_special_focus_pzh, NewsFlashSpecialFocusHolder.class);
        // Code 1099 is returned directly by resolveStyleCardType for substation cards of card type
        // 1, whatever their show type. It takes the same code styleCardViewType(99, 0) would give,
        // so card type 99 cannot have a look of its own.
        registerHolder(TYPE_STYLE_CARD + 99, R.layout.news_item_recommend_video, SubstationHolder.class);
        registerStyleCard(2, 0, R.layout.news_item_recommend_video, NewsRecommendHorizontalVideoHolder.class);
        registerStyleCard(2, 1, R.layout.news_item_recommend_video, NewsRecommendVerticalVideoHolder.class);
        registerStyleCard(3, 0, R.layout.news_item_topic_style_horizontal, TopicWithPicRootHolder.class);
        registerStyleCard(3, 1, R.layout.topic_item_new_style, TopicNoPicHolder.class);
        registerStyleCard(3, 2, R.layout.news_item_topic_style_horizontal2, TopicFlashHolder.class);
        registerStyleCard(4, 0, R.layout.service_item_style_card_one, ServiceStyleHolder.class);
        // Card type 5 reuses the layout and holder of card type 1, show type 9.
        registerStyleCard(5, 0, R.layout.news_item_flash_insert_news, NewsFlashInsertHolder.class);
        // Card type 6 binds like TYPE_SUB_RECOMMEND, with the same layout and holder.
        registerStyleCard(6, 0, R.layout.news_item_topic_style_horizontal, NewsSubRecommendHolder.class);
        registerStyleCard(7, 0, R.layout.service_item_style_card_one, MinshengExpressStyleHolder.class);
        registerStyleCard(8, 0, R.layout.service_item_style_card_one, CloudRctStyleHolder.class);
        registerStyleCard(9, 0, R.layout.news_item_flash_style4, CityInfoPortHolder.class);
        registerStyleCard(10, 0, R.layout.news_item_photo_carousel_standard, NewsCarouselPhotoStandardHolder.class);
        registerStyleCard(11, 0, R.layout.news_item_photo_carousel_horizontal, NewsCarouselPhotoHorizontalHolder.class);
        registerStyleCard(12, 0, R.layout.news_item_multi_channel, NewsMultiChannelHolder.class);
        registerStyleCard(12, 1, R.layout.news_item_multi_channel_v2, NewsMultiChannel1Holder.class);
        registerStyleCard(12, 2, R.layout.news_item_multi_channel_v2, NewsMultiChannel2Holder.class);
        registerStyleCard(12, 3, R.layout.news_item_multi_channel_v2, NewsMultiChannel3_1Holder.class);
        registerStyleCard(12, 4, R.layout.news_item_multi_channel_v2, NewsMultiChannel3_2Holder.class);
        registerStyleCard(12, 5, R.layout.news_item_multi_channel_v3, NewsMultiChannel3_3Holder.class);
        registerStyleCard(12, 6, R.layout.news_item_multi_channel_v4, NewsMultiChannel4Holder.class);
        registerStyleCard(12, 7, R.layout.news_item_multi_channel_v5, NewsMultiChannel5Holder.class);
        registerStyleCard(13, 0, R.layout.news_item_life_circle, NewsLifeCircleHolder.class);
        registerStyleCard(14, 0, R.layout.news_item_weather_news_style, WeatherStyleCardHolder.class);
        registerStyleCard(15, 0, R.layout.news_item_gz_bank_wealth, NewsBankWealthHolder.class);
        registerStyleCard(16, 0, R.layout.news_item_style_card_activity, NewsStyleCardActivityHolder.class);
        registerStyleCard(17, 0, R.layout.layout_leader_stylecard, LeaderStyleCardHolder.class);
        registerStyleCard(18, 0, R.layout.news_item_photo_two_vertical, NewsTwoVerticalPhotoHolder.class);
        registerStyleCard(19, 0, R.layout.news_item_three_pic_equal_style_card, NewsThreePicStyleCardHolder.class);
        registerStyleCard(19, 1, R.layout.news_item_three_pic_2_1_1_gap_style_card, NewsOneBigTwoSmallStyleCardHolder.class);
        registerStyleCard(19, 2, R.layout.news_item_three_pic_2_1_1_no_gap_style_card, NewsOneBigTwoSmallStyleCardHolder.class);
        registerStyleCard(19, 3, R.layout.news_item_three_pic_1_1_2_gap_style_card, NewsOneBigTwoSmallStyleCardHolder.class);
        // Card type 21 binds exactly like card type 12, show type 1. Card types 20 and 24 to 29
        // are not registered, so they fall back to DEFAULT_VIEW_TYPE.
        registerStyleCard(21, 0, R.layout.news_item_multi_channel_v2, NewsMultiChannel1Holder.class);
        registerStyleCard(22, 0, R.layout.layout_carousel_combination_4_3, CarouselCombinationStyleCardHolder.class);
        registerStyleCard(22, 1, R.layout.layout_carousel_combination_1_1, CarouselCombinationStyleCardHolder.class);
        registerStyleCard(22, 2, R.layout.news_item_topic_banner_style_card, CarouselWindowStyleCardHolder.class);
        registerStyleCard(22, 3, R.layout.layout_carousel_window_stylecard1, CarouselWindowStyleCardHolder1.class);
        registerStyleCard(23, 0, R.layout.news_item_topic_banner_style_card, NewsTopicBannerStyleCardHolder.class);
        registerStyleCard(30, 0, R.layout.news_item_broadcast_style, MultiTvChannelStyleHolder.class);
    }

    /**
     * holderClass is a raw Class and is handed on unchanged; only the view-type code is computed
     * here.
     */
    private void registerStyleCard(int cardType, int showType, int layoutResId, Class holderClass) {
        registerHolder(styleCardViewType(cardType, showType), layoutResId, holderClass);
    }

    /**
     * For example, card type 12 with show type 3 gives 1000 + 12 + 300 = 1312. Codes stay distinct
     * only while card types are below 100: card type 100 with show type 0 and card type 0 with
     * show type 1 both give 1100.
     */
    private static int styleCardViewType(int cardType, int showType) {
        return TYPE_STYLE_CARD + cardType + showType * 100;
    }

    /**
     * Items are keyed by content type and id, so an item keeps its own binder (carousels and
     * timers live in the binder) while the same news under another type gets another one.
     */
    @Override
    public String getItemKey(NewsItemBean item) {
        // For example, content type 20 with id "a" gives the key "20_a". The same id under content
        // types 1 and 20 gets two different keys.
        return item.getContentType() + "_" + item.getId();
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // Delegates so that a subclass overriding resolveItemType changes the type the base
        // adapter uses.
        return resolveItemType(item);
    }

    /**
     * The view type of an item; subclasses map more types here and fall back to this one.
     */
    public int resolveItemType(NewsItemBean item) {
        // A null item is laid out as text only.
        if (item == null) {
            return DEFAULT_VIEW_TYPE;
        }
        int contentType = item.getContentType();
        int pattern = item.getMListpattern();
        // Adverts are checked first, so an advert of content type 20 still gets an advert type
        // rather than a style card.
        if (item.isAdvert()) {
            return contentType == 40001 ? TYPE_ADVERT_VIDEO : TYPE_ADVERT_PICTURE;
        }
        if (contentType == 20) {
            return resolveStyleCardType(item.getStyleCardBean());
        }
        if (contentType == TYPE_LEADER_CARD) {
            return TYPE_LEADER_CARD;
        }
        // Checked before posts and services, so any item carrying bank wealth data gets the bank
        // card.
        if (item.getNewsBankWealthBeans() != null && !item.getNewsBankWealthBeans().isEmpty()) {
            return TYPE_BANK_WEALTH;
        }
        if (item.isPost()) {
            return resolvePostType(item.getCityPostBean());
        }
        if (item.isService()) {
            // For example, pattern 10 gives TYPE_SERVICE_BIG_PIC, pattern 4 gives
            // TYPE_SERVICE_NO_PIC, and pattern 0 or 1 gives TYPE_SERVICE_PIC_RIGHT.
            return pattern == 2 || pattern == 10 ? TYPE_SERVICE_BIG_PIC
                    : pattern == 5 ? TYPE_SERVICE_PIC_LEFT
                    : pattern == 4 ? TYPE_SERVICE_NO_PIC : TYPE_SERVICE_PIC_RIGHT;
        }
        if (item.isMiniProgram()) {
            return TYPE_MINI_PROGRAM;
        }
        if (item.isSubscribeQA()) {
            return TYPE_SUBSCRIBE_QA;
        }
        if (contentType == 46) {
            return TYPE_SUB_RECOMMEND;
        }
        // Content type 13 with pattern 1, 2 or 10 falls through to the later checks. For example,
        // pattern 2 on a non-video item ends in TYPE_BIG_PIC through resolvePatternType.
        if (contentType == 13 && pattern != 1 && pattern != 2 && pattern != 10) {
            return TYPE_SUBSCRIBE_TAKE_HAND;
        }
        if (contentType == 17) {
            return TYPE_SUBSCRIBE_LIVE;
        }
        if (item.isTopic()) {
            // A result of 0 means no topic card. The topic then goes on through the TV, video and
            // pattern checks below.
            int topicType = resolveTopicType(item.getTopicBean(), pattern);
            if (topicType != 0) {
                return topicType;
            }
        }
        // Patterns 505 and 506 are tested before isNRR and isVideo, so they take priority over
        // both.
        if (pattern == 505) {
            return TYPE_TV_LIVE;
        }
        if (pattern == 506) {
            return TYPE_TV_REVIEW;
        }
        if (item.isNRR()) {
            return TYPE_NRR;
        }
        if (item.isVideo()) {
            // In a video channel every video gets TYPE_VIDEO_LIST, whatever its own pattern.
            if (channelListPattern == 101) {
                return TYPE_VIDEO_LIST;
            }
            if (pattern == 1 || pattern == 5) {
                return TYPE_VIDEO_PIC_RIGHT;
            }
            // Pattern 4 shows a video as a text-only row, and pattern 3 as a three-picture row.
            // Any pattern not listed here, such as 2 or 10, gives the inline player.
            if (pattern == 4) {
                return TYPE_NO_PIC;
            }
            if (pattern == 8) {
                return TYPE_SHORT_VIDEO;
            }
            if (pattern == 3) {
                return TYPE_THREE_PIC;
            }
            return TYPE_VIDEO;
        }
        // A new live item with pattern 2 or 10 gets the live big-picture card. With other patterns
        // it is laid out like plain news.
        if (item.isNewLive() && (pattern == 2 || pattern == 10)) {
            return TYPE_NEW_LIVE;
        }
        // Fallback through the pattern table: pattern 7 gives TYPE_BIG_PIC, while pattern 0, 4 or
        // 12 gives TYPE_NO_PIC.
        return resolvePatternType(pattern);
    }

    /**
     * The plain list patterns.
     */
    public int resolvePatternType(int pattern) {
        // Patterns 2, 7, 10 and 15 share one type. Pattern 4 and every pattern not listed,
        // including 0 and negatives, end in DEFAULT_VIEW_TYPE.
        switch (pattern) {
            case 1:
                return TYPE_PIC_RIGHT;
            case 2:
            case 7:
            case 10:
            case 15:
                return TYPE_BIG_PIC;
            case 3:
                return TYPE_THREE_PIC;
            case 5:
                return TYPE_PIC_LEFT;
            case 6:
                return TYPE_TWO_PIC;
            case 8:
                return TYPE_SHORT_VIDEO;
            case 9:
                return TYPE_FOUR_PIC;
            case 11:
                return TYPE_THREE_PIC_L1R2;
            default:
                return DEFAULT_VIEW_TYPE;
        }
    }

    /**
     * Topics with a timeline, a carousel or a cover list get a topic card; the others are laid out
     * by their list pattern (0).
     */
    private int resolveTopicType(NewsTopicBean topicBean, int pattern) {
        // 0 is used as "no topic card" because no view type in this class is 0.
        if (topicBean == null) {
            return 0;
        }
        // The checks run in order: a timeline wins over a carousel, and a carousel over a cover
        // list, when a topic has several.
        if (topicBean.getTimeLineList() != null && !topicBean.getTimeLineList().isEmpty()) {
            return TYPE_TOPIC_TIMELINE;
        }
        if (topicBean.getCarouselList() != null && !topicBean.getCarouselList().isEmpty()) {
            return TYPE_TOPIC_BANNER;
        }
        if (topicBean.getCoverList() != null && !topicBean.getCoverList().isEmpty()) {
            // Cover style 1 or an item list pattern of 17 gives the vertical card. For example,
            // cover style 0 with pattern 1 gives the horizontal one.
            return topicBean.getCoverStyle() == 1 || pattern == 17 ? TYPE_TOPIC_VERTICAL : TYPE_TOPIC_HORIZONTAL;
        }
        return 0;
    }

    private int resolvePostType(CityPostBean postBean) {
        if (postBean == null) {
            // A post without its bean is shown as a text post.
            return TYPE_POST_TEXT;
        }
        List<PostFileBean> files = postBean.getFiles();
        int count = files != null ? files.size() : 0;
        // file type 1 is a picture, anything else a video
        if (count > 0 && files.get(0).getFileType() != 1) {
            return TYPE_POST_VIDEO;
        }
        // For example, 3 picture files give TYPE_POST_IMAGE_MULTI, 1 gives TYPE_POST_IMAGE_ONE,
        // and a null or empty list gives TYPE_POST_TEXT.
        return count > 1 ? TYPE_POST_IMAGE_MULTI : count == 1 ? TYPE_POST_IMAGE_ONE : TYPE_POST_TEXT;
    }

    /**
     * Style cards: substations have their own card; a card type with several looks picks one by
     * its show type, and an unknown look falls back to the card type's first one.
     */
    private int resolveStyleCardType(StyleCardBean card) {
        if (card == null) {
            // A content type 20 item without its card bean is laid out as text only.
            return DEFAULT_VIEW_TYPE;
        }
        // Only card type 1 has a substation card; for other card types, isSubstation() is ignored.
        if (card.getCardType() == 1 && card.isSubstation()) {
            return TYPE_STYLE_CARD + 99;
        }
        // For example, card type 12 with show type 9 gives 1912, which has no layout. The next
        // step tries 1012 and gets NewsMultiChannelHolder.
        int type = styleCardViewType(card.getCardType(), card.getShowType());
        // Only codes found in the base class's layoutResIds are returned, so an unregistered show
        // type never reaches a holder lookup.
        if (layoutResIds.indexOfKey(type) >= 0) {
            return type;
        }
        type = styleCardViewType(card.getCardType(), 0);
        if (layoutResIds.indexOfKey(type) >= 0) {
            return type;
        }
        // Neither the look nor the card type's first look is registered. For example, card type 20
        // tries 1020 both times and ends here.
        return DEFAULT_VIEW_TYPE;
    }

    public String getChannelId() {
        // Callers get an empty string, never null, while no channel is set; the same holds for
        // getChannelName.
        return channel != null ? channel.getId() : "";
    }

    public String getChannelName() {
        return channel != null ? channel.getName() : "";
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public int getChannelListPattern() {
        return channelListPattern;
    }

    public void setChannelListPattern(int channelListPattern) {
        this.channelListPattern = channelListPattern;
    }

    /**
     * Whether a click on the item opens an activity or a live page rather than a news detail.
     */
    public boolean isActivityOrLiveLink(NewsItemBean item) {
        return item.isActivity() || item.isLive() || item.isNewLive() || item.isNewLiveLink();
    }

    public Drawable getLikeDrawable() {
        // SRC_ATOP keeps the icon's own alpha and paints its visible pixels in the theme colour.
        // getNoLikeDrawable returns the icon without any filter.
        Drawable drawable = context.getDrawable(R.drawable.icon_news_praise_selected_s);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    public Drawable getNoLikeDrawable() {
        return context.getDrawable(R.drawable.icon_news_praise_s);
    }

    public NewsPropertiesBean getPropertiesById(String id) {
        // A null id returns null without a map lookup.
        return id == null ? null : propertiesMap.get(id);
    }

    /**
     * The counts of an item: by its content id, or by its own id; zero counts until they are fetched.
     */
    public NewsPropertiesBean getPropertiesBean(NewsItemBean item) {
        if (item == null) {
            return null;
        }
        // The content id is tried before the item's own id. For example, counts stored under the
        // content id are found even when the item's id differs.
        NewsPropertiesBean bean = getPropertiesById(item.getContentId());
        if (bean == null) {
            bean = getPropertiesById(item.getId());
        }
        // When neither id has counts, a new bean for the item's id is returned but not stored, so
        // each call builds a fresh one.
        return bean != null ? bean : new NewsPropertiesBean(item.getId());
    }

    /**
     * Stores one item's counts and rebinds the rows that show it with payload 1001.
     */
    public void updateProperties(NewsPropertiesBean properties) {
        if (properties == null) {
            return;
        }
        // Replaces any earlier counts stored under the same bean id.
        propertiesMap.put(properties.getBeanId(), properties);
        List<NewsItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            NewsItemBean item = data.get(i);
            // Matches on both id and content id, the same two keys getPropertiesBean uses, so
            // several rows can be rebound by one update.
            if (TextUtils.equals(item.getId(), properties.getBeanId())
                    || TextUtils.equals(item.getContentId(), properties.getBeanId())) {
                // Adds the header count because data positions and adapter positions differ by the
                // header rows. RecyclerView passes 1001 in the payloads of the rebind.
                notifyItemChanged(i + getHeaderLayoutCount(), 1001);
            }
        }
    }

    /**
     * Merges a page of counts and rebinds all rows with payload 1001.
     */
    public void mergePropertiesResult(NewsPropertiesResult result) {
        // An empty or missing page stores nothing and rebinds nothing.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            return;
        }
        for (NewsPropertiesBean properties : result.getList()) {
            // Later entries with the same bean id overwrite earlier ones, both within the page and
            // from earlier pages.
            propertiesMap.put(properties.getBeanId(), properties);
        }
        // The range starts after the header rows, and every row in it receives payload 1001.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), 1001);
    }

    public JsonObject getExtraJsonMap(String id) {
        // Returns null when no JSON was stored for the id.
        return extraJsonMap.get(id);
    }

    public void updateExtraJson(JsonObject json, String id) {
        // Replaces any JSON stored under the same id. No row is rebound here, so callers must
        // refresh the rows themselves if needed.
        extraJsonMap.put(id, json);
    }
}

/*
 * Multi-type adapter for a vertical short-video detail feed of NewsItemBean, keyed by item id. The
 * constructor registers four holder types, and getItemType chooses among them. That choice checks
 * the adapter-wide sourceType first, then whether the item is a post, then its content type.
 * Before each bind, the open-praise flag on the item's media or article bean is reset to 0.
 * addPraiseById changes praise counts on beans looked up by id in the caller-supplied itemMap.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.PostVerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.HashMap;

public class ShortVideoDetailAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    /**
     * Raw map from id to bean, supplied by the caller; addPraiseById searches it. It is null when
     * built with the one-argument constructor.
     */
    public final HashMap itemMap;
    /**
     * Caller-supplied extra data, stored as given; null with the one-argument constructor.
     */
    public final HashMap extraMap;
    /**
     * Created empty in the constructor, independent of the caller's maps.
     */
    public final HashMap tempMap;
    /**
     * Read by getItemType on every lookup, so it must be set before items are bound. Changing it
     * later affects only rows bound afterwards.
     */
    public String sourceType;
    /**
     * Both flags are fixed at construction; the one-argument constructor sets both to true.
     */
    public final boolean autoPlay;
    public final boolean loopPlay;
    /**
     * Not set by either constructor, so it stays null until assigned.
     */
    public VideoViewClickActionListener clickListener;


    public ShortVideoDetailAdapter(Context context) {
        this(context, null, null, true, true);
    }

    public ShortVideoDetailAdapter(Context context, HashMap<String, Object> itemMap, HashMap<String, Object> extraMap,
                                   boolean autoPlay, boolean loopPlay) {
        super(context);
        this.itemMap = itemMap;
        this.extraMap = extraMap;
        this.tempMap = new HashMap();
        this.autoPlay = autoPlay;
        this.loopPlay = loopPlay;
        // Type ids 1 to 4 must match the values getItemType returns. Types 1, 2 and 4 share
        // item_short_video and differ only in holder class, while type 3 uses item_dg_td_live.
        registerHolder(1, R.layout.item_short_video, MediaVerticalVideoHolder.class);
        registerHolder(2, R.layout.item_short_video, NormalVerticalVideoHolder.class);
        registerHolder(3, R.layout.item_dg_td_live, DgTdLiveVideoHolder.class);
        registerHolder(4, R.layout.item_short_video, PostVerticalVideoHolder.class);
    }

    @Override
    public final String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    @Override
    public final int getItemType(NewsItemBean item) {
        // Checked before anything about the item, so with this source type every item, posts
        // included, goes to DgTdLiveVideoHolder.
        if (TextUtils.equals(sourceType, "dgzhubotandian")) {
            // 主播频道视频直播间区分
            return 3;
        }
        // Order matters: a post is type 4 even if its content type is a subscribe type. Example: a
        // non-post item whose content type NewsItemBean.isSubscribe accepts is type 1; every other
        // item is type 2.
        if (item.isPost()) {
            return 4;
        }
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(XYBaseViewHolder holder, int position) {
        // The reset runs before super binds, so the holder always sees an open-praise value of 0.
        // Items that are subscribe items reset their MediaBean; all other items reset their
        // NewsArticleBean.
        NewsItemBean item = getItem(position);
        if (item.isSubscribe()) {
            MediaBean lastBean = item.getMediaBean();
            if (lastBean != null) {
                lastBean.setOpenPraise(0);
            }
        } else {
            NewsArticleBean lastBean = item.getArticleBean();
            if (lastBean != null) {
                lastBean.setOpenPraise(0);
            }
        }

        super.onBindViewHolder(holder, position);
    }

    /**
     * Returns whatever the matched bean's addPraise returns for isAdd. It returns 0 when itemMap
     * is null, lacks the id, or holds something other than a MediaBean, ArticleDetailResult or
     * CityPostBean.
     */
    public final int addPraiseById(String id, boolean isAdd) {
        if (itemMap != null && itemMap.containsKey(id)) {

            Object object = itemMap.get(id);
            if (object instanceof MediaBean) {
                return ((MediaBean) object).addPraise(isAdd);
            } else if (object instanceof ArticleDetailResult) {
                return ((ArticleDetailResult) object).addPraise(isAdd);
            } else if (object instanceof CityPostBean) {
                return ((CityPostBean) object).addPraise(isAdd);
            }
        }
        return 0;
    }


    /**
     * Callbacks for the video pages. onItemSelected, onItemRelease and onPageIdle have empty
     * defaults, so an implementation need not override them. All other methods must be
     * implemented.
     */
    public interface VideoViewClickActionListener {
        /**
         * 视频点击
         */
        void onVideoClick();

        /**
         * 点赞操作
         *
         * @param position pos
         */
        void onPraiseClick(int position);

        /**
         * 拖拽快进或后退
         *
         * @param position    pos
         * @param currentPosi 当前进度
         */
        void onSeekComplete(int position, long currentPosi);


        /**
         * mediaPlayer 正在播放时刷新
         *
         * @param progress    当前进度
         * @param currentPosi 当前进度时间
         */
        void onProgressUpdate(int progress, long currentPosi);

        void startTracking();

        void stopTracking();

        /**
         * item视图被选择
         *
         * @param position 位置
         */
        default void onItemSelected(int position) {

        }


        /**
         * * item视图播放结束  或者可以播放视频
         *
         * @param position 位置
         */
        void onItemPlay(int position);

        /**
         * item视图视图暂停
         *
         * @param position 位置
         */
        void onItemPause(int position);


        /**
         * item视图视图释放
         *
         * @param position 位置
         */
        default void onItemRelease(int position) {

        }

        /**
         * 覆盖加载覆盖item缓存的holder.player
         *
         * @param key    id
         * @param player player
         */
        void onPlayerAttached(String key, XYVerticalPlayer player);

        default void onPageIdle() {


        }
    }
}

/*
 * Shows one linked item, an optional icon plus a link name, for a piece of content fetched
 * asynchronously by content id. In one mode, load fetches a single link for the id. In the other,
 * loadWithKey fetches a map of results and selectKey shows the entry for a chosen key. Both modes
 * share the id, the mode flag, the key, the result map and one subscription, and each new request
 * disposes the previous one first. The view hides itself whenever there is no link, and it reloads
 * on attach if it was detached before the data was loaded.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.utils.ContentGoodsLinkLoader;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.ShortVideoOrOpenAppTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Map;

public class ContentGoodsLinkView extends LinearLayout {

    public final ImageView imageView;
    public final TextView linkNameView;

    public String contentId;
    /**
     * True after loadWithKey and false after load or reset; selectKey does nothing while it is
     * false.
     */
    public boolean bindByParam;
    public String paramKey;
    public Map resultMap = Collections.emptyMap();
    public boolean loaded;
    public ShortVideoBindDataResult bindData;
    /**
     * The single in-flight request; it is disposed on reset, on detach and before any new request.
     */
    public Disposable subscription;

    public ContentGoodsLinkView(Context context) {
        this(context, null);
    }


    /**
     * Clears the old icon and name first so a reused view never shows stale data. The view is then
     * shown only when data has a non-empty link, and the icon only when its URL is non-empty.
     */
    public final void render(ShortVideoBindDataResult data) {
        Context ctx = getContext().getApplicationContext();
        ImageLoaderUtils.clear(ctx, imageView);
        imageView.setImageDrawable(null);
        imageView.setVisibility(GONE);
        linkNameView.setText("");
        this.bindData = data;
        if (data == null || TextUtils.isEmpty(data.getLink())) {
            setVisibility(GONE);
        } else {
            linkNameView.setText(data.getLinkName());
            if (!TextUtils.isEmpty(data.getIcon())) {
                imageView.setVisibility(VISIBLE);
                ImageLoaderUtils.load(0, getContext(), imageView, data.getIcon());
            }
            setVisibility(VISIBLE);
        }
    }

    public final void reset(ShortVideoBindDataResult data) {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        contentId = null;
        loaded = false;
        bindByParam = false;
        paramKey = null;
        resultMap = Collections.emptyMap();
        render(data);
    }


    public final void load(String contentId) {

        if (TextUtils.isEmpty(contentId)) {
            reset(null);
            return;
        }

        // In single-link mode, repeat calls for the same id are absorbed: nothing is refetched
        // once the data is loaded or while the current request is still live.
        if (!bindByParam && TextUtils.equals(contentId, this.contentId)) {
            if (loaded) {
                return;
            }
            if (subscription != null && !subscription.isDisposed()) {
                // still loading
                return;
            }
        }
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        this.contentId = contentId;
        bindByParam = false;
        paramKey = null;
        resultMap = Collections.emptyMap();
        loaded = false;
        render(null);

        ShortVideoParams params = new ShortVideoParams();
        params.setContentId(contentId);

        // Both callbacks receive this view and the id they were started for. The int given to the
        // shared consumer class separates the result path (2) from the error path (3).
        subscription = ContentGoodsLinkLoader.loadContentGoodsLinks(params)
                .compose(RxUtils.bindLifecycle(getContext()))
                .subscribe(new GoodsLinkConsumer(this, contentId, 2), new GoodsLinkConsumer(this, contentId, 3));
    }

    public final void loadWithKey(String contentId, String paramKey) {

        if (TextUtils.isEmpty(contentId)) {
            reset(null);
            return;
        }

        // For the same id already in keyed mode, only the selected key changes. If results have
        // not arrived yet, the key is still applied: loadWithKey("A","k1") then
        // loadWithKey("A","k2") mid-request renders nothing, because resultMap is still empty.
        if (bindByParam && TextUtils.equals(contentId, this.contentId)) {
            if (loaded) {
                selectKey(paramKey);
                return;
            }
            if (subscription != null && !subscription.isDisposed()) {
                // still loading
                selectKey(paramKey);
                return;
            }
        }
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        this.contentId = contentId;
        bindByParam = true;
        loaded = false;
        this.paramKey = paramKey;
        resultMap = Collections.emptyMap();
        render(null);

        ShortVideoParams p = new ShortVideoParams();
        p.setContentId(contentId);

        // defer runs the task lazily at subscription, on the io scheduler, and results are
        // delivered on the main thread.
        subscription = Observable
                .defer(new ShortVideoOrOpenAppTask(0, p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(getContext()))
                .subscribe(new GoodsLinkConsumer(this, contentId, 0), new GoodsLinkConsumer(this, contentId, 1));
    }

    public final void selectKey(String paramKey) {
        if (!bindByParam) {
            return;
        }
        this.paramKey = paramKey;
        // An empty key, or a key with no entry in resultMap, renders null and so hides the view.
        render(TextUtils.isEmpty(paramKey) ? null : (ShortVideoBindDataResult) resultMap.get(paramKey));
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching disposes the request, so reattaching a view that has not loaded restarts the
        // request in the same mode with the stored key.
        if (!loaded && !TextUtils.isEmpty(contentId)) {
            if (bindByParam) {
                loadWithKey(contentId, paramKey);
            } else {
                load(contentId);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }


    public ContentGoodsLinkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentGoodsLinkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.bg_short_video_bind_data);
        int dp6 = getResources().getDimensionPixelSize(R.dimen.dimen6);
        setPadding(dp6, dp6, dp6, dp6);
        View.inflate(context, R.layout.view_content_goods_link, this);
        imageView = findViewById(R.id.iv_bind_image);
        linkNameView = findViewById(R.id.tv_bind_link_name);

        // Hidden until render receives data with a link.
        setVisibility(GONE);
        setFocusable(true);
        // An empty click listener makes the view clickable, so taps are consumed here instead of
        // reaching the parent.
        setOnClickListener((v) -> {
        });
    }
}

/*
 * Applies the outcome of a link-data load to a ContentGoodsLinkView. Types 0 and 1 serve the
 * by-param mode; 2 and every other value serve the short-video mode. Types 0 and 2 take a result,
 * while the rest take a Throwable. Each branch writes to the view only when the view is still in
 * its mode and still shows the content id captured at construction.
 */
package com.dravator.basic.core.widget;

import android.text.TextUtils;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Map;

public final class GoodsLinkConsumer implements Consumer {
    /**
     * Id the load was started for, compared with the view's current id on every emission.
     */
    public final String contentId;
    public final ContentGoodsLinkView view;
    public final int type;

    public GoodsLinkConsumer(ContentGoodsLinkView contentGoodsLinkView, String contentId, int type) {
        this.type = type;
        this.view = contentGoodsLinkView;
        this.contentId = contentId;
    }

    // Results are ignored once the view has moved on to another content id.
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                Map map = (Map) obj;
                if (view.bindByParam && TextUtils.equals(this.contentId, view.contentId)) {
                    view.loaded = true;
                    // The map is stored before selectKey so that the selection reads the fresh
                    // results.
                    view.resultMap = map;
                    view.selectKey(view.paramKey);
                }
                return;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                if (view.bindByParam && TextUtils.equals(this.contentId, view.contentId)) {
                    // On failure, an empty map replaces the old one so later key selections find
                    // no stale entries. The loaded flag keeps its earlier value.
                    view.resultMap = Collections.EMPTY_MAP;
                    view.render(null);
                    Logger.error("ContentGoodsLinkView \u56fe\u96c6\u94fe\u63a5\u52a0\u8f7d\u5931\u8d25\uff0ccontentId="
                            + this.contentId, e);
                }
                return;
            }
            case 2: {
                ShortVideoBindDataResult result = (ShortVideoBindDataResult) obj;
                // Short-video mode skips the map and renders the bind result directly.
                if (!view.bindByParam && TextUtils.equals(this.contentId, view.contentId)) {
                    view.loaded = true;
                    view.render(result);
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                if (!view.bindByParam && TextUtils.equals(this.contentId, view.contentId)) {
                    view.render(null);
                    Logger.error("ContentGoodsLinkView \u52a0\u8f7d\u5931\u8d25\uff0ccontentId=" + this.contentId, e);
                }
                return;
            }
        }
    }
}

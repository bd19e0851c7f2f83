/*
 * Opens the photo detail route with the whole photo list serialised into one picString and a
 * starting photo_index chosen by type, then forwards the click to the item's root view. type maps
 * to the index this way: 0 to 0, 1 and 2 to 1, 3 to 2, 4 to 3, and any other value to 0.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.news.R;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开图片详情页，并把点击转给条目根布局
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final int type;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;
    /**
     * The stored list reference is passed to ARouterUtils.buildPicString on each click, so the
     * string is rebuilt from the list's current contents every time.
     */
    public final java.util.ArrayList photoList;

    public PhotoClickListener(java.util.ArrayList photoList, com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int type) {
        this.type = type;

        this.photoList = photoList;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0: {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", ARouterUtils.buildPicString(photoList))
                        .withInt("photo_index", 0).navigation();
                // Clicking R.id.root after starting navigation lets the row's own listener run as
                // well, so the holder's layout must contain that id.
                holder.getView(R.id.root).performClick();
                break;
            }
            case 1: {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", ARouterUtils.buildPicString(photoList))
                        .withInt("photo_index", 1).navigation();
                holder.getView(R.id.root).performClick();
                break;
            }
            case 2: {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", ARouterUtils.buildPicString(photoList))
                        .withInt("photo_index", 1).navigation();
                holder.getView(R.id.root).performClick();
                break;
            }
            case 3: {
                // Worked case: a listener built with type 3 passes photo_index 2 together with the
                // full list string.
                ARouter.getInstance().build("/news/photoDetail").withString("picString", ARouterUtils.buildPicString(photoList))
                        .withInt("photo_index", 2).navigation();
                holder.getView(R.id.root).performClick();
                break;
            }
            case 4: {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", ARouterUtils.buildPicString(photoList))
                        .withInt("photo_index", 3).navigation();
                holder.getView(R.id.root).performClick();
                break;
            }
            // Any type not listed, including negative values, falls back to photo_index 0, the
            // same as type 0.
            default: {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", ARouterUtils.buildPicString(photoList))
                        .withInt("photo_index", 0).navigation();
                holder.getView(R.id.root).performClick();
                break;
            }
        }
    }
}

package com.dravator.basic.core.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.dravator.basic.core.holder.NewsRecommendVerticalVideoHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.ActivityVideoPlayer;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.CommentView;
import com.dravator.basic.core.widget.FlashBottomNewsDialog;
import com.dravator.basic.core.widget.PaiPaiPrivacyPop;
import com.dravator.basic.core.widget.video.VideoActivityAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback of the feed and player code: the code picks what a call does with the captured
 * target. The target must be of the type its code expects, or the cast throws.
 * <ul>
 * <li>6: target is the BaseNewsListFragment that filters autoplay positions;</li>
 * <li>7, 8, 9: permission result, handed to the target Function1 as one Boolean (all granted);</li>
 * <li>14: a tap on a recommended short video opens it from the target StyleCardBean;</li>
 * <li>24: a tap on a share poster's background closes the target ShareUtil's sheet;</li>
 * <li>25: the close button of a video activity item, target its VideoActivityAdapter;</li>
 * <li>26: the matched activity list goes to the target ActivityVideoPlayer;</li>
 * <li>27: a sent comment goes to the target BottomBar's listener;</li>
 * <li>28: a tapped flash news item opens from the target FlashBottomNewsDialog;</li>
 * <li>29: the fetched agreement text goes to the target PaiPaiPrivacyPop.</li>
 * </ul>
 */
public final class CallbackDispatcher implements OnPermissionCallback, OnItemClickListener,
        OnItemChildClickListener, CommentView.IClickListener,
        com.dravator.carousel.OnItemClickListener<Object>, Consumer<Object> {

    public final int code;
    public final Object target;

    public CallbackDispatcher(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    /**
     * A login redirect fetched by AutoLoginUtils.requestRyLoginUrl, handed to the target Function1
     * that loads it in place.
     */
    public void loadPage(String url) {
        ((Function1) target).invoke(url);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        ((Function1) target).invoke(allGranted);
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        ((Function1) target).invoke(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsRecommendVerticalVideoHolder.onVideoItemClick((StyleCardBean) target, position,
                adapter.getItem(position), view);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (code == 24) {
            ((ShareUtil) target).dismissDialog();
        } else {
            ActivityVideoPlayer.onCloseClick((VideoActivityAdapter) target, adapter, view, position);
        }
    }

    public void setPlaylist(List list) {
        ActivityVideoPlayer.bindActivityData((ActivityVideoPlayer) target, list);
    }

    @Override
    public void onCommentSubmit(View view, String text) {
        BottomBar bottomBar = (BottomBar) target;
        if (bottomBar.listener != null) {
            bottomBar.listener.addCommentListener(text);
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        FlashBottomNewsDialog dialog = (FlashBottomNewsDialog) target;
        ARouterUtils.openNewsDetail(dialog.getContext(), (NewsItemBean) item);
    }

    @Override
    public void accept(Object content) {
        ((PaiPaiPrivacyPop) target).content = (String) content;
    }
}

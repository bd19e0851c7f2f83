/*
 * Shows a capped first-channel news list followed by an H5 footer. All received items are cached
 * in sourceNewsList. The display list keeps every item of content type 20, plus at most 3 articles
 * or activities when a banner exists, or 5 when none does. The first channel's link URL from the
 * channel list result drives the footer. A FrameLayout with a generated id is added as the adapter
 * footer, and a UrlFragment from ARouter is placed into it through the child fragment manager once
 * the container is attached and can be found in this fragment's view. A scroll listener sends the
 * footer web page a JavaScript callback once per arrival at the bottom while scrolling down, and
 * onDestroyView tears the footer down and resets its state.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;

import java.util.ArrayList;
import java.util.List;

import net.dravator.jssdk.JsDefaultCallback;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/news/fragment/FirstSGYNewsFragment")
public class SGYFirstNewsFragment extends FirstNewsFragment {

    private static final int NEWS_COUNT_WITH_BANNER = 3;
    private static final int NEWS_COUNT_WITHOUT_BANNER = 5;
    private static final String FOOTER_URL_TAG = "sgy_footer_url_fragment";

    /**
     * The full list as received; the shown list is rebuilt from it whenever the limit or the data
     * changes.
     */
    private final List<NewsItemBean> sourceNewsList = new ArrayList<>();
    /**
     * A single Runnable instance, so removeCallbacks can cancel an attach that was posted earlier.
     */
    private final Runnable attachFooterRunnable = this::attachFooterFragment;
    private final RecyclerView.OnScrollListener reachH5BottomScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            handleReachH5Bottom(dy);
        }
    };
    /**
     * One-shot listener: it unregisters itself on the first attach, then posts the fragment attach
     * so it runs after the attach pass.
     */
    private final View.OnAttachStateChangeListener footerAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            v.post(attachFooterRunnable);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * footerLinkUrl is the URL that should be shown, while currentFooterUrl is the one already
     * loaded into a fragment. footerContainerId is NO_ID whenever no container exists.
     */
    private String footerLinkUrl;
    private String currentFooterUrl;
    private int footerContainerId = View.NO_ID;
    private View webFooterView;
    private Fragment footerUrlFragment;
    private boolean hasReachH5BottomNotified;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Load-more is off because only the capped first page is displayed.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.addOnScrollListener(reachH5BottomScrollListener);
    }

    @Override
    public void handleNewsList(List<NewsItemBean> newsItemBeanList) {
        cacheSourceNewsList(newsItemBeanList);
        // The parent receives the filtered list, not the raw items.
        super.handleNewsList(buildDisplayList());
    }

    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {
        super.handleBannerResult(newsContentResult);
        // A banner arriving switches the limit from 5 to 3, so the shown list is rebuilt against
        // the cached source.
        applySgyDisplayList();
    }

    @Override
    public void handleSignInActivity(int position, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean rule) {
    }

    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        // The URL is cached first, so the footer update and the isPageEmpty check both see the new
        // value.
        cacheFooterLinkUrl(channelListResult);
        updateFooterFragment();
        handleEmptyLayout();
    }

    @Override
    public boolean isPageEmpty() {
        // A page with no news still counts as non-empty while a footer URL exists.
        return super.isPageEmpty() && TextUtils.isEmpty(footerLinkUrl);
    }

    @Override
    public void onDestroyView() {
        // The footer fragment is removed while this fragment's view and child manager still exist,
        // before the parent tears down.
        destroyFooterFragment();
        recyclerView.removeOnScrollListener(reachH5BottomScrollListener);
        super.onDestroyView();
    }

    private void cacheSourceNewsList(List<NewsItemBean> newsItemBeanList) {
        // The cache is cleared unless this is a refresh past page 1. With isRefresh true and
        // pageNum 2 the items are appended; in every other case they replace the cache.
        if (!isRefresh || pageNum == 1) {
            sourceNewsList.clear();
        }
        if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
            sourceNewsList.addAll(newsItemBeanList);
        }
    }

    private void cacheFooterLinkUrl(ChannelListResult channelListResult) {
        // Reset first, so a null or empty result also clears the footer.
        footerLinkUrl = null;
        if (channelListResult == null || channelListResult.getList() == null || channelListResult.getList().isEmpty()) {
            return;
        }
        ChannelBean channelBean = channelListResult.getList().get(0);
        if (channelBean != null) {
            footerLinkUrl = channelBean.getLinkUrl();
        }
    }

    private void applySgyDisplayList() {
        if (adapter == null) {
            return;
        }
        List<NewsItemBean> displayList = buildDisplayList();
        // When both lists are empty the adapter is left alone. A non-empty source whose items are
        // all filtered out still sets an empty list.
        if (!displayList.isEmpty() || !sourceNewsList.isEmpty()) {
            adapter.setList(displayList);
        }
    }

    private List<NewsItemBean> buildDisplayList() {
        // Example with a banner and a source of [type 20, article, article, activity, article,
        // other]: the result is the type-20 item plus the first three article or activity items.
        // The last article and the other item are dropped.
        int articleLimit = hasBanner() ? NEWS_COUNT_WITH_BANNER : NEWS_COUNT_WITHOUT_BANNER;
        int articleCount = 0;
        List<NewsItemBean> displayList = new ArrayList<>();
        for (NewsItemBean item : sourceNewsList) {
            if (item == null) {
                continue;
            }
            // Items of content type 20 are always shown; articles and activities are capped
            if (item.getContentType() == 20) {
                displayList.add(item);
                continue;
            }
            if ((item.isArticle() || item.isActivity()) && articleCount < articleLimit) {
                displayList.add(item);
                articleCount++;
            }
        }
        return displayList;
    }

    private boolean hasBanner() {
        return bannerNewsList != null && !bannerNewsList.isEmpty();
    }

    private void updateFooterFragment() {
        if (adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(footerLinkUrl)) {
            removeFooterFragment();
            return;
        }
        ensureFooterContainer();
        // The footer view is added only once; later calls reuse it.
        if (!adapter.hasFooterLayout()) {
            adapter.addFooterView(webFooterView, 0, LinearLayout.VERTICAL);
        }
        // The fragment is reattached only when the URL differs from the one already loaded.
        if (!TextUtils.equals(footerLinkUrl, currentFooterUrl)) {
            scheduleAttachFooterFragment();
        }
    }

    private void ensureFooterContainer() {
        if (webFooterView != null) {
            return;
        }
        // Built once and reused. The generated id lets the fragment transaction find this
        // container, and blocking descendant focus keeps the web content from taking focus.
        FrameLayout container = new FrameLayout(requireContext());
        footerContainerId = View.generateViewId();
        container.setId(footerContainerId);
        container.setFocusable(false);
        container.setFocusableInTouchMode(false);
        container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        webFooterView = container;
    }

    private void scheduleAttachFooterFragment() {
        if (webFooterView == null) {
            return;
        }
        // Pending posts and listeners are cleared first, so at most one attach is ever queued.
        webFooterView.removeCallbacks(attachFooterRunnable);
        webFooterView.removeOnAttachStateChangeListener(footerAttachListener);
        if (isFooterContainerReady()) {
            webFooterView.post(attachFooterRunnable);
        } else {
            webFooterView.addOnAttachStateChangeListener(footerAttachListener);
        }
    }

    private boolean isFooterContainerReady() {
        // Besides being attached, the container must be reachable by id from this fragment's root
        // view, because the child fragment manager looks up the container there.
        View rootView = getView();
        return webFooterView != null
                && ViewCompat.isAttachedToWindow(webFooterView)
                && rootView != null
                && rootView.findViewById(footerContainerId) == webFooterView;
    }

    private void attachFooterFragment() {
        if (!isAdded() || footerContainerId == View.NO_ID || TextUtils.isEmpty(footerLinkUrl) || webFooterView == null) {
            return;
        }
        webFooterView.removeCallbacks(attachFooterRunnable);
        webFooterView.removeOnAttachStateChangeListener(footerAttachListener);
        // If the container isn't ready yet, for example because it is detached, the attach waits
        // again for the container to be attached.
        if (!isFooterContainerReady()) {
            scheduleAttachFooterFragment();
            return;
        }
        WebBean bean = new WebBean(21, "", footerLinkUrl);
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/main/UrlFragment")
                .withParcelable("web_bean", bean)
                .navigation();
        // A null fragment leaves currentFooterUrl unchanged, so a later footer update with the
        // same URL tries again.
        if (fragment == null) {
            return;
        }
        footerUrlFragment = fragment;
        currentFooterUrl = footerLinkUrl;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(footerContainerId, fragment, FOOTER_URL_TAG);
        // commitNow throws once state is saved, so the state-loss variant is used in that case.
        if (fragmentManager.isStateSaved()) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }

    private void handleReachH5Bottom(int dy) {
        if (recyclerView == null) {
            return;
        }
        // Not at the bottom: the flag is cleared so the next arrival at the bottom notifies again.
        if (recyclerView.canScrollVertically(1)) {
            hasReachH5BottomNotified = false;
            return;
        }
        // Only a downward scroll that reaches the bottom notifies, at most once per arrival, and
        // only a web view fragment can receive it.
        if (dy <= 0 || hasReachH5BottomNotified || !(footerUrlFragment instanceof BaseWebViewFragment)) {
            return;
        }
        notifyReachH5Bottom((BaseWebViewFragment) footerUrlFragment);
        hasReachH5BottomNotified = true;
    }

    private void notifyReachH5Bottom(@NonNull BaseWebViewFragment webViewFragment) {
        try {
            // Builds a reachH5Bottom callback with status 1, turns it into a JavaScript string,
            // and runs it in the footer page with no result callback. JSON errors are only
            // printed.
            JSONObject callbackAction = new JSONObject();
            callbackAction.put("callbackActionName", "reachH5Bottom");
            JsDefaultCallback callback = new JsDefaultCallback(callbackAction);
            JSONObject resultJson = new JSONObject();
            resultJson.put("status", 1);
            resultJson.put("message", "reach bottom");
            String callbackJsAction = callback.getCallbackJsAction(resultJson);
            webViewFragment.evaluateJavascript(callbackJsAction, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void removeFooterFragment() {
        if (adapter != null) {
            // Removes every footer view from the adapter, not just the web container.
            adapter.removeAllFooterView();
        }
        destroyFooterFragment();
    }

    private void destroyFooterFragment() {
        if (webFooterView != null) {
            webFooterView.removeCallbacks(attachFooterRunnable);
            webFooterView.removeOnAttachStateChangeListener(footerAttachListener);
        }
        Fragment fragment = footerUrlFragment;
        if (fragment == null) {
            // Falls back to the tag when the field is null, so a footer fragment found by tag in
            // the child manager is still removed.
            fragment = getChildFragmentManager().findFragmentByTag(FOOTER_URL_TAG);
        }
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            if (fragmentManager.isStateSaved()) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        }
        // Resets all footer state; with webFooterView null, the next update builds a fresh
        // container with a new id.
        footerUrlFragment = null;
        currentFooterUrl = null;
        hasReachH5BottomNotified = false;
        footerContainerId = View.NO_ID;
        webFooterView = null;
    }
}

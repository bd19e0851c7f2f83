/*
 * Sends page enter and leave events to StatisticsSdk, driven by the lifecycle of the
 * RtfListenerRadioFragment it observes. onResume asks the PageEvent for the current name and sends
 * an enter event when that name is non-empty and differs from the page already recorded. onPause
 * sends the matching leave event and clears the record. enteredPages remembers which names have an
 * open enter event, so a leave is sent only for a page that was entered.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.rft.fragment.RtfListenerRadioFragment;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.HashMap;

public class PageEventHelper implements DefaultLifecycleObserver {
    private final HashMap<String, Boolean> enteredPages = new HashMap<>();
    private String currentPage;
    private final PageEvent pageEvent;

    public interface PageEvent {
        String getPageName();
    }

    public PageEventHelper(RtfListenerRadioFragment owner, PageEvent pageEvent) {
        owner.getLifecycle().addObserver(this);
        this.pageEvent = pageEvent;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (pageEvent == null) return;
        String currentPageTemp = pageEvent.getPageName();
        // For example, resume as "news", pause, then resume as "news" sends enter, leave and
        // enter. Two resumes as "news" with no pause between send only one enter.
        if (TextUtils.isEmpty(currentPageTemp)
                || (!TextUtils.isEmpty(currentPage)
                && currentPage.equals(currentPageTemp))) return;

        if (!TextUtils.isEmpty(currentPageTemp)) {
            currentPage = currentPageTemp;
            enteredPages.put(currentPage, true);
            Logger.logDebug("ChannelStatistic: [" + currentPage + "], isEnter: true");
            if (!TextUtils.isEmpty(currentPage)) {
                StatisticsSdk.getInstance().enterPageOrAppEvent(currentPage, true);
            }
        }
    }

    public final void leaveCurrentPage() {
        if (TextUtils.isEmpty(currentPage)) return;
        String leavePage = currentPage;
        if (!TextUtils.isEmpty(leavePage)) {
            // setCurrentPage can record a name that was never entered. In that case no leave event
            // is sent, but currentPage is still cleared below.
            if (Boolean.TRUE.equals(enteredPages.get(leavePage))) {
                enteredPages.remove(leavePage);
                Logger.logDebug("ChannelStatistic: [" + leavePage + "], isEnter: false");
                if (!TextUtils.isEmpty(leavePage)) {
                    StatisticsSdk.getInstance().enterPageOrAppEvent(leavePage, false);
                }
            }

            if (leavePage.equals(currentPage)) {
                currentPage = null;
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        leaveCurrentPage();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes itself so the destroyed owner's lifecycle no longer refers to this helper.
        owner.getLifecycle().removeObserver(this);
    }

    public PageEvent getPageEvent() {
        return pageEvent;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public HashMap<String, Boolean> getEnteredPages() {
        return enteredPages;
    }
}

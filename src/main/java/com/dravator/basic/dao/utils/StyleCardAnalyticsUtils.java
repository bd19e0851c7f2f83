/*
 * Helpers for style card analytics. One turns a card's HTML title into trimmed plain text, and the
 * other forwards a page enter or leave event to StatisticsSdk.
 */
package com.dravator.basic.dao.utils;

import android.text.Html;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.sdk.statistics.StatisticsSdk;

/**
 * StyleCard item 埋点上报工具，统一 Html -> 纯文本标题提取与页面进入事件封装。
 */
public final class StyleCardAnalyticsUtils {

    /**
     * 从 StyleCardBean 中提取并转换纯文本标题。
     * 处理 item.title 中的 HTML（如 &lt;b&gt;、&lt;em&gt; 等），返回可读的纯文本。
     */
    public static String getPlainTitle(StyleCardBean item) {
        if (item == null || TextUtils.isEmpty(item.getTitle())) {
            return "";
        }
        // Html.fromHtml drops tags and decodes entities; for example, "<b> News </b>" becomes
        // "News" after trim, and a title made only of tags gives "".
        String plain = Html.fromHtml(item.getTitle()).toString().trim();
        return TextUtils.isEmpty(plain) ? "" : plain;
    }

    /**
     * 上报页面事件。
     *
     * @param pageId 页面标识
     */
    public static void trackEnterPage(String pageId, boolean enter) {
        // A null or empty pageId is dropped rather than sent.
        if (!TextUtils.isEmpty(pageId)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(pageId, enter);
        }
    }
}

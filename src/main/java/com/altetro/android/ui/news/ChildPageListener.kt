/*
 * Page listener for the paged child-tab grid, holding the news list activity.
 */
package com.altetro.android.ui.news

import com.altetro.android.ui.news.pagemanager.PagerGridLayoutManager

class ChildPageListener(val activity: NewsListActivity): PagerGridLayoutManager.PageListener

/*
 * Binds the interface name NewsModuleService to the class NewsServiceImp; the key's interface name
 * and the implementation's name differ by more than a suffix. The stored path is
 * "/news/newsService" in group "news", and a null map returns early.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.news.service.NewsServiceImp

class `ARouter$$Providers$$module_news` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    providers ?: return
    providers["com.dravator.basic.common.service.NewsModuleService"] = RouteMeta.build(RouteType.PROVIDER, NewsServiceImp::class.java, "/news/newsService", "news", null, -1, Int.MIN_VALUE)
  }
}

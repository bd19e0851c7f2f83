/*
 * Registers InteractiveTopicsServiceImpl under its interface name, with path
 * "/topics/InteractiveTopicsService" and group "topics". This is the same class, and the same path
 * as the key the topics route group uses, so lookups by type and by path lead to one
 * implementation class.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.topics.InteractiveTopicsServiceImpl

class `ARouter$$Providers$$module_interactive_topics` : IProviderGroup {
  override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    providers ?: return
    providers["com.dravator.basic.common.service.InteractiveTopicsService"] = RouteMeta.build(RouteType.PROVIDER, InteractiveTopicsServiceImpl::class.java, "/topics/InteractiveTopicsService", "topics", null, -1, Int.MIN_VALUE)
  }
}

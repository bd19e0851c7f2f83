/*
 * Maps ARouter group "topics" to its group-loader class, so the group name differs from the module
 * name interactive_topics, and routes here use "/topics/" paths.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_interactive_topics` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("topics", `ARouter$$Group$$topics`::class.java)
  }
}

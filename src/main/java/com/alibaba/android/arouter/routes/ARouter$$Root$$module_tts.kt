/*
 * Registers the route group "tts" with ARouter by mapping that name to its group class; a null map
 * receives nothing.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_tts` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("tts", `ARouter$$Group$$tts`::class.java)
  }
}

/*
 * Maps ARouter group "nuiali" to its group-loader class, the same group that the NuiAliService
 * provider entry names.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_nui_ali` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("nuiali", `ARouter$$Group$$nuiali`::class.java)
  }
}

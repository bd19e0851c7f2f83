/*
 * Maps ARouter group "onelogin_ali" to its group-loader class, keeping the underscore so it
 * matches the group of the OneLoginAliService provider entry.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_onelogin_ali` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    routes?.put("onelogin_ali", `ARouter$$Group$$onelogin_ali`::class.java)
  }
}

package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

public class `ARouter$$Root$$module_news` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    // "new" holds the news module's party page (/new/PartyFragment) beside its "news" group.
    routes?.put("news", `ARouter$$Group$$news`::class.java)
    routes?.put("new", `ARouter$$Group$$new`::class.java)
  }
}

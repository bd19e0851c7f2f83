/*
 * Sets VideoListFragment.searchKey from the fragment's arguments when ARouter injects it. Any
 * other target type throws IllegalStateException.
 */
package com.dravator.basic.news.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routing arguments into [VideoListFragment].
 */
class `VideoListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? VideoListFragment
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be VideoListFragment, please check your code!")
    }
    // With no arguments, no "searchKey" entry or a null value, searchKey keeps its prior value.
    substitute.arguments?.let {
      if (it.containsKey("searchKey")) {
        it.getString("searchKey")?.let {
          substitute.searchKey = it
        }
      }
    }
  }

}

/*
 * Fills TopicFragment.searchKey for ARouter. inject fetches the SerializationService, then
 * requires the target to be a TopicFragment and otherwise throws IllegalStateException. It then
 * reads the "searchKey" string argument and keeps the current value when the arguments or the key
 * are absent.
 */
package com.dravator.basic.news.Topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as? TopicFragment
      ?: throw IllegalStateException("The target that needs to be injected must be TopicFragment, please check your code!")
    substitute.searchKey = substitute.getArguments()?.getString("searchKey") ?: substitute.searchKey
  }
}

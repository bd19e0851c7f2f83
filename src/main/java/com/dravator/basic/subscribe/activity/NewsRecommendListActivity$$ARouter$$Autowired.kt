/*
 * Copies route extras into a NewsRecommendListActivity: the "contentId" string and the parcelable
 * "result" article. Each is assigned only when found and non-null, so a missing extra leaves its
 * field null.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.ArticleDetailResult

class `NewsRecommendListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type fails at once with IllegalStateException.
    val substitute = target as? NewsRecommendListActivity
        ?: throw IllegalStateException("The target that needs to be injected must be NewsRecommendListActivity, please check your code!")
    substitute.intent?.extras?.run {
      if (containsKey("contentId")) {
        getString("contentId")?.let { substitute.contentId = it }
      }
    }
    substitute.intent?.run {
       // A null here makes the activity show its error layout and skip building tabs.
       getParcelableExtra<ArticleDetailResult>("result")?.let { substitute.articleDetailResult = it }
    }
  }
}

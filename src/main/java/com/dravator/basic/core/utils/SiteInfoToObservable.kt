/*
 * For kind 0, casts the input to RequestSiteInfoResult and wraps it in a one-item Observable; any
 * other kind returns true.
 */
package com.dravator.basic.core.utils

import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import io.reactivex.Observable

class SiteInfoToObservable(private val kind: Int) : (Any?) -> Any{
  override fun invoke(value: Any?): Any {
  val __result = when(kind) {
    0 -> {
    val siteInfo = value as RequestSiteInfoResult
    Observable.just(siteInfo)
}
    else -> true
  }
  return __result
  }
}

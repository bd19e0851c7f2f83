/*
 * Returns the site-info result unchanged, so it can merge three responses into one. The splash and
 * advert results are taken only to fit the three-argument function type.
 */
package com.dravator.basic.core.utils

import com.dravator.basic.dao.model.response.advert.AdvertResponse
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.main.SplashADResult

class SiteInfoSelector : (RequestSiteInfoResult, SplashADResult, AdvertResponse) -> RequestSiteInfoResult{
  override fun invoke(site: RequestSiteInfoResult, splashResult: SplashADResult, advertResponse: AdvertResponse): RequestSiteInfoResult =
    site
}

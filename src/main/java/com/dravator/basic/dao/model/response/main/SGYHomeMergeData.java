/*
 * Holds five home page results in public fields with no parcel support, and each field stays null
 * until code outside this class assigns it.
 */
package com.dravator.basic.dao.model.response.main;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;

/**
 * The home page's results gathered from parallel requests.
 */
public class SGYHomeMergeData {
    public NewsContentResult bannerResult;
    public NewsContentResult newsContentResult;
    public NewsContentResult carouselResult;
    public ChannelListResult channelResult;
    public ServiceBeanResult serviceResult;
}

/*
 * Combines a news list with batched EPG schedules. Each TV or radio program item takes its start
 * and end times from the schedule entry with the same channel and program name. Items that should
 * not be shown are then removed from the list in place. The NewsContentResult passed in is the one
 * returned, so callers see the filtered list on that same object.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.utils.DateUtils;

import io.reactivex.functions.BiFunction;

import java.util.Iterator;
import java.util.List;

class EpgScheduleMerger implements BiFunction<NewsContentResult, EPGBatchListResult, NewsContentResult> {

    EpgScheduleMerger() {
    }

    @Override
    public NewsContentResult apply(NewsContentResult newsContentResult, EPGBatchListResult epgBatchListResult) {

        List<NewsItemBean> newsItemBeans = newsContentResult.getList();
        for (int i = 0; i < newsItemBeans.size(); i++) {
            NewsItemBean bean = newsItemBeans.get(i);
            if (!bean.isRadioAndTelevisionProgram()) {
                continue;
            }
            TelevisionRadioProgramBean newsTvRadioProgramBean = bean.getTvRadioProgramBean();
            // Only the first batch whose id equals the program's channel id is used, and the break
            // after it ends the search.
            for (EPGBatchResult epgBatchResult : epgBatchListResult.getList()) {
                if (!epgBatchResult.getId().equals(newsTvRadioProgramBean.getChannelId())) {
                    continue;
                }
                EPGResult epgResult = epgBatchResult.getList();
                for (int j = 0; j < epgResult.getList().size(); j++) {
                    EPGBean epgBean = epgResult.getList().get(j);
                    // Titles are compared after trimming. When several schedule entries match, the
                    // last match wins because the loop does not stop.
                    if (newsTvRadioProgramBean.getProgramName().trim().equals(epgBean.getTitle().trim())) {
                        newsTvRadioProgramBean.setStartTime(epgBean.getStartTime());
                        newsTvRadioProgramBean.setEndTime(epgBean.getEndTime());
                    }
                }
                break;
            }
        }

        for (Iterator<NewsItemBean> it = newsContentResult.getList().iterator(); it.hasNext(); ) {
            NewsItemBean bean = it.next();
            if (!bean.isRadioAndTelevisionProgram()) {
                continue;
            }
            TelevisionRadioProgramBean televisionRadioProgramBean = bean.getTvRadioProgramBean();
            long minute = DateUtils.secondsUntil(televisionRadioProgramBean.getEndTime());
            long minute1 = DateUtils.secondsUntil(televisionRadioProgramBean.getStartTime());
            boolean isShowLiveCountDown = false;
            // Without a liveCountDown value, any program whose start value is still positive is
            // dropped. With one, the start value is divided by 60 and compared to it: 1800 gives
            // 30, which is dropped for "20" and kept for "45".
            if (TextUtils.isEmpty(televisionRadioProgramBean.getLiveCountDown())) {
                isShowLiveCountDown = minute1 > 0;
            } else {
                int diff = (int) minute1 / 60;
                // A liveCountDown that is not numeric makes parseInt throw, which ends this
                // function with an error.
                if (diff > Integer.parseInt(televisionRadioProgramBean.getLiveCountDown())) {
                    isShowLiveCountDown = true;
                }

            }
            if (televisionRadioProgramBean.getStartTime() == 0
                    || minute < 0
                    || isShowLiveCountDown || televisionRadioProgramBean.getIsClose() == 1) {
                //去掉无开始时间、已结束、未到倒计时或已关闭的节目
                it.remove();
            }
        }
        return newsContentResult;
    }

}

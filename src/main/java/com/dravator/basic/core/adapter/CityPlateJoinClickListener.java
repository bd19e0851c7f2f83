/*
 * Handles a click on a city plate entry. A logged-out user is sent to login, and a user who has
 * already joined the plate is sent to the plate's circle home page. Otherwise a relatePlate
 * request is made with the plate id. The request runs on the RxJava io scheduler, and its result
 * is delivered on the Android main thread to NewsMultiManual3Adapter.RelatePlateObserver together
 * with the plate view, bean and id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.services.MainService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class CityPlateJoinClickListener implements View.OnClickListener {
    public final Context context;
    public final CityPlateBean plate;
    public final TextView plateView;

    public CityPlateJoinClickListener(NewsMultiManual3Adapter newsMultiManual3Adapter, Context context, CityPlateBean cityPlateBean, TextView textView) {
        this.context = context;
        this.plate = cityPlateBean;
        this.plateView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The login page is opened and the handler returns here, so the steps below do not
        // run.
        if (!UserCache.getInstance().isLogin()) {
            ARouterUtils.login(this.context, null, null);
            return;
        }
        CityPlateBean cityPlateBean = this.plate;
        String plateId = cityPlateBean.getId();
        // Only an isJoin value of exactly 1 counts as joined; any other value falls through to the
        // join request.
        if (cityPlateBean.getIsJoin() == 1) {
            // Constants.circleHomeUrl is used as a format string with the plate id as its one
            // argument, opened with the plate view's own context.
            ARouterUtils.openUrl(this.plateView.getContext(), String.format(Constants.circleHomeUrl, plateId));
            return;
        }
        // The request body is BaseParam's map with only plateIds added, holding this single plate
        // id.
        Map map = new BaseParam().getMap();
        map.put("plateIds", plateId);
        RetrofitManager.getInstance().retrofit.create(MainService.class).relatePlate(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NewsMultiManual3Adapter.RelatePlateObserver(this.plateView, cityPlateBean, plateId));
    }
}

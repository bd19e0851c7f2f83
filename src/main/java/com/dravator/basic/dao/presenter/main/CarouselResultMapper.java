/*
 * Supplies carousel news lists to an RxJava chain in one of two roles, chosen by mode. In mode 0
 * it takes request params and returns an Observable. That Observable emits either a fresh local
 * copy from LocalDataManager or the result of a NewsService network call. The network call is
 * mapped through a new instance in mode 1, 2 or 3. Those modes parse the ResponseBody into a
 * NewsContentResult and save successful results so that later mode-0 calls can reuse them.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

//轮播列表：mode 0 先读本地缓存，否则请求接口；其余 mode 解析接口结果并缓存
public final class CarouselResultMapper implements Function {


    /**
     * A value of 0 picks the cache-or-request step; 1, 2, 3 or any other value picks parsing and
     * saving of a response body.
     */
    public final int mode;

    /**
     * In the parsing modes this is the key for saving results. In mode 0 it is only handed to the
     * nested mappers, while the cache lookup uses the params passed to apply.
     */
    public final CarouseListParams carouselParams;
    public final LocalDataManager localDataManager;

    public CarouselResultMapper(LocalDataManager localDataManager,CarouseListParams carouselParams){
        mode = 0;
        this.localDataManager = localDataManager;
        this.carouselParams = carouselParams;
    }

    public CarouselResultMapper(CarouseListParams carouselParams, LocalDataManager localDataManager, int mode) {
        this.mode = mode;
        this.carouselParams = carouselParams;
        this.localDataManager = localDataManager;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode){
            case 0:{
                CarouseListParams params = (CarouseListParams) o;
                NewsContentResult result = localDataManager.getCarouselList(params);
                Observable observable;
                // The cache is used only if it was saved within 15 minutes (900000 ms) and its
                // version equals a non-zero request version. A copy saved 10 minutes ago with
                // version 3 hits for requested version 3; a requested version of 0 always goes to
                // the network.
                if (result != null && System.currentTimeMillis() - result.getSaveTime() <= 15 * 60 * 1000
                        && params.getVersion() == result.getVersion() && params.getVersion() != 0
                ) {
                    observable = Observable.just(result);
                } else {
                    // 本地缓存不可用
                    //有 json 路径时优先请求 json
                    if(TextUtils.isEmpty(params.getCarouselJsonPath())){
                        // Without a JSON path, a site code selects the shared endpoint with the
                        // full map; without one, the plain endpoint is called with getMapNotNull.
                        if(TextUtils.isEmpty(params.getSiteCode())){
                            observable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestCarouseListAsync(params.getMapNotNull()).map(new CarouselResultMapper(carouselParams,localDataManager,1));
                        } else{
                            observable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestShareCarouseListAsync(params.getMap()).map(new CarouselResultMapper(carouselParams,localDataManager,2));
                        }
                    }else {
                        observable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestCarouseListJsonAsync(params.getCarouselJsonPath()).map(new CarouselResultMapper(carouselParams,localDataManager,3));
                    }
                }
                return  observable ;
            }
            case 1:{
                NewsContentResult result = ParseNewsUtils.parseNewsContent((ResponseBody) o);
                if (result.isSuccess()) {
                    // 缓存列表结果
                    result.setSaveTime(System.currentTimeMillis());
                    // A response without a version takes the request's version, so a later mode-0
                    // call with the same non-zero version can match. For example, a response
                    // version of 0 with params version 5 is saved as version 5.
                    if (result.getVersion() == 0) {
                        result.setVersion(carouselParams.getVersion());
                    }
                    localDataManager.saveCarouselList(carouselParams, result);
                }
                return result;
            }
            // Mode 2, and the default branch reached by mode 3, repeat the mode-1 parsing and
            // saving exactly.
            case 2:{
                NewsContentResult result = ParseNewsUtils.parseNewsContent((ResponseBody) o);
                if (result.isSuccess()) {
                    // 缓存列表结果
                    result.setSaveTime(System.currentTimeMillis());
                    if (result.getVersion() == 0) {
                        result.setVersion(carouselParams.getVersion());
                    }
                    localDataManager.saveCarouselList(carouselParams, result);
                }
                return result;
            }
            default:{
                NewsContentResult result = ParseNewsUtils.parseNewsContent((ResponseBody) o);
                if (result.isSuccess()) {
                    // 缓存列表结果
                    result.setSaveTime(System.currentTimeMillis());
                    if (result.getVersion() == 0) {
                        result.setVersion(carouselParams.getVersion());
                    }
                    localDataManager.saveCarouselList(carouselParams, result);
                }
                return result;
            }
        }
    }
}

/*
 * Turns a raw Retrofit response into an AreaListBean. A successful body is read as a JSON array,
 * and each element is mapped to an AreaBean through GsonUtils. An unsuccessful response instead
 * stores its error body and HTTP code with _success false.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

public class ParseAreaUtils {

    public static AreaListBean parseAreaList(Response response){
        AreaListBean areaListBean = new AreaListBean();
        try {
            if (response.isSuccessful()) {
                // The cast means the Response must wrap an OkHttp ResponseBody; string() reads the
                // whole body.
                String json = ((ResponseBody) response.body()).string();
                JSONArray jsonObject = new JSONArray(json);
                ArrayList<AreaBean> areas = new ArrayList<>();
                for (int i = 0; i < jsonObject.length(); i++) {
                    AreaBean dictBean = GsonUtils.fromJson(AreaBean.class, jsonObject.optJSONObject(i).toString());
                    areas.add(dictBean);
                }
                areaListBean.statusOK();
                areaListBean.setAreas(areas);
                return areaListBean;
            } else {
                String json2 = response.errorBody().string();
                areaListBean._response = json2;
                areaListBean._responseCode = response.code();
                areaListBean._success = false;
                return areaListBean;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after a read or parse throws; every setter comes after the last throwing
        // call, so the bean is returned in its initial state.
        return areaListBean;
    }

}

/*
 * Builds a request signature from parameter values only: empty values, every key and the apiSign
 * entry are left out. The stored user's getUs() value is added when present. The values are sorted
 * ascending, joined in descending order and hashed with MD5Utils.md5. The result therefore depends
 * on the values but not on map order or on which key holds which value.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数签名
 */

public class EncryptionUtils {

    public static String generateSignature(HashMap<String, String> params) {
        List<String> values = new ArrayList<>();

        if (null != params && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String v = entry.getValue();
                String k = entry.getKey();
                if (!TextUtils.isEmpty(v) && !k.equals("apiSign")) {
                    values.add(v);
                }
            }
        }

        LocalDataManager dataManager = new LocalDataManager(Utils.getContext());
        UserInfoBean userInfoBean = dataManager.getUserInfo();
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUs())) {
            values.add(userInfoBean.getUs());
        }
        // For example, b, a and c sort to a, b, c and are joined as cba; duplicate values are all
        // kept.
        Collections.sort(values);
        StringBuffer params_buff = new StringBuffer();

        // 按排序后的倒序拼接
        for (int i = values.size() - 1; i >= 0; i--) {
            params_buff.append(values.get(i));
        }
        return MD5Utils.md5(params_buff.toString());
    }


}

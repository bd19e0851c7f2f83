/*
 * Builds and parses URL query strings with plain string handling, plus one lookup that goes
 * through Uri. parseQueryParams lower-cases keys, and parseIntParam lower-cases the key it looks
 * up, so the two work together with any key casing. Values are not encoded when appended or
 * decoded when split by hand; only extractCodeParam, through Uri, decodes.
 */
package com.dravator.basic.core.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class UrlUtils {


    /**
     * Needs a non-empty map with non-null values. Each entry is written as key=value& in HashMap
     * order, and the trailing & is then cut off; an empty map makes substring(0, -1) throw. Url
     * "a?x=1" with {y=2} gives "a?x=1&y=2", while "a" gives "a?y=2".
     */
    public static String appendParams(String url, HashMap<String, Object> params) {
        StringBuffer param = new StringBuffer();
        for (String key : params.keySet()) {
            param.append(key).append("=").append(params.get(key).toString()).append( "&");
        }

        String paramStr = param.substring(0, param.length() - 1);

        if (url.indexOf("?") >= 0) {
            return url + "&" + paramStr;

        } else {
            return url + "?" + paramStr;
        }
    }

    /**
     * Returns 0 when the key is empty, absent or not an integer. For example, key "Page" reads
     * entry "page", and a value of "5x" fails to parse and yields 0.
     */
    public static int parseIntParam(String key, HashMap<String, String> extraArgs) {
        if (!TextUtils.isEmpty(key) && extraArgs.get(key.toLowerCase()) != null) {
            try {
                return Integer.parseInt(extraArgs.get(key.toLowerCase()));
            } catch (NumberFormatException e) {
                System.err.println("Failed to parse integer for key: " + key + ", value: " + extraArgs.get(key.toLowerCase()) + ", Error: " + e.getMessage());
                return 0;
            }

        }
        return 0;
    }

    public static HashMap<String, String> parseQueryParams(String url, String... params) {
        HashMap<String, String> queryParams = new HashMap<>();

        if (TextUtils.isEmpty(url)) {
            return queryParams;
        }

        // 寻找问号的位置
        int queryIndex = url.indexOf("?");

        // 如果没有问号或问号是最后一个字符，返回空的 Map
        if (queryIndex == -1 || queryIndex == (url.length() - 1)) {
            return queryParams;
        }

        // 提取查询参数字符串
        String queryString = url.substring(queryIndex + 1);

        // 将参数数组转换为小写集合便于查找
        Set<String> lowerCaseParamsSet = null;
        // With no filter arguments the set stays null and every pair is kept. If arguments are
        // given but all of them are empty, the set is empty, nothing matches, and the map comes
        // back empty.
        if (params.length > 0) {
            lowerCaseParamsSet = new HashSet<>();
            for (String param : params) {
                if (!TextUtils.isEmpty(param)) {
                    lowerCaseParamsSet.add(param.toLowerCase());
                }
            }
        }

        // 分割参数
        String[] pairs = queryString.split("&");
        // Everything after the first ? is split on &, so a #fragment stays attached to the last
        // value.
        for (String pair : pairs) {
            // 忽略空的 pair
            if (TextUtils.isEmpty(pair)) {
                continue;
            }

            // 分割 key=value
            String[] keyValue = pair.split("=", 2);

            // 检查是否为完整的 key=value
            if (keyValue.length == 2) {
                // Splitting with a limit of 2 keeps any further = inside the value, and a pair
                // with no = is dropped. Keys are trimmed and lower-cased, values are only trimmed,
                // and a repeated key keeps its last value. For example, "?A=1&b==2&c" gives {a=1,
                // b==2}.
                String key = keyValue[0].trim().toLowerCase();
                String value = keyValue[1].trim();

                // 如果 params 为空，添加所有参数；否则只添加在数组中的参数
                if (lowerCaseParamsSet == null || lowerCaseParamsSet.contains(key)) {
                    queryParams.put(key, value);
                }
            }
        }

        return queryParams;
    }

    public static String extractCodeParam(String urlString) {
        String paramName = "code";
        // A null urlString throws here, outside the try block; blank input returns an empty
        // string.
        if (urlString.trim().isEmpty()) {
            Timber.tag("UrlParameterExtractor").w("Invalid input: urlString or paramName is null/empty.");
            return "";
        }

        try {
            Uri uri = Uri.parse(urlString);

            // Opaque URIs such as "mailto:x" have no query to read, so they yield an empty string.
            if (!uri.isHierarchical()) {
                return "";
            }

            // getQueryParameter decodes the value and returns the first occurrence of code.
            String paramValue = uri.getQueryParameter(paramName);

            if (paramValue == null) {
                Timber.tag("UrlParameterExtractor").d("Parameter '" + paramName + "' not found in URL: " + urlString);
                return "";
            }

            return paramValue;

        } catch (Throwable e) {
            Timber.tag("UrlParameterExtractor").e(e, "Error parsing URL or extracting parameter for: " + urlString);
            return "";

        }
    }

}

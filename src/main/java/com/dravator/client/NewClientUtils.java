/*
 * Turns scanned QR code text into a web address, parsing the same JSON and 020 to 023 comma forms
 * as ClientUtils.handleO2OClientScanResult. Two caller inputs differ: tradeDomain, when non-empty,
 * replaces the base host for the 021 to 023 exchange URLs, and useHttps false rewrites every
 * template to plain http. All output passes through formatUrl, which adjusts the scheme before
 * String.format fills the placeholders.
 */
package com.dravator.client;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravator.client.bridge.data.BusinessScanResultData;

/**
 * 描述: 外放需求
 */
public class NewClientUtils {

    public static final String CLIENT_BASE_HOST = "mainhost.example";
    public static final String CLIENT_BASE_HOST_TEST = "testhost.example";

    /**
     * 扫码 020 结果拼接的域名后缀
     */
    private static String scan020Host = "market.mainhost.example";
    /**
     * Fixed 020 suffixes, equal to the market production and test hosts; a '#' in the scanned
     * domain field selects the test one.
     */
    private static String scan020HostTest = "market.testhost.example";

    /**
     * O2O付款地址
     */
    public static final String O2O_PAY_URL = "https://%s/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill" +
            "?merchantId=%s&subMerchantId=%s";
    /**
     * 020,域名替换，机构id，机构类型，子机构ID
     */
    public static String handleO2OClientScanResult(String qrCodeContent, String tradeDomain, boolean useHttps) {
        // Returns null for empty text, unknown prefixes, too few fields or any exception, which is
        // swallowed. JSON with a non-empty merchantId takes priority over the prefixed forms.
        if (TextUtils.isEmpty(qrCodeContent)) return null;
        /*
            json 格式的扫码结果
         */
        try {
            BusinessScanResultData oneoneTwoData = new Gson().fromJson(qrCodeContent, BusinessScanResultData.class);
            if (!TextUtils.isEmpty(oneoneTwoData.getMerchantId())) {
                return formatBusiness(oneoneTwoData, useHttps);
            }
        } catch (Exception ignore) {
        }
        try {
            if (qrCodeContent.startsWith("020")) {
                // 解析扫码结果，020域名替换
                String[] array = qrCodeContent.split(",");
                if (array.length < 4) return null;
                String domain = array[1];
                BusinessScanResultData oneoneTwoData = new BusinessScanResultData();
                boolean test = domain.contains("#");
                domain = domain.replace("#", "");
                // The 020 host is built only from the scanned domain and a fixed suffix, so
                // tradeDomain does not affect payment URLs.
                oneoneTwoData.setDomain(domain + "." + (test ? scan020HostTest : scan020Host));
                oneoneTwoData.setMerchantId(array[2]);
                String type = array[3];
                oneoneTwoData.setMerchantType(Integer.parseInt(type));
                if (TextUtils.equals(type, "2") && array.length > 4)
                    oneoneTwoData.setSubMerchantId(array[4]);
                return formatBusiness(oneoneTwoData, useHttps);
            } else if (qrCodeContent.startsWith("021")) {
                // 021域名替换，活动ID,奖品ID,兑换码
                String[] array = qrCodeContent.split(",");
                if (array.length < 4) return null;
                boolean test = array[0].contains("#");
                // A non-empty tradeDomain takes over entirely, so the '#' test flag then has no
                // effect on the host.
                String host = formatRyApiDomain(test, tradeDomain);
                return formatExchange(host, array[1], array[2], array[3], useHttps);
            } else if (qrCodeContent.startsWith("022")) {
                // 022域名替换，appId 订单ID
                String[] array = qrCodeContent.split(",");
                if (array.length < 3) return null;
                boolean test = array[0].contains("#");
                String host = formatRyApiDomain(test, tradeDomain);
                return formatIntegralGoodsExchange(host, array[1], array[2], useHttps);
            } else if (qrCodeContent.startsWith("023")) {
                // 023域名替换，appId  entryId， identity（可选）
                String[] array = qrCodeContent.split(",");
                if (array.length < 3) return null;
                boolean test = array[0].contains("#");
                String host = formatRyApiDomain(test, tradeDomain);
                String identity = array.length >= 4 ? array[3] : "";
                return formatEntryExchange(host, array[1], array[2], identity, useHttps);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Example: (true, null) gives "ryapi." + CLIENT_BASE_HOST_TEST, while (true, "shop.example")
     * gives "ryapi.shop.example" because a supplied domain ignores the test flag.
     */
    private static String formatRyApiDomain(boolean testDomain, String realDomain) {
        if (TextUtils.isEmpty(realDomain)) realDomain = testDomain ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST;
        return "ryapi." + realDomain;
    }

    public static final String O21_EXCHANGE_PATH = "lotteryapi/noLogin/exchangePrize/";

    public static final String O21_EXCHANGE_URL = "https://%s/lotteryapi/noLogin/exchangePrize/%s/%s?exchangeCode=%s";

    private static String formatExchange(String host, String activityId, String prizeId, String exchangeCode, boolean useHttps) {
        return formatUrl(O21_EXCHANGE_URL, useHttps, host, activityId, prizeId, exchangeCode);
    }

    public static final String O22_EXCHANGE_PATH = "shopdoaction/thirdapi/verifier/verifyGoods";

    public static final String O22_EXCHANGE_URL = "https://%s/shopdoaction/thirdapi/verifier/verifyGoods?appId=%s&orderId=%s";

    private static String formatIntegralGoodsExchange(String host, String appId, String orderId, boolean useHttps) {
        return formatUrl(O22_EXCHANGE_URL, useHttps, host, appId, orderId);
    }

    public static final String O23_EXCHANGE_PATH = "entryapi/third/verifier/verifyEntry";

    public static final String O23_EXCHANGE_URL = "https://%s/entryapi/third/verifier/verifyEntry?appId=%s&entryId=%s&identity=%s";

    private static String formatEntryExchange(String host, String appId, String entryId, String identity, boolean useHttps) {
        return formatUrl(O23_EXCHANGE_URL, useHttps, host, appId, entryId, identity);
    }

    /**
     * null when the data or its merchantId is missing; otherwise domain, merchantId and
     * subMerchantId fill O2O_PAY_URL in that order.
     */
    private static String formatBusiness(BusinessScanResultData businessScanData, boolean useHttps) {
        if (businessScanData != null && !TextUtils.isEmpty(businessScanData.getMerchantId())) {
            String domain = businessScanData.getDomain();
            String merchantId = businessScanData.getMerchantId();
            String subMerchantId = businessScanData.getSubMerchantId();
            return formatUrl(O2O_PAY_URL, useHttps, domain, merchantId, subMerchantId);
        }
        return null;
    }

    private static String formatUrl(String originUrl, boolean useHttps, Object... args) {
        String holderUrl = originUrl;
        if (!useHttps && originUrl.startsWith("https://")) holderUrl = "http://" + originUrl.substring(8);
        return String.format(holderUrl, args);
    }

}

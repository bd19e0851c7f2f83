/*
 * Recognises web addresses on the client's own market, activity and entry hosts, and turns scanned
 * QR code text into the web address to open. Host constants join a service prefix to a production
 * or test base host; isClientUrl matches a URL's host against them, and the isClientXxxUrl checks
 * then look for a feature marker anywhere in the URL. handleO2OClientScanResult first tries the
 * text as JSON, then as comma-separated records tagged 020 to 023, each routed to a format helper
 * that fills a URL template. Login, points and exchange actions are passed straight through to the
 * auto package.
 */
package com.dravator.client;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dravator.client.auto.AutoLogin;
import com.dravator.client.auto.ExchangeUtil;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.BusinessScanResultData;

import java.net.URL;

/**
 * 描述: 客户端额外处理工具类
 */
public class ClientUtils {

    /**
     * Base hosts; each CLIENT_HOST_* constant below is a prefix from the next group, a dot and one
     * of these, for example CLIENT_HOST_MARKET is CLIENT_MARKET + "." + CLIENT_BASE_HOST.
     */
    public static final String CLIENT_BASE_HOST = "mainhost.example";
    public static final String CLIENT_BASE_HOST_TEST = "testhost.example";
    public static final String CLIENT_COMMON = "commonapi";
    public static final String CLIENT_ENTRY = "entry";
    public static final String CLIENT_MARKET = "market";
    public static final String CLIENT_RY = "ryapi";
    public static final String CLIENT_ACTIVITY = "activity";
    /**
     * 漂流瓶
     */
    public static final String CLIENT_FLAG_BOTTLE = "drift-bottle-h5";

    /**
     * 积分商城
     */
    public static final String CLIENT_FLAG_INTEGRAL = "h5-integral-mall";

    /**
     * 云社区
     */
    public static final String CLIENT_FLAG_COMMUNITY = "cloud-community-h5";

    /**
     * 智慧场馆
     */
    public static final String CLIENT_FLAG_VENUES = "cloud-venues-h5";

    /**
     * 招聘聚合
     */
    public static final String CLIENT_FLAG_RECRUITMENT = "recruitment-cloud-mobile-h5";

    /**
     * 房产服务
     */
    public static final String CLIENT_FLAG_ESTATE = "real-estate-h5";

    /**
     * 直播服务
     */
    public static final String CLIENT_FLAG_LIVE = "xhmm-live-h5";

    /**
     * O2O业务后缀
     */
    public static final String CLIENT_FLAG_O2O = "application-o2o";

    /**
     * 对应的SDK hosts
     */
    public static final String CLIENT_HOST_MARKET = CLIENT_MARKET + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_MARKET_TEST = CLIENT_MARKET + "." + CLIENT_BASE_HOST_TEST;
    /**
     * isClientUrl accepts only the market, activity and entry hosts, so URLs on the common or ry
     * hosts are not treated as client URLs.
     */
    public static final String CLIENT_HOST_COMMON = CLIENT_COMMON + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_COMMON_TEST = CLIENT_COMMON + "." + CLIENT_BASE_HOST_TEST;

    public static final String CLIENT_HOST_ENTRY = CLIENT_ENTRY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_ENTRY_TEST = CLIENT_ENTRY + "." + CLIENT_BASE_HOST_TEST;

    public static final String CLIENT_HOST_RY = CLIENT_RY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_RY_TEST = CLIENT_RY + "." + CLIENT_BASE_HOST_TEST;

    public static final String CLIENT_HOST_ACTIVITY = CLIENT_ACTIVITY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_ACTIVITY_TEST = CLIENT_ACTIVITY + "." + CLIENT_BASE_HOST_TEST;

    /**
     * 扫码 020 结果拼接的域名后缀
     */
    private static String scan020Host = CLIENT_HOST_MARKET;
    /**
     * The 020 scan branch uses this test suffix when the domain field carries a '#', and
     * scan020Host otherwise; both start as the market hosts and can be replaced at runtime through
     * the setters at the end of the class.
     */
    private static String scan020HostTest = CLIENT_HOST_MARKET_TEST;

    /**
     * 字体下载Url
     */
    public static final String CLIENT_FONT_URL = "/client_font/custom.TTF";
    public static final String CLIENT_FONT_MIME_TYPE = "application/x-font-ttf";
    public static final String CLIENT_FONT_ENCODING = "utf-8";

    /**
     * UA 标识
     */
    public static final String UA_FLAVOR_ZIGUI = "dravatorZiGui";

    /**
     * 自动登录Url
     */
    public static String getZiGuiAutoLoginUrl(String url, String userId, String nickname, String phone, String openId,
                                              String channelId, String timeStamp) {
        // The JSON keys do not follow the parameter names: openId is sent as "sign" and channelId
        // as "nonce"; whatever AutoLogin.loginZG returns for this object and url is returned
        // unchanged.
        JsonObject reqObject = new JsonObject();
        reqObject.addProperty("userId", userId);
        reqObject.addProperty("nickname", nickname);
        reqObject.addProperty("phone", phone);
        reqObject.addProperty("sign", openId);
        reqObject.addProperty("nonce", channelId);
        reqObject.addProperty("timestamp", timeStamp);
        return AutoLogin.loginZG(reqObject, url);
    }

    /**
     * 增加积分
     */
    public static void addIntegralCloud(String userId, String nickname, String phone, String openId, String channelId,
                                        String timeStamp, boolean isTest) {
        SignInAddIntegral.addIntegralCloud(userId, nickname, phone, openId, channelId, timeStamp, isTest);
    }

    /**
     * 是否O2O URL
     *
     * @param url 当前地址
     */
    public static boolean isClientO2OUrl(String url) {
        // Feature markers are matched with contains on the whole URL, so the marker may sit in the
        // path or query; the host must still pass isClientUrl first.
        return isClientUrl(url) && url.contains(CLIENT_FLAG_O2O);
    }

    public static boolean isClientBottleUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_BOTTLE);
    }

    public static boolean isClientIntegralUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_INTEGRAL);
    }

    public static boolean isClientCommunityUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_COMMUNITY);
    }

    public static boolean isClientVenuesUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_VENUES);
    }

    public static boolean isClientRecruitmentUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_RECRUITMENT);
    }

    public static boolean isClientEstateUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_ESTATE);
    }

    public static boolean isClientUrl(String url) {
        // Only non-empty http or https URLs are considered. The host is extracted so path and
        // query cannot cause a match; if the host comes back empty the whole string is compared
        // instead, and a malformed URL yields false.
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            try {
                String host = new URL(url).getHost();
                if (!TextUtils.isEmpty(host)) url = host;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // Six accepted hosts: market, activity and entry, each in production and test form.
            return isHostOf(url, CLIENT_HOST_MARKET) || isHostOf(url, CLIENT_HOST_MARKET_TEST)
                    || isHostOf(url, CLIENT_HOST_ACTIVITY) || isHostOf(url, CLIENT_HOST_ACTIVITY_TEST)
                    || isHostOf(url, CLIENT_HOST_ENTRY) || isHostOf(url, CLIENT_HOST_ENTRY_TEST);
        }
        return false;
    }

    /**
     * Accepts the host itself or any subdomain of it. The dot before the suffix matters:
     * "shop.market.mainhost.example" matches CLIENT_HOST_MARKET, while "xmarket.mainhost.example"
     * does not.
     */
    private static boolean isHostOf(String host, String trusted) {
        return host.equals(trusted) || host.endsWith("." + trusted);
    }

    public static boolean isSDKUrl(String url) {
        return isClientUrl(url);
    }

    /**
     * Returns 1 for a client URL whose text contains a market or activity host and 0 otherwise;
     * entry-host URLs pass isSDKUrl but still get 0. The second test uses contains on the full
     * URL, not the parsed host.
     */
    public static int getSDKUrlType(String url) {
        if (isSDKUrl(url)) {
            if (url.contains(CLIENT_HOST_MARKET) || url.contains(CLIENT_HOST_MARKET_TEST) ||
                    url.contains(CLIENT_HOST_ACTIVITY) || url.contains(CLIENT_HOST_ACTIVITY_TEST))
                return 1;
        }
        return 0;
    }

    /**
     * O2O认证路径
     */
    public static final String O2O_AUTH_PATH_CJY = "external/api/access/cjy/authentication";
    /**
     * O2O付款地址
     */
    public static final String O2O_PAY_URL = "https://%s/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill" +
            "?merchantId=%s&subMerchantId=%s";
    /**
     * 预览参数
     */
    public static final String PARAM_PREVIEW = "preview=1";

    /**
     * 020,域名替换，机构id，机构类型，子机构ID
     */
    public static String handleO2OClientScanResult(String qrCodeContent) {
        // Returns null for empty input. The JSON form wins whenever it parses and carries a
        // non-empty merchantId; otherwise, including any Gson parse error, the text falls through
        // to the prefixed comma forms.
        if (TextUtils.isEmpty(qrCodeContent)) return null;
        /*
            json 格式的扫码结果
         */
        try {
            BusinessScanResultData oneoneTwoData = new Gson().fromJson(qrCodeContent, BusinessScanResultData.class);
            if (!TextUtils.isEmpty(oneoneTwoData.getMerchantId())) {
                return formatBusiness(oneoneTwoData);
            }
        } catch (Exception ignore) {
        }
        try {
            // Any failure inside the prefixed branches, such as a non-numeric merchant type in
            // Integer.parseInt, is swallowed and ends in null.
            if (qrCodeContent.startsWith("020")) {
                // 解析扫码结果，020域名替换
                String[] array = qrCodeContent.split(",");
                if (array.length < 4) return null;
                String domain = array[1];
                BusinessScanResultData oneoneTwoData = new BusinessScanResultData();
                boolean test = domain.contains("#");
                domain = domain.replace("#", "");
                oneoneTwoData.setDomain(domain + "." + (test ? scan020HostTest : scan020Host));
                oneoneTwoData.setMerchantId(array[2]);
                String type = array[3];
                oneoneTwoData.setMerchantType(Integer.parseInt(type));
                // A sub-merchant is read only for type "2" and only when a fifth field exists.
                if (TextUtils.equals(type, "2") && array.length > 4)
                    oneoneTwoData.setSubMerchantId(array[4]);
                return formatBusiness(oneoneTwoData);
            } else if (qrCodeContent.startsWith("021")) {
                // 021域名替换，活动ID,奖品ID,兑换码
                String[] array = qrCodeContent.split(",");
                if (array.length < 4) return null;
                // Here the test flag is a '#' anywhere in the tag field, e.g. "021#", which
                // selects the test base host for the ry prefix.
                boolean test = array[0].contains("#");
                String host = CLIENT_RY + "." + (test ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatExchange(host, array[1], array[2], array[3]);
            } else if (qrCodeContent.startsWith("022")) {
                // 022域名替换，appId 订单ID
                String[] array = qrCodeContent.split(",");
                if (array.length < 3) return null;
                boolean test = array[0].contains("#");
                String host = CLIENT_RY + "." + (test ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatIntegralGoodsExchange(host, array[1], array[2]);
            } else if (qrCodeContent.startsWith("023")) {
                // 023域名替换，appId  entryId， identity（可选）
                String[] array = qrCodeContent.split(",");
                if (array.length < 3) return null;
                boolean test = array[0].contains("#");
                String host = CLIENT_RY + "." + (test ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                // identity is optional; when absent it is the empty string, so the URL ends with
                // "identity=".
                String identity = array.length >= 4 ? array[3] : "";
                return formatEntryExchange(host, array[1], array[2], identity);
            }
        } catch (Exception ignore) {
        }
        // Reached for unknown prefixes and for any swallowed exception.
        return null;
    }

    /**
     * Each *_PATH constant is the path fragment inside the matching *_URL template;
     * isClientExchangeUrl, isIntegralExchangeUrl and isEntryExchangeUrl look for it to recognise
     * URLs built here.
     */
    public static final String O21_EXCHANGE_PATH = "lotteryapi/noLogin/exchangePrize/";

    public static final String O21_EXCHANGE_URL = "https://%s/lotteryapi/noLogin/exchangePrize/%s/%s?exchangeCode=%s";

    /**
     * Arguments fill the template in order: host, activity ID, prize ID, then the exchange code as
     * a query value. String.format inserts values as given, without URL encoding.
     */
    private static String formatExchange(String host, String activityId, String prizeId, String exchangeCode) {
        return String.format(O21_EXCHANGE_URL, host, activityId, prizeId, exchangeCode);
    }

    public static final String O22_EXCHANGE_PATH = "shopdoaction/thirdapi/verifier/verifyGoods";

    public static final String O22_EXCHANGE_URL = "https://%s/shopdoaction/thirdapi/verifier/verifyGoods?appId=%s&orderId=%s";

    private static String formatIntegralGoodsExchange(String host, String appId, String orderId) {
        return String.format(O22_EXCHANGE_URL, host, appId, orderId);
    }

    public static final String O23_EXCHANGE_PATH = "entryapi/third/verifier/verifyEntry";

    public static final String O23_EXCHANGE_URL = "https://%s/entryapi/third/verifier/verifyEntry?appId=%s&entryId=%s&identity=%s";

    private static String formatEntryExchange(String host, String appId, String entryId, String identity) {
        return String.format(O23_EXCHANGE_URL, host, appId, entryId, identity);
    }

    /**
     * Builds the same address as O2O_PAY_URL with a StringBuilder instead of String.format; null
     * when the data or its merchantId is missing.
     */
    private static String formatBusiness(BusinessScanResultData businessScanData) {
        if (businessScanData != null && !TextUtils.isEmpty(businessScanData.getMerchantId())) {
            String domain = businessScanData.getDomain();
            String merchantId = businessScanData.getMerchantId();
            String subMerchantId = businessScanData.getSubMerchantId();
            StringBuilder url = new StringBuilder();
            url.append("https://")
                    .append(domain).append("/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill")
                    .append("?merchantId=").append(merchantId)
                    .append("&subMerchantId=").append(subMerchantId);
            return url.toString();
        }
        return null;
    }

    /**
     * These checks only look for the path text anywhere in the URL; unlike isClientUrl they do not
     * check the host.
     */
    public static boolean isClientExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O21_EXCHANGE_PATH);
    }

    public static boolean isIntegralExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O22_EXCHANGE_PATH);
    }

    public static boolean isEntryExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O23_EXCHANGE_PATH);
    }


    /**
     * 抽奖
     */
    public static void exchangeLottery(Activity activity, String params, String userInfo) {
        ExchangeUtil.exchangeLottery(activity, params, userInfo);
    }

    /**
     * 积分兑换
     */

    public static void exchangeIntegralGoods(Activity activity, String appId, String orderId, String sign, String nonce) {
        ExchangeUtil.exchangeIntegralGoods(activity, appId, orderId, sign, nonce);
    }

    /**
     * 入口兑换
     */
    public static void exchangeEntry(Activity activity, String appId, String entryId, String identity, String userInfo) {
        ExchangeUtil.exchangeEntry(activity, appId, entryId, identity, userInfo);
    }

    /**
     * 设置扫码 020 结果拼接的域名后缀
     *
     */
    public static void setScan020Host(String scan020Host) {
        // Empty or null input is ignored, so the suffix can be replaced but never cleared. The
        // field is static, so the change applies to every later 020 scan in the process.
        if (TextUtils.isEmpty(scan020Host)) return;
        ClientUtils.scan020Host = scan020Host;
    }


    /**
     * 设置扫码 020 结果拼接的测试域名后缀
     *
     */
    public static void setScan020HostTest(String scan020HostTest) {
        if (TextUtils.isEmpty(scan020HostTest)) return;
        ClientUtils.scan020HostTest = scan020HostTest;
    }

}

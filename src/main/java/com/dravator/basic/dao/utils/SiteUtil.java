/*
 * Answers per-site feature questions for this build and loads the site's remote configuration. The
 * isSite checks compare this build's fixed site literal with other literals, and a long list of
 * feature flags returns constant false. The grouped checks and getVodDetailPath combine these with
 * AppConfigChecks, AppConfigBooleans and AppConfigInts, where a configured key takes precedence
 * over the site checks. requestSiteInfo builds the URL, maps the response through
 * SiteInfoResponseMapper and falls back to StoredSiteInfoFallback. loadSiteInfo subscribes to that
 * path with SiteInfoObserver, and initSite starts it with a callback that ignores the result.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.services.MainService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

/**
 * Only static members and no fields of its own; each answer apart from the site info load is
 * worked out on every call from literals or configuration.
 */
public class SiteUtil {

    /**
     * String.format fills %s with the base address passed in requestSiteInfo, and the path after
     * it is fixed, so a host change touches only that call.
     */
    private static final String URL_SITE_INFO = "%s/json/config/site.sitejson";

    /**
     * Both arguments in every isSite check are literals, so each check returns the same value on
     * every call. As written, none of the compared literals equals the first one, so every isSite
     * check returns false. The first literal is also the suffix of the raw cache key in
     * SiteInfoResponseMapper.
     */
    public static boolean isSite5c859ea5() {
        // TextUtils.equals accepts nulls and otherwise uses String.equals, so letter case matters
        // in these comparisons.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5c0978a1d1f09c7c3f4b49ec23457b2a");
    }

    public static boolean isSite3b578cc9() {
        // Two literals joined by ||: the check is true when the site equals either one, and the
        // second comparison runs only if the first is false.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3b963cdebe404278ec8e157d5075629d") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "9e703dd05a708d3c77150a650f6e0e44");
    }

    public static boolean isSitea494bb8c() {
        // Feeds isSiteTypeGroup and the unconfigured branch of isFetchAppSiteType; a match here
        // would make both true.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a4523b648d5ae4ec66fd62472943b1a3");
    }

    public static boolean isSitecc3ff2e2() {
        // One of the checks listed in both isSiteTypeGroup and isFetchAppSiteType.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "ccef6488e8b881cdafb1d49c4af4fa55");
    }

    public static boolean isSitea61ea98e() {
        // Either of two literals counts as a match, and this check also sits in both site groups,
        // so matching either literal would turn both groups true.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a685a846293995a9a6f89077fc0ddad1") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "8512408cff50417498970739537d1a32");
    }

    public static boolean isSiteb006cdc0() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b0e9b1706cd37e7584dab9ea562d5dd6");
    }

    public static boolean isSite362e3849() {
        // Two-literal check built the same way as isSite3b578cc9.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "36e4dbbcc6173b060405c65681424dc2") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "36aa46a21517f96cfa681cfda916ef08");
    }

    public static boolean isSite4262364c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "42f7d9d297e3f6af3a1b61bf7eec105c");
    }

    public static boolean isSitedff015b8() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "df141da3195ac71e06a5fb753fea2e98");
    }

    public static boolean isSitec508cfbe() {
        // Two-literal check and one of the three site checks that choose the radio detail style in
        // getVodDetailPath when RFTRadioVodDetailStyle is not configured.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "c5e9b3a9d229544a722d29e304e3bab7") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "6102cfe658bb44efe36436dd323cc3bf");
    }

    public static boolean isSite5fda20a7() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5fb24998fda45679097c4d2726f06727");
    }

    public static boolean isSite6edfb165() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "6ea2ff495ef741f13c3bdca3b6597473") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "050957fdcdff244c415656f8924b923f");
    }

    public static boolean isSite0ee084a6() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "0eafd9001a37654420cbd67ab92a5fea");
    }

    public static boolean isSite4399a788() {
        // Another radio-style site check in getVodDetailPath, consulted only when
        // RFTRadioVodDetailStyle is absent.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "43f8a9ce3f258ebe2af7bf6c1f304fc1");
    }

    public static boolean isSite02fbb9e3() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "029c8ca3f9dcb80cc3dbd0a3358f81db") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "47d7330955b81173ef1cd4125d69b665");
    }

    public static boolean isSite4c5cd7e9() {
        // Listed in isSiteTypeGroup but left out of the site list in isFetchAppSiteType; it is the
        // only check on which the two lists differ.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "4c066da1a6a38dcb1dc8faefffddda6d");
    }

    public static boolean isSite08eb4d10() {
        // Feeds both isSiteTypeGroup and isFetchAppSiteType.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "0886c02faeda80a61ca323147c0582ea");
    }

    public static boolean isSite570a50fb() {
        // One half of isSiteb496650dOr570a50fb.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "57140971316c2dbf979fc9c776b7e5d6");
    }

    public static boolean isSite2237f37a() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "22deb570bcdb45bce1ae2b6be0386aa5");
    }

    public static boolean isSite3834968e() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3830b56e87f3134c73e67ad7a9402cf0");
    }

    public static boolean isSite82dcdad6() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "8290ffb1fa29de44327bc7b71ab086dd");
    }

    public static boolean isSite4ef2f0ba() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "4ed17ebc852973d82fe85f5a0ce78f4d") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "d24c0da35e8b35e8dca02916a61b3dcc");
    }

    public static boolean isSitef62187d8() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "f699554e64ee3c9d1e0c73b76625d624");
    }

    public static boolean isSite66832595() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "667cce0c4e14590721bf97272bd6eb50");
    }

    public static boolean isSite1b256b0f() {
        // Feeds both site groups.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "1bfcd352d9be3e2a3b16451328b2a4fc");
    }

    public static boolean isSitedff9cc38() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "df213a2fa47869661a8b74cfef8669b8");
    }

    public static boolean isSite76f434e3() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "7618de414fb8f8b8825337fdfc3e53a0");
    }

    public static boolean isSite93ed9803() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "936a71dff07b2b2b90aba41db02971d8");
    }

    public static boolean isSite0d1a3a81() {
        // Feeds both site groups.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "0dc136bc050b07eea216830de0bf8582");
    }

    public static boolean isSiteb496650d() {
        // Used by isSiteb496650dOr570a50fb and, as the first radio-style check, by
        // getVodDetailPath.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b4933fbb82f70f1828688d7f8369993b");
    }

    public static boolean isSiteaa7438f1() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "aa3c47bb11af7533a831d48fc3d57b55") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "2438284839f2c4de2488dbc850abb38e");
    }

    public static boolean isSiteb496650dOr570a50fb() {
        // Short-circuit OR of two single-literal checks, so it is true for either of those sites
        // and is decided by their comparisons alone.
        return isSiteb496650d() || isSite570a50fb();
    }

    public static boolean isSite26478ff0() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "265c3bd31406aaff5aea72d0486928f7") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "16326ab595e42e799b7c590c3ce297ed");
    }

    public static boolean isSiteea1cf11c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "ea3af047a016883c0d66f10476cf8a06");
    }

    public static boolean isSiteb5b45f34() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b570e9f6080e192673d131fe46a0c70b");
    }

    public static boolean isSite1941f544() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "19e925ed6b36cd3b2bb5dfa3af3571c2");
    }

    public static boolean isSitecb659994() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "cb077e3b3d4c54855f84c74cd8d62a21");
    }

    public static boolean isSitefa3da185() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "faf666e31474b3cd98b02f69259be555");
    }

    public static boolean isSite3355241c() {
        // First entry in both site groups; since || stops at the first true, the order only
        // changes how many comparisons run, not the result.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3326fc3a4bc62c959b864e1910587572");
    }

    public static boolean isSitec510269b() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "c55693f6e045e33145c92906e1378be2") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "56a32ce0b5fe1d0de1b5b6ce01c47667");
    }

    public static boolean isSitede16bed5() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "de9b18923d70b8277c349c5a4fa3b0d5") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5b8132b712137857d86383d9dd14910d");
    }

    public static boolean isSite3f5a0e54() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3f6d5f91af4c56f65283fb0fc460acbf");
    }

    public static boolean isSitefc9e2e39() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "fc01a19af187e7b202ce4efe70be804c") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "2b7f22b98880b0679ec4d5389d826143");
    }

    public static boolean isSite46551860() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "46258747988d128104e8007a75f45ccc") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b1ae23699848c5088a97bc11dd3426e3");
    }

    public static boolean isSite9ebaa93f() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "9ec189c90d373e9965c8efa0be2fee4e");
    }

    public static boolean isSite1849dcab() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "187a956944902d8074731af81d2185bf");
    }

    public static boolean isSite899911ef() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "8926b3a5ccbef922c13be0d60af0c2a1");
    }

    public static boolean isSiteb32c133d() {
        // The only site check for the television detail style in getVodDetailPath.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b3f7d718225567b784cb2b93e72c6954");
    }

    public static boolean isSitea42bf9ee() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a4fa1f9df0ac716188e255c3d11aad64");
    }

    public static boolean isSitea9a124ee() {
        // Matches on either of two literals.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a9ee5fd6f22b764b160cc25fe1a0e912") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "ee04b3f706a2ad94bc520eeb70108b14");
    }

    public static boolean isSitee180ae32() {
        // Two-literal check that feeds both site groups.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "e1f79ef9aaa12f7c8755088a6c34dd52") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3f72496ea3c9e74b08f2f593e590b025");
    }

    public static boolean isSiteTypeGroup() {
        // True when any listed check matches or when the site equals the inline literal, which has
        // no isSite method of its own. Unlike isFetchAppSiteType, it reads no configuration and
        // also includes isSite4c5cd7e9.
        return isSite3355241c() || isSitea61ea98e() || isSite0d1a3a81() || isSitee180ae32() || isSitecc3ff2e2() || isSitea494bb8c() || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a1b3cf3995ce6bd2fed6789faa000512")
                || isSite70eb35ec() || isSite1b256b0f() || isSite08eb4d10() || isSited10f290c() || isSite4621212c() || isSite4c5cd7e9();
    }

    public static boolean isFetchAppSiteType() {
        List configList = ConfigUtils.configList;
        // A configured fetchAppSiteType key decides the answer outright, even when it is false;
        // for example, a key set to false gives false even if a listed site matched. Only without
        // the key does the site list apply, and as written that list yields false.
        return AppConfigChecks.has("fetchAppSiteType") ? AppConfigBooleans.getBoolean("fetchAppSiteType") : isSite3355241c() || isSitea61ea98e() || isSite0d1a3a81() || isSitee180ae32() || isSitecc3ff2e2() || isSitea494bb8c() || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a1b3cf3995ce6bd2fed6789faa000512")
                || isSite70eb35ec() || isSite1b256b0f() || isSite08eb4d10() || isSited10f290c() || isSite4621212c();
    }

    public static boolean isSite4621212c() {
        // This check and the two after it are declared below the groups that call them; static
        // methods are callable regardless of declaration order.
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "46078b50a73a9823292b3a37ebfb4909");
    }

    public static boolean isSited10f290c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "d11a50e441bffb4f1d006398fc698101");
    }

    public static boolean isSite70eb35ec() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "7019e27786bff95bdfba6631e0b93f46");
    }

    public static boolean isSite8a592b59() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "8a7739243ed61f52b46da305a037f172");
    }

    public static boolean isSitefc86237f() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "fc3c08891d03dbdd9e318550aad07bbf");
    }

    public static boolean isSite13790e80() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "13799ec6090baec2d952971599a77f94");
    }


    /**
     * Runs the request on Schedulers.io() and invokes the callback on the main thread. Network and
     * parse errors are already replaced by the local copy in requestSiteInfo, so the observer's
     * onError is reached only when that replacement itself fails.
     */
    public static void loadSiteInfo(Context context, Function1 callback) {
        // The shared Retrofit from RetrofitManager builds the service, so the base settings of
        // that instance apply to this request.
        Observable<RequestSiteInfoResult> observable = requestSiteInfo(context, RetrofitManager.getInstance().retrofit);

        // subscribeOn moves the request and the mapper's cache writes off the main thread, and
        // observeOn makes SiteInfoObserver and its callback run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SiteInfoObserver(context, callback));


    }

    public static String getVodDetailPath(int type) {
        // Only style 1 changes the route. Both 0, which stays when neither config nor a site check
        // applies, and any other configured number fall through to the default path.
        int style = 0;
        if (type == 1) {
            List configList = ConfigUtils.configList;
            // A present key wins over the site check even when its value is not 1; a configured 0,
            // for example, returns the default route for a site that would otherwise get style 1.
            if (AppConfigChecks.has("RFTTelevisionVodDetailStyle")) {
                style = AppConfigInts.getInt("RFTTelevisionVodDetailStyle");
            } else if (isSiteb32c133d()) {
                style = 1;
            }
            if (style == 1) {
                return "/rft/RftVodDetailHaveCommentActivity";
            }
        } else if (type == 2) {
            List configList = ConfigUtils.configList;
            // Same rule for radio: with the key set to 1, type 2 returns the radio detail route,
            // and with it set to 2, it returns the default route.
            if (AppConfigChecks.has("RFTRadioVodDetailStyle")) {
                style = AppConfigInts.getInt("RFTRadioVodDetailStyle");
            } else if (isSiteb496650d() || isSitec508cfbe() || isSite4399a788()) {
                style = 1;
            }
            if (style == 1) {
                return "/rft/RftRadioVodDetailActivity";
            }
        }
        // Reached for any type other than 1 or 2, such as 0 or 3, and for types 1 and 2 whose
        // style is not 1.
        return "/rft/RftVodDetailActivity";
    }

    public static Observable requestSiteInfo(Context context, Retrofit retrofit) {
        // retrofit.create builds a new service proxy on each call. The fallback sits after map, so
        // it catches network failures and also the mapper's IOException and parse failures,
        // turning each into stored info.
        return retrofit.create(MainService.class)
                .requestSiteInfoAsync(String.format(URL_SITE_INFO, "https://media.example"))// 现在使用的固定地址
                .map(new SiteInfoResponseMapper(context))
                .onErrorResumeNext(new StoredSiteInfoFallback(context));
    }

    /**
     * The site variants below belong to sites other than this build's. Like the site checks above,
     * each compares this build's site with another site, so each answers false here; a configured
     * value, where the caller reads one first, still wins.
     */
    public static boolean centerLeaderDetail() {
        return false;
    }

    public static boolean closeOnRepeatedBack() {
        return false;
    }

    public static boolean defaultsToSecondHomePage() {
        return false;
    }

    public static boolean disableCommonTopNews() {
        return false;
    }

    public static boolean hasExtendedServiceLimit() {
        return false;
    }

    public static boolean hasFullscreenSmallVideo() {
        return false;
    }

    public static boolean hasLargeServiceLimit() {
        // Constant false like hasExtendedServiceLimit; neither reads configuration or context.
        return false;
    }

    public static boolean hasWhiteWeatherIcon() {
        return false;
    }

    public static boolean hideSingleTitleIndicator() {
        return false;
    }

    public static boolean hidesSpecialLabel() {
        return false;
    }

    public static boolean hidesTopicDescLabel() {
        return false;
    }

    public static boolean hidesTopicLabel() {
        return false;
    }

    public static boolean hideSummaryTag() {
        return false;
    }

    public static boolean hidesVodChatRoom() {
        return false;
    }

    public static boolean hidesVodTabs() {
        return false;
    }

    public static boolean ignoresLowercaseStatusBarParam() {
        return false;
    }

    public static boolean isAdCodeUseCityLevel() {
        return false;
    }

    public static boolean isAgingSite() {
        // Both this and isAgingSupported answer false, so callers checking either one take the
        // same branch.
        return false;
    }

    public static boolean isAgingSupported() {
        return false;
    }

    public static boolean isAlternateHomeSite() {
        return false;
    }

    public static boolean isAlternateLiveHeaderSite() {
        return false;
    }

    public static boolean isAltLayoutSite() {
        return false;
    }

    public static boolean isAnnouncementSite() {
        return false;
    }

    public static boolean isAppIconTopicLogoSite() {
        return false;
    }

    public static boolean isAutoCollapseDisabledSite() {
        return false;
    }

    public static boolean isBackgroundHintBranchSite() {
        return false;
    }

    public static boolean isBackgroundHintCitySite() {
        return false;
    }

    public static boolean isBackgroundHintCountySite() {
        return false;
    }

    public static boolean isBackgroundHintPartnerSite() {
        return false;
    }

    public static boolean isBackgroundHintSite() {
        return false;
    }

    public static boolean isBackgroundTintSite() {
        return false;
    }

    public static boolean isBbsSite() {
        return false;
    }

    public static boolean isBhSite() {
        return false;
    }

    public static boolean isBlackTitleSite() {
        return false;
    }

    public static boolean isBlueDotSite() {
        return false;
    }

    public static boolean isBlurBackgroundDisabled() {
        return false;
    }

    public static boolean isBroadcastSite() {
        return false;
    }

    public static boolean isCardStyleSite() {
        return false;
    }

    public static boolean isCarouselEnabled() {
        return false;
    }

    public static boolean isChannelAliasLiveSite() {
        return false;
    }

    public static boolean isChannelEditDisabledSite() {
        return false;
    }

    public static boolean isChannelEditHiddenSite() {
        return false;
    }

    public static boolean isChannelIcon28Site() {
        return false;
    }

    public static boolean isChannelIcon39Site() {
        return false;
    }

    public static boolean isChannelIcon40Site() {
        return false;
    }

    public static boolean isChannelIcon44Site() {
        return false;
    }

    public static boolean isChannelIcon48Site() {
        return false;
    }

    public static boolean isClipboardSite() {
        return false;
    }

    public static boolean isCloudReservationSite() {
        return false;
    }

    public static boolean isCoinPushBranchSite() {
        return false;
    }

    public static boolean isCoinPushPartnerSite() {
        return false;
    }

    public static boolean isCoinPushSite() {
        return false;
    }

    public static boolean isCollectOpen() {
        return false;
    }

    public static boolean isCompactChannelSite() {
        return false;
    }

    public static boolean isCompactLayoutSite() {
        return false;
    }

    public static boolean isCompactLogoSite() {
        return false;
    }

    public static boolean isCoverFadeInOffSite() {
        return false;
    }

    public static boolean isCustomHomeBgSite() {
        return false;
    }

    public static boolean isCustomHomePopSite() {
        return false;
    }

    public static boolean isCustomMainSite() {
        return false;
    }

    public static boolean isCustomSearchSite() {
        return false;
    }

    public static boolean isCustomSite() {
        return false;
    }

    public static boolean isDefaultAvatarSite() {
        return false;
    }

    public static boolean isDefaultLeaderPageSite() {
        return false;
    }

    public static boolean isDeqing() {
        return false;
    }

    public static boolean isDgAppMessengerSite() {
        return false;
    }

    public static boolean isDgSite() {
        return false;
    }

    public static boolean isDisableSpeech() {
        return false;
    }

    public static boolean isDownloadPicProhibited() {
        return false;
    }

    public static boolean isEnlargedLogoSite() {
        return false;
    }

    public static boolean isErPingTai() {
        return false;
    }

    public static boolean isFeatureDefaultEnabled() {
        return false;
    }

    public static boolean isFestiveTitleSite() {
        return false;
    }

    public static boolean isFirstNewsFixedCarouselEnabled() {
        return false;
    }

    public static boolean isFitSpanCountSite() {
        return false;
    }

    public static boolean isFiveColumnChannelSite() {
        return false;
    }

    public static boolean isFixedRadiusSite() {
        return false;
    }

    public static boolean isForumSite() {
        return false;
    }

    public static boolean isFreezeTopSite() {
        return false;
    }

    public static boolean isFullDateTimeSite() {
        return false;
    }

    public static boolean isFullWidthLiveItem() {
        return false;
    }

    public static boolean isGovernmentSite() {
        return false;
    }

    public static boolean isGrayTimelineSite() {
        return false;
    }

    public static boolean isGreenDotSite() {
        return false;
    }

    public static boolean isGuanShanHuSite() {
        return false;
    }

    public static boolean isGuiYangSite() {
        return false;
    }

    public static boolean isGySite() {
        return false;
    }

    public static boolean isHiddenDotSite() {
        return false;
    }

    public static boolean isHiddenDotWhiteTitleSite() {
        return false;
    }

    public static boolean isHideAudioButton() {
        return false;
    }

    public static boolean isHideSearchType() {
        return false;
    }

    public static boolean isHideSpeech() {
        return false;
    }

    public static boolean isHideTopicCoverLabelDefault() {
        return false;
    }

    public static boolean isHideTopicStyleCardLabelDefault() {
        return false;
    }

    public static boolean isHideWeixinBottomBar() {
        return false;
    }

    public static boolean isHighlightTitleOnSelect() {
        return false;
    }

    public static boolean isHjSite() {
        return false;
    }

    public static boolean isHotRankSite() {
        return false;
    }

    public static boolean isHyAppSite() {
        return false;
    }

    public static boolean isIndicatorTintKeptSite() {
        return false;
    }

    public static boolean isIntegralDetailOnly() {
        return false;
    }

    public static boolean isIntegralVideoSite() {
        return false;
    }

    public static boolean isInvitationSite() {
        return false;
    }

    public static boolean isJiaXiu() {
        return false;
    }

    public static boolean isJxSite() {
        return false;
    }

    public static boolean isKeepTopicSmallCoverSite() {
        return false;
    }

    public static boolean isLargeCoverSite() {
        return false;
    }

    public static boolean isLargeHotRankPage() {
        return false;
    }

    public static boolean isLargeLogoSite() {
        return false;
    }

    public static boolean isLargeRadiusSite() {
        return false;
    }

    public static boolean isLargeTitleSite() {
        return false;
    }

    public static boolean isLargeWhiteTitleSite() {
        return false;
    }

    public static boolean isLeaderStyle2AltSite() {
        return false;
    }

    public static boolean isLeaderStyle2Site() {
        return false;
    }

    public static boolean isLeaderStyle3AltSite() {
        return false;
    }

    public static boolean isLeaderStyle3Site() {
        return false;
    }

    public static boolean isLightBackgroundSite() {
        return false;
    }

    public static boolean isListFadeInOffSite() {
        return false;
    }

    public static boolean isLiveBusinessOpen() {
        return false;
    }

    public static boolean isLiveChannelHidden() {
        return false;
    }

    public static boolean isLivePushEnabled() {
        return false;
    }

    public static boolean isLiveThemeHeaderSite() {
        return false;
    }

    public static boolean isLiveTrainOpen() {
        return false;
    }

    public static boolean isLiveTrainSite() {
        return false;
    }

    public static boolean isLoadFirstNewsSite() {
        return false;
    }

    public static boolean isLocalSite() {
        return false;
    }

    public static boolean isLoginCheckSite() {
        return false;
    }

    public static boolean isLogoHeaderSite() {
        return false;
    }

    public static boolean isLvliang() {
        return false;
    }

    public static boolean isManualAgreementSite() {
        return false;
    }

    public static boolean isMaskHomeBgSite() {
        return false;
    }

    public static boolean isMasSite() {
        return false;
    }

    public static boolean isMediumTitleSite() {
        return false;
    }

    public static boolean isMiniProgramServiceSite() {
        return false;
    }

    public static boolean isMuteVideoSite() {
        return false;
    }

    public static boolean isNewFullscreenStyle() {
        return false;
    }

    public static boolean isNewLiveThemeHeaderSite() {
        return false;
    }

    public static boolean isNewsTimeSite() {
        return false;
    }

    public static boolean isNoRootPaddingSite() {
        return false;
    }

    public static boolean isOpenRequestLocalChannel() {
        return false;
    }

    public static boolean isOperaColumnSite() {
        return false;
    }

    public static boolean isOriginalTagSite() {
        return false;
    }

    public static boolean isOriginalTagSubSite() {
        return false;
    }

    public static boolean isOriginTitleSite() {
        return false;
    }

    public static boolean isOtherSiteNeedingUserId() {
        return false;
    }

    public static boolean isPageCountdownSite() {
        return false;
    }

    public static boolean isPagerBottomPaddingSite() {
        return false;
    }

    public static boolean isPassCheckSite() {
        return false;
    }

    public static boolean isPdmiryunSite() {
        return false;
    }

    public static boolean isPlayerOptionsEnabled() {
        return false;
    }

    public static boolean isPlayIconSite() {
        return false;
    }

    public static boolean isPlayTraceSite() {
        return false;
    }

    public static boolean isPostSite() {
        return false;
    }

    public static boolean isPrimaryDragFloatSite() {
        return false;
    }

    public static boolean isPzhSite() {
        return false;
    }

    public static boolean isRadioPlayListSite() {
        return false;
    }

    public static boolean isRadioTabHiddenSite() {
        return false;
    }

    public static boolean isReadCountSite() {
        return false;
    }

    public static boolean isRefreshDisabledSite() {
        return false;
    }

    public static boolean isRemoteServiceListSite() {
        return false;
    }

    public static boolean isReporterLocationSite() {
        return false;
    }

    public static boolean isResetPopOnLoginSite() {
        return false;
    }

    public static boolean isResizeChannelTitle() {
        return false;
    }

    public static boolean isRewardRingSite() {
        return false;
    }

    public static boolean isRftShareSite() {
        return false;
    }

    public static boolean isRoundCoverSite() {
        return false;
    }

    public static boolean isSaveImagePermissionRequired() {
        return false;
    }

    public static boolean isScreenFitChannelIconSite() {
        return false;
    }

    public static boolean isScreenFitSpacedChannelIconSite() {
        return false;
    }

    public static boolean isScSite() {
        return false;
    }

    public static boolean isSecondaryDragFloatSite() {
        return false;
    }

    public static boolean isSecurityDefaultSite() {
        return false;
    }

    public static boolean isSecurityDefaultSiteVariant() {
        // Same constant false as isSecurityDefaultSite, so the plain and variant checks never
        // disagree.
        return false;
    }

    public static boolean isSecurityProtectionSite() {
        return false;
    }

    public static boolean isServiceAboveBanner() {
        return false;
    }

    public static boolean isServiceChannelSite() {
        return false;
    }

    public static boolean isShareControlledByForward() {
        return false;
    }

    public static boolean isShortDateSite() {
        return false;
    }

    public static boolean isShowAllFlyCardNewsDefault() {
        return false;
    }

    public static boolean isShowDivider() {
        return false;
    }

    public static boolean isShowDownloadVideoBtn() {
        return false;
    }

    public static boolean isShowPangleBanner() {
        return false;
    }

    public static boolean isShowSearchScan() {
        return false;
    }

    public static boolean isShowShareDivider() {
        return false;
    }

    public static boolean isShowTopNavLogo() {
        return false;
    }

    public static boolean isShsjRelatedSite() {
        return false;
    }

    public static boolean isShsjSite() {
        return false;
    }

    public static boolean isSiteA() {
        return false;
    }

    public static boolean isSiteAlpha() {
        return false;
    }

    public static boolean isSiteB() {
        return false;
    }

    public static boolean isSiteBeta() {
        return false;
    }

    public static boolean isSiteC() {
        return false;
    }

    public static boolean isSiteD() {
        return false;
    }

    public static boolean isSiteDelta() {
        return false;
    }

    public static boolean isSiteE() {
        return false;
    }

    public static boolean isSiteF() {
        return false;
    }

    public static boolean isSiteG() {
        return false;
    }

    public static boolean isSiteGamma() {
        return false;
    }

    public static boolean isSiteH() {
        return false;
    }

    public static boolean isSiteHidePhotoTitle() {
        return false;
    }

    public static boolean isSiteI() {
        return false;
    }

    public static boolean isSiteJ() {
        return false;
    }

    public static boolean isSiteK() {
        return false;
    }

    public static boolean isSiteL() {
        return false;
    }

    public static boolean isSiteLowerA0() {
        return false;
    }

    public static boolean isSiteLowerB() {
        return false;
    }

    public static boolean isSiteLowerC() {
        return false;
    }

    public static boolean isSiteLowerC0() {
        return false;
    }

    public static boolean isSiteLowerD0() {
        return false;
    }

    public static boolean isSiteLowerE() {
        return false;
    }

    public static boolean isSiteLowerE0() {
        return false;
    }

    public static boolean isSiteLowerF() {
        return false;
    }

    public static boolean isSiteLowerF0() {
        return false;
    }

    public static boolean isSiteLowerG() {
        return false;
    }

    public static boolean isSiteLowerG0() {
        return false;
    }

    public static boolean isSiteLowerH() {
        return false;
    }

    public static boolean isSiteLowerH0() {
        return false;
    }

    public static boolean isSiteLowerI() {
        return false;
    }

    public static boolean isSiteLowerJ() {
        return false;
    }

    public static boolean isSiteLowerK() {
        return false;
    }

    public static boolean isSiteLowerL() {
        return false;
    }

    public static boolean isSiteLowerM() {
        return false;
    }

    public static boolean isSiteLowerN() {
        return false;
    }

    public static boolean isSiteLowerO() {
        return false;
    }

    public static boolean isSiteLowerP() {
        return false;
    }

    public static boolean isSiteLowerQ() {
        return false;
    }

    public static boolean isSiteLowerS() {
        return false;
    }

    public static boolean isSiteLowerT() {
        return false;
    }

    public static boolean isSiteLowerV() {
        return false;
    }

    public static boolean isSiteLowerX() {
        return false;
    }

    public static boolean isSiteLowerY() {
        return false;
    }

    public static boolean isSiteLowerZ() {
        return false;
    }

    public static boolean isSiteM() {
        return false;
    }

    public static boolean isSiteN() {
        return false;
    }

    public static boolean isSiteNeedingUserId() {
        return false;
    }

    public static boolean isSiteO() {
        return false;
    }

    public static boolean isSiteP() {
        return false;
    }

    public static boolean isSiteQ() {
        return false;
    }

    public static boolean isSiteR() {
        return false;
    }

    public static boolean isSiteS() {
        return false;
    }

    public static boolean isSiteT() {
        return false;
    }

    public static boolean isSiteU() {
        return false;
    }

    public static boolean isSiteUpperN() {
        return false;
    }

    public static boolean isSiteUpperR() {
        return false;
    }

    public static boolean isSiteV() {
        return false;
    }

    public static boolean isSiteW() {
        return false;
    }

    public static boolean isSiteWithoutTopicLabel() {
        return false;
    }

    public static boolean isSiteX() {
        return false;
    }

    public static boolean isSiteY() {
        return false;
    }

    public static boolean isSiteZ() {
        return false;
    }

    public static boolean isSjSite() {
        return false;
    }

    public static boolean isSkipDoubleVideoSite() {
        return false;
    }

    public static boolean isSmallWhiteTitleSite() {
        return false;
    }

    public static boolean isSmartRobotSite() {
        return false;
    }

    public static boolean isSolidTitleSite() {
        return false;
    }

    public static boolean isSourceHiddenSite() {
        return false;
    }

    public static boolean isSourceNameHidden() {
        return false;
    }

    public static boolean isSpecialSite() {
        return false;
    }

    public static boolean isStaleNewsFiltered() {
        return false;
    }

    public static boolean isStaticVoiceIcon() {
        return false;
    }

    public static boolean isSubscribeCountSite() {
        return false;
    }

    public static boolean isTestSite() {
        return false;
    }

    public static boolean isThemeGradientSite() {
        return false;
    }

    public static boolean isThemeGreenDotSite() {
        return false;
    }

    public static boolean isThemeTintDotSite() {
        return false;
    }

    public static boolean isThirdLoginHiddenSite() {
        return false;
    }

    public static boolean isTimelinePaddingSite() {
        return false;
    }

    public static boolean isToB() {
        return false;
    }

    public static boolean isTopicCoverScrollSite() {
        return false;
    }

    public static boolean isTopicHeaderImageSite() {
        return false;
    }

    public static boolean isTopicLabelHiddenSite() {
        return false;
    }

    public static boolean isTopicListTransTypeSite() {
        return false;
    }

    public static boolean isTopicTitleControlSite() {
        return false;
    }

    public static boolean isTopicTransType() {
        return false;
    }

    public static boolean isTopNewsTheme() {
        return false;
    }

    public static boolean isTownshipSite() {
        return false;
    }

    public static boolean isTraceSite() {
        return false;
    }

    public static boolean isTransparentLiveHeaderSite() {
        return false;
    }

    public static boolean isTrustedDomainCheckSite() {
        return false;
    }

    public static boolean isTvProgramSite() {
        return false;
    }

    public static boolean isTwoLineChannelSite() {
        return false;
    }

    public static boolean isUarEnabled() {
        return false;
    }

    public static boolean isUpdateCountSite() {
        return false;
    }

    public static boolean isUseOwnRecordSystem() {
        return false;
    }

    public static boolean isUseRecordUrl() {
        return false;
    }

    public static boolean isV3ChannelSite() {
        return false;
    }

    public static boolean isV3ChannelSiteSecondary() {
        // Matches isV3ChannelSite, which is also fixed at false.
        return false;
    }

    public static boolean isVisitCountSite() {
        return false;
    }

    public static boolean isWatchRewardSite() {
        return false;
    }

    public static boolean isWenzhengBaikeSite() {
        return false;
    }

    public static boolean isWenzhengPartnerSite() {
        return false;
    }

    public static boolean isWenzhengSearchSite() {
        return false;
    }

    public static boolean isWenzhengSite() {
        return false;
    }

    public static boolean isWhiteBackgroundSite() {
        return false;
    }

    public static boolean isWhiteCornerDotSite() {
        return false;
    }

    public static boolean isWhiteTitleBarSite() {
        return false;
    }

    public static boolean isWhiteTitleExcludedSite() {
        return false;
    }

    public static boolean isWhiteTitleSite() {
        return false;
    }

    public static boolean isWhiteTitleWhiteDotSite() {
        return false;
    }

    public static boolean isWideCardSite() {
        return false;
    }

    public static boolean isWideChannelSite() {
        return false;
    }

    public static boolean isWifiTipsSite() {
        return false;
    }

    public static boolean isWrapChannelSite() {
        return false;
    }

    public static boolean isXiaoyuVoiceSite() {
        return false;
    }

    public static boolean isXkyAppSite() {
        return false;
    }

    public static boolean isYcfbSite() {
        return false;
    }

    public static boolean isYeziVoiceSite() {
        return false;
    }

    public static boolean isYiWuSite() {
        return false;
    }

    public static boolean isYwSite() {
        return false;
    }

    public static boolean isYwTopicIconSite() {
        return false;
    }

    public static boolean isZssm() {
        return false;
    }

    public static boolean isZssmSite() {
        // isZssm and this method both answer false.
        return false;
    }

    public static boolean keepCollectIconColor() {
        return false;
    }

    public static boolean keepPlayingOnPause() {
        return false;
    }

    public static boolean keepsFestiveIconColor() {
        return false;
    }

    public static boolean keepsOriginalNavIcons() {
        return false;
    }

    public static boolean keepsVideoPlayingOnPause() {
        // Like keepPlayingOnPause, this returns false without consulting configuration.
        return false;
    }

    public static boolean needCheckSafeMode() {
        return false;
    }

    public static boolean needFixChannelId() {
        return false;
    }

    public static boolean needInitSite() {
        return false;
    }

    public static boolean needsClientJsLogin() {
        return false;
    }

    public static boolean needsJsBridgeNativeProxy() {
        return false;
    }

    public static boolean needsWhiteWeatherIcon() {
        return false;
    }

    public static boolean shouldAddMediaListToUserAgent() {
        return false;
    }

    public static boolean shouldHideProviders() {
        return false;
    }

    public static boolean shouldOpenSelectDefaultPage() {
        return false;
    }

    public static boolean shouldShowOtherAppSkipAlert() {
        return false;
    }

    public static boolean showCapsule() {
        return false;
    }

    public static boolean showLeaderTitle() {
        return false;
    }

    public static boolean showLiveCountdownByDefault() {
        return false;
    }

    public static boolean showsProgramContainers() {
        return false;
    }

    public static boolean showStraitCircle() {
        return false;
    }

    public static boolean showTopNewsInAllChannels() {
        return false;
    }

    public static boolean skipNewsListVersionJson() {
        return false;
    }

    public static boolean skipsCardSearchBox() {
        return false;
    }

    public static boolean skipsFestiveIconTint() {
        return false;
    }

    public static boolean supportsAudioFloat() {
        return false;
    }

    public static boolean supportsBackgroundAudio() {
        return false;
    }

    public static boolean supportsStreetBinding() {
        return false;
    }

    public static boolean tintSelectedIcon() {
        return false;
    }

    public static boolean tintsOnlyWeatherIcon() {
        return false;
    }

    public static boolean useAbsoluteDate() {
        return false;
    }

    public static boolean useChineseDateFormat() {
        return false;
    }

    public static boolean useContentsV3() {
        return false;
    }

    public static boolean useFeaturedPrograms2() {
        return false;
    }

    public static boolean useLargeNewsPageSize() {
        return false;
    }

    public static boolean useMiniProgramServices() {
        return false;
    }

    public static boolean useNormalizedTime() {
        return false;
    }

    public static boolean useResumeChannelTitles() {
        return false;
    }

    public static boolean usesBbsIndicator() {
        return false;
    }

    public static boolean usesBlackTitleText() {
        return false;
    }

    public static boolean usesDefaultWeatherIcon() {
        return false;
    }

    public static boolean usesEditorNoteLabel() {
        return false;
    }

    public static boolean usesFirstTopicHeaderImage() {
        return false;
    }

    public static boolean usesGraySearchBox() {
        return false;
    }

    public static boolean usesLightSearchBox() {
        return false;
    }

    public static boolean useSmallChannelText() {
        return false;
    }

    public static boolean useSmallPageSize() {
        return false;
    }

    public static boolean usesSecondTopicHeaderImage() {
        return false;
    }

    public static boolean usesThemeTitleColor() {
        return false;
    }

    public static boolean useWhiteSelectedText() {
        return false;
    }

    public static boolean useYwMoreSubscribe() {
        return false;
    }

    public static boolean whitensWeatherIcon() {
        // hasWhiteWeatherIcon, needsWhiteWeatherIcon and this method all return false, so
        // whichever one a caller uses gives the same answer.
        return false;
    }

    /**
     * Fetches the site info once; SiteInfoResponseMapper keeps the answer in the local cache for later reads.
     */
    public static void initSite() {
        // Utils.getContext() supplies the context that the observer, mapper and fallback use, so
        // no screen has to exist. The lambda discards the info and returns Unit.INSTANCE as
        // Function1 requires. The method returns before the request finishes.
        loadSiteInfo(Utils.getContext(), info -> Unit.INSTANCE);
    }
}

package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.services.MainService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public class SiteUtil {

    private static final String URL_SITE_INFO = "%s/json/config/site.sitejson";

    /**
     * Both arguments in every isSite check are literals, so each check returns the same value on
     * every call. As written, none of the compared literals equals the first one, so every isSite
     * check returns false. The first literal is also the suffix of the raw cache key in
     * SiteUtil$3.
     */
    public static boolean isSite5c859ea5() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5c46aed5f8e65d523fe72788d2ee46af");
    }

    public static boolean isSite3b578cc9() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3b155c4611f5d331e3fd48fd56857c18") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "9e6b86994f51ec5e45fdf47eff5eff31");
    }

    public static boolean isSitea494bb8c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a4c88275114343c37b703e637351a8df");
    }

    public static boolean isSitecc3ff2e2() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "cccc97b882044b11b84ac0910840af6f");
    }

    public static boolean isSitea61ea98e() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a69bb5041ed481fb9b0a8d1a7c154bdb") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "8512408cff50417498970739537d1a32");
    }

    public static boolean isSiteb006cdc0() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b0f25897000ab7e7b2ecb8a9e2c436fe");
    }

    public static boolean isSite362e3849() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "366900e38973cc00b2d80d640a7a570a") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "365d4af410b9d87c53479e6d4cbb260f");
    }

    public static boolean isSite4262364c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "420c6e620921d40dbb95075f4c253adc");
    }

    public static boolean isSitedff015b8() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "df0de634af9f310157b1b0902891d2be");
    }

    public static boolean isSitec508cfbe() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "c5b9ed9ccaddff816375d0961e9b33e8") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "61430e4ea404b48857bb5e0438cb4ff6");
    }

    public static boolean isSite5fda20a7() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5fc2f6855009d82412bd0b00ed88d7d8");
    }

    public static boolean isSite6edfb165() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "6e619b6e6cc31700e713c813abb554e8") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "0525ec73f551cb7e440333924b7b10f2");
    }

    public static boolean isSite0ee084a6() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "0ec172e7668d7fb9a6f626004dd7e98d");
    }

    public static boolean isSite4399a788() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "43593240948a78aa820f1c942d74dad8");
    }

    public static boolean isSite02fbb9e3() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "02104c8679bb8216c06e0cadccda7dc1") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "4736024335d74f96d4d8329f406050cf");
    }

    public static boolean isSite4c5cd7e9() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "4c9591c89913eea1c3ae38fef6c43ee2");
    }

    public static boolean isSite08eb4d10() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "08705792fe78cda76fea14d09b40fff8");
    }

    public static boolean isSite570a50fb() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "57cad1491914a3aa1156f59bf98f6e2e");
    }

    public static boolean isSite2237f37a() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "222a8ec37cb7fbb1426b9df9414a10b5");
    }

    public static boolean isSite3834968e() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "38592be2b7634ec2afbb281240d381b9");
    }

    public static boolean isSite82dcdad6() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "82382b6bd4ff1ad090f59c5b82482bd0");
    }

    public static boolean isSite4ef2f0ba() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "4ed944d87551bd7825b636cb929da282") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "d23474ec3f3928700313488117287fa3");
    }

    public static boolean isSitef62187d8() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "f6067bd5e7335774614d036dd1f5c9df");
    }

    public static boolean isSite66832595() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "6607e0e7e01b57f192128e53e6341e49");
    }

    public static boolean isSite1b256b0f() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "1be51315492f73e719b4a504d8a1c169");
    }

    public static boolean isSitedff9cc38() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "df4b279ce03685c1b2babab3dd89fe9b");
    }

    public static boolean isSite76f434e3() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "761ee432c548cbb28523b9df08bb2ae7");
    }

    public static boolean isSite93ed9803() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "93b1114d5bd3743758e2a185e5b99582");
    }

    public static boolean isSite0d1a3a81() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "0d259b380a230879b3f7c1c1eedd7a8e");
    }

    public static boolean isSiteb496650d() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b4a8e79e00c76209821347151444f2fe");
    }

    public static boolean isSiteaa7438f1() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "aae066228100a08347d3eb3f8c0237ae") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "24f6974dee283fc1c4d75cd437eb0c7f");
    }

    /**
     * True when either check holds. It changes only if one of the two underlying checks changes.
     */
    public static boolean isSiteb496650dOr570a50fb() {
        return isSiteb496650d() || isSite570a50fb();
    }

    public static boolean isSite26478ff0() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "2645893e8572541f173770fc02cb3531") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "16e87e51c23ccecac9c9e222ddc0f48a");
    }

    public static boolean isSiteea1cf11c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "ea2f1d214704d021ee792d85c540323d");
    }

    public static boolean isSiteb5b45f34() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b5b6c75fcdb5ebda9be4b9267798327c");
    }

    public static boolean isSite1941f544() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "197fc79eccfefd932fa6efd3f8132fa5");
    }

    public static boolean isSitecb659994() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "cb01255d2e1fcb221b4533961cb2736e");
    }

    public static boolean isSitefa3da185() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "fa5a6c073126071761d632544d938e51");
    }

    public static boolean isSite3355241c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "33348e90a8574606064d3baad7d22d40");
    }

    public static boolean isSitec510269b() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "c56c11b8df08b600da61fa3a9bb79ac5") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "56f7b1b07b55e976b272228a3777730b");
    }

    public static boolean isSitede16bed5() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "de76a912ba1c04fc8a41533678e92674") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5bacc6f691a2440dc3a666bd1712c02b");
    }

    public static boolean isSite3f5a0e54() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3f8c23bf2f7756798506a79011e118dc");
    }

    public static boolean isSitefc9e2e39() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "fca8ae2f19e337e270b14dadda4297b8") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "2b113d70f3698114d6da4a1720698596");
    }

    public static boolean isSite46551860() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "466f2619438c51df4d6c778589731af9") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b1777be91fbfa8e9db764982ceb8ddb4");
    }

    public static boolean isSite9ebaa93f() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "9e464aded81c4e226105d50eadc4c929");
    }

    public static boolean isSite1849dcab() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "18973ec3f8adeca3ded2047289484b32");
    }

    public static boolean isSite899911ef() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "89dbff3c07b0cb7f7d3de59ff1ddf452");
    }

    public static boolean isSiteb32c133d() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "b37d681231963813fc1333051a165ab1");
    }

    public static boolean isSitea42bf9ee() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a4d7e3ca488e9c134eb951f03de3c868");
    }

    public static boolean isSitea9a124ee() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a9773a03a48ea0577afc71a8ba237915") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "eed186dc2098896807e87008ed7c06fa");
    }

    public static boolean isSitee180ae32() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "e18bf265c9b0e8c3ea2fa5fd312b9f66") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "3f3510074763a445177205d459c0b215");
    }

    /**
     * The same site list as the isFetchAppSiteType fallback plus isSite4c5cd7e9. Keep the two
     * lists in step when editing.
     */
    public static boolean isSiteTypeGroup() {
        return isSite3355241c() || isSitea61ea98e() || isSite0d1a3a81() || isSitee180ae32() || isSitecc3ff2e2() || isSitea494bb8c() || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a15804923c00456df542db5a89e0450b")
                || isSite70eb35ec() || isSite1b256b0f() || isSite08eb4d10() || isSited10f290c() || isSite4621212c() || isSite4c5cd7e9();
    }

    /**
     * A configured "fetchAppSiteType" always wins over the site checks, even when it is false. The
     * fallback list leaves out isSite4c5cd7e9, unlike isSiteTypeGroup.
     */
    public static boolean isFetchAppSiteType() {
        List configList = ConfigUtils.configList;
        return AppConfigChecks.has("fetchAppSiteType") ? AppConfigBooleans.getBoolean("fetchAppSiteType") : isSite3355241c() || isSitea61ea98e() || isSite0d1a3a81() || isSitee180ae32() || isSitecc3ff2e2() || isSitea494bb8c() || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a15804923c00456df542db5a89e0450b")
                || isSite70eb35ec() || isSite1b256b0f() || isSite08eb4d10() || isSited10f290c() || isSite4621212c();
    }

    public static boolean isSite4621212c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "46f3d75f7cb29bebe229e01d0deff60a");
    }

    public static boolean isSited10f290c() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "d1688beac77511fad4c88c2d3be5b027");
    }

    public static boolean isSite70eb35ec() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "70424281cb65d8d138c9229ab30f1e29");
    }

    public static boolean isSite8a592b59() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "8aa320ae28ef90106815dfdf97e98f29");
    }

    public static boolean isSitefc86237f() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "fcad7d0d948ade761a03e11de58049ed");
    }

    public static boolean isSite13790e80() {
        return TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "13ef6afed49fd08023768828e5586ff7");
    }


    /**
     * Runs the request on Schedulers.io() and invokes the callback on the main thread. Network and
     * parse errors are already replaced by the local copy in requestSiteInfo, so the observer's
     * onError is reached only when that replacement itself fails.
     */
    public static void loadSiteInfo(Context context, Function1 callback) {
        Observable<RequestSiteInfoResult> observable = requestSiteInfo(context, RetrofitManager.getInstance().retrofit);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SiteUtil$1(context, callback));


    }

    /**
     * Type 1 reads the television key and type 2 the radio key. Any other type returns the default
     * route.
     */
    public static String getVodDetailPath(int type) {
        int style = 0;
        if (type == 1) {
            List configList = ConfigUtils.configList;
            // A configured value overrides the site check. A configured 0 or 2 gives the default
            // route even for a matching site.
            if (AppConfigChecks.has("RFTTelevisionVodDetailStyle")) {
                style = AppConfigInts.getInt("RFTTelevisionVodDetailStyle");
            } else if (isSiteb32c133d()) {
                style = 1;
            }
            // Only style exactly 1 selects the alternate route. For example, type=1 with the key
            // unset and no matching site gives style 0 and the default route.
            if (style == 1) {
                return "/rft/RftVodDetailHaveCommentActivity";
            }
        } else if (type == 2) {
            List configList = ConfigUtils.configList;
            if (AppConfigChecks.has("RFTRadioVodDetailStyle")) {
                style = AppConfigInts.getInt("RFTRadioVodDetailStyle");
            } else if (isSiteb496650d() || isSitec508cfbe() || isSite4399a788()) {
                style = 1;
            }
            // Example: type=2 with RFTRadioVodDetailStyle set to 1 returns the radio route
            // whatever the site checks say.
            if (style == 1) {
                return "/rft/RftRadioVodDetailActivity";
            }
        }
        return "/rft/RftVodDetailActivity";
    }

    /**
     * map sits before onErrorResumeNext, so a parse failure or a null from the mapper also falls
     * back to the locally stored site info. The pattern starts with '/', so the base must have no
     * trailing slash.
     */
    public static Observable requestSiteInfo(Context context, Retrofit retrofit) {
        return retrofit.create(MainService.class)
                .requestSiteInfoAsync(String.format(URL_SITE_INFO, "https://media.example"))// 现在使用的固定地址
                .map(new SiteUtil$3(context))
                .onErrorResumeNext(new SiteUtil$2(context));
    }
}

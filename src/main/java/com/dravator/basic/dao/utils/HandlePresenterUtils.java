/*
 * Copies a fetched site-info result into the shared AppThemeInstance singleton and its AppTheme,
 * so later code reads site configuration from one place. A result with an empty id is ignored.
 * List style and split line can be forced by app config keys or by the top-news theme. The theme's
 * update flag is set from a dot-separated version comparison. Micro apps, the Hpb settings and the
 * night-mode reset are written only while the singleton has not yet recorded site info, and the
 * safe-mode preference is rewritten on every call.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import java.util.List;

public class HandlePresenterUtils {
    /**
     * info must be non-null, and the activity serves only as the context for the safe-mode
     * preference write. A repeat call overwrites most values, because the setters run
     * unconditionally before the first-time branch.
     */
    public static void applySiteInfo(BaseActivity activity, RequestSiteInfoResult info) {
        // An empty id marks the result as unusable, so the singleton and the preferences stay
        // untouched.
        if (TextUtils.isEmpty(info.getId())) return;
        AppThemeInstance.getInstance().setLogo(info.getLogo());
        AppThemeInstance.getInstance().setAdJsonPath(info.getAdJsonPath());
        AppThemeInstance.getInstance().setVersionJsonPath(info.getVersionJsonPath());
        AppThemeInstance.getInstance().setEjectJsonPath(info.getEjectJsonPath());
        AppThemeInstance.getInstance().setFloatJsonPath(info.getFloatJsonPath());
        AppThemeInstance.getInstance().setDownloadUrl(info.getDownloadUrl());
        AppThemeInstance.getInstance().setPrivacyStatementUrl(info.getPrivacyStatementUrl());
        AppThemeInstance.getInstance().setAgreementUrl(info.getAgreementUrl());
        AppThemeInstance.getInstance().setSiteStaticVersion(info.getSiteStaticVersion());
        AppThemeInstance.getInstance().setReporterCardStyle(info.getReporterCardStyle());
        AppThemeInstance.getInstance().setLesseeId(info.getLesseeId());
        AppThemeInstance.getInstance().setIsOpenPaiPai(info.getIsOpenPaiPai());

        AppThemeInstance.getInstance().setIsAndriodStoreCheck(info.getIsAndriodStoreCheck());
        AppThemeInstance.getInstance().setOpenMarket(info.getOpenMarket());
        AppThemeInstance.getInstance().setSiteVersion(info.getSiteVersion());

        AppThemeInstance.getInstance().setSiteInfoId(info.getId());
        AppThemeInstance.getInstance().setSiteInfoName(info.getName());
        AppThemeInstance.getInstance().setDescription(info.getDescription());
        AppThemeInstance.getInstance().setChannelsJson(info.getChannelsJson());
        AppThemeInstance.getInstance().setPayAbility(info.getPayAbility());
        AppThemeInstance.getInstance().setCarouselThemeColor(info.getThemeColor());
        AppThemeInstance.getInstance().cacheAppMode(info.getExpandInfo());
        AppThemeInstance.getInstance().setTopNewsInfo(info.getTopNewsInfo());
        AppThemeInstance.getInstance().setAppStyle(info.getAppStyle());
        AppThemeInstance.getInstance().setObjectStorage(info.getObjectStorage());
        AppThemeInstance.getInstance().setDefaultShareDesc(info.getDefaultShareDesc());

        AppThemeInstance.getInstance().setHomeBackgroundImg(info.getHomeBackgroundImg());
        AppThemeInstance.getInstance().setCommentSortStyle(info.getCommentSortStyle());

        AppThemeInstance.getInstance().setExtendConfigInfo(info.getExtendConfigInfo());


        // The theme object is fetched once and changed in place, so the layout values below go
        // straight into it rather than through setters on the singleton.
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        appTheme.setPlayBtPosition(info.getPlayBtPosition());
        List domains = ConfigUtils.trustedDomains;
        // Precedence: if the config has isFixedNormalListStyle, its boolean decides (true forces
        // 1, false keeps the server value) and the top-news theme is ignored. Without that key,
        // the top-news theme forces 1. Example: key absent, top-news theme on, server style 3
        // gives 1.
        appTheme.setListStyle(AppConfigChecks.has("isFixedNormalListStyle") ? AppConfigBooleans.getBoolean("isFixedNormalListStyle") ? 1 : info.getListStyle() : SiteUtil.isTopNewsTheme() ? 1 : info.getListStyle());
        appTheme.setListviewRatio(info.getListviewRatio());
        appTheme.setListviewType(info.getListviewType());
        // Same precedence as the list style, but the forced value is 0. isFixedThinSplitLine set
        // to true, or the top-news theme when that key is absent, gives 0; otherwise the server
        // split line is kept.
        appTheme.setSplitLine(AppConfigChecks.has("isFixedThinSplitLine") ? AppConfigBooleans.getBoolean("isFixedThinSplitLine") ? 0 : info.getSplitLine() : SiteUtil.isTopNewsTheme() ? 0 : info.getSplitLine());
        appTheme.setCarouselType(info.getCarouselType());
        appTheme.setImageRadian(info.getImageRadian());
        String themeVersion = appTheme.getVersion();
        String infoVersion = info.getVersion();
        // hasUpdate changes only when both versions are non-empty and differ, otherwise it keeps
        // its old value. The comparison is numeric per dot-separated part, else String order.
        if (!TextUtils.isEmpty(themeVersion) && !TextUtils.isEmpty(infoVersion) && !TextUtils.equals(themeVersion, infoVersion)) {
            // Example: info "1.10" against theme "1.9" compares 10 with 9 as numbers, so hasUpdate
            // becomes true, where a plain String comparison would give the reverse.
            appTheme.hasUpdate = compareVersion(infoVersion, themeVersion) > 0;
        }
        //如果本地已有siteinfo信息，就不再覆盖
        if (AppThemeInstance.getInstance().isHasSiteInfo()) {
            appTheme.setPlayBtPosition(info.getPlayBtPosition());
        } else {
            // The flag is set before the block below, so this branch runs only once per singleton
            // state; later calls only refresh the play button position.
            AppThemeInstance.getInstance().setHasSiteInfo(true);
            AppThemeInstance.getInstance().setMicroAppList(info.getMicroAppList());
            // In special mode night mode is switched off in two places: the in-memory holder and
            // the persisted "night" preference.
            if (AppThemeInstance.getInstance().isSpecialMode()) {
                NightMode.SingleHolder.INSTANCE.nightMode = false;
                SPUtils.putBoolean2(Utils.getApp(), "night", false);
            }
            appTheme.setIsOpenHpb(info.getIsOpenHpb());
            appTheme.setHpbUrl(info.getHpbUrl());
        }

        //当前是开启头条主题，才可以设置安全模式
        boolean isOpenSafeMode = (SiteUtil.isTopNewsTheme() && info.getTopNewsInfo() != null && info.getTopNewsInfo().getEnableSystemSecurityProtection() == 1);
        // Written on every call, so a later result without the protection flag, or without the
        // top-news theme, turns safe mode back off.
        SPUtils.putBoolean2(activity, "KEY_IS_OPEN_SAFE_MODE", isOpenSafeMode);
    }

    /**
     * Returns negative, zero or positive like compareTo. It walks the longer part count and treats
     * each missing part as "0". Each pair of trimmed parts is compared as Long values; if either
     * part is not a number, the two strings are compared lexicographically instead. Example: "2.0"
     * against "2" becomes 2,0 against 2,0 and gives 0, while "1.a" against "1.b" falls back to "a"
     * against "b", which is negative.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) return c;
        }
        return 0;
    }

}

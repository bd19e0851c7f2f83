/*
 * Maps a channel description object to the Fragment that shows it, building most screens through
 * ARouter or RouteUtils.navigateByPath. createFragment first asks createAliasFragment, which
 * checks the channel's description, alias and long code together with site flags. Only when that
 * returns null does createFragment switch on the source type. Link-style channels go through
 * createLinkFragment, plain news lists through newsPostcard, and radio and TV sources through
 * createRadioFragment or createRftFragment. newsPostcard also records the ids of yypd-prefixed
 * channels in the static yypdIds set, which every caller shares.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.RouteUtils;
import com.dravator.basic.core.js.tools.Go2Util;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.o2o.O2OClientFragment;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.client.ClientUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;


/**
 * Holds only static helpers; the one piece of state is yypdIds, which grows and is never cleared
 * here.
 */
public class Channel2FragmentUtils {

    // ids of channels whose alias starts with "yypd"
    public static final HashSet<String> yypdIds = new HashSet<>();

    /**
     * Never hands back null from its own branches: a null navigation result, or a source type with
     * no route, becomes a TestFragment placeholder.
     */
    public static Fragment createFragment(Context context, ChannelBean channelBean) {
        // Alias, description and long-code rules take priority over the source type, so a channel
        // that matches one of them never reaches the switch below.
        Fragment fragment = createAliasFragment(context, channelBean);
        if (fragment != null) {
            return fragment;
        }
        // A fresh bundle is built because createAliasFragment keeps its own. That method may
        // already have rewritten the bean's link URL through setLinkUrl, and the change carries
        // into the link branches here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        // Switching on a null String throws NullPointerException, so a missing source type is
        // mapped to "" and falls into the default case.
        final String sourceType = channelBean.getSourceType() == null ? "" : channelBean.getSourceType();
        switch (sourceType) {
            case "community":
                bundle.putBoolean("community_type", true);
                fragment = (Fragment) ARouter.getInstance().build("/community/fragment/community")
                        .with(bundle).navigation();
                break;
            case "paipai":
            case "mppp":
                bundle.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                        .with(bundle).navigation();
                break;
            // No route is set, so fragment stays null and the check after the switch turns it into
            // an "unsupport showlive" placeholder.
            case "showlive":
                break;
            case "lighthouse":
                fragment = (Fragment) RouteUtils.navigateByPath("/me/videoListFragment", bundle);
                break;
            case "mp":
                fragment = (Fragment) RouteUtils.navigateByPath("/subscribe/mediaFragment", bundle);
                break;
            case "bbs":
            case "channel_bbs":
                bundle.putBoolean("community_type", false);
                // A BBS style of 0 selects the first topic screen; any other value selects the
                // style-2 screen.
                if (AppThemeInstance.getInstance().getBbsStyle() == 0) {
                    fragment = (Fragment) RouteUtils.navigateByPath("/topics/InteractionTopicFragment", bundle);
                } else {
                    fragment = (Fragment) RouteUtils.navigateByPath("/topics/InteractionTopicStyle2Fragment", bundle);
                }
                break;
            case "rft":
                // For example, rftType 3 puts type 1 and uses the site-specific TV path, 4 puts
                // type 2 and uses the radio path, and any other value opens the combined broadcast
                // screen.
                if (channelBean.getRftType() == 3) {
                    //电视
                    bundle.putInt("type", 1);
                    fragment = createRftFragment(bundle);
                } else if (channelBean.getRftType() == 4) {
                    //电台
                    bundle.putInt("type", 2);
                    fragment = createRadioFragment(bundle);
                } else {
                    //综合
                    fragment = (Fragment) RouteUtils.navigateByPath("/rft/RtfBroadcastFragment", bundle);
                }
                break;
            case "link":
                fragment = createLinkFragment(context, channelBean, bundle);
                break;
            case "live":
                if (SiteUtil.isSiteLowerC()) {
                    fragment = (Fragment) RouteUtils.navigateByPath("/news/fragment/liveNewFragment", bundle);
                } else {
                    fragment = (Fragment) RouteUtils.navigateByPath("/news/fragment/liveFragment", bundle);
                }
                break;
            case "wish": {
                List trustedDomains = ConfigUtils.trustedDomains;
                fragment = (Fragment) RouteUtils.navigateByPath("/uniapp/SmallWishFragment", bundle);
                break;
            }
            case "party":
                fragment = (Fragment) RouteUtils.navigateByPath("/new/PartyFragment", bundle);
                break;
            case "livehood": {
                List trustedDomains = ConfigUtils.trustedDomains;
                fragment = (Fragment) RouteUtils.navigateByPath("/uniapp/LivelihoodTrainFragment", bundle);
                break;
            }
            case "newlive":
                fragment = (Fragment) RouteUtils.navigateByPath("/news/fragment/liveNewFragment", bundle);
                break;
            case "inner":
            case "topic":
            case "other":
                // Order matters: the recommend flag beats the short-video test, which beats the
                // sub-channel tests. So a recommend-enabled channel of type 3 still gets the
                // recommend list.
                if (channelBean.isOpenRecommend()) {
                    fragment = (Fragment) RouteUtils.navigateByPath("/news/fragment/RecommendNewsFragment", bundle);
                } else if (channelBean.getChannelType() == 3 || (channelBean.getAlias() != null && channelBean.getAlias().contains("_shushipin"))) {
                    fragment = (Fragment) RouteUtils.navigateByPath("/main/VerticalShortVideoFragment", bundle);
                } else if (channelBean.getIsShowSub() == 0 || TextUtils.equals(channelBean.getSourceType(), "other")) {
                    // Types 2 and 4 share the plain news list, type 5 is treated as a link
                    // channel, and every other type goes through newsPostcard.
                    if (channelBean.getChannelType() == 2) {
                        fragment = (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsFragment", bundle);
                    } else if (channelBean.getChannelType() == 4) {
                        fragment = (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsFragment", bundle);
                    } else if (channelBean.getChannelType() == 5) {
                        fragment = createLinkFragment(context, channelBean, bundle);
                    } else {
                        fragment = (Fragment) newsPostcard(channelBean).with(bundle).navigation();
                    }
                } else if (channelBean.getSubChannelShowStyle() == 1 || channelBean.getSubChannelShowStyle() == 3) {
                    String path = "/main/fragment/ChildChannelFragment";
                    // The site check runs before the alias check, so on that site a special alias
                    // still gets the site's own child-channel screen.
                    if (SiteUtil.isSiteLowerC0()) {
                        path = "/main/fragment/YunChengChildChannelFragment";
                    } else if (isSpecialAlias(channelBean.getAlias())) {
                        path = "/main/fragment/ChildTopBackgroundChannelFragment";
                    }
                    fragment = (Fragment) RouteUtils.navigateByPath(path, bundle);
                } else {
                    fragment = (Fragment) newsPostcard(channelBean)
                            .with(bundle).navigation();
                }
                break;
            default:
                // The unknown source type becomes the placeholder's text; an empty string here
                // means the bean had no source type.
                fragment = TestFragment.newInstance(sourceType, null);
                break;
        }
        // Catches both the "showlive" case and any route whose navigation returned null.
        if (fragment == null) {
            fragment = TestFragment.newInstance("unsupport " + sourceType, null);
        }
        return fragment;
    }

    /**
     * Returns a fragment when the description, alias or long code matches a known rule, or null so
     * that createFragment falls back to the source type. Checks run in a fixed order: description
     * prefixes first, then the ycbkht link parameters, then two alias chains. The first match
     * wins. It may change the passed bean's link URL, and that change stays even when null is
     * returned.
     */
    public static Fragment createAliasFragment(Context context, ChannelBean channelBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);

        String alias = channelBean.getAlias();
        String longCode = channelBean.getLongCode();

        String description = channelBean.getDescription();
        // Description rules run before any alias rule, so a "leader?" description overrides
        // whatever the alias would select.
        if (!TextUtils.isEmpty(description)) {
            if (description.startsWith("leader?")) {
                return (Fragment) RouteUtils.navigateByPath("/main/LeaderListStyle4Fragment", bundle);
            }
            if (description.startsWith("showlogo?")) {
                String showlogoUrl = "channel://" + description;
                Map<String, String> arguments = new HashMap();
                if (showlogoUrl != null && !showlogoUrl.isEmpty()) {
                    UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                    sanitizer.setAllowUnregisteredParamaters(true);
                    // Unregistered parameters are accepted and their values keep every character
                    // except NUL, so values reach the map unchanged apart from that.
                    sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
                    sanitizer.parseUrl(showlogoUrl);
                    Set<String> parameterSet = sanitizer.getParameterSet();
                    if (parameterSet != null && !parameterSet.isEmpty()) {
                        // Keys are copied into a TreeSet and read in sorted order. Parameters
                        // whose value comes back null are dropped.
                        for (String key : new TreeSet<>(parameterSet)) {
                            String value = sanitizer.getValue(key);
                            if (value != null) {
                                arguments.put(key, value);
                            }
                        }
                    }

                    // For example, "showlogo?channelLink=abc&x=1" yields {channelLink=abc, x=1},
                    // so the link URL becomes "abc" and a link fragment is built. Without
                    // channelLink the code goes on to the alias rules.
                    if (arguments.containsKey("channelLink")) {
                        channelBean.setLinkUrl(arguments.get("channelLink"));
                        return createLinkFragment(context, channelBean, bundle);
                    }
                }
            } else if (description.contains("videoChannelLink=1")) {
                // The link is built from the channel's id and alias. A null alias is appended as
                // the text "null" by string concatenation.
                channelBean.setLinkUrl("MediaConvergenceXinhua-XH_Client#/pages/app/video-channel?hideCloseButton=1&id=" + channelBean.getId()+"&alias="+channelBean.getAlias());
                return createLinkFragment(context, channelBean, bundle);
            }
        }

        if (!TextUtils.isEmpty(alias) && alias.startsWith("ycbkht")) {
            String linkUrl = channelBean.getLinkUrl();
            // For example, with the link "x?plateCode=7&plateName=n&pageStyle=2" the index is 1
            // and the param is "plateCode=7&plateName=n&pageStyle=2". That puts PLATE_CODE "7",
            // PLATE_NAME "n" and PAGE_STYLE 2.
            if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("?")) {
                int index = linkUrl.indexOf("?");
                // A link that ends in "?" has no query to parse and is skipped, as is a parse that
                // returns null; both fall through to the alias rules.
                if (index < linkUrl.length() - 1) {
                    String param = linkUrl.substring(index + 1);
                    Map<String, String> map = Go2Util.parseUrlParams(param);
                    if (map != null) {
                        bundle.putString("PLATE_CODE", map.get("plateCode"));
                        bundle.putString("PLATE_NAME", map.get("plateName"));
                        String pageStyle = map.get("pageStyle");
                        if (!TextUtils.isEmpty(pageStyle)) {
                            // pageStyle must be a decimal integer; otherwise Integer.valueOf
                            // throws NumberFormatException and no fragment is returned.
                            bundle.putInt("PAGE_STYLE", Integer.valueOf(pageStyle));
                        }
                        return (Fragment) RouteUtils.navigateByPath("/topics/InteractionTopicFragment", bundle);
                    }
                }
            }
        }

        // First alias chain: a match returns at once. Four of these rules also need a site flag,
        // so on other sites those aliases go on to the second chain.
        if (("jrcs".equals(alias) || "GZBank".equals(alias)) && SiteUtil.isSiteLowerQ()) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/GzBankFragment", bundle);
        } else if ("bendi".equals(alias) && SiteUtil.isSiteG()) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsLocalJiYunFragment", bundle);
        } else if ("st".equals(alias) && SiteUtil.isSiteLowerP()) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/STNewsListFragment", bundle);
        } else if ("lb".equals(alias) && SiteUtil.isSiteLowerO()) {
            bundle.putString("channelId", "569a7992cab44aa0a7350f130d05e988");
            bundle.putString("programId", "38cd433fa20640d79b3e633ac2d33545");
            bundle.putInt("RTFType", 1);
            return (Fragment) ARouter.getInstance().build("/rft/RftVodDetailHaveCommentFragment").with(bundle).navigation();
        } else if ("topic_image".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsTopicOnlyImageFragment", bundle);
        } else if ("eerduosijujiao".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NxwJuJiaoNewsFragment", bundle);
        }
        List trustedDomains = ConfigUtils.trustedDomains;
        // This check runs before the "shequ" test at 245. On the two listed sites "shequ" opens
        // the JiaYuan child-channel screen, and on all other sites it opens the plain news list.
        if ((SiteUtil.isSiteLowerO() || SiteUtil.isSiteLowerE0())
                && ("jiayuan".equals(alias) || "shequ".equals(alias))) {
            return (Fragment) RouteUtils.navigateByPath("/main/fragment/ChildChannelJiaYuanFragment", bundle);
        } else if ("flycard".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/main/EmptyChannelFragment", bundle);
        } else if ("touzi".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsFragment", bundle);
        } else if ("rencai".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsFragment", bundle);
        } else if ("shequ".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsFragment", bundle);
        } else if ("policy".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/GAffairsNewsFragment", bundle);
        } else if ("xinhua_gyqmp".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/gyqmp/fragment/GyQmpPoliticsMainFragment", bundle);
        } else if ("gyrmwz".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/gyqmp/fragment/GyQmpPoliticsMain2Fragment", bundle);
        } else if ("gywz".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/gyqmp/fragment/GyQmpPoliticsFragment", bundle);
        } else if ("gydz".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/gyqmp/fragment/GyQmpAnswerPoliticsFragment", bundle);
        } else if (!TextUtils.isEmpty(alias) && alias.startsWith("quanmeifenzhan")) {
            bundle.putString("photo_detail_imgsrc",channelBean.getThumb());
            bundle.putString("channelCode", alias);
            return (Fragment) ARouter.getInstance().build("/main/SubstationFragment").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(longCode) && longCode.contains("CHANNEL_CODE_USER_BOUND_STREET")) {
            return (Fragment) RouteUtils.navigateByPath("/main/SubstationDetailFragment", bundle);
        } else if ("xinhua_24_1_temp".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/TwentyFourHoursFragment", bundle);
        } else if ("xinhua_hutu_1_temp".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/HuTuNewsFragment", bundle);
        } else if ("zzgy_askgovernment".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/ZZGYAskPoliticsFragment", bundle);
        } else if ("mmpoliticalleader".equals(alias)) {
            String themeCode = "bc862147aba7fe5516a9a2b29ac082be";
            if (TextUtils.equals(themeCode, "bc862147aba7fe5516a9a2b29ac082be") || SiteUtil.isSiteJ()
                    || SiteUtil.isSiteA() || SiteUtil.isSiteLowerH() || SiteUtil.isSiteO()) {
                return (Fragment) RouteUtils.navigateByPath("/main/LeaderListStyle4Fragment", bundle);
            } else if (AppThemeInstance.getInstance().getLeaderStyle() == 4) {
                return (Fragment) RouteUtils.navigateByPath("/main/LeaderListNthhFragment", bundle);
            } else {
                return (Fragment) RouteUtils.navigateByPath("/main/LeaderParentFragment", bundle);
            }
        } else if ("cloudapplicationsmartcommunity".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/main/SmartCommunityFragment", bundle);
        } else if ("cloudapplicationjob".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/main/JobFragment", bundle);
        } else if ("cankaodygz".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/FirstFocusFragment", bundle);
        } else if ("local_eerduosi".equals(alias) || "local".equals(alias) || "local_zhizhiguiyang".equals(alias) ||
                "qx".equals(alias) || "local_wulanchabu".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/LocalFragment", bundle);
        } else if ("read_news_paper".equals(alias)) {
            return (Fragment) RouteUtils.navigateByPath("/news/XANewsPaperFragment", bundle);
        } else if (!TextUtils.isEmpty(alias) && (alias.contains("rili_") || "bsNews".equals(alias))) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/NewsCalendarFragment", bundle);
        } else if (!TextUtils.isEmpty(alias) && alias.contains("local_anqing")) {
            bundle.putParcelable("channel", channelBean);
            return (Fragment) ARouter.getInstance().build("/news/fragment/DistrictFragment").with(bundle)
                    .navigation();
        } else if (!TextUtils.isEmpty(alias) && alias.contains("child_channel_s4_")) {
            return (Fragment) RouteUtils.navigateByPath("/news/fragment/ChildChannelS4", bundle);
        } else if (!TextUtils.isEmpty(alias) && (alias.contains("smallvideo_fullscreen")
                || (alias.contains("xiaoshipin") && (AppConfigChecks.has("isSmallVideoFullVideoShow") ?
                AppConfigBooleans.getBoolean("isSmallVideoFullVideoShow") : (SiteUtil.isSiteR() || SiteUtil.isSiteA()))))) {
            // The home button is shown only when the alias is exactly "smallvideo_fullscreen" and
            // the site is lower O. Every other alias matched here gets false.
            boolean showChannelHomeBtn = !TextUtils.equals(alias, "smallvideo_fullscreen")
                    ? false : SiteUtil.isSiteLowerO();
            bundle.putBoolean("showChannelHomeBtn", showChannelHomeBtn);
            return (Fragment) ARouter.getInstance().build("/main/ShortVideoFullscreenFragment").with(bundle)
                    .navigation();
        } else if (!TextUtils.isEmpty(alias) && alias.contains("dgzhibo")) {
            return (Fragment) RouteUtils.navigateByPath("/main/LiveFullscreenFragment", bundle);
        } else if (!TextUtils.isEmpty(alias) && alias.equals("eerds_nuanrongrong")) {
            return (Fragment) RouteUtils.navigateByPath("/main/fragment/NuanRongRongFragment", bundle);
        } else if (!TextUtils.isEmpty(alias) && alias.startsWith("dzbl")) {
            // For example, "dzbl_16_9_x" splits into ["dzbl","16","9","x"], so the ratio is put as
            // "16:9". Aliases with fewer than three parts fall through.
            String[] split = alias.split("_");
            if (split.length > 2) {
                String ratioW = split[1];
                String ratioH = split[2];
                if (TextUtils.isDigitsOnly(ratioW) && TextUtils.isDigitsOnly(ratioH)) {
                    // Both parts must be positive, so "dzbl_0_9" gets no custom-ratio screen. A
                    // dzbl alias that fails any of these checks leaves the chain and the method
                    // returns null.
                    if (Long.parseLong(ratioW) > 0 && Long.parseLong(ratioH) > 0) {
                        bundle.putString("custom_ratio", ratioW + ":" + ratioH);
                        return (Fragment) ARouter.getInstance().build("/news/fragment/CustomRatioNewsFragment").with(bundle).navigation();
                    }
                }
            }
        } else if (!TextUtils.isEmpty(alias) && alias.startsWith("collapse_")) {
            // Opens the collapse screen with a footer index of 0 in addition to the channel
            // bundle.
            return (Fragment) ARouter.getInstance().build("/main/MainCollapseFragment").withInt("FOOT_INDEX", 0)
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(alias) && (alias.equals("csj_jhy") || alias.equals("csj_hpy") || alias.equals("csj_hhl"))) {
            // The three aliases map to flag pairs: csj_jhy gives DRAW_TYPE 1 and CHANNEL_TYPE 1,
            // csj_hpy gives 2 and 2, and csj_hhl gives 2 and 1.
            bundle.putInt("DRAW_TYPE", alias.equals("csj_jhy") ? 1 : 2);
            bundle.putInt("CHANNEL_TYPE", alias.equals("csj_hpy") ? 2 : 1);
            return (Fragment) ARouter.getInstance().build("/pangle/fragment/DramaFragment").with(bundle).navigation();
        }
        // Null tells createFragment to route by source type instead.
        return null;
    }

    /**
     * Chooses a fragment from the bean's link URL by testing prefixes and markers in order; the
     * first match wins. The service, dgactivity and quxian screens ignore the given bundle. The
     * remaining routes carry it, adding their own keys where needed.
     */
    public static Fragment createLinkFragment(Context context, ChannelBean channelBean, Bundle bundle) {
        String linkUrl = channelBean.getLinkUrl();
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:service")) {
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                return (Fragment) ARouter.getInstance().build("/xuancheng/HomeFragment").navigation();
            }
            if (AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
                return (Fragment) ARouter.getInstance().build("/main/serviceListFragment").withBoolean("hideHeader", true).navigation();
            }
            // The service screen's group is built only from the link's id and isHaveChild
            // parameters. A missing or empty id is stored as "".
            Map<String, String> parseUrlParams = ParseUrl.Companion.getUrlParameters(linkUrl);
            ServiceGroupBean serviceGroupBean = new ServiceGroupBean();
            String id = parseUrlParams.get("id");
            serviceGroupBean.setId(TextUtils.isEmpty(id) ? "" : id);

            String isHaveChild = parseUrlParams.get("isHaveChild");
            if (isHaveChild != null) {
                try {
                    serviceGroupBean.setIsHaveChild(Integer.parseInt(isHaveChild));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The service list is passed as null with a root level of 0, so the screen starts at
            // its top level with no preloaded services.
            return (Fragment) ARouter.getInstance().build("/main/ServiceContentFragment").withParcelable("serviceGroupBean", serviceGroupBean)
                    .withParcelableArrayList("serviceList", null)
                    .withInt("rootLevel", 0)
                    .navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:alias-dgactivity")) {
            return (Fragment) ARouter.getInstance().build("/news/fragment/DgActivityFragment").navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:alias-quxian")) {
            return (Fragment) ARouter.getInstance().build("/main/GnhQuXianFragment").withString("url", linkUrl)
                    .navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("lb_dravator?")) {
            if (linkUrl.contains("?")) {
                // split takes a regex, so "?" must be escaped. For example,
                // "lb_dravator?channelId=a&programId=b" gives split[1] "channelId=a&programId=b",
                // which fills channelId "a" and programId "b".
                String[] split = linkUrl.split("\\?");
                Map<String, String> map = split.length > 1 ? Go2Util.parseUrlParams(split[1]) : null;
                if (map != null) {
                    bundle.putString("channelId", map.get("channelId"));
                    bundle.putString("programId", map.get("programId"));
                    bundle.putInt("RTFType", 1);
                }
            }
            // Without a query part the bundle lacks channelId and programId, but the detail screen
            // is still opened.
            return (Fragment) RouteUtils.navigateByPath("/rft/RftVodDetailHaveCommentFragment", bundle);
        } else if (!TextUtils.isEmpty(linkUrl) && (linkUrl.contains("xhOpenNewWindow=1") || linkUrl.contains("_xhOutLink=xh") || linkUrl.startsWith("innerModule:"))) {
            return (Fragment) RouteUtils.navigateByPath("/main/EmptyChannelFragment", bundle);
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("wx.shuazhibo.com")) {
            WebBean webBean = new WebBean(3, channelBean.getName(), linkUrl);
            bundle.putParcelable("web_bean", webBean);
            return (Fragment) ARouter.getInstance().build("/main/UrlChannelOrdosBroadcastFragment").with(bundle).navigation();
        } else {
            // Client URLs open in the O2O client fragment unless they carry nory=3. For example, a
            // client URL with nory=1 gets feature false, and one with no nory gets feature true.
            if (ClientUtils.isClientUrl(linkUrl) && !linkUrl.contains("nory=3")) {
                boolean feature = !linkUrl.contains("nory=1");
                return O2OClientFragment.newInstance(linkUrl, feature, true);
            } else {
                // Every link not handled above, including an empty one that is not a client URL,
                // is shown in a link channel web view with a back button.
                WebBean webBean = new WebBean(3, channelBean.getName(), linkUrl);
                bundle.putParcelable("web_bean", webBean);
                bundle.putBoolean("SHOW_LEFT_BACK", true);
                bundle.putParcelable("channel", channelBean);
                return (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
            }
        }
    }

    /**
     * Returns an unnavigated Postcard, so the caller must attach its bundle and call navigation
     * itself.
     */
    public static Postcard newsPostcard(ChannelBean channelBean) {
        String alias = channelBean.getAlias();
        // Each call with a yypd-prefixed alias adds the channel id to the shared set. The set
        // ignores a duplicate id, and a null id is stored as a null entry.
        if (!TextUtils.isEmpty(alias) && alias.startsWith("yypd")) {
            yypdIds.add(channelBean.getId());
        }
        // Only the channel at index 0 gets a first-page screen, chosen by site: lower E, then P,
        // then the default. Every other index uses the plain news list.
        String path = channelBean.getIndex() == 0 ? (SiteUtil.isSiteLowerE() ?
                "/news/fragment/FirsAQtNewsFragment" : (SiteUtil.isSiteP() ?
                "/news/fragment/FirstSGYNewsFragment" : "/news/fragment/FirstNewsFragment")) :
                "/news/fragment/NewsFragment";
        return ARouter.getInstance().build(path);

    }

    /**
     * Radio screens are chosen by theme style: 1, 2 and 3 map to their own paths, and any other
     * value keeps rftFragment.
     */
    public static Fragment createRadioFragment(Bundle bundle) {
        String path = "/rft/rftFragment";
        switch (AppThemeInstance.getInstance().getRadioChannelStyle()) {
            case 1:
                path = "/rft/rftListenerRadioFragment";
                break;
            case 2:
                path = "/rft/rftEEDSFragment";
                break;
            case 3:
                path = "/rft/RtfBroadcastFragment";
                break;
        }
        // This site check runs after the style switch, so sites J and lower N always get the MAS
        // radio screen whatever the style.
        if (SiteUtil.isSiteJ() || SiteUtil.isSiteLowerN()) {
            path = "/rft/RadioMASFragment";
        }
        return (Fragment) RouteUtils.navigateByPath(path, bundle);
    }

    /**
     * TV screens are chosen by site flags alone. The groups are tested in order and the first
     * match wins, so a site in two groups gets the earlier path.
     */
    public static Fragment createRftFragment(Bundle bundle) {
        String path = "/rft/rftFragment";
        if (SiteUtil.isSiteU() || SiteUtil.isSiteLowerC() || SiteUtil.isSiteF() || SiteUtil.isSiteLowerE()) {
            path = "/rft/rftAYWFragment";
        } else if (SiteUtil.isSiteLowerO() || SiteUtil.isSiteR() || SiteUtil.isSiteX() || SiteUtil.isSiteLowerN() || SiteUtil.isSiteV() || SiteUtil.isSiteLowerH0() || SiteUtil.isSiteLowerI()) {
            path = "/rft/rftEEDSFragment";
        } else if (SiteUtil.isSiteJ()) {
            path = "/rft/TVMASFragment";
        } else if (SiteUtil.isSiteLowerY()) {
            path = "/rft/RtfBroadcastFragment";
        }
        return (Fragment) RouteUtils.navigateByPath(path, bundle);
    }

    // whether child channels of this alias use the top-background style
    public static boolean isSpecialAlias(String alias) {
        // Only sites lower Q and T have special aliases. Every other site, and a null alias, gives
        // false.
        if (SiteUtil.isSiteLowerQ()) {
            return "home_st".equals(alias) || "shipin".equals(alias);
        } else if (SiteUtil.isSiteT()) {
            return "shiting".equals(alias);
        }
        return false;
    }
}

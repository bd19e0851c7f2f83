package net.dravator.jssdk;

/**
 * The native actions a page can call through JsBridge, named as JsBridge converts the page's
 * action name ("onShare" is share).
 */
public enum JsAction {
    scan,
    share,
    location,
    getUserInfo,
    getXWMUserInfo,
    openMedia,
    openNewsDetail,
    skipCloudPage
}

package com.dravator.xinhuasdk.base.fragment;

import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.WebLongPressAction;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

/**
 * A titled fragment that shows a web page in the system web view (the X5 one is
 * HBaseX5WebViewFragment): the page's view, its long-press actions and the dialog that saves an
 * image or reads a QR code from it.
 */
public abstract class HBaseWebViewFragment<P extends IPresenter> extends HBaseTitleFragment<P> {
    public HAdvancedWebView webView;
    public WebLongPressAction longPressAction;
    public CodeAnalyzeDialog codeAnalyzeDialog;
    /** Tag of this page's inline video player; empty means the default tag. */
    public String playTag;
    /** The inline player a page script opens over the web view. */
    public LiveGSYVideoPlayer videoPlayer;
}

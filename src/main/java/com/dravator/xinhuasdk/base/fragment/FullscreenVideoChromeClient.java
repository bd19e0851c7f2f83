/*
 * Plays a page's fullscreen video in the fragment's fullscreen container. Showing adds the page's
 * view with a black background and keeps its callback in the fragment. Hiding reports back to the
 * page, then removes the view.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;

/**
 * A second show while a view is already up is refused at once. Without a container, nothing is
 * shown or hidden. Errors from the hide callback are swallowed so that removal still runs.
 */
class FullscreenVideoChromeClient extends WebChromeClient {public final VBaseWebViewFragment fragment;public FullscreenVideoChromeClient(VBaseWebViewFragment f){fragment=f;}public void onHideCustomView(){super.onHideCustomView();if(fragment.customView==null||fragment.fullscreenContainer==null)return;try{if(fragment.customViewCallback!=null)fragment.customViewCallback.onCustomViewHidden();}catch(Exception p2){}fragment.customView.setVisibility(View.GONE);fragment.fullscreenContainer.removeView(fragment.customView);fragment.customView=null;}public void onShowCustomView(View p1, WebChromeClient.CustomViewCallback p2){super.onShowCustomView(p1,p2);if(fragment.fullscreenContainer==null)return;if(fragment.customView!=null){p2.onCustomViewHidden();return;}fragment.customView=p1;fragment.customViewCallback=p2;fragment.customView.setVisibility(View.VISIBLE);fragment.customView.setBackgroundColor(Color.BLACK);
                fragment.fullscreenContainer.addView(fragment.customView,fragment.fullscreenLayoutParams);
                }}

/*
 * Both buttons of a page's JS confirm dialog take the same path, handing control back to the page
 * through the fragment's callJsConfirm; typed input is ignored.
 */
package com.dravator.xinhuasdk.base.fragment;

import com.dravator.xinhuasdk.widget.dialog.CommonDialog;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;

class JsConfirmDialogClickListener implements CommonDialog.OnDialogClickListener {public final VBaseWebViewJsFragment fragment;public final JsonConfirmInfo confirmInfo;public JsConfirmDialogClickListener(VBaseWebViewJsFragment f, JsonConfirmInfo i){fragment=f; confirmInfo =i;}public void onContentInput(String p1){}public void onCancelClick(){confirmInfo.getTitle();
                        fragment.callJsConfirm();}public void onConfirmClick(){confirmInfo.getTitle();
                        fragment.callJsConfirm();}}

package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.utils.WebViewUtil;
import com.dravator.basic.core.widget.web.bridge.BridgeHandler;
import com.dravator.basic.core.widget.web.bridge.CallBackFunction;
import com.dravator.basic.core.widget.web.bridge.DefaultHandler;
import com.dravator.basic.core.widget.web.bridge.Message;
import com.dravator.basic.core.widget.web.bridge.WebViewJavascriptBridge;
import com.dravator.basic.core.widget.web.microapp.X5MicroAppWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class X5BridgeWebView extends X5MicroAppWebView implements WebViewJavascriptBridge {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Pending callbacks, keyed either by a bare bridge function name such as "_fetchQueue" or by a
     * message responseId; an entry is removed once it has been called.
     */
    public final HashMap<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /**
     * Handlers looked up by a message's handlerName; a name with no entry means the message is not
     * handled.
     */
    public final HashMap<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Used for incoming messages whose handlerName is empty.
     */
    public BridgeHandler defaultHandler = new DefaultHandler();


    /**
     * for ready
     */
    public List<Message> startupMessages = new ArrayList<>();

    public List<Message> getStartupMessage() {
        return startupMessages;
    }

    /**
     * Passing null marks the bridge as ready, so later replies go straight to the page instead of
     * being buffered.
     */
    public void setStartupMessage(List<Message> startupMessages) {
        this.startupMessages = startupMessages;
    }

    @Override
    public final boolean isBridgeUrl(String url) {
        return WebViewUtil.Companion.isInternalScheme(url) || !TextUtils.isEmpty(url) && url.startsWith("yy://");
    }

    @Override
    public final void injectBridgeScript(WebView webView) {
        final Context context = webView.getContext();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        String webviewBridge = null;
        try {
            inputStream = assetManager.open("WebViewJavascriptBridge.js");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder result = new StringBuilder();
            String line = "";
            do {
                line = bufferedReader.readLine();
                // Lines are joined without newlines, so a line starting with optional whitespace
                // and "//" is dropped; kept, it would comment out the whole rest of the joined
                // script.
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    result.append(line);
                }

            } while (line != null);
            bufferedReader.close();
            inputStream.close();
            webviewBridge = result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again for the case where an exception skipped the close inside the
            // try.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // In X5WebView, loadUrl is overridden, so this call goes through its user-agent and host
        // handling.
        webView.loadUrl("javascript:" + webviewBridge);

        List<Message> startupMessages = getStartupMessage();
        if (startupMessages != null) {
            for (Message m : startupMessages) {
                String message = m.toJson();
                //转义工作
                message = message.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
                // Escapes each quote not already preceded by a backslash, then single quotes, so
                // the JSON fits inside '...'; for example {"a":1} becomes {\"a\":1}.
                message = message.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
                message = message.replace("'", "\\'");
                String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", message);
                // The script is evaluated only on the main thread; on other threads the message is
                // skipped and the list is still cleared below.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    this.evaluateJavascript(javascriptCommand, null);
                }
            }
            setStartupMessage(null);
        }
    }


    @Override
    public final boolean handleBridgeUrl(String url) {
        try {
            // A malformed escape throws IllegalArgumentException and leads to the repair-and-retry
            // branch; if the retry also fails, url keeps its last value.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            try {
                // escape stray '%' and '+' so the url can be decoded
                url = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                // Each plus is escaped so the decode keeps it as "+" instead of turning it into a
                // space.
                url = url.replaceAll("\\+", "%2B");
                url = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (url.startsWith("yy://return/")) {
            String[] arr = url.replace("yy://return/", "")
                    .split("/");

            String functionName = arr.length >= 1 ? arr[0] : null;

            CallBackFunction function = responseCallbacks.get(functionName);

            String data;

            // The fetch-queue payload is taken whole, since its JSON may contain slashes.
            if (url.startsWith("yy://return/_fetchQueue/")) {
                data = url.replace("yy://return/_fetchQueue/", "");
            } else {
                arr = url.replace("yy://return/", "")
                        .split("/");
                if (arr.length < 2) {
                    data = null;
                } else {
                    StringBuilder b = new StringBuilder();
                    {
                        for (int i = 1; i < arr.length; i++) {
                            b.append(arr[i]);
                        }
                    }
                    data = b.toString();
                }
            }
            // The callback runs at most once and is then removed; an unknown name is ignored, but
            // the URL still counts as handled.
            if (function != null) {
                function.onCallBack(data);
                responseCallbacks.remove(functionName);
            }
            return true;
        } else if (url.startsWith("yy://")) {
            // Off the main thread nothing is fetched, yet the URL is still reported as handled.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                CallBackFunction fetchCallback = new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        ArrayList<Message> list = null;
                        try {
                            // If parsing fails, the whole fetched batch is dropped.
                            list = Message.parse(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        if (list.size() != 0) {
                            for (int i = 0; i < list.size(); i++) {
                                Message m = list.get(i);
                                // A responseId means the page is answering an earlier native call;
                                // the entry is removed even when no callback was found.
                                if (!TextUtils.isEmpty(m.responseId)) {

                                    CallBackFunction function = responseCallbacks.get(m.responseId);
                                    String responseData = m.responseData;
                                    if (function != null) {
                                        function.onCallBack(responseData);
                                    }
                                    responseCallbacks.remove(m.responseId);
                                } else {
                                    String callbackId = m.callbackId;
                                    CallBackFunction responseFunction = null;
                                    if (!TextUtils.isEmpty(callbackId)) {
                                        // A callbackId means the page wants an answer, so the
                                        // reply is wrapped as a message whose responseId is that
                                        // callbackId.
                                        responseFunction = new CallBackFunction() {
                                            @Override
                                            public void onCallBack(String data) {
                                                Message responseMsg = new Message();
                                                responseMsg.responseId = callbackId;
                                                responseMsg.responseData = data;
                                                int whichIndex = DEFAULT_INDEX;

                                                // Before the bridge script has been injected, the
                                                // reply is buffered and sent later by
                                                // injectBridgeScript.
                                                if (null != startupMessages) {
                                                    startupMessages.add(responseMsg);
                                                    return;
                                                }

                                                String message = responseMsg.toJson();

                                                //转义工作
                                                message = message.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
                                                message = message.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
                                                message = message.replace("'", "\\'");
                                                String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", message);
                                                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                                                    X5BridgeWebView.this.evaluateJavascript(javascriptCommand, null);
                                                }
                                            }
                                        };
                                    } else {
                                        // Without a callbackId, anything the handler replies is
                                        // discarded.
                                        responseFunction = new CallBackFunction() {
                                            @Override
                                            public void onCallBack(String data) {

                                            }
                                        };
                                    }
                                    BridgeHandler handler;
                                    // An unregistered handlerName yields null, and the message is
                                    // then only logged.
                                    if (!TextUtils.isEmpty(m.handlerName)) {
                                        handler = messageHandlers.get(m.handlerName);
                                    } else {
                                        handler = defaultHandler;
                                    }
                                    Logger.logInfo("WebViewJavascriptBridge.js"," HandleName:" + m.handlerName);
                                    if (handler != null)
                                        handler.handler(m.data, responseFunction);
                                }
                            }
                        }
                    }
                };

                String call = "javascript:WebViewJavascriptBridge._fetchQueue();";
                loadUrl(call);
                call = call.replace("javascript:WebViewJavascriptBridge.", "");
                call = call .replaceAll("\\(.*\\);","");
                // A single key is used, so a newer fetch replaces an older callback that has not
                // been answered yet.
                responseCallbacks.put(call, fetchCallback);
            }
            return true;
        }
        return false;
    }

    /**
     * With null here, messages without a handlerName are not handled.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * constructor
     *
     * @param context Context
     */
    public X5BridgeWebView(Context context) {
        super(context);
    }

    /**
     * constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * constructor
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


}

// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the runtime's file feature; a is the SDK's own (obfuscated) task that app-side dispatchers call, which has no web view to answer without the runtime.
package io.dcloud.js.file;

import io.dcloud.common.DHInterface.IWebview;

public class FileFeatureImpl {

    public static void a(FileFeatureImpl feature, IWebview webview, String a, String b, int c, String d, String e) {
    }
}

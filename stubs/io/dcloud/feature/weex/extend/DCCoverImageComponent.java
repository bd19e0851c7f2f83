// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the runtime's cover-image component; a is the SDK's own (obfuscated) task that app-side dispatchers call, which has no image to show without the runtime.
package io.dcloud.feature.weex.extend;

public class DCCoverImageComponent {

    public static void a(DCCoverImageComponent component) {
    }
}

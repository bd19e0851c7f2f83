// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the answer channel back to a mini program's event; with no runtime there is no mini program to answer.
package io.dcloud.feature.unimp;

public class DCUniMPJSCallback {

    public void invoke(Object data) {
    }

    public void invokeAndKeepAlive(Object data) {
    }
}

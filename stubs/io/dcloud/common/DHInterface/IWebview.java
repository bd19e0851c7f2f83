// Stand-in for the DCloud uni-app / uniMP SDK (not served here): a web view of the runtime.
package io.dcloud.common.DHInterface;

public interface IWebview {
}

// Stand-in for the DCloud uni-app / uniMP SDK (not served here): which wgt package to release.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
}

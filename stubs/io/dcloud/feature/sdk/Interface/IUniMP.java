// Stand-in for the DCloud uni-app / uniMP SDK (not served here): an open mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean closeUniMP();
}

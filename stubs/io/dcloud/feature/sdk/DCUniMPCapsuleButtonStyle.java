// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the look of the mini-program's capsule button.
package io.dcloud.feature.sdk;

public class DCUniMPCapsuleButtonStyle {
}

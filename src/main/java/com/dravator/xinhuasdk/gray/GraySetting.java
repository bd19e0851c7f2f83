package com.dravator.xinhuasdk.gray;

/**
 * The SDK's gray-mode setting: the common module's GraySetting.
 */
public class GraySetting extends com.dravator.basic.common.utils.GraySetting {
}

package com.dravator.xinhuasdk.base.delegate;

/**
 * Marks the SDK's fragments.
 */
public interface IFragment {
}

package com.dravator.xinhuasdk.base.delegate;

/**
 * An SDK activity: whether it hosts fragments.
 */
public interface IActivity {
    boolean useFragment();
}

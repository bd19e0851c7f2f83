package com.dravator.xinhuasdk.base.fragment;

/**
 * A fragment that may consume the back press before its activity does.
 */
public interface FragmentBackHandler {
    /**
     * @return true when the fragment handled the back press
     */
    boolean onBackPressed();
}

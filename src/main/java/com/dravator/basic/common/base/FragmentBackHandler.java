package com.dravator.basic.common.base;

/**
 * A fragment that may consume the back press before its activity does (the same contract as the
 * SDK's handler, which the back-press helper asks).
 */
public interface FragmentBackHandler extends com.dravator.xinhuasdk.base.fragment.FragmentBackHandler {
}

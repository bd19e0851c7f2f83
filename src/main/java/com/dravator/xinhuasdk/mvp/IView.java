package com.dravator.xinhuasdk.mvp;

/**
 * The view layer of an SDK screen.
 */
public interface IView {
}

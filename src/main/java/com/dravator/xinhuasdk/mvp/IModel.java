package com.dravator.xinhuasdk.mvp;

/**
 * The data layer of an SDK screen.
 */
public interface IModel {
}

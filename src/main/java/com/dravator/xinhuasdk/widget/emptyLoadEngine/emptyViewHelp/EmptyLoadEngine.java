package com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp;

/**
 * The page states a screen switches between while its data loads.
 */
public interface EmptyLoadEngine {
    void showSuccess();

    void showEmpty();

    void showEmptyDetail(int imageResId, String desEmpty);

    void showError();

    void showErrorDetail(int imageResId, String desError);

    void showLoading();
}

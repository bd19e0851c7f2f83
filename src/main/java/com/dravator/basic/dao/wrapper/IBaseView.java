package com.dravator.basic.dao.wrapper;

/**
 * The view side of every contract: a screen that a presenter reports to. The presenter hands
 * itself over through setPresenter when it attaches to the view, and passes failed requests on
 * through handleError.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    /**
     * A request of the presenter failed.
     *
     * @param isServerError true when the server answered with a failure status, false when the
     *                      request itself failed
     * @param logic         the name of the Logic class of the request
     * @param code          the status or error code
     * @param msg           the message to show
     */
    void handleError(boolean isServerError, String logic, int code, String msg);
}

package com.dravator.basic.dao.wrapper;

/**
 * The presenter side of every contract.
 */
public interface IBasePresenter {

    /**
     * Withdraws the pending requests and lets go of the view and the logic service.
     */
    void destroy();

    /**
     * A request failed.
     *
     * @param isServerError true when the server answered with a failure status, false when the
     *                      request itself failed
     * @param logic         the name of the Logic class of the request
     * @param code          the status or error code
     * @param msg           the message to show
     */
    void handleError(boolean isServerError, String logic, int code, String msg);
}

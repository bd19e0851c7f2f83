package com.dravator.basic.dao.wrapper;

/**
 * The view side of every contract: a screen that a presenter reports to. The presenter hands
 * itself over through setPresenter when it attaches to the view.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);
}

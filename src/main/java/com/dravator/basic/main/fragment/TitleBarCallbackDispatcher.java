/*
 * Shared listener for several title bars and lists that casts its untyped target depending on the
 * callback and the mode. Title clicks pick a fragment type by mode. The width, mapping and
 * item-click callbacks each assume one fixed target type and ignore mode. If a mode or callback is
 * paired with the wrong target type, it fails with a ClassCastException when the event arrives.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.widget.CustomTitleBar;

import app.callback.ResultLambda;
import io.reactivex.functions.Function;

public final class TitleBarCallbackDispatcher implements CustomTitleBar.OnMiddleWidthCalculatedListener,
        CustomTitleBar.ITitleClickListener, Function,
        OnItemClickListener {
    public final int mode;
    public final Object target;

    public TitleBarCallbackDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The width argument is not passed on. Only updateSongJiangIndicatorWidth is called, on a
     * MainSongJiangFragment target, whatever the mode.
     */
    @Override
    public void onMiddleWidthCalculated(int width) {
        ((MainSongJiangFragment) target).updateSongJiangIndicatorWidth();
    }

    /**
     * RxJava mapping step; target must be a ResultLambda, which maps the raw value.
     */
    @Override
    public Object apply(Object raw) {
        return ((ResultLambda) target).invoke(raw);
    }

    @Override
    public void onTitleClick(View v, NavListBean nav) {
        // Modes 1 to 6 and 8 each name their own fragment type.
        switch (mode) {
            case 1:
                ((MainTCFBFragment) target).customTitleBarClick(v, nav);
                break;

            case 2:
                ((MainWAXCFragment) target).customTitleBarClick(v, nav);
                break;

            case 3:
                ((MainWDXCFragment) target).customTitleBarClick(v, nav);
                break;

            case 4:
                ((MainWXSJZFragment) target).customTitleBarClick(v, nav);
                break;

            case 5:
                ((MainWZFragment) target).customTitleBarClick(v, nav);
                break;

            case 6:
                ((MainZJJFragment) target).customTitleBarClick(v, nav);
                break;

            case 8:
                ((MainZhuoZhouFragment) target).customTitleBarClick(v, nav);
                break;

            // Mode 7, and any other value not listed, reaches this branch and needs a
            // MiddleWidthIndicatorMainFragment target.
            default:
                ((MiddleWidthIndicatorMainFragment) target).customTitleBarClick(v, nav);
        }
    }

    /**
     * Ignores mode and forwards the adapter, view and position to a ServiceRecommendFragment
     * target.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((ServiceRecommendFragment) target).openServiceDetail(adapter, view, position);
    }
}

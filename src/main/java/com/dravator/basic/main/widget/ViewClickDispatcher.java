/*
 * Shared click handler whose type picks both the action and the class that target is cast to. Type
 * 0 dismisses a CreateShortcutPopup and type 1 forwards title bar clicks. Type 2 dismisses a
 * GuideBindingStreetDialog, and type 3 removes a HuiZhouMainToastView's view from its window
 * manager. Any other type opens the program list screen for a SearchProgramHeadView's keyword.
 */
package com.dravator.basic.main.widget;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
    case 0:
        ((CreateShortcutPopup) this.target).dismiss();
        return;
    case 1:
        CustomTitleBar titleBar = (CustomTitleBar) this.target;
        // Runs only when a title listener is set and the same view id was not clicked too quickly.
        if (titleBar.titleClickListener != null && !DoubleClickUtils.isFastClickById(view.getId())) {
            Object tag = view.getTag();
            NavListBean navListBean;
            // Views without a tag get an empty NavListBean, so the listener never receives null.
            if (tag == null) {
                navListBean = new NavListBean();
            } else {
                navListBean = (NavListBean) tag;
            }
            // The add-channel icon gets tool type addChannel; a bean already in its tag is changed
            // in place.
            if (view.getId() == R.id.iv_add_channel) {
                navListBean.setToolType("addChannel");
            }
            titleBar.titleClickListener.onTitleClick(view, navListBean);
        }
        return;
			case 2:
				((GuideBindingStreetDialog) this.target).dismiss();
				return;
			case 3:
				HuiZhouMainToastView toastView = (HuiZhouMainToastView) this.target;
				// Nulling the reference after removal stops a second click from removing the view
				// twice.
				if (toastView.toastView != null) {
					toastView.windowManager.removeView(toastView.toastView);
					toastView.toastView = null;
				}
				return;
			default:
        SearchProgramHeadView headView = (SearchProgramHeadView) this.target;
        Bundle args = new Bundle();
        // vodType 1 and the head view's keyword as search_key are the only arguments passed to the
        // program list screen.
        args.putInt("vodType", 1);
        args.putString("search_key", headView.keyword);
        ARouterUtils.navigate(null, args, "/rft/RftProgramMoreActivity");
        return;
        }
    }
}

// Stand-in for XPopup (not served here): the builder that configures and creates popups (confirm, lists, custom).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        public final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isViewMode(boolean isViewMode) {
            popupInfo.isViewMode = isViewMode;
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            popupInfo.isDarkTheme = isDarkTheme;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popupView = new ConfirmPopupView(context);
            popupView.setTitleContent(title, content);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public CenterListPopupView asCenterList(String title, String[] data, OnSelectListener selectListener) {
            CenterListPopupView popupView = new CenterListPopupView(context).setStringData(title, data).setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BottomListPopupView asBottomList(String title, String[] data, OnSelectListener selectListener) {
            BottomListPopupView popupView = new BottomListPopupView(context).setStringData(title, data).setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            // iconIds is ignored here, so the items show text only. XPopup itself draws the given
            // icons beside the items.
            AttachListPopupView popupView = new AttachListPopupView(context).setStringData(null, data).setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}

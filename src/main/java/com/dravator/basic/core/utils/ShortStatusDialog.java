/*
 * A popup for the short-video list activity that offers public, submit, delete and cancel actions
 * for one media item. The first three forward to the callback and leave the popup open; cancel
 * dismisses it. Dimming works the same way as in the delete popup: alpha 0.5 while open, and 1
 * again on dismiss. The public option is shown or hidden based on the cached user's rules for this
 * item's media id.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class ShortStatusDialog extends PopupWindow implements View.OnClickListener {
    public final MediaShortVideoListActivity activity;
    public ShortStatusCallBack callback;
    /**
     * Kept as a field because the constructor changes its visibility after reading the user's
     * rules.
     */
    public final TextView publicView;

    public interface ShortStatusCallBack {
        void onDeleteClick();

        void onSubmitClick();

        void onPublicClick();
    }

    public ShortStatusDialog(MediaShortVideoListActivity activity, MediaBean item) {
        super();
        this.activity = activity;
        setFocusable(true);
        View customView = activity.getLayoutInflater().inflate(R.layout.dialog_short_status, null);
        publicView = customView.findViewById(R.id.status_public);
        TextView submitView = customView.findViewById(R.id.status_submit);
        TextView deleteView = customView.findViewById(R.id.status_delete);
        TextView cancelView = customView.findViewById(R.id.status_cancel);
        publicView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setContentView(customView);
        setWidth(DeviceUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1);
            }
        });

        // Finds the cached media entry with the same id, then its service with code "PAIPAI", then
        // its "paipaiExamine" rule. A value of 0 shows the public option and any other value hides
        // it; with no matching rule, the layout's default visibility stays. The break only leaves
        // the rule loop, so a later matching service or media entry can override an earlier
        // result.
        List<MediaIdListBean> mediaList = UserCache.getInstance().getUserInfo().getMediaList();
        if (null != mediaList && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (TextUtils.equals(item.getMediaId(), mediaList.get(i).getMediaId())) {
                    List<MediaServiceBean> serviceList = mediaList.get(i).getServiceList();
                    for (int k = 0; k < serviceList.size(); k++) {
                        MediaServiceBean serviceBean = serviceList.get(k);
                        if (TextUtils.equals("PAIPAI", serviceBean.getCode())) {
                            List<RuleBean> ruleList = serviceBean.getRule();
                            for (int l = 0; l < ruleList.size(); l++) {
                                RuleBean ruleBean = ruleList.get(l);
                                if (TextUtils.equals("paipaiExamine", ruleBean.getCode())) {
                                    if (ruleBean.getValue() == 0) {
                                        publicView.setVisibility(View.VISIBLE);
                                    } else {
                                        publicView.setVisibility(View.GONE);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void dismiss() {
        setWindowAlpha(activity, 1);
        super.dismiss();
    }

    public static void setWindowAlpha(MediaShortVideoListActivity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_public) {
            if (callback != null) {
                callback.onPublicClick();
            }
        } else if (v.getId() == R.id.status_submit) {
            if (callback != null) {
                callback.onSubmitClick();
            }
        } else if (v.getId() == R.id.status_delete) {
            if (callback != null) {
                callback.onDeleteClick();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1);
        }
    }
}

package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.MediaChangeEvent;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.PaiFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's own short videos (PaiFragment); the title bar's right button switches the list into
 * management mode, where the selected videos can be deleted.
 */
@Route(path = "/subscribe/MyPaiListActivity")
public class MyPaiListActivity extends BaseActivity {
    private PaiFragment paiFragment;
    private TextView rightTv;
    private View tvDelete;
    boolean managing;

    @Override
    public int getContentView() {
        return R.layout.activity_my_pai_list;
    }

    @Override
    public void initData() {
        View leftBtn = findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(view -> finish());
        TextView title = findViewById(R.id.title_tv);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.my_pai_list);
        rightTv = findViewById(R.id.right_tv);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(view -> setManaging(!managing));
        tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(view -> paiFragment.deletePaiPai());
        paiFragment = (PaiFragment) ARouter.getInstance().build("/subscribe/PaiFragment").withInt("type", 209).navigation();
        addFragment(R.id.fl_content, paiFragment);
        managementStatus();
    }

    void setManaging(boolean managing) {
        this.managing = managing;
        paiFragment.deleteOrManagementPaiPai(managing);
        managementStatus();
    }

    /** Shows the management state: the right button's label and the delete button. */
    public void managementStatus() {
        rightTv.setText(managing ? R.string.pai_management_done : R.string.pai_management);
        tvDelete.setVisibility(managing ? View.VISIBLE : View.GONE);
    }

    /** A media account picked in the media window: the list below follows it. */
    public static void onMediaSelected(MyPaiListActivity activity, MediaIdListBean bean) {
        EventBus.getDefault().post(new MediaChangeEvent(bean.getMediaId()));
    }
}

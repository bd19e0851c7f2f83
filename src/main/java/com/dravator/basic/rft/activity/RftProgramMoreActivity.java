/*
 * Screen titled with the whole-show string that hosts one fragment in fl_content, chosen from its
 * launch bundle. initBundle stores channelId, page_num, vodType and search_key, which getFragment
 * later reads when initData adds the fragment. vodType 1 gives a program search fragment for
 * search_key. Any other value gives the VOD list fragment for channelId. initWidget sets up the
 * title bar, whose back button closes the screen.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.VodProgramListParcel;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.me.fragment.MultiClickListener;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.ActivityRftProgramMoreBinding;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/rft/RftProgramMoreActivity")
public class RftProgramMoreActivity extends BaseTitleActivity<ActivityRftProgramMoreBinding> {
    private String channelId;
    private List<VodProgramBean> programBeanList;
    private String searchKey;
    private int vodType = 0;

    // Back button callback.
    public static void handleBackClick(RftProgramMoreActivity activity, View view) {
        activity.closePage(view);
    }

    private Fragment getFragment() {
        if (this.vodType == 1) {
            return (Fragment) ARouter.getInstance().build("/main/SearchProgramFragment").withString("search_key", this.searchKey).navigation();
        }
        // The program list goes to the fragment through the static
        // VodProgramListParcel.vodPrograms, not as a route extra; only this branch sets it.
        VodProgramListParcel.vodPrograms = this.programBeanList;
        // pageNum is inherited from the base class, and isDetail2 is always true from this screen.
        return (Fragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment").withString("channelId", this.channelId).withInt("page_num", this.pageNum).withBoolean("isDetail2", true).navigation();
    }

    @Override
    public boolean initBundle(Bundle bundle) {
        // With a null bundle the fields keep their defaults, so vodType stays 0 and getFragment
        // takes the VOD list branch with a null channelId.
        if (bundle != null) {
            this.channelId = bundle.getString("channelId");
            this.pageNum = bundle.getInt("page_num");
            this.vodType = bundle.getInt("vodType");
            this.searchKey = bundle.getString("search_key");
            // The program list comes from cloneVodPrograms, not from the bundle.
            this.programBeanList = VodProgramListParcel.cloneVodPrograms();
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        addFragment(R.id.fl_content, getFragment());
    }

    private void closePage(View view) {
        finish();
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        this.titleBar.setTitle(R.string.wholeShow);
        this.titleBar.setLeftBtn(R.drawable.ic_back_black, new MultiClickListener(21, this));
        this.titleBar.setBackgroundColor(this.context.getColor(R.color.login_register_bg));
        this.viewDivider.setVisibility(View.GONE);
    }
}

/*
 * Hosts a plate-picking fragment for a community and hands the chosen plate back. initData builds
 * the fragment through the router from the launching intent's extras, places it in the frame, and
 * tints the confirm text by theme. Confirming reads the fragment's current code, name and page
 * style, broadcasts them on the event bus, returns them as the activity result, and closes.
 */
package net.dravator.topics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeBbsEvent;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import net.dravator.topics.R;
import net.dravator.topics.fragment.ChangePlateFragment;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/topics/CommunityChangePlateActivity")
public class CommunityChangePlateActivity extends BaseActivity {

    /**
     * Confirm text, set by bindView at the start of initData, so it is null before that.
     */
    private TextView tvSure;

    @Override
    public int getContentView() {
        return R.layout.sc_activity_change_bbs;
    }

    @Override
    public void initData() {
        // Must run before tvSure's colour and listener are set below, or those calls hit a null
        // field.
        bindView(rootView);
        // The four extras pass through unchanged; a missing PAGE_STYLE becomes 0, and a missing
        // string or list passes on as null.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/topics/ChangePlateFragment").
                withString("BBS_CODE", getIntent().getStringExtra("BBS_CODE")).
                withString("BBS_NAME", getIntent().getStringExtra("BBS_NAME")).
                withInt("PAGE_STYLE", getIntent().getIntExtra("PAGE_STYLE", 0)).
                withParcelableArrayList("BBS_PLATE_LIST", getIntent().getParcelableArrayListExtra("BBS_PLATE_LIST")).navigation();
        addFragment(R.id.frameLayout, fragment);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The blue theme gets the blue colour; every other theme falls to red.
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            tvSure.setTextColor(getColor(R.color.color_theme_blue));
        } else {
            tvSure.setTextColor(getColor(R.color.color_theme_red));
        }
        tvSure.setOnClickListener(v -> {
            // The cast assumes the router returned a ChangePlateFragment for that path; any other
            // type would throw here on click.
            ChangePlateFragment changePlateFragment = (ChangePlateFragment) fragment;
            // Subscribers get the selection through the event, and a caller that started this page
            // for a result also gets it through the extras built below.
            EventBus.getDefault().post(new ChangeBbsEvent(changePlateFragment.getBbsCode(), changePlateFragment.getBbsName()));
            Intent intent = new Intent();
            CommunityChannelBean communityChannelBean = new CommunityChannelBean();
            communityChannelBean.setCode(changePlateFragment.getBbsCode());
            communityChannelBean.setName(changePlateFragment.getBbsName());
            communityChannelBean.setPageStyle(changePlateFragment.getPageStyle());
            Bundle bundle = new Bundle();
            // Callers read the selection back as a CommunityChannelBean under the "search_key"
            // key.
            bundle.putParcelable("search_key", communityChannelBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void bindView(View views){
        tvSure = views.findViewById(R.id.tv_sure);
    }
}

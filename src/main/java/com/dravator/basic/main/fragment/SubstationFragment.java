/*
 * Hosts a header image, a search button, an optional back button and a pager with one tab per
 * top-level channel. The channels come ready-made from the 'KEY_DATA' argument when it is present.
 * Otherwise they come from the channel JSON for the 'channelCode' argument, and then each
 * channel's sub-channel list is fetched separately by alias and stored on that channel. Search
 * flattens every sub-channel gathered so far into allSubstationList and passes it to the search
 * screen.
 */
package com.dravator.basic.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.SubstationV2TabAdapter;
import com.dravator.basic.main.databinding.FragmentSubstationBinding;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SubstationFragment")
public class SubstationFragment extends BaseTitleFragment<FragmentSubstationBinding> {

    private String code;
    private boolean needBackBtn;
    private SubstationV2TabAdapter tabAdapter;
    /**
     * These are the top-level channels. Each one's sub-channel list is attached to it, either
     * already present in the argument or added later by requestSubstationListByChannel.
     */
    private List<ChannelBean> channelBeans;
    /**
     * A flat list of all sub-channels for search. It is filled by updateAllSubstation, which only
     * appends, so callers clear it before rebuilding.
     */
    private ArrayList<ChannelBean> allSubstationList = new ArrayList<>();
    private int appColor;
    private String headBgImg;

    public static SubstationFragment newInstance(Intent intent) {
        SubstationFragment fragment = new SubstationFragment();
        // All intent extras become the fragment arguments that initBundle reads.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    void handleSearchClick(View view) {
        // Sub-channel lists arrive per channel after separate requests, so the combined list is
        // rebuilt here on every search.
        allSubstationList.clear();
        updateAllSubstation();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_DATA", allSubstationList);
        // Includes only the sub-lists that have arrived by the time of the tap; channels still
        // loading add nothing.
        ARouterUtils.navigate(null, bundle, "/main/GovernmentServiceSearchActivity");
    }

    void handleBackClick(View view) {
        // Closes the host activity rather than removing only this fragment.
        getActivity().finish();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            code = bundle.getString("channelCode");
            // Defaults to no back button when the flag is absent.
            needBackBtn = bundle.getBoolean("needBackBtn", false);
            headBgImg = bundle.getString("photo_detail_imgsrc");
            channelBeans = bundle.getParcelableArrayList("KEY_DATA");
            if (channelBeans != null) {
                // Fills the search list early for channels handed in with their sub-lists;
                // handleSearchClick clears and rebuilds it anyway.
                updateAllSubstation();
            }
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Error type 4 is set before either path, so it stays at 4 when the request fails, because
        // onError does nothing.
        viewBinding.emptyLayout.setErrorType(4);
        // Channels from the argument skip the network, and no per-channel sub-list requests are
        // made on this path.
        if (channelBeans != null) {
            updateTabList(channelBeans);
            return;
        }
        // The request runs on the io scheduler and delivers on the main thread, where onNext
        // updates views.
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getChannelListByJson("https://media.example/json/channel/" + code + ".channeljson")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ChannelListResult result) {
                        viewBinding.emptyLayout.setErrorType(4);
                        if (result != null) {
                            channelBeans = result.getList();
                            if (channelBeans != null) {
                                updateTabList(channelBeans);
                                // Sends one sub-channel request per top-level channel, keyed by
                                // alias; the requests complete independently and in any order.
                                for (ChannelBean bean : channelBeans) {
                                    requestSubstationListByChannel(bean.getAlias());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        appColor = AppThemeInstance.getInstance().getAppThemeColor();
        viewBinding.ivSearch.setOnClickListener(this::handleSearchClick);
        // Loads the header background from the 'photo_detail_imgsrc' argument, showing the default
        // placeholder until it loads.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.placeholderId = R.drawable.vc_default_image_4_3;
        builder.model = headBgImg;
        builder.load(viewBinding.ivMainColumnBg);
        titleBar.setVisibility(View.GONE);

        // tabAdapter is created here and used by updateTabList, so tabs can only be added after
        // initWidget has run.
        tabAdapter = new SubstationV2TabAdapter(getChildFragmentManager());
        viewBinding.viewPager.setAdapter(tabAdapter);
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        // The served SlidingTabLayout draws a single-colour indicator: the theme color.
        viewBinding.slidingTab.setIndicatorColor(appColor);
        if (needBackBtn) {
            viewBinding.ivBack.setVisibility(View.VISIBLE);
            viewBinding.ivBack.setOnClickListener(this::handleBackClick);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivBack.getLayoutParams();
            // Pushes the back button below the status bar.
            layoutParams.topMargin = SystemBarUtils.getStatusBarHeight(context);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            viewBinding.ivBack.setVisibility(View.INVISIBLE);
        }
    }

    private void updateAllSubstation() {
        if (channelBeans == null) {
            return;
        }
        for (ChannelBean channelBean : channelBeans) {
            List<ChannelBean> subList = channelBean.getSubChannelList();
            if (subList != null) {
                allSubstationList.addAll(subList);
            }
        }
    }

    /**
     * Appends to the adapter's channel list rather than replacing it, then notifies the pager
     * adapter before the tab strip.
     */
    private void updateTabList(List<ChannelBean> tabList) {
        if (tabList != null) {
            // With four or more tabs, the tabs stop sharing the strip width equally.
            if (tabList.size() > 3) {
                viewBinding.slidingTab.setTabSpaceEqual(false);
            }
            tabAdapter.channels.addAll(tabList);
            tabAdapter.notifyDataSetChanged();
            viewBinding.slidingTab.notifyDataSetChanged();

        }
    }

    /**
     * Stores the fetched list on the first top-level channel whose alias equals channelAliasCode.
     * TextUtils.equals also matches two null aliases, and a null result changes nothing.
     */
    public void requestSubstationListByChannel(String channelAliasCode) {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelAliasCode);
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                if (result != null) {
                    if (channelBeans != null) {
                        for (ChannelBean channelBean : channelBeans) {
                            if (TextUtils.equals(channelBean.getAlias(), channelAliasCode)) {
                                channelBean.setSubChannelList(result.getList());
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}

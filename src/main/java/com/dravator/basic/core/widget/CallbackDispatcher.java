/*
 * Serves as one callback object for many unrelated listeners in the app. Each instance holds a
 * type code and a target, and the callback the caller fires decides what happens. Methods that
 * switch on type use it to pick both the action and the class that target is cast to. A type
 * paired with the wrong target therefore fails with ClassCastException only when the callback
 * runs. The remaining callbacks that act ignore type and always cast target to one class, so an
 * instance must only be registered where its target fits. The class keeps no state of its own
 * beyond its two final fields.
 */
package com.dravator.basic.core.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.GridImageAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.comment.NewsCommentFragment;
import com.dravator.basic.dao.appConfig.OtherStatisticServiceImpl;
import com.dravator.basic.dao.appConfig.WDXCLastLoginTimeManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.AuxiliaryData;
import com.dravator.basic.dao.model.response.news.DGReporterBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.dravator.basic.main.adapter.GovernmentServiceCategoryAdapter;
import com.dravator.basic.main.adapter.JxxwHeaderServiceAdapter;
import com.dravator.basic.main.launch.SplashAdvertFragment;
import com.dravator.basic.main.utils.UpdateResponseHandler;
import com.dravator.basic.main.widget.SplashSkipTextView;
import com.dravator.basic.me.fragment.MeStyle2Fragment;
import com.dravator.basic.me.shot.CreateShotActivity;
import com.dravator.basic.me.widget.ChangeMediaPopWindow;
import com.dravator.basic.news.Topic.TopicFragment;
import com.dravator.basic.news.widget.DGReporterView;
import com.dravator.basic.news.widget.HZReporterView;
import com.dravator.basic.news.widget.header.SelectAreaPopup;
import com.dravator.carousel.CarouselView3;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import app.callback.ActionLambda;
import app.callback.ResultLambda;

import com.altetro.android.ui.home.HomeActionDispatcher;
import com.altetro.android.utils.ListenerDispatchFunction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class CallbackDispatcher implements OnItemClickListener, Function, Consumer, SplashSkipTextView.OnCountDownFinishListener, NewsCommentFragment.ShowCommentViewListener, BaseRecyclerAdapter.OnItemViewClickListener, ChangeMediaPopWindow.OnClick, com.dravator.carousel.OnItemClickListener, GridImageAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Read only by accept, apply, itemViewClick and the BaseQuickAdapter onItemClick; the other
     * callbacks never look at it.
     */
    public final int type;
    /**
     * Cast without a null or type check, so it must be the class that the branch chosen by type
     * expects.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCommentCountChanged(int count, boolean isOpen) {
        // no comment list of the app reports its count to this class
    }

    @Override
    public void accept(Object obj) {
        // Types 10 and 11 share one handler; any type not listed does nothing.
        switch (this.type) {
            case 2:
                // Type 2: target is a ResultLambda, handed to the last-read-time handler together
                // with the emitted value.
                WDXCLastLoginTimeManager.onLastReadTimeResult((ResultLambda) target, obj);
                return;
            case 3: {
                // Type 3: the emission must be a ShortVideoBindDataResult, and a non-null
                // presenter view must implement MediaShortVideoWrapper.View.
                ShortVideoBindDataResult result = (ShortVideoBindDataResult) obj;
                IBaseView view = ((MediaShortVideoPresenter) target).view;
                // A null view drops the result instead of throwing.
                if (view != null) {
                    ((MediaShortVideoWrapper.View) view).handleShortVideoBindDataResult(result);
                }
                return;
            }
            case 7:
                ((HomeActionDispatcher) target).invoke(obj);
                return;
            case 8:
                ((ListenerDispatchFunction) target).invoke(obj);
                return;
            case 10:
                ((UpdateResponseHandler) target).invoke(obj);
                return;
            case 11:
                ((UpdateResponseHandler) target).invoke(obj);
                return;
            case 12:
                ((ActionLambda) target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object auxiliaryData) {
        // Only type 1 maps the login data; every other type maps to null.
        switch (this.type) {
            case 1:
                // The mapping is done by a static method on the service, which receives target as
                // its instance.
                return OtherStatisticServiceImpl.mapPowerLogin((OtherStatisticServiceImpl) target, (AuxiliaryData) auxiliaryData);
            default:
                return null;
        }
    }

    @Override
    public void onCountDownFinished() {
        // Ignores type, so target must be a SplashAdvertFragment. The end of the countdown is
        // reported as the advert being dismissed; with no listener set, nothing happens.
        SplashAdvertFragment.OnAdvertListener onAdvertListener = ((SplashAdvertFragment) target).getAdvertListener();
        if (onAdvertListener != null) {
            onAdvertListener.onAdvertDismissed();
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        CreateShotActivity createShotActivity = (CreateShotActivity) target;
        // The size check only skips an empty selection. Position must still be below the list
        // size, or get throws.
        if (createShotActivity.selectedMedia.size() > 0) {
            LocalMedia media = createShotActivity.selectedMedia.get(position);
            // Chooses the viewer from the media's picture type. Value 1 previews the whole
            // selection starting at position, 2 and 3 receive only this item's path, and any other
            // value does nothing.
            switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                case 1:
                    PictureSelector.create(createShotActivity).externalPicturePreview(position, createShotActivity.selectedMedia);
                    return;
                case 2:
                    PictureSelector.create(createShotActivity).externalPictureVideo(media.getPath());
                    return;
                case 3:
                    PictureSelector.create(createShotActivity).externalPictureAudio(media.getPath());
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores type, so target must be a ViewPager2. Position must index the channel string
        // array, so there can be no more tabs than the array has entries.
        tab.setText(((ViewPager2) target).getResources().getStringArray(com.dravator.basic.core.R.array.rtf_on_demand_detail_channels)[position]);
    }

    @Override
    public void onMediaSelected(MediaIdListBean mediaIdListBean) {
        // Ignores type and casts target to MeStyle2Fragment; the switch itself happens in the
        // static switchMedia.
        MeStyle2Fragment.switchMedia((MeStyle2Fragment) target, mediaIdListBean);
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // no list of the app hands its item clicks to this class
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Only type 20, the topic list, hands its item view clicks to this class.
        switch (this.type) {
            case 20:
                TopicFragment.onItemChildClick((TopicFragment) target, adapter, view, position);
                return;
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Ignores type, and position is unused. The item must be a NewsItemBean, and the
        // carousel's context is used to open its detail page.
        ARouterUtils.openNewsDetail(((CarouselView3) target).getContext(), (NewsItemBean) item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Types 0, 4, 5, 21 and 22 are matched here. Every other type, including those meant for
        // other callbacks, falls to the area-picker branch.
        switch (this.type) {
            case 0:
                SearchDgMediaHeadView searchDgMediaHeadView = (SearchDgMediaHeadView) target;
                // Type 0: the tapped item is read from the adapter passed in and must be a
                // SubscribeBean.
                SubscribeBean subscribeBean = (SubscribeBean) baseQuickAdapter.getItem(position);
                ARouterUtils.openSubscribe(searchDgMediaHeadView.getContext(), subscribeBean);
                return;
            case 4:
                GovernmentServiceCategoryAdapter governmentServiceCategoryAdapter = (GovernmentServiceCategoryAdapter) target;
                // Type 4: when isFastClick reports true, the click is dropped without opening
                // anything.
                if (!DoubleClickUtils.isFastClick()) {
                    ServiceBean serviceBean = (ServiceBean) baseQuickAdapter.getItem(position);
                    ARouterUtils.openService(governmentServiceCategoryAdapter.getContext(), serviceBean);
                    return;
                }
                return;
            case 5:
                JxxwHeaderServiceAdapter jxxwHeaderServiceAdapter = (JxxwHeaderServiceAdapter) target;
                ChannelBean channelBean = (ChannelBean) baseQuickAdapter.getItem(position);
                // Type 5: a null item at position opens nothing.
                if (channelBean != null) {
                    ARouterUtils.openChannel(jxxwHeaderServiceAdapter.getContext(), channelBean);
                    return;
                }
                return;
            case 21:
                DGReporterView dGReporterView = (DGReporterView) target;
                // Cases 21 and 22 read the item from the view's own adapter, not the adapter
                // passed in, so position must match that adapter.
                DGReporterBean dGReporterBean = dGReporterView.adapter.getItem(position);
                // The t parameter is the current time in milliseconds, so opening the same
                // reporter twice gives two different URLs. The item must not be null.
                String format = String.format("https://reporter.example/#/author?id=%s&authorId=%s&t=%d", new Object[]{dGReporterBean.getMemberId(), dGReporterBean.getId(), Long.valueOf(System.currentTimeMillis())});
                ARouterUtils.openUrl(dGReporterView.context, format);
                return;
            case 22:
                HZReporterView hZReporterView = (HZReporterView) target;
                // Type 22 opens the media detail page by the item's reporter media id and passes
                // null for the last two arguments.
                ARouterUtils.openMediaDetail(hZReporterView.context, hZReporterView.adapter.getItem(position).getReporterMediaId(), null, null);
                return;
            default:
                SelectAreaPopup selectAreaPopup = (SelectAreaPopup) target;
                // Default branch: target must be a SelectAreaPopup and the item a ChannelBean,
                // since a null item would throw at setSelected.
                ChannelBean selectedArea = (ChannelBean) baseQuickAdapter.getItem(position);
                selectedArea.setSelected(true);
                // Redraws the whole list so the new selected flag shows before the popup closes.
                baseQuickAdapter.notifyDataSetChanged();
                SelectAreaPopup.OnClickListener onClickListener = selectAreaPopup.listener;
                if (onClickListener != null) {
                    // The listener hears of the area before dismiss runs. With no listener, the
                    // tap only marks the item and closes the popup.
                    onClickListener.onAreaSelected(selectedArea);
                }
                selectAreaPopup.dismiss();
                return;
        }
    }
}

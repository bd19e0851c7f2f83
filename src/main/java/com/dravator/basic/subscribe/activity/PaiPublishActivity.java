/*
 * Shows a recorded media item passed in through the launching intent and lets the user publish it,
 * preview it, or leave. initData reads the item's MediaBean and fills the title, cover and
 * description views, keeping the cover and play URL for the preview. Tapping save shows a loading
 * dialog and hands a PublishPaipaiParams carrying the media id to the presenter under
 * PublishPaiPaiLogic. The presenter answers through handlePublishPaiPai on success, or through
 * handleError with that logic's class name as the tag. On success a PublishSuccessEvent carrying
 * the media id is posted on the default EventBus before the screen closes.
 */
package com.dravator.basic.subscribe.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;
import com.dravator.basic.subscribe.R;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/subscribe/PaiPublishActivity")
public class PaiPublishActivity extends BaseActivity<PublishPaipaiPresenter> implements PublishPaipaiWrapper.View {
    /**
     * Intent extra key under which the launcher puts the parcelable NewsItemBean read in initData.
     */
    private static final String BEAN_TAG = "PaiPublishActivity_tag";
    private ImageButton leftBtn;
    private TextView titleTv;
    private TextView tvPusTitle;
    private ImageView ivPusCover;
    private TextView tvPusContent;
    private View mLeftBtn;
    private View mTvSave;
    private View mIvPusCover;

    /**
     * Set only when the intent carries the extra; save and the success handler read its media id,
     * so they rely on it being present.
     */
    private NewsItemBean newsItemBean;
    /**
     * Cover path sent to the preview screen: the small cover image when it is non-empty, otherwise
     * the full cover image.
     */
    private String mThumbnailPath;
    private String filePath;

    /**
     * Looks up the views in the inflated root and routes clicks on the back button, the save text
     * and the cover image to onViewClicked.
     */
    private void bindView(View view) {
        leftBtn = (ImageButton) view.findViewById(R.id.left_btn);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        tvPusTitle = (TextView) view.findViewById(R.id.tv_pus_title);
        ivPusCover = (ImageView) view.findViewById(R.id.iv_pus_cover);
        tvPusContent = (TextView) view.findViewById(R.id.tv_pus_content);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mTvSave = view.findViewById(R.id.tv_save);
        mIvPusCover = view.findViewById(R.id.iv_pus_cover);
        mLeftBtn.setOnClickListener(v -> onViewClicked(v));
        mTvSave.setOnClickListener(v -> onViewClicked(v));
        mIvPusCover.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pai_publish;
    }

    @Override
    public void initData() {
        bindView(rootView);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.string_uploading));
        if (getIntent() != null && getIntent().getParcelableExtra(BEAN_TAG) != null) {
            newsItemBean = getIntent().getParcelableExtra(BEAN_TAG);
            MediaBean bean = newsItemBean.getMediaBean();
            // Prefers the small cover and falls back to the full cover when the small one is null
            // or empty, e.g. coverImg_s "" and coverImg "c.jpg" gives "c.jpg"; the image loader
            // below makes the same choice.
            mThumbnailPath = TextUtils.isEmpty(bean.getCoverImg_s()) ? bean.getCoverImg() : bean.getCoverImg_s();
            filePath = bean.getPlayUrl();
            tvPusTitle.setText(bean.getTitle());
            ImageLoaderUtils.loadWithScale(0, ivPusCover.getContext(), ivPusCover, TextUtils.isEmpty(bean.getCoverImg_s()) ? bean.getCoverImg() : bean.getCoverImg_s(), R.mipmap.ic_short_video_loading);
            tvPusContent.setText(bean.getDescription());
        }
    }

    @Override
    public void setPresenter(PublishPaipaiWrapper.Presenter presenter) {

    }

    void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.left_btn) {
            finish();
        } else if (R.id.tv_save == viewId) {
            // The dialog stays up until handlePublishPaiPai, or handleError for this logic,
            // dismisses it.
            LoadingDialog.showLoading(this, getString(R.string.publishing));
            PublishPaipaiParams params = new PublishPaipaiParams();
            params.setId(newsItemBean.getMediaBean().getId());
            presenter.requestWithParam(params, PublishPaiPaiLogic.class);
        } else if (R.id.iv_pus_cover == viewId) {
            // Opens the preview route with the play URL and the chosen cover path from initData;
            // both are null when no item was passed in.
            ARouter.getInstance().build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", filePath)
                    .withString("coverPath", mThumbnailPath)
                    .navigation(this);
        }
    }

    @Override
    public void handlePublishPaiPai(CommonResponse commonResponse) {
        LoadingDialog.dismissLoading();
        HToast.showToast(commonResponse._response);
        // Listeners on the default bus receive the id of the media that was just published.
        EventBus.getDefault().post(new PublishSuccessEvent(newsItemBean.getMediaBean().getId()));
        finish();
    }

    public void handleUploadPaiPaiUrl(String url) {

    }

    @Override
    public void handleOSSConfigResult(OSSConfigBean ossConfigBean) {

    }

    @Override
    public void handleMediaUploadFile(InputFileResponse fileResponse) {

    }

    @Override
    public void handleMediaConfigResult(MediaUploadResponse mediaUploadResponse) {

    }

    @Override
    public void handleCreatALPaipai(CreatPaipaiResponse creatALPaipaiResponse) {

    }

    @Override
    public void handleUploadShot(CommonResponse2 commonResponse2) {

    }


    /**
     * Only failures tagged with PublishPaiPaiLogic's class name are handled: the message is shown
     * and the loading dialog opened on save is dismissed. Other tags are ignored.
     */
    @Override
    public void handleError(boolean isSuperClass, String tag, int code, String msg) {
        if (PublishPaiPaiLogic.class.getName().equals(tag)) {
            HToast.showToast(msg);
            LoadingDialog.dismissLoading();
        }
    }
}

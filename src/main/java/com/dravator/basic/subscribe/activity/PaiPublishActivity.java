/*
 * Shows a pending short video's title, cover and description from the NewsItemBean passed in the
 * intent, and lets the user either publish it or open a preview. Publishing is a round trip
 * through the presenter. onViewClicked shows a loading dialog and sends the media id, and then
 * handlePublishPaiPai or handleError closes the dialog. On success, a PublishSuccessEvent carrying
 * the same id is posted on the default EventBus before the screen finishes.
 */
package com.dravator.basic.subscribe.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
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
import com.dravator.basic.subscribe.R2;

import router.RouterManager;

import app.util.GlideImageLoader;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

@Route(path = "/subscribe/PaiPublishActivity")
public class PaiPublishActivity extends BaseActivity<PublishPaipaiPresenter> implements PublishPaipaiWrapper.View {

    /**
     * Intent key under which the caller puts the NewsItemBean as a Parcelable.
     */
    public static final String EXTRA_TAG = "PaiPublishActivity_tag";

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;

    @BindView(R2.id.tv_pus_title)
    public TextView tvPusTitle;
    @BindView(R2.id.iv_pus_cover)
    public ImageView ivPusCover;
    @BindView(R2.id.tv_pus_content)
    public TextView tvPusContent;

    /**
     * Set by initViews only when the intent carries EXTRA_TAG; the save click and the publish
     * result both read its media id.
     */
    public NewsItemBean newsItem;
    public String videoPath;
    /**
     * Derived in initViews and handed to the preview screen when the cover is tapped.
     */
    public String coverPath;

    @Override
    public int getContentView() {
        return R.layout.activity_pai_publish;
    }

    @Override
    public void initViews() {


        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.string_uploading));
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra(EXTRA_TAG) != null) {
                newsItem = getIntent().getParcelableExtra(EXTRA_TAG);
                MediaBean mediaBean = newsItem.getMediaBean();
                // Prefers getCoverImg_s and falls back to getCoverImg when that is null or empty;
                // the same choice is repeated for the image displayed below.
                this.coverPath = TextUtils.isEmpty(mediaBean.getCoverImg_s()) ? mediaBean.getCoverImg() : mediaBean.getCoverImg_s();
                this.videoPath = mediaBean.getPlayUrl();

                tvPusTitle.setText(mediaBean.getTitle());
                GlideImageLoader.displayImageWithRadius(0, ivPusCover.getContext(), ivPusCover,
                        TextUtils.isEmpty(mediaBean.getCoverImg_s()) ? mediaBean.getCoverImg() : mediaBean.getCoverImg_s(), R.mipmap.ic_short_video_loading);
                tvPusContent.setText(mediaBean.getDescription());
            }
        }
    }


    @OnClick({R2.id.left_btn, R2.id.tv_save, R2.id.iv_pus_cover})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (R.id.tv_save == id) {
            // The dialog stays up until handlePublishPaiPai or a matching handleError dismisses
            // it.
            LoadingDialog.show(this, getString(R.string.publishing));
            PublishPaipaiParams publishPaipaiParams = new PublishPaipaiParams();
            // Only the media id goes into the request; the title and description shown on screen
            // are not sent.
            publishPaipaiParams.setId(newsItem.getMediaBean().getId());
            presenter.publishPaiPai(publishPaipaiParams);
        } else if (R.id.iv_pus_cover == id) {
            // Opens the preview route with the two paths as string extras named videoPath and
            // coverPath.
            RouterManager.getInstance().build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", videoPath)
                    .withString("coverPath", coverPath)
                    .navigation(this);
        }
    }

    /**
     * Does nothing; onViewClicked calls the inherited presenter field directly.
     */
    @Override
    public void setPresenter(PublishPaipaiWrapper.Presenter presenter) {

    }

    @Override
    public void handlePublishPaiPai(CommonResponse commonResponse) {
        LoadingDialog.dismissLoading();
        ToastUtils2.showText(commonResponse._response);
        // Posted before finish so that listeners elsewhere learn which media id was published; the
        // id is read from newsItem, so newsItem must still be set.
        EventBus.getDefault().post(new PublishSuccessEvent(newsItem.getMediaBean().getId()));
        finish();
    }

    @Override
    public void handleError(boolean isNet, String tag, int code, String msg) {
        // Errors are filtered by tag. Only failures tagged with PublishPaiPaiLogic's class name
        // show a toast and close the loading dialog; other errors are ignored here.
        if (PublishPaiPaiLogic.class.getName().equals(tag)) {
            ToastUtils2.showText(msg);
            LoadingDialog.dismissLoading();
        }
    }

    /**
     * This and the following upload and create callbacks belong to the view interface but do
     * nothing here, since this screen only calls publishPaiPai.
     */
    @Override
    public void handleMediaConfigResult(MediaUploadResponse response) {

    }

    @Override
    public void handleOSSConfigResult(OSSConfigBean oSSConfigBean) {

    }

    @Override
    public void handleMediaUploadFile(InputFileResponse inputFileResponse) {

    }

    @Override
    public void handleUploadShot(CommonResponse2 commonResponse2) {

    }

    @Override
    public void handleCreatALPaipai(CreatPaipaiResponse creatPaipaiResponse) {

    }
}

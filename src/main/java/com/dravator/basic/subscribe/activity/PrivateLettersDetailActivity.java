/*
 * Shows one private-letter question with its first reply and any later replies, and lets a user
 * who owns the letter's media account reply to it or edit a reply. initViews reads the "id" and
 * "mediaId" extras and wires up the list and pull-to-refresh. onResume, pull-to-refresh and a tap
 * on the empty view each call requestMessageDetail, and the outcome arrives through the view
 * callbacks handleQueryMessageDetail or handleError. handleQueryMessageDetail fills the question
 * header and takes the first list item as the main reply. It also sets mediaId, requestUserId,
 * replyDetail and isReplay, which the reply and edit actions later put into the bundle for
 * "/subscribe/SendAndReplyMsgActivity".
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.util.AppContextHolder;
import app.util.GlideImageLoader;
import app.channel.DateUtil;
import app.user2.UserManager;
import subscribe.ui.QuestionDetailAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/subscribe/PrivateLettersDetailActivity")
public class PrivateLettersDetailActivity extends BaseActivity<MediaPLettersPresenter> implements MediaPLettersWrapper.View, OnRefreshListener {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView title;
    @BindView(R2.id.right_tv)
    public TextView right_tv;
    @BindView(R2.id.iv_quest_img)
    public ImageView ivQuestImg;
    @BindView(R2.id.tv_quest_name)
    public TextView tvQuestName;
    @BindView(R2.id.tv_quest_sign)
    public TextView tvQuestSign;
    @BindView(R2.id.tv_quest_time)
    public TextView tvQuestTime;
    @BindView(R2.id.tv_question_content)
    public TextView tvQuestContent;
    @BindView(R2.id.iv_reply_img)
    public ImageView ivReplyImg;
    @BindView(R2.id.tv_reply_name)
    public TextView tvReplyName;
    @BindView(R2.id.tv_reply_department)
    public TextView tvReplyDepartment;
    @BindView(R2.id.tv_reply_time)
    public TextView tvReplyTime;
    @BindView(R2.id.qa_detail_list)
    public RecyclerView qaDetailList;
    @BindView(R2.id.empty_view)
    public EmptyLayout mEmptyLayout;
    @BindView(R2.id.praise_count)
    public TextView praiseCount;
    @BindView(R2.id.ll_replay_parent)
    public LinearLayout llReplayParent;
    @BindView(R2.id.ll_edit_container)
    public LinearLayout llEditContainer;
    @BindView(R2.id.detail_answer)
    public TextView detailAnswer;
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.iv_praise)
    public ImageView ivPraise;
    @BindView(R2.id.tv_praise_tip)
    public TextView tvPraiseTip;

    /**
     * Letter id from the "id" extra; it is sent as the request id and passed as "id" when replying
     * to the question itself.
     */
    public String messageId;
    public QuestionDetailAdapter qaDetailAdapter;
    /**
     * Becomes true once a response's media id belongs to the user and is never reset to false;
     * both navigations pass it on.
     */
    public boolean isReplay;
    /**
     * Starts from the "mediaId" extra and is overwritten by every successful response.
     */
    public String mediaId;
    public String requestUserId;
    /**
     * First list item of the most recent response that had one; it is null until then, and an
     * empty list later leaves the old value in place.
     */
    public QueryQuestionDetailResponse replyDetail;

    @Override
    public int getContentView() {
        return R.layout.activity_aq_detail;
    }

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.string_detail));
        ivPraise.setVisibility(View.GONE);
        tvPraiseTip.setVisibility(View.GONE);
        praiseCount.setVisibility(View.GONE);

        // Theme index 0 gives the right-hand text the blue color; any other index gives it the red
        // theme color.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            right_tv.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.color_469bf7));
        } else {
            right_tv.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.color_theme_red));
        }
        //设置加载状态
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        // When there are no extras, messageId and mediaId stay null, so the first request is sent
        // with a null id.
        if (getIntent() != null && getIntent().getExtras() != null) {
            messageId = getIntent().getStringExtra("id");
            mediaId = getIntent().getStringExtra("mediaId");
        }
        refreshLayout.setOnRefreshListener(this);
        qaDetailAdapter = new QuestionDetailAdapter(this);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        qaDetailList.setLayoutManager(layoutManager);
        qaDetailList.setAdapter(qaDetailAdapter);
        qaDetailAdapter.setType(211);
        // Clicks on child views inside list rows go to onItemChildClick.
        qaDetailAdapter.setItemViewClickListener(this::onItemChildClick);
    }

    /**
     * Only the tv_service_edit child reacts. The position indexes the adapter's data, which no
     * longer holds the first reply because handleQueryMessageDetail removed it.
     */
    private void onItemChildClick(BaseQuickMultiAdapter adapter, View view, int position) {
        if (R.id.tv_service_edit == view.getId()) {
            openReplyEditor(qaDetailAdapter.getData().get(position), true);
        }
    }

    // The edit entry is shown only when the reply belongs to one of the user's media accounts
    public final void refreshEditVisibility() {
        // An empty media list or a null replyDetail short-circuits before the stream runs.
        // TextUtils.equals treats two null ids as equal, so a null reply media id matches an
        // account with a null id.
        boolean replyCurrentMedia = !UserManager.getInstance().getUserInfo().getMediaList().isEmpty()
                && replyDetail != null
                && UserManager.getInstance().getUserInfo().getMediaList().stream()
                .anyMatch(m -> TextUtils.equals(m.getMediaId(), replyDetail.getMediaId()));
        if (replyCurrentMedia) {
            llEditContainer.setVisibility(View.VISIBLE);
        } else {
            llEditContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the editor for an existing reply. The media id comes from this activity's field,
     * which handleQueryMessageDetail sets from the latest response.
     */
    public final void openReplyEditor(QueryQuestionDetailResponse replyDetail, boolean isEditor) {
        // Both callers in this file pass isEditor true, and "id" is the reply's own id rather than
        // the letter id.
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        bundle.putString("id", replyDetail.getId());
        bundle.putString("reply_content", replyDetail.getContent());
        bundle.putString("requestUserId", requestUserId);
        bundle.putBoolean("isReplay", isReplay);
        bundle.putBoolean("isEditor", isEditor);
        AppNavigator.navigate("/subscribe/SendAndReplyMsgActivity", bundle);
    }

    /**
     * With no presenter attached, nothing is sent and the empty layout stays in its loading state.
     */
    public final void requestMessageDetail() {
        if (null != presenter) {
            MediaMessageDetailParams params = new MediaMessageDetailParams();
            params.setId(messageId);
            params.setUserId(UserManager.getInstance().getUserId());
            presenter.queryMessageDetail(params);
        }
    }

    public boolean isQuestionLoaded;

    @Override
    public void handleQueryMessageDetail(QueryQuestionDetailResponse responses) {
        // Stops the pull-to-refresh animation and hides the loading or error layer before the
        // views are filled.
        refreshLayout.finishRefresh();
        mEmptyLayout.hide();

        // The media id from the response replaces the one from the extras. openReplyEditor reads
        // this field. It is also stored as the stored media id.
        mediaId = responses.getMediaId();
        UserManager.getInstance().persistToken(mediaId);

        loadPortrait(ivQuestImg, responses.getUserPortrait());
        tvQuestName.setText(responses.getUserName());
        tvQuestSign.setText(TextUtils.isEmpty(responses.getUserSign()) ? "" : responses.getUserSign());
        tvQuestTime.setText(!TextUtils.isEmpty(responses.getCreateTime()) ? responses.getCreateTime() : "");
        tvQuestContent.setText(responses.getContent());

        // Kept so the reply and edit screens know whose question this is.
        requestUserId = responses.getUserId();
        // The first item becomes the header reply and is removed from the response's own list, so
        // the adapter shows only the rest; a list of 3 puts item 0 in the header and 2 rows in the
        // list.
        if (responses.getList().size() > 0) {
            replyDetail = responses.getList().get(0);
            loadPortrait(ivReplyImg, replyDetail.getMediaPortrait());
            tvReplyName.setText(replyDetail.getMediaName());
            tvReplyDepartment.setText(replyDetail.getMediaRank());
            tvReplyTime.setText(DateUtil.formatRelativeDateDefault(replyDetail.getCreateTime(), true));
            tvReplyTime.setVisibility(View.VISIBLE);
            detailAnswer.setText(replyDetail.getContent());
            // This visibility is provisional, because refreshEditVisibility runs at the end of the
            // method and decides the final state.
            llEditContainer.setVisibility(View.VISIBLE);
            responses.getList().remove(0);
            qaDetailAdapter.refresh(true, responses.getList());
            llReplayParent.setVisibility(View.VISIBLE);
            qaDetailList.setVisibility(View.VISIBLE);
            detailAnswer.setVisibility(View.VISIBLE);
        } else {
            // Only the reply block is hidden here; replyDetail and the reply views keep whatever
            // an earlier response set.
            llReplayParent.setVisibility(View.GONE);
        }

        // The reply button is shown only when the user has this media, and a later response never
        // hides it again.
        if (UserManager.getInstance().hasMedia(mediaId)) {
            isReplay = true;
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText(getResources().getString(R.string.string_reply));
        }

        // Runs last so that its ownership check overrides the VISIBLE set in the branch above.
        refreshEditVisibility();
    }

    /**
     * A null or empty url shows the placeholder directly without calling Glide; otherwise the same
     * drawable is passed for both of the last two image arguments.
     */
    public final void loadPortrait(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.displayWithSize(3, activity,
                    imageView, url, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            imageView.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    @Override
    public void handleError(boolean ref, String tag, int page, String msg) {
        mEmptyLayout.showState(EmptyLayout.STATE_NETWORK_ERROR, msg);
        refreshLayout.finishRefresh();
    }

    @OnClick({R2.id.left_btn, R2.id.empty_view, R2.id.right_tv, R2.id.tv_service_detail_edit})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.empty_view == id) {
            // Puts the layout back into its loading state before retrying, so a slow response does
            // not leave the error showing.
            mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestMessageDetail();
        } else if (R.id.right_tv == id) {
            // Replying to the question itself sends the letter id and no "reply_content" or
            // "isEditor" keys, unlike openReplyEditor.
            Bundle bundle = new Bundle();
            bundle.putString("mediaId", mediaId);
            bundle.putString("id", messageId);
            bundle.putString("requestUserId", requestUserId);
            bundle.putBoolean("isReplay", isReplay);
            AppNavigator.navigate("/subscribe/SendAndReplyMsgActivity", bundle);
        } else if (R.id.tv_service_detail_edit == id) {
            // Edits the header reply taken from the most recent response.
            openReplyEditor(replyDetail, true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first started the
        // activity.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the activity resumes, so returning from the reply screen shows fresh
        // data.
        requestMessageDetail();
    }

    @Override
    public void setPresenter(MediaPLettersWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = (MediaPLettersPresenter) presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestMessageDetail();
    }
}

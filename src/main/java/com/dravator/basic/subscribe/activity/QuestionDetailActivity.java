/*
 * Shows one question with its replies, lets the user praise it, share it, view its pictures and
 * play its audio, and opens reply or ask screens from the header button. Data flows one way:
 * requestQuestionDetail asks the presenter, and the presenter calls back handleQueryQuestionDetail
 * on success or handleError on failure. handleQueryQuestionDetail fills the views, picks a picture
 * layout by image count and decides from paid, followed and asker state whether answers are shown
 * or a pay prompt appears. The praise tap calls presenter.addPraise or delPraise, and
 * handleAddPraise or handleDelPraise then updates the shared isPraised and praiseNum fields and
 * posts an event. Loading runs on every onResume, on pull to refresh and on a tap of the empty
 * view.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionDetailPresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.media.XYVideoManager;

import app.util.GlideImageLoader;
import app.util.AppContextHolder;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import subscribe.ui.QuestionDetailAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import app.channel.DateUtil;

import com.yhao.floatwindow.FloatWindow;

import app.core.AppConstants;

import app.user2.UserManager;

/**
 * The ARouter route lets other screens open this activity by path, passing "id", "mediaId" and
 * "media_position" extras that initViews reads.
 */
@Route(path = "/subscribe/QuestionDetailActivity")
public class QuestionDetailActivity extends BaseActivity<QueryQuestionDetailPresenter> implements QueryQuestionDetailWrapper.View, OnRefreshListener {


    /**
     * This is the extra key under which openPhotoDetail and onClick pass the comma-joined picture
     * URLs to the photo detail route.
     */
    private static final String PIC_STRING = "picString";
    @BindView(R2.id.pic_one_layout)
    public FrameLayout pic_one_layout;
    @BindView(R2.id.pic_layout)
    public LinearLayout pic_layout;
    @BindView(R2.id.qa_list_pic_2)
    public ImageView listPic2;
    @BindView(R2.id.qa_list_pic_3)
    public ImageView listPic3;
    @BindView(R2.id.tv_praise_tip)
    public TextView tvPraiseTip;
    /**
     * answerFileUrl and questionFileUrl are set only when the loaded question or first reply has
     * audio, and the player click handlers read them at tap time rather than when the data loads.
     */
    public String answerFileUrl;
    public String questionFileUrl;

    /**
     * isReplay selects the target of the right_tv tap: true opens ReplyQuestionActivity, false
     * opens InputQuestionActivity.
     */
    public boolean isReplay;
    public String questionUserId;
    public String questionId;
    public QuestionDetailAdapter replyAdapter;
    public boolean spareFlag;
    public int spareCount;
    /**
     * currentReply is the first reply of the last load and fills the reply header; questionDetail
     * is the whole last response and stays null until a load succeeds, so sharing does nothing
     * before then.
     */
    public QueryQuestionDetailResponse currentReply, questionDetail;
    /**
     * replyType is passed as "replayType" in both right_tv bundles: showReplyButton sets it to 1,
     * and the branch for the question's own asker sets it to 2.
     */
    public int replyType = 1;

    @BindView(R2.id.rv_list)
    public RecyclerView mRecyclerView;

    @BindView(R2.id.replay_parent)
    public LinearLayout replayParent;

    @BindView(R2.id.iv_reply_img)
    public ImageView ivReplyImg;

    @BindView(R2.id.detail_answer)
    public TextView detailAnswer;
    @BindView(R2.id.questionContent)
    public TextView questionContent;
    @BindView(R2.id.tv_service_detail_edit)
    public TextView tvServiceDetailEdit;
    @BindView(R2.id.rpv_anwser)
    public XYRecordPlayer rpv_anwser;
    @BindView(R2.id.rpv_question)
    public XYRecordPlayer rpv_question;
    @BindView(R2.id.ll_edit_container)
    public LinearLayout llEditContainer;

    @BindView(R2.id.tv_fee_status)
    public TextView tvPayPrompt;
    @BindView(R2.id.tv_reply_name)
    public TextView tvReplyName;
    @BindView(R2.id.iv_quest_img)
    public ImageView ivQuestImg;
    @BindView(R2.id.tv_quest_name)
    public TextView tvQuestName;
    @BindView(R2.id.tv_quest_sign)
    public TextView tvQuestSign;
    @BindView(R2.id.tv_reply_time)
    public TextView tvReplyTime;
    @BindView(R2.id.tv_quest_time)
    public TextView tvQuestTime;
    @BindView(R2.id.tv_reply_department)
    public TextView tvReplyDepartment;
    @BindView(R2.id.iv_praise)
    public ImageView ivPraise;
    @BindView(R2.id.praise_count)
    public TextView praiseCount;
    @BindView(R2.id.mLottieAnimationView)
    public LottieAnimationView mLottieAnimationView;

    @BindView(R2.id.pic_three)
    public ConstraintLayout picThree;
    @BindView(R2.id.pic_one)
    public ConstraintLayout picOne;
    @BindView(R2.id.pic_two)
    public ConstraintLayout picTwo;
    @BindView(R2.id.qa_list_pic_4)
    public ImageView listPic4;
    @BindView(R2.id.qa_list_pic_5)
    public ImageView listPic5;
    @BindView(R2.id.qa_list_pic_6)
    public ImageView listPic6;

    @BindView(R2.id.qa_list_pic)
    public ImageView listPic1;

    @BindView(R2.id.include_personal_big)
    public ConstraintLayout includePersonalBig;
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public String questionPrice;
    /**
     * hasPrice only ever turns true, in handleQueryQuestionDetail, and nothing shown sets it back
     * to false.
     */
    public boolean hasPrice = false;//是否为付费提问
    public boolean isPaid = false;//是否已付费
    public boolean isMediaFollowed = false;
    /**
     * isPraised holds 0 or 1 and picks both the praise icon and whether a tap adds or removes
     * praise; praiseNum is the count shown next to it.
     */
    public int isPraised, praiseNum, mediaPosition = -1;
    public String mediaId;
    /**
     * pageInfo is built on the first successful load only and is reused for the exit report and
     * for the duration report in onDestroy.
     */
    public PageInfoBean pageInfo;
    /**
     * picUrls is one list that is cleared and refilled on each load, so the picture click branches
     * in onClick always see the current question's images.
     */
    public List<String> picUrls = new ArrayList<>();

    @BindView(R2.id.empty_view)
    public EmptyLayout mEmptyLayout;
    @BindView(R2.id.left_btn)
    public ImageView leftBtn;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.right_btn)
    public ImageView rightImg;
    @BindView(R2.id.right_tv)
    public TextView rightContent;


    @Override
    public int getContentView() {
        return R.layout.activity_aq_detail;
    }

    @Override
    public void initViews() {
        // The title bar widgets live in the shared layout and start hidden, so the back button,
        // share icon and right text size are set up here before any data arrives.
        leftBtn.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.string_detail));
        title.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        rightImg.setVisibility(View.VISIBLE);
        rightContent.setTextSize(16);
        tvServiceDetailEdit.setVisibility(View.GONE);

        // The listeners read the URL fields only when tapped, so the players use whatever the
        // latest load stored.
        rpv_question.setOnClickListener(this::playQuestionRecord);
        rpv_anwser.setOnClickListener(this::playAnswerRecord);
        // Without extras the refresh listener, adapter and retry click are never set up and only
        // the network error state is shown.
        if (null != getIntent() && null != getIntent().getExtras()) {
            refreshLayout.setOnRefreshListener(this);
            Bundle extras = getIntent().getExtras();
            questionId = extras.getString("id");
            mediaId = getIntent().getStringExtra("mediaId");
            // Bundle.getInt returns 0 when "media_position" is absent, so the field's default of
            // -1 survives only when there are no extras at all.
            mediaPosition = extras.getInt("media_position");
            mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            replyAdapter = new QuestionDetailAdapter(this);
            //答案数据
            replyAdapter.setType(111);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(replyAdapter);
            // Row clicks go to onReplyItemClick, and retry taps on the empty layout go to
            // onEmptyLayoutClick.
            replyAdapter.setItemViewClickListener(this::onReplyItemClick);
            mEmptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * setUp runs on every tap, so a reload that brings a new audio URL plays the new file.
     */
    private void playQuestionRecord(View view) {
        rpv_question.setUp(questionFileUrl, false, "");
        rpv_question.startPlayLogic();
    }

    private void playAnswerRecord(View view) {
        rpv_anwser.setUp(answerFileUrl, false, "");
        rpv_anwser.startPlayLogic();
    }

    private void onReplyItemClick(BaseQuickMultiAdapter baseQuickMultiAdapter, View view, int position) {
        // position indexes the adapter's items, which leave out the first reply because that one
        // is shown in the header.
        QueryQuestionDetailResponse queryQuestionDetailResponse = replyAdapter.getItems().get(position);
        if (view.getId() == R.id.tv_service_edit) {
            openReplyActivity(queryQuestionDetailResponse);
            return;
        }
        // The row's record player is set up from that row's own file URL, not from the header
        // fields.
        if (view.getId() == R.id.rpv_question) {
            // A floating player is closed first, so two sources never play at once.
            if (FloatWindow.isShowing()) {
                FloatWindow.destroy();
            }
            ((XYRecordPlayer) view).setUp(queryQuestionDetailResponse.getFileUrl(), false, "");
            ((XYRecordPlayer) view).startPlayLogic();
        }
    }

    /**
     * Switching back to the loading state before the request gives the user feedback until
     * handleQueryQuestionDetail or handleError replaces it.
     */
    private void onEmptyLayoutClick(View view) {
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestQuestionDetail();
    }

    /**
     * The image loads with the 1:1 default drawable as placeholder and error image, and its click
     * listener opens the full list at currentPosition. This replaces the ButterKnife click
     * listener on the same view, because a view holds one OnClickListener.
     */
    public void loadImg(final List<String> imgUrls, String url, ImageView imageView, int currentPosition) {
        GlideImageLoader.displayWithSize(0, this, imageView, url, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        imageView.setOnClickListener(view -> openPhotoDetail(imgUrls, currentPosition, view));
    }

    /**
     * The whole list goes as one comma-joined string plus the index of the tapped image; view is
     * not used.
     */
    public static void openPhotoDetail(final List<String> newImgs, int position, View view) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString(PIC_STRING, list2str(newImgs))
                .withInt("photo_index", position).navigation();
    }

    /**
     * The list is joined with a trailing comma that the substring then trims, so ["a","b"] gives
     * "a,b,", which becomes "a,b". An empty list throws StringIndexOutOfBoundsException because
     * the end index is -1, which is why every caller checks for a non-empty list first.
     */
    public static String list2str(List<String> strings) {
        String final_string = "";
        for (String str : strings) {
            final_string += (str + ",");
        }
        final_string = final_string.substring(0, final_string.length() - 1);
        return final_string;
    }

    /**
     * The reply list is shown only when the adapter holds extra replies. The praise icon, count
     * and tip are made visible whatever value is passed in.
     */
    public final void setAnswerVisibility(int visible) {
        detailAnswer.setVisibility(visible);
        if (replyAdapter.getItems().size() > 0) {
            mRecyclerView.setVisibility(visible);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        ivPraise.setVisibility(View.VISIBLE);
        praiseCount.setVisibility(View.VISIBLE);
        tvPraiseTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void setPresenter(QueryQuestionDetailWrapper.Presenter presenter) {
        // The cast assumes the wrapper always hands over a QueryQuestionDetailPresenter; any other
        // implementation throws ClassCastException here.
        this.presenter = (QueryQuestionDetailPresenter) presenter;
    }

    @Override
    public void handleQueryQuestionDetail(QueryQuestionDetailResponse questionDetailResponse) {
        // The pull-to-refresh spinner and the loading or error view are cleared first, so a
        // success ends whichever of the three load triggers started it.
        refreshLayout.finishRefresh();
        mEmptyLayout.hide();
        questionUserId = questionDetailResponse.getUserId();
        mediaId = questionDetailResponse.getMediaId();
        questionDetail = questionDetailResponse;
        // ensurePageInfo builds the report bean only on the first load, so later refreshes report
        // the same bean.
        PageInfoBean pageInfoBean = ensurePageInfo(questionDetailResponse);
        PageInfoReporter.reportExit(pageInfoBean);
        EventBus.getDefault().post(new AddCountEvent(questionDetail.getId(), 42, AddCountEvent.OPT_READ));
        EventBus.getDefault().post(new AddIntegralEvent(questionDetail.getId(), 42, AddIntegralEvent.OPT_READ));
        NewsPropertiesUtils.trackNewsRead(new NewsItemBean(questionId, 42));
        // Followed state comes from the locally held media list and not from the response, and it
        // controls the reply button and answer visibility further down.
        isMediaFollowed = UserManager.getInstance().hasMedia(mediaId);
        if (isMediaFollowed) {
            UserManager.getInstance().persistToken(mediaId);
        }
        this.questionPrice = questionDetailResponse.getPrice();
        // A price of null, "" or "0" counts as free. "5" sets hasPrice, so without payment the pay
        // prompt later reads "5" followed by the pay string.
        if (!TextUtils.isEmpty(questionPrice) && !TextUtils.equals(questionPrice, "0")) {
            hasPrice = true;
        }
        //用户头像,没有加载默认图
        String userPortrait = questionDetailResponse.getUserPortrait();
        loadAvatar(userPortrait, ivQuestImg);
        String fileUrl = questionDetailResponse.getFileUrl();
        // A question is shown either as text or as an audio player, never both; the audio branch
        // stores the URL that playQuestionRecord uses.
        if (TextUtils.isEmpty(fileUrl)) {
            rpv_question.setVisibility(View.GONE);
            questionContent.setText(questionDetailResponse.getContent());
            questionContent.setVisibility(View.VISIBLE);
        } else {
            rpv_question.setData(questionDetailResponse.getDuration());
            rpv_question.setVisibility(View.VISIBLE);
            questionFileUrl = questionDetailResponse.getFileUrl();
            questionContent.setVisibility(View.GONE);
        }
        tvQuestName.setText(questionDetailResponse.getUserName());
        tvQuestSign.setText(questionDetailResponse.getUserSign());
        tvQuestTime.setText(DateUtil.formatRelativeDateDefault(questionDetailResponse.getCreateTime(), false));
        // Only an isPaid value of exactly 1 counts as paid; any other number is unpaid.
        isPaid = questionDetailResponse.getIsPaid() == 1 ? true : false;
        isPraised = questionDetailResponse.getIsPraise();
        praiseNum = questionDetailResponse.getPraiseCount();
        updatePraiseView();
        // Clearing first keeps a refresh from appending the same URLs again.
        picUrls.clear();
        //是否有图
        if (null != questionDetailResponse.getFiles() && questionDetailResponse.getFiles().size() > 0) {
            picUrls.addAll(questionDetailResponse.getFiles());
            // Two images use the half-width pair, three use the fixed triple row, and any other
            // count (one, or four and more) falls to default, which shows only the first image.
            switch (questionDetailResponse.getFiles().size()) {
                case 2:
                    //图片和询问按钮加载完成再添加图片
                    picTwo.setVisibility(View.VISIBLE);
                    // The container's width is still zero before layout, so the sizing waits for
                    // the first pre-draw. The listener removes itself so it runs once, and
                    // returning false cancels that frame so the next one draws with the new sizes.
                    pic_layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            pic_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                            ViewGroup.LayoutParams layoutParams2 = listPic2.getLayoutParams();
                            // Each picture becomes a square half the container's width, so a 720
                            // px container gives two 360 by 360 images.
                            layoutParams2.width = pic_layout.getWidth() / 2;
                            layoutParams2.height = pic_layout.getWidth() / 2;
                            listPic2.setLayoutParams(layoutParams2);
                            ViewGroup.LayoutParams layoutParams3 = listPic3.getLayoutParams();
                            layoutParams3.width = pic_layout.getWidth() / 2;
                            layoutParams3.height = pic_layout.getWidth() / 2;
                            listPic3.setLayoutParams(layoutParams3);
                            loadImg(questionDetailResponse.getFiles(), questionDetailResponse.getFiles().get(0), listPic2, 0);
                            loadImg(questionDetailResponse.getFiles(), questionDetailResponse.getFiles().get(1), listPic3, 1);
                            return false;
                        }
                    });
                    break;
                case 3:
                    // The three-image row keeps the sizes from the layout file, so it needs no
                    // measuring and loads at once.
                    picThree.setVisibility(View.VISIBLE);
                    loadImg(questionDetailResponse.getFiles(), questionDetailResponse.getFiles().get(0), listPic4, 0);
                    loadImg(questionDetailResponse.getFiles(), questionDetailResponse.getFiles().get(1), listPic5, 1);
                    loadImg(questionDetailResponse.getFiles(), questionDetailResponse.getFiles().get(2), listPic6, 2);
                    break;
                default:
                    pic_one_layout.setVisibility(View.VISIBLE);
                    picOne.setVisibility(View.VISIBLE);
                    pic_one_layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            pic_one_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                            // The first image loads as a Bitmap into a custom target so its own
                            // size can set the view size before it is shown.
                            GlideImageLoader.loadAs(Bitmap.class, 1, context, questionDetailResponse.getFiles().get(0), new CustomViewTarget<ImageView, Bitmap>(listPic1) {
                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // bl is width divided by height, below 1 for tall images; the
                                    // float cast keeps it from being truncated to 0 by integer
                                    // division.
                                    float bl = width / (float) height;
                                    //如果是长图
                                    if (height > width) {
                                        // For a tall image, height times bl equals the bitmap
                                        // width. For a 300 by 600 bitmap in a 900 px container, bl
                                        // is 0.5, height_ is 300 and width_ is 150. width_ is then
                                        // raised to the 300 px minimum, giving a 300 by 300 view.
                                        int height_ = (int) (height * bl);
                                        int width_ = (int) (width * bl);
                                        if (height_ > pic_one_layout.getWidth()) height_ = pic_one_layout.getWidth();
                                        // width_ is held between a third of the container width
                                        // and the full container width, and height_ is capped at
                                        // the container width.
                                        if (width_ < pic_one_layout.getWidth() / 3) width_ = pic_one_layout.getWidth() / 3;
                                        if (width_ > pic_one_layout.getWidth()) width_ = pic_one_layout.getWidth();

                                        ViewGroup.LayoutParams layoutParams = listPic1.getLayoutParams();
                                        layoutParams.width = width_;
                                        layoutParams.height = height_;
                                        listPic1.setLayoutParams(layoutParams);
                                    }
                                    // Square and wide bitmaps skip the resizing and keep the
                                    // layout file's size for listPic1.
                                    listPic1.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }
                            });
                            return false;
                        }
                    });

                    break;
            }
        }
        // isExpert is true when the signed-in user's id equals the question's userId, meaning the
        // current user asked this question.
        boolean isExpert = TextUtils.equals(questionUserId, UserManager.getInstance().getUserId());
        List<QueryQuestionDetailResponse> list = new ArrayList<>();
        // Replies exist only when the list is non-empty; the first reply fills the header and the
        // rest go to the adapter.
        if (null != questionDetailResponse.getList() && questionDetailResponse.getList().size() > 0) {
            //回复
            replayParent.setVisibility(View.VISIBLE);
            list.addAll(questionDetailResponse.getList());
            // currentReply keeps this first reply for openReplyActivity and the edit button, so it
            // stays null for a question with no replies.
            currentReply = list.get(0);
            QueryQuestionDetailResponse reply = list.get(0);
            loadAvatar(reply.getMediaPortrait(), ivReplyImg);
            tvReplyName.setText(reply.getMediaName());
            tvReplyDepartment.setText(reply.getMediaRank());
            tvReplyTime.setText(DateUtil.formatRelativeDateDefault(reply.getCreateTime(), false));
            tvReplyTime.setVisibility(View.VISIBLE);
            String answerUrl = reply.getFileUrl();
            // A reply, like the question, is shown as text or as audio; the audio branch stores
            // the URL that playAnswerRecord uses.
            if (TextUtils.isEmpty(answerUrl)) {
                detailAnswer.setText(reply.getContent());
                rpv_anwser.setVisibility(View.GONE);
                detailAnswer.setVisibility(View.VISIBLE);
            } else {
                rpv_anwser.setVisibility(View.VISIBLE);
                detailAnswer.setVisibility(View.GONE);
                rpv_anwser.setData(reply.getDuration());
                answerFileUrl = reply.getFileUrl();
            }
            // The first reply is removed after the header is filled so it does not also show in
            // the list.
            list.remove(0);
            replyAdapter.refresh(true, list);
            // Answers are shown if any one of these holds: paid, media followed, free, or the user
            // is the asker. Otherwise the pay prompt runs.
            if (isPaid || isMediaFollowed || !hasPrice || isExpert) {
                ivPraise.setVisibility(View.VISIBLE);
                praiseCount.setVisibility(View.VISIBLE);
                tvPraiseTip.setVisibility(View.VISIBLE);
                // A followed media that did not ask the question gets the reply button. The edit
                // button appears only when question text is present and the first reply has
                // category 1.
                if (isMediaFollowed && (!isExpert)) {
                    showReplyButton(R.string.string_reply);

                    if (!TextUtils.isEmpty(questionContent.getText()) && reply.getCategory() == 1) {
                        tvServiceDetailEdit.setVisibility(View.VISIBLE);
                    } else {
                        tvServiceDetailEdit.setVisibility(View.GONE);
                    }
                } else if (isExpert) {
                    // 去提问
                    rightContent.setText(getString(R.string.string_make_question));
                    // For the asker, the right text opens InputQuestionActivity with replyType 2
                    // instead of the reply screen.
                    isReplay = false;
                    replyType = 2;
                    rightContent.setVisibility(View.VISIBLE);
                }
                setAnswerVisibility(View.VISIBLE);
            } else {
                // This branch is reached only when hasPrice is true and isPaid false, so
                // showPayPrompt always takes its prompt branch from here and hides the answers.
                showPayPrompt(R.string.string_pay_onlookers);
            }
        } else {
            // With no replies, only the reply button for a followed, non-asking media is set; the
            // answer views keep their state from the layout or an earlier load.
            if (isMediaFollowed && (!isExpert)) {
                showReplyButton(R.string.string_reply);
            }
        }
    }

    /**
     * The "user_id" value comes from currentReply rather than the tapped item, so this needs a
     * load that had replies; content and id come from the tapped item.
     */
    public final void openReplyActivity(QueryQuestionDetailResponse queryQuestionDetailResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", currentReply.getUserId());
        bundle.putString("reply_content", queryQuestionDetailResponse.getContent());
        bundle.putString("id", queryQuestionDetailResponse.getId());
        AppNavigator.navigateIfLoggedIn("/subscribe/ReplyQuestionActivity", activity, bundle);
    }

    /**
     * Setting isReplay and replyType 1 together sends the next right_tv tap to the reply screen.
     */
    public final void showReplyButton(@StringRes int showString) {
        rightContent.setText(getString(showString));
        isReplay = true;
        rightContent.setVisibility(View.VISIBLE);
        replyType = 1;
    }

    /**
     * When the question is free or paid for, the prompt is hidden and answers are shown. Otherwise
     * the prompt text is the raw price string followed by the given string, and the answers are
     * hidden.
     */
    public final void showPayPrompt(@StringRes int showString) {
        if ((hasPrice && isPaid) || (!hasPrice)) {
            tvPayPrompt.setVisibility(View.GONE);
            setAnswerVisibility(View.VISIBLE);
        } else if (hasPrice) {
            tvPayPrompt.setVisibility(View.VISIBLE);
            tvPayPrompt.setText(questionPrice + getString(showString));
            setAnswerVisibility(View.GONE);
        }
    }

    /**
     * The count is raised locally rather than read from the response, so it can drift from the
     * server until the next load.
     */
    @Override
    public void handleAddPraise(QuestionPraiseResponse questionPraiseResponse) {
        isPraised = 1;
        praiseNum++;
        updatePraiseView();
        postPraiseEvent(1);
    }

    @Override
    public void handleDelPraise(CommonResponse delPraiseResponse) {
        isPraised = 0;
        // The guard keeps the shown count from going below zero.
        if (praiseNum > 0) {
            praiseNum--;
        }
        updatePraiseView();
        postPraiseEvent(0);
    }

    /**
     * The tag is the class name of the logic that failed. Praise failures only show a toast, while
     * a detail failure also stops refreshing and shows the retry view.
     */
    @Override
    public void handleError(boolean hasDataCached, String tag, int errorCode, String msg) {
        LoadingDialog.dismissLoading();
        if (TextUtils.equals(QuestionAddPraiseLogic.class.getName(), tag)) {
            ToastUtils2.show(getString(R.string.praise_failure));
        } else if (TextUtils.equals(QuestionDelPraiseLogic.class.getName(), tag)) {
            ToastUtils2.show(getString(R.string.cancel_failure));
        } else if (TextUtils.equals(QueryQuestionDetailLogic.class.getName(), tag)) {
            refreshLayout.finishRefresh();
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            ToastUtils2.show(msg);
        }
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse response) {

    }

    @OnClick({R2.id.right_tv, R2.id.left_btn, R2.id.empty_view, R2.id.iv_praise, R2.id.tv_fee_status,
            R2.id.tv_service_detail_edit, R2.id.qa_list_pic_3, R2.id.qa_list_pic, R2.id.qa_list_pic_2, R2.id.qa_list_pic_4,
            R2.id.qa_list_pic_5, R2.id.qa_list_pic_6,
            R2.id.right_btn})
    public void onClick(@NonNull View view) {
        // right_tv follows the mode set by the last load: reply mode passes the question and its
        // asker, and ask mode passes price "0" with the media and the question as root.
        if (view.getId() == R.id.right_tv) {
            if (isReplay) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReplay", isReplay);
                bundle.putInt("replayType", replyType);
                bundle.putString("id", questionId);
                bundle.putString("user_id", questionUserId);

                AppNavigator.navigateIfLoggedIn("/subscribe/ReplyQuestionActivity", activity, bundle);


            } else {
                Bundle bundle = new Bundle();
                bundle.putString("questionPrice", "0");
                bundle.putString("mediaId", this.mediaId);
                bundle.putString("source_root_id", questionId);
                bundle.putInt("replayType", replyType);

                AppNavigator.navigateIfLoggedIn("/subscribe/InputQuestionActivity", activity, bundle);

            }
        } else if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.empty_view == view.getId()) {
            requestQuestionDetail();
        } else if (R.id.iv_praise == view.getId()) {
            // Signed-out users are sent to login, and nothing is requested.
            if (UserManager.getInstance().isIdValid()) {
                if (!TextUtils.isEmpty(questionId)) {
                    QuestionPraiseParams questionPraiseParams = new QuestionPraiseParams();
                    questionPraiseParams.setId(questionId);
                    questionPraiseParams.setUserId(UserManager.getInstance().getUserId());
                    // The isPraised value from the last load or callback picks add or remove. The
                    // animation plays only for add, and the fields change only in the presenter
                    // callbacks.
                    if (isPraised == 0) {
                        presenter.addPraise(questionPraiseParams);
                        mLottieAnimationView.setVisibility(View.VISIBLE);
                        mLottieAnimationView.playAnimation();
                    } else {
                        presenter.delPraise(questionPraiseParams);
                    }
                }
                // Praise count and integral events are posted on each tap by a signed-in user,
                // whether the tap adds or removes praise and even when questionId is empty.
                if (UserManager.getInstance().isIdValid()) {
                    EventBus.getDefault().post(new AddCountEvent(questionId, 0, AddCountEvent.OPT_PRAISE));
                    EventBus.getDefault().post(new AddIntegralEvent(questionId, 0, AddIntegralEvent.OPT_PRAISE));
                }
            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (R.id.tv_fee_status == view.getId()) {
            if (UserManager.getInstance().isIdValid()) {
                QuestionWatchPayParams questionWatchPayParams = new QuestionWatchPayParams();
                questionWatchPayParams.setUsername(UserManager.getInstance().getUserInfo().getUsername());
                questionWatchPayParams.setUserId(UserManager.getInstance().getUserId());
                questionWatchPayParams.setQuestionId(questionId);
                questionWatchPayParams.setPrice(questionPrice);

            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (R.id.tv_service_detail_edit == view.getId()) {
            openReplyActivity(currentReply);
        } else if (view.getId() == R.id.qa_list_pic || view.getId() == R.id.qa_list_pic_2 || view.getId() == R.id.qa_list_pic_4) {
            if (!picUrls.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").
                        withString(PIC_STRING, list2str(picUrls)).
                        withInt("photo_index", 0).
                        navigation();
            }
        } else if (view.getId() == R.id.qa_list_pic_3 || view.getId() == R.id.qa_list_pic_5) {
            if (!picUrls.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").
                        withString(PIC_STRING, list2str(picUrls)).
                        withInt("photo_index", 1).
                        navigation();
            }
        } else if (view.getId() == R.id.qa_list_pic_6) {
            if (!picUrls.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").
                        withString(PIC_STRING, list2str(picUrls)).
                        withInt("photo_index", 2).
                        navigation();
            }
        } else if (view.getId() == R.id.right_btn) {
            // Sharing is ignored until a load has set questionDetail.
            if (questionDetail != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareUrl(questionDetail.getShareUrl());
                // Empty question text falls back to the app name for the title and to the
                // question_detail string for the summary.
                shareInfo.setShareTitle(TextUtils.isEmpty(questionDetail.getContent()) ?AppContextHolder.getAppName(activity) : questionDetail.getContent() );
                shareInfo.setShareSummary(TextUtils.isEmpty(questionDetail.getContent()) ? getResources().getString(R.string.question_detail) : questionDetail.getContent());
                shareInfo.setMediaId(questionDetail.getMediaId());
                shareInfo.type = 42;
                shareInfo.id = questionDetail.getId();
                ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
            }

        }
    }

    /**
     * An empty or null URL sets the circle placeholder directly instead of asking Glide to load
     * it.
     */
    public final void loadAvatar(String userPortrait, ImageView ivQuestImg) {
        if (!TextUtils.isEmpty(userPortrait)) {
            GlideImageLoader.displayWithSize(3, this, ivQuestImg, userPortrait
                    , R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            ivQuestImg.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    /**
     * The count text and the icon or color pair are both taken from the fields, so the view stays
     * in step with them on every load and praise callback.
     */
    public final void updatePraiseView() {
        praiseCount.setText(String.valueOf(praiseNum));
        if (isPraised == 1) {
            praiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_theme_red));
            ivPraise.setImageResource(R.mipmap.ic_detail_praised);
        } else {
            praiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_99));
            ivPraise.setImageResource(R.mipmap.ic_detail_praise);
        }
    }

    /**
     * The event carries the new count, the position from the launch extras, the new state and the
     * question id.
     */
    public final void postPraiseEvent(int isPraise) {
        EventBus.getDefault().post(new QuestionPraiseEvent(praiseNum, mediaPosition, isPraise, questionId));
    }

    /**
     * No request is sent while presenter is null. The media id is sent only when the signed-in
     * user holds that media, which matches the followed check in the result handler.
     */
    public final void requestQuestionDetail() {
        if (null != presenter) {
            QueryQuestionDetailParams questionDetailParams = new QueryQuestionDetailParams();
            questionDetailParams.userId = UserManager.getInstance().getUserId();
            if (UserManager.getInstance().hasMedia(mediaId)) {
                questionDetailParams.mediaId = mediaId;
            }
            questionDetailParams.id = questionId;
            presenter.queryQuestionDetail(questionDetailParams);
        }
    }

    @Override
    public void onDestroy() {
        // The duration report runs only if a load succeeded, because pageInfo is built there.
        if (null != pageInfo) {
            PageInfoReporter.reportDuration(pageInfo, 1.0, enterTime);
        }
        super.onDestroy();
        // Global recording playback is stopped and both header players are released, so audio does
        // not keep playing after the screen closes.
        XYVideoManager.completeAndReleaseRecord();
        if (rpv_anwser != null) {
            rpv_anwser.release();
        }
        if (rpv_question != null) {
            rpv_question.release();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent; questionId and mediaId are
        // not read again here.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // XYVideoManager.pauseVideoIfNotAudio is called when the screen leaves the foreground.
        XYVideoManager.pauseVideoIfNotAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the detail, including the first start and the
        // return from the reply or ask screens.
        requestQuestionDetail();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull to refresh reuses the normal request, and handleQueryQuestionDetail or
        // handleError stops the spinner.
        requestQuestionDetail();
    }

    @NonNull
    public final PageInfoBean ensurePageInfo(QueryQuestionDetailResponse questionDetailResponse) {
        // The bean is built from the first response only; the media id is the field value at that
        // moment, which this load has just set from the response.
        if (null == pageInfo) {
            pageInfo = new PageInfoBean();
            pageInfo.setMediaId(mediaId);
            pageInfo.setPubTime(questionDetailResponse.getCreateTime());
            pageInfo.setContentId(questionDetailResponse.getId());
            pageInfo.setContentType(42);
            pageInfo.setChannelName(questionDetailResponse.getMediaName());
            pageInfo.setParentId(AppConstants.defaultString);
        }
        return pageInfo;
    }
}

/*
 * Looks up each view of the question-detail screen by resource id, stores it in the matching field
 * of a QuestionDetailActivity, and sends taps on the clickable ones to that activity's single
 * onClick method. The main constructor does all lookups and listener setup at once, so the
 * activity's fields are filled only after it returns. unbind is the reverse. It clears every field
 * it filled and detaches every listener it attached, using the View references this class keeps
 * for the clickable views. Binding comes first; unbind may then run once, and a second call
 * throws.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The instance holds the activity and the clickable views between binding and unbinding, which is
 * what lets unbind undo exactly what the constructor did.
 */
public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses that null as its already-cleared signal.
   */
  public QuestionDetailActivity target;

  /**
   * Each of these View fields keeps a clickable view separately from the activity's typed field.
   * unbind nulls the activity's fields first, so without these it could no longer reach the views
   * to remove their listeners.
   */
  public View rightBtnView;

  public View leftBtnView;

  public View rightTvView;

  public View serviceDetailEditView;

  public View feeStatusView;

  public View emptyLayoutView;

  public View listPic1View;

  public View listPic2View;

  public View listPic3View;

  public View listPic4View;

  public View listPic5View;

  public View listPic6View;

  public View praiseView;

  /**
   * Binds against the whole window by using the decor view as the search root. It must run after
   * the activity has set its content view, or the required lookups fail.
   */
  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups search only beneath source, so any view the activity needs must be a descendant of it.
   * Construction must happen on the main thread, as the annotation states, because it attaches
   * listeners to live views.
   */
  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. Its description
    // string names the field and method, so a missing view in the layout shows up as an exception
    // naming the binding that failed.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightImg' and method 'onClick'");
    // castView checks the found view against the expected class and fails with the same style of
    // message if, for example, the layout declares the id on a non-ImageView.
    target.rightImg = Utils.castView(view, R.id.right_btn, "field 'rightImg'", ImageView.class);
    rightBtnView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a fast double tap calls onClick once. Every clickable view here forwards to the same
    // onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightContent' and method 'onClick'");
    target.rightContent = Utils.castView(view, R.id.right_tv, "field 'rightContent'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no click handler are found and type-checked in one call, and no separate
    // View reference is kept because unbind has no listener to remove from them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.ivQuestImg = Utils.findRequiredViewAsType(source, R.id.iv_quest_img, "field 'ivQuestImg'", ImageView.class);
    target.ivReplyImg = Utils.findRequiredViewAsType(source, R.id.iv_reply_img, "field 'ivReplyImg'", ImageView.class);
    target.tvQuestName = Utils.findRequiredViewAsType(source, R.id.tv_quest_name, "field 'tvQuestName'", TextView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvQuestSign = Utils.findRequiredViewAsType(source, R.id.tv_quest_sign, "field 'tvQuestSign'", TextView.class);
    target.tvReplyDepartment = Utils.findRequiredViewAsType(source, R.id.tv_reply_department, "field 'tvReplyDepartment'", TextView.class);
    target.tvQuestTime = Utils.findRequiredViewAsType(source, R.id.tv_quest_time, "field 'tvQuestTime'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.includePersonalBig = Utils.findRequiredViewAsType(source, R.id.include_personal_big, "field 'includePersonalBig'", ConstraintLayout.class);
    target.detailAnswer = Utils.findRequiredViewAsType(source, R.id.detail_answer, "field 'detailAnswer'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.qa_detail_list, "field 'mRecyclerView'", RecyclerView.class);
    target.praiseCount = Utils.findRequiredViewAsType(source, R.id.praise_count, "field 'praiseCount'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'questionContent'", TextView.class);
    // Clickable views follow a four-step pattern: find the view, cast it into the activity's
    // field, remember it here for unbinding, then attach the listener. Skipping the remembering
    // step would cause a NullPointerException in unbind.
    view = Utils.findRequiredView(source, R.id.tv_service_detail_edit, "field 'tvServiceDetailEdit' and method 'onClick'");
    target.tvServiceDetailEdit = Utils.castView(view, R.id.tv_service_detail_edit, "field 'tvServiceDetailEdit'", TextView.class);
    serviceDetailEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_status, "field 'tvPayPrompt' and method 'onClick'");
    target.tvPayPrompt = Utils.castView(view, R.id.tv_fee_status, "field 'tvPayPrompt'", TextView.class);
    feeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The empty-state layout is clickable too, so taps on it reach the same onClick as the other
    // controls.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyLayout' and method 'onClick'");
    target.mEmptyLayout = Utils.castView(view, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three head-picture containers are bound as plain layouts, with no click handling.
    target.picOne = Utils.findRequiredViewAsType(source, R.id.qa_detail_head_pic_one, "field 'picOne'", ConstraintLayout.class);
    target.picTwo = Utils.findRequiredViewAsType(source, R.id.qa_detail_head_pic_two, "field 'picTwo'", ConstraintLayout.class);
    target.picThree = Utils.findRequiredViewAsType(source, R.id.qa_detail_head_pic_three, "field 'picThree'", ConstraintLayout.class);
    // Six picture slots follow, each with its own id and field, and all of them route taps to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.qa_list_pic, "field 'listPic1' and method 'onClick'");
    target.listPic1 = Utils.castView(view, R.id.qa_list_pic, "field 'listPic1'", ImageView.class);
    listPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_list_pic_2, "field 'listPic2' and method 'onClick'");
    target.listPic2 = Utils.castView(view, R.id.qa_list_pic_2, "field 'listPic2'", ImageView.class);
    listPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_list_pic_3, "field 'listPic3' and method 'onClick'");
    target.listPic3 = Utils.castView(view, R.id.qa_list_pic_3, "field 'listPic3'", ImageView.class);
    listPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_list_pic_4, "field 'listPic4' and method 'onClick'");
    target.listPic4 = Utils.castView(view, R.id.qa_list_pic_4, "field 'listPic4'", ImageView.class);
    listPic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_list_pic_5, "field 'listPic5' and method 'onClick'");
    target.listPic5 = Utils.castView(view, R.id.qa_list_pic_5, "field 'listPic5'", ImageView.class);
    listPic5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_list_pic_6, "field 'listPic6' and method 'onClick'");
    target.listPic6 = Utils.castView(view, R.id.qa_list_pic_6, "field 'listPic6'", ImageView.class);
    listPic6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups include third-party widgets such as the animation view and the refresh
    // layout. The same required-view check applies, so the layout must declare each of them with
    // the expected type.
    target.replayParent = Utils.findRequiredViewAsType(source, R.id.ll_replay_parent, "field 'replayParent'", LinearLayout.class);
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.llEditContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container, "field 'llEditContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Both record players are bound the same way; only their ids and target fields differ.
    target.rpv_question = Utils.findRequiredViewAsType(source, R.id.rpv_question, "field 'rpv_question'", XYRecordPlayer.class);
    target.rpv_anwser = Utils.findRequiredViewAsType(source, R.id.rpv_anwser, "field 'rpv_anwser'", XYRecordPlayer.class);
    target.pic_layout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'pic_layout'", LinearLayout.class);
    target.pic_one_layout = Utils.findRequiredViewAsType(source, R.id.pic_one_layout, "field 'pic_one_layout'", FrameLayout.class);
    // The praise icon is the last clickable view bound, and praiseView is the last reference
    // unbind releases.
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onClick'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the final lookup; after it, every annotated field of the activity refers to a live
    // view.
    target.tvPraiseTip = Utils.findRequiredViewAsType(source, R.id.tv_praise_tip, "field 'tvPraiseTip'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as the annotation requires, or the fields and
   * listeners it clears stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views are touched, so the guard above already reports the
    // binding as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so after this any
    // use of them in the activity fails with a NullPointerException.
    target.rightImg = null;
    target.leftBtn = null;
    target.rightContent = null;
    target.title = null;
    target.ivQuestImg = null;
    target.ivReplyImg = null;
    target.tvQuestName = null;
    target.tvReplyName = null;
    target.tvQuestSign = null;
    target.tvReplyDepartment = null;
    target.tvQuestTime = null;
    target.tvReplyTime = null;
    target.includePersonalBig = null;
    target.detailAnswer = null;
    target.mRecyclerView = null;
    target.praiseCount = null;
    target.questionContent = null;
    target.tvServiceDetailEdit = null;
    target.tvPayPrompt = null;
    target.mEmptyLayout = null;
    target.picOne = null;
    target.picTwo = null;
    target.picThree = null;
    target.listPic1 = null;
    target.listPic2 = null;
    target.listPic3 = null;
    target.listPic4 = null;
    target.listPic5 = null;
    target.listPic6 = null;
    target.replayParent = null;
    target.mLottieAnimationView = null;
    target.llEditContainer = null;
    target.refreshLayout = null;
    target.rpv_question = null;
    target.rpv_anwser = null;
    target.pic_layout = null;
    target.pic_one_layout = null;
    target.ivPraise = null;
    target.tvPraiseTip = null;

    // Each listener captures target, so a view that outlives this call would otherwise keep the
    // activity reachable through its listener. Clearing the listener and then the stored reference
    // breaks both links.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    serviceDetailEditView.setOnClickListener(null);
    serviceDetailEditView = null;
    feeStatusView.setOnClickListener(null);
    feeStatusView = null;
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
    listPic1View.setOnClickListener(null);
    listPic1View = null;
    listPic2View.setOnClickListener(null);
    listPic2View = null;
    listPic3View.setOnClickListener(null);
    listPic3View = null;
    listPic4View.setOnClickListener(null);
    listPic4View = null;
    listPic5View.setOnClickListener(null);
    listPic5View = null;
    listPic6View.setOnClickListener(null);
    listPic6View = null;
    // The praise view is released last, which leaves every stored View field null once unbind
    // returns.
    praiseView.setOnClickListener(null);
    praiseView = null;
  }
}

/*
 * Binds the activity's layout views into its public fields and sends clicks from four of them to
 * the activity's onClick. The constructor looks up each required view under the given root and
 * casts it, then attaches a debouncing listener to the clickable ones. Those clickable views are
 * also kept in this object's fields so that unbind can detach their listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivateLettersDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  public PrivateLettersDetailActivity target;

  /**
   * Each of these four click targets is kept only so unbind can remove its listener.
   */
  public View viewEmpty;

  public View viewLeftBtn;

  public View viewRightTv;

  public View viewDetailEdit;

  @UiThread
  public PrivateLettersDetailActivity_ViewBinding(PrivateLettersDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateLettersDetailActivity_ViewBinding(final PrivateLettersDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    viewLeftBtn = view;
    // DebouncingOnClickListener ignores a click that follows another before its shared flag
    // resets, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivQuestImg = Utils.findRequiredViewAsType(source, R.id.iv_quest_img, "field 'ivQuestImg'", ImageView.class);
    target.tvQuestName = Utils.findRequiredViewAsType(source, R.id.tv_quest_name, "field 'tvQuestName'", TextView.class);
    target.tvQuestSign = Utils.findRequiredViewAsType(source, R.id.tv_quest_sign, "field 'tvQuestSign'", TextView.class);
    target.tvQuestTime = Utils.findRequiredViewAsType(source, R.id.tv_quest_time, "field 'tvQuestTime'", TextView.class);
    target.tvQuestContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestContent'", TextView.class);
    target.ivReplyImg = Utils.findRequiredViewAsType(source, R.id.iv_reply_img, "field 'ivReplyImg'", ImageView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvReplyDepartment = Utils.findRequiredViewAsType(source, R.id.tv_reply_department, "field 'tvReplyDepartment'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.qaDetailList = Utils.findRequiredViewAsType(source, R.id.qa_detail_list, "field 'qaDetailList'", RecyclerView.class);
    // The empty layout is bound as a field and is also clickable, which is how the retry in
    // onClick is reached.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyLayout' and method 'onClick'");
    target.mEmptyLayout = Utils.castView(view, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.praiseCount = Utils.findRequiredViewAsType(source, R.id.praise_count, "field 'praiseCount'", TextView.class);
    target.llReplayParent = Utils.findRequiredViewAsType(source, R.id.ll_replay_parent, "field 'llReplayParent'", LinearLayout.class);
    target.llEditContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container, "field 'llEditContainer'", LinearLayout.class);
    target.detailAnswer = Utils.findRequiredViewAsType(source, R.id.detail_answer, "field 'detailAnswer'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseTip = Utils.findRequiredViewAsType(source, R.id.tv_praise_tip, "field 'tvPraiseTip'", TextView.class);
    // This view has no activity field and only a listener, so viewDetailEdit is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_service_detail_edit, "method 'onClick'");
    viewDetailEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateLettersDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.leftBtn = null;
    target.title = null;
    target.right_tv = null;
    target.ivQuestImg = null;
    target.tvQuestName = null;
    target.tvQuestSign = null;
    target.tvQuestTime = null;
    target.tvQuestContent = null;
    target.ivReplyImg = null;
    target.tvReplyName = null;
    target.tvReplyDepartment = null;
    target.tvReplyTime = null;
    target.qaDetailList = null;
    target.mEmptyLayout = null;
    target.praiseCount = null;
    target.llReplayParent = null;
    target.llEditContainer = null;
    target.detailAnswer = null;
    target.refreshLayout = null;
    target.ivPraise = null;
    target.tvPraiseTip = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewDetailEdit.setOnClickListener(null);
    viewDetailEdit = null;
  }
}

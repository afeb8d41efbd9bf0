/*
 * Binds MeFragment's view fields to views found under a root layout view, and sends clicks on
 * sixteen of those views to MeFragment.onViewClicked. The constructor looks up each id in turn,
 * checks its type, stores the typed view in the fragment and, for clickable views, installs a
 * listener and also keeps the view in a field of this class. unbind reverses this work: it clears
 * every fragment field it set and removes every listener. unbind may run only once.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One instance serves one fragment. Its target field tells whether the bindings are still live.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as the sign that the bindings
     * were already cleared.
     */
    public MeFragment target;

    /**
     * Each view field like this one holds a clickable view, so that unbind can still reach it and
     * remove its listener after the fragment's own fields are nulled.
     */
    public View viewIvUserLogo;

    public View viewTvUsername;

    public View viewIvModifyInfo;

    public View viewLlCollect;

    public View viewLlComment;

    public View viewLlSubscribe;

    public View viewSystemSettings;

    public View viewIvBack;

    public View viewTvMyStraitCircle;

    public View viewTvPassCheck;

    public View viewIvChangeMedia;

    public View viewTvScoreDetail;

    public View viewTvNewScoreDetail;

    public View viewTvNewBeansDetail;

    public View viewIvScan;

    /**
     * Unlike the other clickable views, this one has no matching field in the fragment, so this
     * field is the only reference kept to it.
     */
    public View viewRlReadHistory;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // The description text is used only in the exception that is thrown when the id is absent.
        // It names the field and method that need the view, so the failure shows which binding
        // broke.
        view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the description if
        // it is not.
        target.ivUserLogo = Utils.castView(view, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
        viewIvUserLogo = view;
        // The clicked view is passed through, so the single onViewClicked handler can tell the
        // sixteen clickable views apart by id. The debouncing base class ignores further clicks
        // until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
        target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
        viewTvUsername = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_modify_info, "field 'ivPersonal' and method 'onViewClicked'");
        target.ivPersonal = Utils.castView(view, R.id.iv_modify_info, "field 'ivPersonal'", ImageView.class);
        viewIvModifyInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.barrier_ll_collect, "field 'llCollect' and method 'onViewClicked'");
        // castView requires a TextView here whatever the id says, so the layout element with this
        // id must be a TextView or a subclass of it.
        target.llCollect = Utils.castView(view, R.id.barrier_ll_collect, "field 'llCollect'", TextView.class);
        viewLlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
        target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", TextView.class);
        viewLlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onViewClicked'");
        target.llSubscribe = Utils.castView(view, R.id.ll_subscribe, "field 'llSubscribe'", TextView.class);
        viewLlSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.system_settings, "field 'rlMyTerms' and method 'onViewClicked'");
        // This lookup needs an ImageView for the system_settings id, so changing that element's
        // type in the layout breaks binding at startup.
        target.rlMyTerms = Utils.castView(view, R.id.system_settings, "field 'rlMyTerms'", ImageView.class);
        viewSystemSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step. They get no listener and no field in
        // this class, so unbind only has to null their fragment fields.
        target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
        target.tvNewUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_new_use_integral, "field 'tvNewUseIntegral'", TextView.class);
        target.tvNewUseBeans = Utils.findRequiredViewAsType(source, R.id.tv_new_use_beans, "field 'tvNewUseBeans'", TextView.class);
        target.tvUseIntegralLevel = Utils.findRequiredViewAsType(source, R.id.tv_use_integral_level, "field 'tvUseIntegralLevel'", TextView.class);
        target.ivIntegralBac = Utils.findRequiredViewAsType(source, R.id.iv_integral_bac, "field 'ivIntegralBac'", ImageView.class);
        target.ivHeaderBacFJZX = Utils.findRequiredViewAsType(source, R.id.barrier_iv_header_bg_fjzx, "field 'ivHeaderBacFJZX'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_strait_circle, "field 'tvMyStraitCircle' and method 'onViewClicked'");
        target.tvMyStraitCircle = Utils.castView(view, R.id.tv_my_strait_circle, "field 'tvMyStraitCircle'", TextView.class);
        viewTvMyStraitCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass_check, "field 'tv_pass_check' and method 'onViewClicked'");
        target.tv_pass_check = Utils.castView(view, R.id.tv_pass_check, "field 'tv_pass_check'", TextView.class);
        viewTvPassCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the other display-only views here, a missing tvMyVerifyState id makes construction
        // fail instead of leaving the field null.
        target.tvMyVerifyState = Utils.findRequiredViewAsType(source, R.id.tvMyVerifyState, "field 'tvMyVerifyState'", TextView.class);
        target.llScore = Utils.findRequiredViewAsType(source, R.id.barrier_ll_score, "field 'llScore'", LinearLayout.class);
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.barrier_new_rl_score, "field 'rlScore'", RelativeLayout.class);
        target.meRecycleCommon = Utils.findRequiredViewAsType(source, R.id.group_me_recycle_common, "field 'meRecycleCommon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_change_media_id, "field 'ivChangeMedia' and method 'onViewClicked'");
        target.ivChangeMedia = Utils.castView(view, R.id.iv_change_media_id, "field 'ivChangeMedia'", ImageView.class);
        viewIvChangeMedia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no cast, so any view type at v_head_bg is accepted.
        target.clHead = Utils.findRequiredView(source, R.id.v_head_bg, "field 'clHead'");
        target.tvIntegralPrompt = Utils.findRequiredViewAsType(source, R.id.tv_me_integral_prompt, "field 'tvIntegralPrompt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_score_detail, "field 'tvScoreDetail' and method 'onViewClicked'");
        target.tvScoreDetail = Utils.castView(view, R.id.tv_score_detail, "field 'tvScoreDetail'", TextView.class);
        viewTvScoreDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_score_detail, "field 'tvNewScoreDetail' and method 'onViewClicked'");
        target.tvNewScoreDetail = Utils.castView(view, R.id.tv_new_score_detail, "field 'tvNewScoreDetail'", TextView.class);
        viewTvNewScoreDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_beans_detail, "field 'tvNewBeansDetail' and method 'onViewClicked'");
        target.tvNewBeansDetail = Utils.castView(view, R.id.tv_new_beans_detail, "field 'tvNewBeansDetail'", TextView.class);
        viewTvNewBeansDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
        target.ivUserLogoWarning = Utils.findRequiredViewAsType(source, R.id.iv_user_logo_warning, "field 'ivUserLogoWarning'", ImageView.class);
        target.recyclerPush = Utils.findRequiredViewAsType(source, R.id.group_me_recycle_push, "field 'recyclerPush'", RecyclerView.class);
        target.recyclerOtherFunction = Utils.findRequiredViewAsType(source, R.id.me_recycle_other_function, "field 'recyclerOtherFunction'", RecyclerView.class);
        // ConstraintLayout Group fields are bound the same way as views. Whatever visibility the
        // fragment sets on a group applies to the views that group references.
        target.groupCommonFunction = Utils.findRequiredViewAsType(source, R.id.group_common_function, "field 'groupCommonFunction'", Group.class);
        target.groupMyPush = Utils.findRequiredViewAsType(source, R.id.group_my_push, "field 'groupMyPush'", Group.class);
        target.groupReporterFun = Utils.findRequiredViewAsType(source, R.id.groupReporterFun, "field 'groupReporterFun'", Group.class);
        target.recyclerViewReporterFun = Utils.findRequiredViewAsType(source, R.id.group_recyclerViewReporterFun, "field 'recyclerViewReporterFun'", RecyclerView.class);
        target.groupReporterEntry = Utils.findRequiredViewAsType(source, R.id.groupReporterEntry, "field 'groupReporterEntry'", Group.class);
        target.recyclerViewReporterEntry = Utils.findRequiredViewAsType(source, R.id.group_recyclerViewReporterEntry, "field 'recyclerViewReporterEntry'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sign-in widget is bound by its own type, so the element at v_activity_sign_in must
        // be an ActivitySignInView.
        target.activitySignInView = Utils.findRequiredViewAsType(source, R.id.v_activity_sign_in, "field 'activitySignInView'", ActivitySignInView.class);
        // The description names only the method, because this view is bound for its click alone
        // and no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.rl_read_history, "method 'onViewClicked'");
        viewRlReadHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it. Clearing this.target first means a second call
     * throws at the null check before it touches any view.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy is needed because the field is nulled on the next lines, yet the fragment's
        // fields still have to be cleared.
        MeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears each fragment field the constructor assigned. After this, fragment code that
        // reads any of these fields gets null.
        target.ivUserLogo = null;
        target.tvUsername = null;
        target.ivPersonal = null;
        target.llCollect = null;
        target.llComment = null;
        target.llSubscribe = null;
        target.rlMyTerms = null;
        target.ivBack = null;
        target.tvUseIntegral = null;
        target.tvNewUseIntegral = null;
        target.tvNewUseBeans = null;
        target.tvUseIntegralLevel = null;
        target.ivIntegralBac = null;
        target.ivHeaderBacFJZX = null;
        target.tvMyStraitCircle = null;
        target.tv_pass_check = null;
        target.tvMyVerifyState = null;
        target.llScore = null;
        target.rlScore = null;
        target.meRecycleCommon = null;
        target.ivChangeMedia = null;
        target.clHead = null;
        target.tvIntegralPrompt = null;
        target.tvScoreDetail = null;
        target.tvNewScoreDetail = null;
        target.tvNewBeansDetail = null;
        target.tvCoinCount = null;
        target.ivUserLogoWarning = null;
        target.recyclerPush = null;
        target.recyclerOtherFunction = null;
        target.groupCommonFunction = null;
        target.groupMyPush = null;
        target.groupReporterFun = null;
        target.recyclerViewReporterFun = null;
        target.groupReporterEntry = null;
        target.recyclerViewReporterEntry = null;
        target.ivScan = null;
        target.activitySignInView = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the fragment
        // as target, so the views no longer keep the fragment alive.
        viewIvUserLogo.setOnClickListener(null);
        viewIvUserLogo = null;
        viewTvUsername.setOnClickListener(null);
        viewTvUsername = null;
        viewIvModifyInfo.setOnClickListener(null);
        viewIvModifyInfo = null;
        viewLlCollect.setOnClickListener(null);
        viewLlCollect = null;
        viewLlComment.setOnClickListener(null);
        viewLlComment = null;
        viewLlSubscribe.setOnClickListener(null);
        viewLlSubscribe = null;
        viewSystemSettings.setOnClickListener(null);
        viewSystemSettings = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvMyStraitCircle.setOnClickListener(null);
        viewTvMyStraitCircle = null;
        viewTvPassCheck.setOnClickListener(null);
        viewTvPassCheck = null;
        viewIvChangeMedia.setOnClickListener(null);
        viewIvChangeMedia = null;
        viewTvScoreDetail.setOnClickListener(null);
        viewTvScoreDetail = null;
        viewTvNewScoreDetail.setOnClickListener(null);
        viewTvNewScoreDetail = null;
        viewTvNewBeansDetail.setOnClickListener(null);
        viewTvNewBeansDetail = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
        // This is the last reference kept to the read-history view. Because the fragment has no
        // field for it, only this class can remove its listener.
        viewRlReadHistory.setOnClickListener(null);
        viewRlReadHistory = null;
    }
}

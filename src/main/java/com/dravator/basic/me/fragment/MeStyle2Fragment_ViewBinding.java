/*
 * Connects the views of a MeStyle2Fragment layout to that fragment's fields and sends clicks on
 * ten of those views to its single onViewClicked handler. The constructor finds each view by id
 * inside the given root and writes it into a target field. For clickable views it also keeps the
 * view in its own field and attaches a debounced listener. unbind reverses this: it nulls every
 * target field, removes every listener and clears the target. A second unbind call throws.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One instance exists per binding. It keeps the target and the click-bound views so that unbind
 * can detach exactly what the constructor attached.
 */
public class MeStyle2Fragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind. The null check at the start of unbind uses it as the
     * already-cleared flag.
     */
    public MeStyle2Fragment target;
    /**
     * Each of these ten fields keeps a view that was given a click listener, because unbind must
     * reach that view again to remove the listener. Views bound only into target fields need no
     * copy here.
     */
    public View userLogoView;
    public View modifyInfoView;
    public View collectView;
    public View changeMediaView;
    public View commentView;
    public View subscribeView;
    public View readHistoryView;
    public View backView;
    public View scoreDetailView;
    public View usernameView;

    /**
     * For each id, this finds the view in source and casts it to the target field's type. A
     * missing id or a view of the wrong class fails during construction, so the layout must
     * contain every id named below.
     */
    @UiThread
    public MeStyle2Fragment_ViewBinding(final MeStyle2Fragment target, View source) {
        this.target = target;
        // The description string names both the field and the method, so a failed lookup reports
        // which binding needed the view.
        View view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo' and method 'onViewClicked'");
        // castView checks the found view against ImageView before assigning it. A view of any
        // other class fails here instead of being stored.
        target.ivUserLogo = Utils.castView(view, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
        this.userLogoView = view;
        // Every listener passes the clicked view itself, so target.onViewClicked must tell the
        // views apart by id. DebouncingOnClickListener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
        target.tvUsername = Utils.castView(view2, R.id.tv_username, "field 'tvUsername'", TextView.class);
        this.usernameView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field-only bindings use findRequiredViewAsType, which finds and casts in one step. They
        // keep no reference in this class because there is no listener to remove later.
        target.iv_desc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'iv_desc'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_modify_info, "field 'ivPersonal' and method 'onViewClicked'");
        target.ivPersonal = Utils.castView(view3, R.id.iv_modify_info, "field 'ivPersonal'", ImageView.class);
        this.modifyInfoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.barrier_ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view4, R.id.barrier_ll_collect, "field 'llCollect'", TextView.class);
        this.collectView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
        target.llComment = Utils.castView(view5, R.id.ll_comment, "field 'llComment'", TextView.class);
        this.commentView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onViewClicked'");
        target.llSubscribe = Utils.castView(view6, R.id.ll_subscribe, "field 'llSubscribe'", TextView.class);
        this.subscribeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view7, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
        target.llScore = Utils.findRequiredViewAsType(source, R.id.barrier_ll_score, "field 'llScore'", LinearLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.iv_change_media_id, "field 'ivChangeMedia' and method 'onViewClicked'");
        target.ivChangeMedia = Utils.castView(view8, R.id.iv_change_media_id, "field 'ivChangeMedia'", ImageView.class);
        this.changeMediaView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // clHead is assigned the plain View found by id, with no cast.
        target.clHead = Utils.findRequiredView(source, R.id.v_head_bg, "field 'clHead'");
        target.tvIntegralPrompt = Utils.findRequiredViewAsType(source, R.id.tv_me_integral_prompt, "field 'tvIntegralPrompt'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.tv_score_detail, "field 'tvScoreDetail' and method 'onViewClicked'");
        target.tvScoreDetail = Utils.castView(view9, R.id.tv_score_detail, "field 'tvScoreDetail'", TextView.class);
        this.scoreDetailView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.ivUserLogoWarning = Utils.findRequiredViewAsType(source, R.id.iv_user_logo_warning, "field 'ivUserLogoWarning'", ImageView.class);
        target.recyclerOtherFunction = Utils.findRequiredViewAsType(source, R.id.me_recycle_other_function, "field 'recyclerOtherFunction'", RecyclerView.class);
        target.recyclerTranslator = Utils.findRequiredViewAsType(source, R.id.recycler_translator, "field 'recyclerTranslator'", RecyclerView.class);
        target.ivTranslator = Utils.findRequiredViewAsType(source, R.id.iv_translator, "field 'ivTranslator'", ImageView.class);
        target.clTranslatorCenter = Utils.findRequiredViewAsType(source, R.id.cl_translator_center, "field 'clTranslatorCenter'", ConstraintLayout.class);
        // This view is bound only for its click, so nothing is written to target, and the
        // description mentions just the method.
        View view10 = Utils.findRequiredView(source, R.id.rl_read_history, "method 'onViewClicked'");
        this.readHistoryView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the target's own
        // fields are nulled.
        MeStyle2Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before anything else makes any second unbind throw at the check
        // above.
        this.target = null;
        // Nulling these fields drops the fragment's hold on the view tree. Any target code that
        // reads them after unbind will see null.
        target.ivUserLogo = null;
        target.tvUsername = null;
        target.iv_desc = null;
        target.ivPersonal = null;
        target.llCollect = null;
        target.llComment = null;
        target.llSubscribe = null;
        target.ivBack = null;
        target.tvUseIntegral = null;
        target.llScore = null;
        target.ivChangeMedia = null;
        target.clHead = null;
        target.tvIntegralPrompt = null;
        target.tvScoreDetail = null;
        target.tv_score = null;
        target.ivUserLogoWarning = null;
        target.recyclerOtherFunction = null;
        target.recyclerTranslator = null;
        target.ivTranslator = null;
        target.clTranslatorCenter = null;
        // Each listener captures target, so removing it breaks the link from view to fragment. All
        // ten fields are non-null here because the constructor either set every one of them or
        // threw.
        this.userLogoView.setOnClickListener(null);
        this.userLogoView = null;
        this.usernameView.setOnClickListener(null);
        this.usernameView = null;
        this.modifyInfoView.setOnClickListener(null);
        this.modifyInfoView = null;
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
        this.subscribeView.setOnClickListener(null);
        this.subscribeView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.changeMediaView.setOnClickListener(null);
        this.changeMediaView = null;
        this.scoreDetailView.setOnClickListener(null);
        this.scoreDetailView = null;
        this.readHistoryView.setOnClickListener(null);
        this.readHistoryView = null;
    }
}

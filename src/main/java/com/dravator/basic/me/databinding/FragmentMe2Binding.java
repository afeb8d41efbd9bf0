/*
 * Binds the fragment_me2 layout to typed fields so callers can reach its views without their own
 * lookups. The static inflate methods build the view tree and pass its root to bind. bind finds
 * each of the 25 required child views by ID in a fixed order. Only if every one exists does it
 * hand them to the private constructor. A missing view ends binding with an exception naming the
 * first absent ID in that order.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentMe2Binding implements ViewBinding {
    /**
     * The layout root, kept private and exposed through getRoot; bind casts it to
     * NestedScrollView, so a layout whose root is another view type cannot be bound by this class.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public view field is final and set only from bind's lookups, and bind throws before
     * construction when any lookup returns null, so none of these fields is null on a constructed
     * binding.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final TextView barrierLlCollect;

    @NonNull
    public final LinearLayout barrierLlScore;

    @NonNull
    public final ConstraintLayout clTranslatorCenter;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivChangeMediaId;

    @NonNull
    public final TextView ivDesc;

    @NonNull
    public final ImageView ivModifyInfo;

    @NonNull
    public final ImageView ivTranslator;

    @NonNull
    public final ImageView ivUserLogo;

    @NonNull
    public final ImageView ivUserLogoWarning;

    @NonNull
    public final LinearLayout llBaseFunction;

    @NonNull
    public final TextView llComment;

    @NonNull
    public final TextView llSubscribe;

    @NonNull
    public final RecyclerView meRecycleOtherFunction;

    @NonNull
    public final RecyclerView recyclerTranslator;

    @NonNull
    public final TextView rlReadHistory;

    @NonNull
    public final ImageView systemSettings;

    @NonNull
    public final TextView tvMeIntegralPrompt;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreDetail;

    @NonNull
    public final TextView tvTranslatorCenter;

    @NonNull
    public final TextView tvUseIntegral;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View vHeadBg;

    /**
     * Private so that bind is the only way to create an instance, which is what keeps the non-null
     * field guarantee; the constructor itself stores the arguments without checking them.
     */
    private FragmentMe2Binding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
                               @NonNull TextView barrierLlCollect, @NonNull LinearLayout barrierLlScore,
                               @NonNull ConstraintLayout clTranslatorCenter, @NonNull ImageButton ivBack,
                               @NonNull ImageView ivChangeMediaId, @NonNull TextView ivDesc,
                               @NonNull ImageView ivModifyInfo, @NonNull ImageView ivTranslator,
                               @NonNull ImageView ivUserLogo, @NonNull ImageView ivUserLogoWarning,
                               @NonNull LinearLayout llBaseFunction, @NonNull TextView llComment,
                               @NonNull TextView llSubscribe, @NonNull RecyclerView meRecycleOtherFunction,
                               @NonNull RecyclerView recyclerTranslator, @NonNull TextView rlReadHistory,
                               @NonNull ImageView systemSettings, @NonNull TextView tvMeIntegralPrompt,
                               @NonNull TextView tvScore, @NonNull TextView tvScoreDetail,
                               @NonNull TextView tvTranslatorCenter, @NonNull TextView tvUseIntegral,
                               @NonNull TextView tvUsername, @NonNull View vHeadBg) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.barrierLlCollect = barrierLlCollect;
        this.barrierLlScore = barrierLlScore;
        this.clTranslatorCenter = clTranslatorCenter;
        this.ivBack = ivBack;
        this.ivChangeMediaId = ivChangeMediaId;
        this.ivDesc = ivDesc;
        this.ivModifyInfo = ivModifyInfo;
        this.ivTranslator = ivTranslator;
        this.ivUserLogo = ivUserLogo;
        this.ivUserLogoWarning = ivUserLogoWarning;
        this.llBaseFunction = llBaseFunction;
        this.llComment = llComment;
        this.llSubscribe = llSubscribe;
        this.meRecycleOtherFunction = meRecycleOtherFunction;
        this.recyclerTranslator = recyclerTranslator;
        this.rlReadHistory = rlReadHistory;
        this.systemSettings = systemSettings;
        this.tvMeIntegralPrompt = tvMeIntegralPrompt;
        this.tvScore = tvScore;
        this.tvScoreDetail = tvScoreDetail;
        this.tvTranslatorCenter = tvTranslatorCenter;
        this.tvUseIntegral = tvUseIntegral;
        this.tvUsername = tvUsername;
        this.vHeadBg = vHeadBg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView that bind received, typed narrower than ViewBinding's
        // View return so callers need no cast to use scroll-view methods.
        return rootView;
    }

    @NonNull
    public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere; the caller must place getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested, because with true
        // LayoutInflater returns the parent instead of the layout root, and bind would then search
        // and cast the wrong view. A given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_me2, parent, false);
        // Attaching is done by hand after inflation, so the same root both joins the parent and is
        // the view handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMe2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed, which the error path turns into a message.
        int id;
        // Each lookup that returns null breaks out of this block to the error path below; the
        // return at the end of the block is reached only when all 25 lookups found a view.
        missingId: {
            id = R.id.barrier_bottom;
            // findChildViewById searches only the views below rootView, so the root itself is
            // never matched. Its generic result is cast to the declared type at this assignment,
            // so a view with this ID but of another class throws ClassCastException rather than
            // taking the missing-ID path.
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            // Each step reassigns id before its lookup, which keeps the error path pointing at the
            // lookup that actually failed rather than an earlier one.
            id = R.id.barrier_ll_collect;
            TextView barrierLlCollect = ViewBindings.findChildViewById(rootView, id);
            if (barrierLlCollect == null) {
                break missingId;
            }

            id = R.id.barrier_ll_score;
            LinearLayout barrierLlScore = ViewBindings.findChildViewById(rootView, id);
            if (barrierLlScore == null) {
                break missingId;
            }

            id = R.id.cl_translator_center;
            ConstraintLayout clTranslatorCenter = ViewBindings.findChildViewById(rootView, id);
            if (clTranslatorCenter == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_change_media_id;
            ImageView ivChangeMediaId = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeMediaId == null) {
                break missingId;
            }

            id = R.id.iv_desc;
            TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivDesc == null) {
                break missingId;
            }

            id = R.id.iv_modify_info;
            ImageView ivModifyInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivModifyInfo == null) {
                break missingId;
            }

            id = R.id.iv_translator;
            ImageView ivTranslator = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslator == null) {
                break missingId;
            }

            id = R.id.iv_user_logo;
            ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogo == null) {
                break missingId;
            }

            id = R.id.iv_user_logo_warning;
            ImageView ivUserLogoWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogoWarning == null) {
                break missingId;
            }

            id = R.id.ll_base_function;
            LinearLayout llBaseFunction = ViewBindings.findChildViewById(rootView, id);
            if (llBaseFunction == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            TextView llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_subscribe;
            TextView llSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (llSubscribe == null) {
                break missingId;
            }

            id = R.id.me_recycle_other_function;
            RecyclerView meRecycleOtherFunction = ViewBindings.findChildViewById(rootView, id);
            if (meRecycleOtherFunction == null) {
                break missingId;
            }

            id = R.id.recycler_translator;
            RecyclerView recyclerTranslator = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTranslator == null) {
                break missingId;
            }

            id = R.id.rl_read_history;
            TextView rlReadHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlReadHistory == null) {
                break missingId;
            }

            id = R.id.system_settings;
            ImageView systemSettings = ViewBindings.findChildViewById(rootView, id);
            if (systemSettings == null) {
                break missingId;
            }

            id = R.id.tv_me_integral_prompt;
            TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvMeIntegralPrompt == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_detail;
            TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreDetail == null) {
                break missingId;
            }

            id = R.id.tv_translator_center;
            TextView tvTranslatorCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslatorCenter == null) {
                break missingId;
            }

            id = R.id.tv_use_integral;
            TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvUseIntegral == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.v_head_bg;
            // Typed as plain View, so any view class carrying this ID is accepted without a cast
            // failure.
            View vHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (vHeadBg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; passing any other view
            // to bind throws ClassCastException here, after all 25 lookups have already run.
            return new FragmentMe2Binding((NestedScrollView) rootView, barrierBottom,
                    barrierLlCollect, barrierLlScore, clTranslatorCenter, ivBack, ivChangeMediaId,
                    ivDesc, ivModifyInfo, ivTranslator, ivUserLogo, ivUserLogoWarning,
                    llBaseFunction, llComment, llSubscribe, meRecycleOtherFunction,
                    recyclerTranslator, rlReadHistory, systemSettings, tvMeIntegralPrompt, tvScore,
                    tvScoreDetail, tvTranslatorCenter, tvUseIntegral, tvUsername, vHeadBg);
        }
        // The lookup order decides which ID is reported. For example, if both tv_score and
        // v_head_bg are absent, the break at tv_score fires first, id holds R.id.tv_score, and
        // only that name is given. getResourceName returns the full name in package:type/entry
        // form, ending in id/tv_score for that case.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers of inflate or
        // bind never receive a partial binding; the message reads "Missing required view with ID:
        // " followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

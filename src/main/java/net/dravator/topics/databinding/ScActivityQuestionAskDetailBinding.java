/*
 * Binds the question-and-answer detail layout to typed view references: an app bar with a
 * collapsing toolbar, a tab row with a ViewPager2, and a bottom bar. Both inflate methods funnel
 * into bind, which looks up nineteen views by id in a fixed order. bind constructs the instance
 * only when all nineteen are present, and otherwise throws a NullPointerException naming the first
 * missing id. Callers then read the views through the final fields, and getRoot returns the
 * LinearLayout at the top.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

/**
 * An instance exists only after every lookup in bind has passed, so no field needs a null check at
 * use sites.
 */
public final class ScActivityQuestionAskDetailBinding implements ViewBinding {

    /**
     * Exposed through getRoot, typically to become the content view of the screen that inflated
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * CollapsingToolbarLayout takes effect as a direct child of an AppBarLayout, so moving it
     * elsewhere in the layout changes its behavior, not this binding.
     */
    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottomShare;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ExpandableTextView scContent;

    @NonNull
    public final TextView scFollow;

    @NonNull
    public final RelativeLayout scQABg;

    @NonNull
    public final TextView scQaFollow;

    /**
     * ViewPager2 from AndroidX, not the older ViewPager, so it needs a RecyclerView-style or
     * fragment state adapter.
     */
    @NonNull
    public final ViewPager2 scViewPager;

    @NonNull
    public final TabLayout tlTabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvPassAnOpinion;

    @NonNull
    public final TextView tvQaTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vShadow;

    /**
     * Private, and it only stores the given references; the null checks have already happened in
     * bind.
     */
    private ScActivityQuestionAskDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout ctl,
            @NonNull ImageView ivBack, @NonNull ImageView ivBottomShare,
            @NonNull RCImageView ivImage, @NonNull ImageView ivMore, @NonNull LinearLayout llBottom,
            @NonNull ExpandableTextView scContent, @NonNull TextView scFollow,
            @NonNull RelativeLayout scQABg, @NonNull TextView scQaFollow,
            @NonNull ViewPager2 scViewPager, @NonNull TabLayout tlTabs, @NonNull Toolbar toolbar,
            @NonNull TextView tvCommentNum, @NonNull TextView tvPassAnOpinion,
            @NonNull TextView tvQaTitle, @NonNull TextView tvTitle, @NonNull View vShadow) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.ctl = ctl;
        this.ivBack = ivBack;
        this.ivBottomShare = ivBottomShare;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.llBottom = llBottom;
        this.scContent = scContent;
        this.scFollow = scFollow;
        this.scQABg = scQABg;
        this.scQaFollow = scQaFollow;
        this.scViewPager = scViewPager;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.tvCommentNum = tvCommentNum;
        this.tvPassAnOpinion = tvPassAnOpinion;
        this.tvQaTitle = tvQaTitle;
        this.tvTitle = tvTitle;
        this.vShadow = vShadow;
    }

    /**
     * Returns the root cast in bind, unchanged.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root's LayoutParams
     * are not derived from any container.
     */
    @NonNull
    public static ScActivityQuestionAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is then called.
     */
    @NonNull
    public static ScActivityQuestionAskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams built for that
        // parent. The explicit addView below then attaches it before bind runs, so a failing bind
        // leaves the root already added.
        View root = inflater.inflate(R.layout.sc_activity_question_ask_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a root inflated elsewhere from this layout; unlike inflate, it never touches any
     * parent.
     */
    @NonNull
    public static ScActivityQuestionAskDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break jumps straight to the code after this block, where id still holds the id whose
        // lookup failed. For example, if ctl is missing, the lookup of iv_back never runs and the
        // message names ctl.
        missingId: {
            id = R.id.appbar_layout;
            // The assignment to a typed local casts the generic result, so a view with the right
            // id but the wrong class fails with ClassCastException rather than reaching the
            // missing-id exit.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bottom_share;
            ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomShare == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.sc_content;
            ExpandableTextView scContent = ViewBindings.findChildViewById(rootView, id);
            if (scContent == null) {
                break missingId;
            }

            id = R.id.sc_follow;
            TextView scFollow = ViewBindings.findChildViewById(rootView, id);
            if (scFollow == null) {
                break missingId;
            }

            id = R.id.sc_q_a_bg;
            RelativeLayout scQABg = ViewBindings.findChildViewById(rootView, id);
            if (scQABg == null) {
                break missingId;
            }

            id = R.id.sc_qa_follow;
            TextView scQaFollow = ViewBindings.findChildViewById(rootView, id);
            if (scQaFollow == null) {
                break missingId;
            }

            // This id is scViewPager, in camel case, unlike the snake-case ids around it; the
            // field name mirrors the id as written.
            id = R.id.scViewPager;
            ViewPager2 scViewPager = ViewBindings.findChildViewById(rootView, id);
            if (scViewPager == null) {
                break missingId;
            }

            id = R.id.tl_tabs;
            TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
            if (tlTabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_pass_an_opinion;
            TextView tvPassAnOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvPassAnOpinion == null) {
                break missingId;
            }

            id = R.id.tv_qa_title;
            TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQaTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vShadow;
            View vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            // Runs only after all nineteen lookups succeed. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ScActivityQuestionAskDetailBinding((LinearLayout) rootView, appbarLayout,
                    ctl, ivBack, ivBottomShare, ivImage, ivMore, llBottom, scContent, scFollow,
                    scQABg, scQaFollow, scViewPager, tlTabs, toolbar, tvCommentNum, tvPassAnOpinion,
                    tvQaTitle, tvTitle, vShadow);
        }
        // Resolves the failing id into package:type/entry form, such as
        // net.dravator.topics:id/tl_tabs, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate or bind must catch it explicitly if they want to
        // survive a layout that lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

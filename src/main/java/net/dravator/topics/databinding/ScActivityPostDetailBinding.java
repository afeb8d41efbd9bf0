/*
 * Holds typed references to the views of the post-detail layout, so callers skip repeated id
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or hands an already inflated root straight to bind. bind looks up twenty child
 * views by id in a fixed order and builds the instance through the private constructor only when
 * every one is found. The first absent view stops the search and raises a NullPointerException
 * naming its resource id. The root must be a LinearLayout, since bind casts it to one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.ScTopicListView;

/**
 * Every public field is final and set once by the constructor, so the references stay fixed for
 * the life of the binding. They are all non-null because bind constructs an instance only after
 * each lookup has succeeded.
 */
public final class ScActivityPostDetailBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, as the top view of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
     * hiding this field hides those views together.
     */
    @NonNull
    public final Group groupScCommentContainer;

    @NonNull
    public final Group groupScEditContainer;

    @NonNull
    public final TextView groupScTvComment;

    @NonNull
    public final TextView groupScTvCommentTips;

    @NonNull
    public final TextView groupScTvDelete;

    @NonNull
    public final TextView groupScTvEdit;

    @NonNull
    public final TextView groupScTvPraise;

    @NonNull
    public final TextView groupScTvShare;

    @NonNull
    public final View groupScVCommentDivider;

    @NonNull
    public final BottomBar scBbBottom;

    @NonNull
    public final FrameLayout scFlContainer;

    @NonNull
    public final FragmentContainerView scFragmentContainer;

    @NonNull
    public final RCImageView scIvAvatar;

    @NonNull
    public final TextView scTvContent;

    @NonNull
    public final TextView scTvFollow;

    @NonNull
    public final TextView scTvName;

    @NonNull
    public final TextView scTvState;

    @NonNull
    public final TextView scTvTime;

    @NonNull
    public final ScTopicListView scViewTopicList;

    @NonNull
    public final TextView tvReason;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the body only stores references.
     */
    private ScActivityPostDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Group groupScCommentContainer, @NonNull Group groupScEditContainer,
            @NonNull TextView groupScTvComment, @NonNull TextView groupScTvCommentTips,
            @NonNull TextView groupScTvDelete, @NonNull TextView groupScTvEdit,
            @NonNull TextView groupScTvPraise, @NonNull TextView groupScTvShare,
            @NonNull View groupScVCommentDivider, @NonNull BottomBar scBbBottom,
            @NonNull FrameLayout scFlContainer, @NonNull FragmentContainerView scFragmentContainer,
            @NonNull RCImageView scIvAvatar, @NonNull TextView scTvContent,
            @NonNull TextView scTvFollow, @NonNull TextView scTvName, @NonNull TextView scTvState,
            @NonNull TextView scTvTime, @NonNull ScTopicListView scViewTopicList,
            @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.groupScCommentContainer = groupScCommentContainer;
        this.groupScEditContainer = groupScEditContainer;
        this.groupScTvComment = groupScTvComment;
        this.groupScTvCommentTips = groupScTvCommentTips;
        this.groupScTvDelete = groupScTvDelete;
        this.groupScTvEdit = groupScTvEdit;
        this.groupScTvPraise = groupScTvPraise;
        this.groupScTvShare = groupScTvShare;
        this.groupScVCommentDivider = groupScVCommentDivider;
        this.scBbBottom = scBbBottom;
        this.scFlContainer = scFlContainer;
        this.scFragmentContainer = scFragmentContainer;
        this.scIvAvatar = scIvAvatar;
        this.scTvContent = scTvContent;
        this.scTvFollow = scTvFollow;
        this.scTvName = scTvName;
        this.scTvState = scTvState;
        this.scTvTime = scTvTime;
        this.scViewTopicList = scViewTopicList;
        this.tvReason = tvReason;
    }

    /**
     * Returns the LinearLayout that bind received, typed more narrowly than the View declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams derived from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced, so the caller must then pass a non-null
     * parent.
     */
    @NonNull
    public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams suited to
        // parent without adding the view; the addView below does the adding, and only then does
        // bind run.
        View root = inflater.inflate(R.layout.sc_activity_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent was
        // true.
        return bind(root);
    }

    /**
     * Can be called directly on a view already inflated from this layout; the lookups run in field
     * order and stop at the first missing id.
     */
    @NonNull
    public static ScActivityPostDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit: any break skips the return and falls
        // through to the error code below, with id still holding the id that failed. For example,
        // if group_sc_tv_delete is absent, the checks never reach sc_bb_bottom, and the message
        // names the delete id even if later ids are missing too.
        missingId: {
            id = R.id.group_sc_comment_container;
            // findChildViewById is generic, so the result is cast to the local variable's type; a
            // view with this id but of another class would throw ClassCastException, not take the
            // missing-id path.
            Group groupScCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupScCommentContainer == null) {
                break missingId;
            }

            id = R.id.group_sc_edit_container;
            Group groupScEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupScEditContainer == null) {
                break missingId;
            }

            id = R.id.group_sc_tv_comment;
            TextView groupScTvComment = ViewBindings.findChildViewById(rootView, id);
            if (groupScTvComment == null) {
                break missingId;
            }

            id = R.id.group_sc_tv_comment_tips;
            TextView groupScTvCommentTips = ViewBindings.findChildViewById(rootView, id);
            if (groupScTvCommentTips == null) {
                break missingId;
            }

            id = R.id.group_sc_tv_delete;
            TextView groupScTvDelete = ViewBindings.findChildViewById(rootView, id);
            if (groupScTvDelete == null) {
                break missingId;
            }

            id = R.id.group_sc_tv_edit;
            TextView groupScTvEdit = ViewBindings.findChildViewById(rootView, id);
            if (groupScTvEdit == null) {
                break missingId;
            }

            id = R.id.group_sc_tv_praise;
            TextView groupScTvPraise = ViewBindings.findChildViewById(rootView, id);
            if (groupScTvPraise == null) {
                break missingId;
            }

            id = R.id.group_sc_tv_share;
            TextView groupScTvShare = ViewBindings.findChildViewById(rootView, id);
            if (groupScTvShare == null) {
                break missingId;
            }

            id = R.id.group_sc_v_comment_divider;
            View groupScVCommentDivider = ViewBindings.findChildViewById(rootView, id);
            if (groupScVCommentDivider == null) {
                break missingId;
            }

            id = R.id.sc_bb_bottom;
            BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
            if (scBbBottom == null) {
                break missingId;
            }

            id = R.id.sc_fl_container;
            FrameLayout scFlContainer = ViewBindings.findChildViewById(rootView, id);
            if (scFlContainer == null) {
                break missingId;
            }

            id = R.id.sc_fragment_container;
            FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (scFragmentContainer == null) {
                break missingId;
            }

            id = R.id.sc_iv_avatar;
            RCImageView scIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (scIvAvatar == null) {
                break missingId;
            }

            id = R.id.sc_tv_content;
            TextView scTvContent = ViewBindings.findChildViewById(rootView, id);
            if (scTvContent == null) {
                break missingId;
            }

            id = R.id.sc_tv_follow;
            TextView scTvFollow = ViewBindings.findChildViewById(rootView, id);
            if (scTvFollow == null) {
                break missingId;
            }

            id = R.id.sc_tv_name;
            TextView scTvName = ViewBindings.findChildViewById(rootView, id);
            if (scTvName == null) {
                break missingId;
            }

            id = R.id.sc_tv_state;
            TextView scTvState = ViewBindings.findChildViewById(rootView, id);
            if (scTvState == null) {
                break missingId;
            }

            id = R.id.sc_tv_time;
            TextView scTvTime = ViewBindings.findChildViewById(rootView, id);
            if (scTvTime == null) {
                break missingId;
            }

            id = R.id.sc_view_topic_list;
            ScTopicListView scViewTopicList = ViewBindings.findChildViewById(rootView, id);
            if (scViewTopicList == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null. The cast to LinearLayout
            // throws ClassCastException if the root is some other view, outside the missing-id
            // path.
            return new ScActivityPostDetailBinding((LinearLayout) rootView, groupScCommentContainer,
                    groupScEditContainer, groupScTvComment, groupScTvCommentTips, groupScTvDelete,
                    groupScTvEdit, groupScTvPraise, groupScTvShare, groupScVCommentDivider, scBbBottom,
                    scFlContainer, scFragmentContainer, scIvAvatar, scTvContent, scTvFollow, scTvName,
                    scTvState, scTvTime, scViewTopicList, tvReason);
        }
        // getResourceName returns the package:type/entry form, such as
        // net.dravator.topics:id/tv_reason, so the message points at the view's id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it, and a caller that
        // wants to recover must catch it explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

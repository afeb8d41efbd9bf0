/*
 * Shows the gift reward ranking for one live id as a bottom sheet, together with the current
 * user's place in it. newInstance puts the live id in the arguments, and onCreateView reads it
 * back. onViewCreated binds the views, builds the adapter over rankList, sends the query and fills
 * the user row from the login state. handleGiftRank replaces the list contents and looks up the
 * current user to show their trend number. An error or an empty result shows the "no gift rank"
 * state.
 */
package app.live.gift;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift2.RewardRankAdapter;
import app.user2.UserManager;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.presenter.allive.RewardGiftRankPresenter;
import com.dravator.basic.dao.wrapper.allive.RewardGiftRankWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftListDialog extends DialogFragment implements RewardGiftRankWrapper.View {
    public static final String ARG_LIVE_ID = "liveId";
    public RewardRankAdapter adapter;
    /**
     * The adapter is given this very list, so the list is refilled in place and never reassigned;
     * notifyDataSetChanged then shows the new rows.
     */
    public final List<RewardGiftRankResponse.ListBean> rankList = new ArrayList<>();
    public EmptyLayout emptyLayout;
    public String liveId;
    public RewardGiftRankWrapper.Presenter presenter;
    public TextView rankTextView;
    public RCImageView headImageView;
    public TextView userNameView;

    /**
     * The live id travels in the arguments Bundle, so it survives the fragment being recreated.
     */
    public static LiveGiftListDialog newInstance(String liveId) {
        LiveGiftListDialog fragment = new LiveGiftListDialog();
        Bundle args = new Bundle();
        args.putString(ARG_LIVE_ID, liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleError(boolean success, String info, int code, String flag) {
        // A failed request shows the same empty state as an empty result and leaves rankList
        // unchanged.
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_GIFT_RANK);
    }

    @Override
    public void handleGiftRank(RewardGiftRankResponse rankResponse) {
        // A null response, a null list and an empty list are all treated as "no ranking".
        if (rankResponse == null || rankResponse.getList() == null || rankResponse.getList().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_GIFT_RANK);
            return;
        }

        emptyLayout.setVisibility(View.GONE);
        rankList.clear();
        rankList.addAll(rankResponse.getList());
        adapter.notifyDataSetChanged();

        updateCurrentRank();
    }

    public final void updateCurrentRank() {
        // A logged-out user keeps the login prompt that updateUserInfo set.
        if (!UserManager.getInstance().isIdValid()) {
            return;
        }
        String userId = UserManager.getInstance().getUserId();
        RewardGiftRankResponse.ListBean match = null;
        // Takes the first entry whose user id equals the current one; TextUtils.equals also
        // accepts nulls. With current id "u2" and entries u1, u2, the row shows u2's trend number.
        for (RewardGiftRankResponse.ListBean item : rankList) {
            if (TextUtils.equals(userId, item.getUserId())) {
                match = item;
                break;
            }
        }

        if (match != null) {
            rankTextView.setText(String.valueOf(match.getTrendNo()));
        } else {
            rankTextView.setText(R.string.live_not_in_rank);
        }
    }

    public final void updateUserInfo() {
        if (!UserManager.getInstance().isIdValid()) {
            // Logged out: the rank text becomes a red, clickable login tip. The click listener is
            // set only in this branch.
            rankTextView.setTextColor(Color.parseColor("#E02717"));
            rankTextView.setText(R.string.live_login_tips);
            rankTextView.setOnClickListener(this::openLogin);
        } else {
            // Logged in: the text shows "not in rank" until updateCurrentRank finds the user in a
            // loaded list.
            rankTextView.setText(R.string.live_not_in_rank);
            rankTextView.setTextColor(Color.parseColor("#66000000"));
            Glide.with(this).load(UserManager.getInstance().getUserInfo().getHeadimg()).placeholder(R.drawable.ic_user_default).into(headImageView);
            userNameView.setText(UserManager.getInstance().getUserInfo().getUsername());
        }
    }

    private void openLogin(View view) {
        AppNavigator.promptLogin(getContext());
    }

    @Override
    public void setPresenter(RewardGiftRankWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are null when the dialog was not built through newInstance; liveId then stays
        // null.
        if (getArguments() != null) {
            liveId = getArguments().getString(ARG_LIVE_ID);
        }

        return inflater.inflate(R.layout.fragment_reward_gift_rank, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        // getDialog returns null when the fragment is not shown as a dialog, so the window setup
        // is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.dialog_anim);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().getLayoutParams();
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    // The window is pinned to the bottom and given the full screen width. The
                    // transparent background lets the layout's own shape show through.
                    params.gravity = Gravity.BOTTOM;
                    params.width = DensityUtils.getScreenWidth(requireContext());
                    window.setAttributes(params);
                }
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toRewardTv button only dismisses the dialog.
        view.findViewById(R.id.toRewardTv).setOnClickListener(this::onCloseClick);

        rankTextView = view.findViewById(R.id.rankTv);
        headImageView = view.findViewById(R.id.headImgIv);
        userNameView = view.findViewById(R.id.currentUserNameTv);

        emptyLayout = view.findViewById(R.id.emptyLayout);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireContext())
                .drawable(R.drawable.shape_divider)
                .marginResId(R.dimen.dimen45, R.dimen.dimen0)
                .build());

        adapter = new RewardRankAdapter(requireContext(), rankList);
        recyclerView.setAdapter(adapter);

        new RewardGiftRankPresenter(requireContext(), this);

        // The field keeps this presenter, and its answer arrives in handleGiftRank or handleError.
        presenter = new RewardGiftRankPresenter(requireContext(), this);
        presenter.queryGiftRank(liveId);

        // The user row is filled from the login state here; a later rank result replaces the rank
        // text.
        updateUserInfo();
    }
}

/*
 * Shows the live broadcast's activities as a bottom dialog and opens whichever one the user taps.
 * The host supplies data through setResultData, which must happen before the view is created
 * because initRecyclerView reads baseResult. Both methods keep only two kinds of entry: those of
 * activity type 5 with no end time, and those whose end time lies in the future. Tapping an entry
 * navigates through O2oNavigator or, failing that, the vote detail route, and then dismisses; the
 * cancel text only dismisses. onCreateView also places the dialog window at the bottom at full
 * width, and the optional dismiss listener is told before the dialog closes.
 */
package com.dravator.basic.news.live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.news.R;

import app.util.FeatureToggle;

import app.nav.O2oNavigator;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ActivityAdapter;

import app.channel.DateUtil;

public class NewsLiveActivityFragment extends DialogFragment {

    /**
     * Set in onAttach and used for navigation and display metrics, so the fragment must be
     * attached to an Activity.
     */
    public Activity hostActivity;

    /**
     * Unbound in onDestroyView only when non-null; onCreateView looks up its views directly with
     * findViewById.
     */
    public Unbinder unbinder;

    public DialogInterface.OnDismissListener dismissListener;

    public ActivityAdapter adapter;

    public LiveActivityBaseResult baseResult;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.recycler_view)
    public LRecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        hostActivity = (Activity) context;
    }
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        // setStyle has to run in onCreate, before the dialog is built, for the BottomDialog theme
        // to take effect.
        setStyle(style, R.style.BottomDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener runs before the base class handles the dismiss.
        if(null != dismissListener){
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_live_activity, container, false);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Window setup reads getDialog(), so the fragment must be shown as a dialog and not
        // embedded as a plain fragment.
        setupWindow();
        initRecyclerView();
        return view;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ActivityAdapter(getContext());
        adapter.setActivityType(1);
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // A fixed list: no more pages, no pull refresh and a hidden footer.
        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.getmFootView().setVisibility(View.GONE);

        // Despite its name, this list holds the entries that are kept and shown. Each kept entry
        // is inserted at index 0, so the displayed order is the reverse of the source; for source
        // [A, B, C] with all three kept, the list becomes [C, B, A].
        List<LiveActivityListResult> remove = new ArrayList<>();
        int length = baseResult.getActivityList().size();
        for (int i = 0; i < length; i++) {
            LiveActivityListResult listResult = baseResult.getActivityList().get(i);
            // Type 5 entries with an empty end time are kept unconditionally and skip the date
            // check, which would otherwise have no end time to parse.
            if (listResult.getActivityType() == 5 && TextUtils.isEmpty(listResult.getEndTime())) {
                remove.add(0, listResult);
                continue;
            }
            // Keeps only activities whose end time is later than now; an entry that ended one
            // minute ago is dropped.
            if (DateUtil.parseDateTimeMillis(listResult.getEndTime()) > System.currentTimeMillis()) {
                remove.add(0, listResult);
            }
        }
        adapter.refresh(true, remove);

        tv_cancel.setOnClickListener(this::onCancelClicked);
        adapter.setItemClickListener(this::onItemClicked);
    }

    /**
     * 设置展示数据源
     */
    public void setResultData(LiveActivityBaseResult r) {
        // Stores the data for a later initRecyclerView. When the adapter already exists, it
        // applies the same filter at once; before the view is created, the list filtered here is
        // discarded.
        baseResult = r;

        List<LiveActivityListResult> remove = new ArrayList<>();
        int length = baseResult.getActivityList().size();
        for (int i = 0; i < length; i++) {
            LiveActivityListResult listResult = baseResult.getActivityList().get(i);
            if (listResult.getActivityType() == 5 && TextUtils.isEmpty(listResult.getEndTime())) {
                remove.add(0, listResult);
                continue;
            }
            if (DateUtil.parseDateTimeMillis(listResult.getEndTime()) > System.currentTimeMillis()) {
                remove.add(0, listResult);
            }
        }
        if (adapter != null) adapter.refresh(true, remove);
    }

    private void onCancelClicked(View e) {
        dismiss();
    }

    private void onItemClicked(int position, Object o, View v) {
        LiveActivityListResult entity = (LiveActivityListResult) o;
        String url = entity.getUrl();
        // When handleUrl returns false, the entity is opened as a vote detail using its activity
        // id and type.
        if (!O2oNavigator.handleUrl(hostActivity, url)) {
            RouterManager.getInstance().build("/news/voteDetail")
                    .withString("contentId", entity.getActivityId())
                    .withInt("contentType", entity.getType())
                    .navigation();
        }
        // Dismisses in both branches, so the dialog closes after any tap on an entry.
        dismiss();
    }


    public void setupWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            FeatureToggle.getInstance().applyToWindow(window);
            // A transparent background replaces the default dialog frame, so only the layout's own
            // drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            DisplayMetrics dm = new DisplayMetrics();
            hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            //软键盘弹出时不调整窗口
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setAttributes(createLayoutParams(window));
        }
    }

    /**
     * Edits the window's current attributes in place and returns the same object, which
     * setupWindow writes back with setAttributes.
     */
    public WindowManager.LayoutParams createLayoutParams(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zeroing the decor view's padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        layoutParams.windowAnimations = R.style.DialogGiftFragmentStyle;

        // Anchors the dialog at the bottom, full width and as tall as its content, with
        // DialogGiftFragmentStyle as its window animations.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

}

// Replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves here:
// the footer under the items: loading, no more data, or a network error to tap for a retry.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;

public class LoadingFooter extends LinearLayout {
    public enum State { Normal, Loading, NoMore, NetWorkError }

    private final AVLoadingIndicatorView mProgress;
    private final TextView mText;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "已经全部为你加载完毕";
    private String mNoNetWorkHint = "网络不给力，点击重试";
    private State mState = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgress = new AVLoadingIndicatorView(context);
        mText = new TextView(context);
        mText.setPadding(padding / 2, 0, 0, 0);
        addView(mProgress);
        addView(mText);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(State.Normal);
    }

    public void setHint(String loading, String noMore, String noNetWork) {
        if (loading != null) mLoadingHint = loading;
        if (noMore != null) mNoMoreHint = noMore;
        if (noNetWork != null) mNoNetWorkHint = noNetWork;
        setState(mState);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        mProgress.setVisibility(state == State.Loading ? VISIBLE : GONE);
        mText.setVisibility(state == State.Normal ? GONE : VISIBLE);
        mText.setText(state == State.Loading ? mLoadingHint : state == State.NoMore ? mNoMoreHint : mNoNetWorkHint);
    }
}

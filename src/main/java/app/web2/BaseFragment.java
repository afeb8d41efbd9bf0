/*
 * Base fragment that inflates the subclass's layout, binds ButterKnife views to it, then hands off
 * to initView, and calls lazyLoad when the activity is created if the view already exists and the
 * fragment is user-visible. The lifecycle callbacks share state through public fields: rootView
 * and unbinder are set in onCreateView, viewCreated in onViewCreated, and activity lives from
 * onAttach to onDetach. Subclasses supply getLayoutId and initView and may override lazyLoad;
 * pageNum and pageSize give list screens starting paging values.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppContextHolder;

import com.trello.rxlifecycle3.components.support.RxFragment;

import dialog.BackPressHandler;

public abstract class BaseFragment extends RxFragment implements BackPressHandler {
    /**
     * Holds the runtime subclass's name, not BaseFragment's, because getClass is virtual.
     */
    public final String className = this.getClass().getName();
    public View rootView;

    public Unbinder unbinder;
    public boolean viewCreated;
    public int pageNum;
    public int pageSize;

    public BaseFragment() {
        // Paging starts at page 1 with 15 items per page.
        pageNum = 1;
        pageSize = 15;
    }

    @Override
    public @Nullable
    Context getContext() {
        // While the fragment is detached, super returns null and the application context from
        // AppContextHolder is returned instead.
        if (super.getContext() != null) {
            return super.getContext();
        } else {
            return AppContextHolder.getAppContext();
        }
    }

    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the reference is cleared again in onDetach.
        activity = (Activity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires onViewCreated to have set viewCreated first; within this file, this is the only
        // place lazyLoad is called.
        if (viewCreated && getUserVisibleHint())
            lazyLoad();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initView so that annotated view fields are already filled when
        // subclasses set up the screen.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, so the unbind is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the field does not keep referring to the activity after detach.
        activity = null;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void lazyLoad() {

    }

    /**
     * Needs the fragment attached, since it reads the activity's current focus and window token.
     */
    public void toggleKeyboard(boolean show) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // With no focused view there is no target, so a forced toggle is used instead of
            // showing input for a specific view.
            if (getActivity().getCurrentFocus() == null) {
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputManager.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs the window token of a focused view; with nothing focused the call does
            // nothing.
            if (getActivity().getCurrentFocus() == null) {
                return;
            }
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

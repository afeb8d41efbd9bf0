/*
 * Shows a status panel with two tappable texts: an underlined one that launches an external app by
 * package name, and a button that reports back to the host through AuthorizationListener. The host
 * must implement that listener, or attaching throws a RuntimeException. Views are bound with
 * ButterKnife in onCreateView, and the button background follows the app theme index.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import router.RouterManager;

import ui.popup.AuthorizationListener;

public class WxBindStatusFragment extends BaseFragment2 {

    /**
     * Host callback set during attach; onViewClicked still checks it for null.
     */
    public AuthorizationListener clickCall;

    @BindView(R2.id.pay_wx_from_status)
    public TextView pay_wx_from_status;
    @BindView(R2.id.pay_bind_tv)
    public TextView pay_bind_tv;

    /**
     * Holds the binding returned in onCreateView.
     */
    public Unbinder unbinder;


    public static WxBindStatusFragment newInstance() {
        return new WxBindStatusFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wx_bind_status, container, false);
        // Binding has to come first, because the TextView fields used below are null until it
        // runs.
        unbinder = ButterKnife.bind(this, root);
        RouterManager.getInstance().inject(this);
        // setFlags replaces every existing paint flag with underline only, rather than adding
        // underline to them.
        pay_wx_from_status.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
        // Theme index 0 gets the blue background; every other index gets the default one.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
        } else {
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
        }
        return root;
    }

    @OnClick({R2.id.pay_wx_from_status,R2.id.pay_bind_tv})
    public void onViewClicked(View view) {
        int id = view.getId();

        if(id == R.id.pay_wx_from_status){
            // Open WeChat
            PackageManager packageManager = getActivity().getPackageManager();
            Intent intent =packageManager. getLaunchIntentForPackage("com.tencent.mm");
            // Returns without action when the package has no launch intent, for example when it is
            // not installed.
            if (intent == null) {
                return;
            }
            // Builds a new launcher MAIN intent that reuses only the resolved component and starts
            // it in a new task.
            Intent intent2 = new Intent(Intent.ACTION_MAIN);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            intent2.setComponent(cn);
            startActivity(intent2);
        }else if(id == R.id.pay_bind_tv){

            if (null != clickCall) {
                clickCall.onAuthorizationStatusCallback();
            }
        }

    }


    @Override
    public void onAttach(Context context) {
        // Checks at attach time, so the click path needs no cast check later.
        if (!(context instanceof AuthorizationListener)) {
            throw new RuntimeException(context.toString() + " must implement ClickCall");
        }
        clickCall = (AuthorizationListener) context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 this overload repeats the same check and assignment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!(activity instanceof AuthorizationListener)) {
                throw new RuntimeException(activity.toString() + " must implement ClickCall");
            }
            clickCall = (AuthorizationListener) activity;
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}

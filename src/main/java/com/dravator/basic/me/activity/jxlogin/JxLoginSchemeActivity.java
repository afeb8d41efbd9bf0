/*
 * Handles an incoming URI Intent. When the URI path contains "auth_login", it copies five query
 * parameters and an IS_JX_AUTH flag into one Bundle and forwards that Bundle to a screen chosen
 * from UserManager state. A user failing isIdValid goes to JxLoginActivity, a valid user failing
 * isProfileComplete is routed to "/me/bindPhone", and anyone else opens JxAuthActivity. A null
 * URI, or a path without the marker, shows a toast and finishes at once.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.user2.UserManager;
import app.route.ElderNavCallback;
import router.RouterManager;

/**
 * 接收登录scheme的类
 */
public class JxLoginSchemeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (data == null) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Matching uses contains, so any path holding "auth_login" anywhere is accepted.
        String path = data.getPath();
        if (!TextUtils.isEmpty(path) && path.contains("auth_login")) {
            // getQueryParameter returns null for an absent key, and that null is stored in the
            // bundle as it is, so every receiving screen must tolerate missing values.
            String siteId = data.getQueryParameter("siteId");
            String appName = data.getQueryParameter("appName");
            String logo = data.getQueryParameter("logo");
            String packageName = data.getQueryParameter("packageName");
            String resultActivity = data.getQueryParameter("resultActivity");
            Bundle bundle = new Bundle();
            bundle.putString("siteId", siteId);
            bundle.putString("appName", appName);
            bundle.putString("logo", logo);
            bundle.putString("packageName", packageName);
            bundle.putString("resultActivity",resultActivity);
            bundle.putBoolean("IS_JX_AUTH", true);
            // 判断是否登录成功，然后判断是否绑定
            if (UserManager.getInstance().isIdValid()) {
                if (!UserManager.getInstance().isProfileComplete()) {
                    // Unlike the other two branches, this one does not call finish(), so this
                    // activity stays below the bind-phone screen on the back stack.
                    RouterManager.getInstance().build("/me/bindPhone")
                            .with(bundle)
                            .navigation(this, new ElderNavCallback(this));
                } else {
                    Intent intent = new Intent(this, JxAuthActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, JxLoginActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
        }

    }
}

package com.dravator.basic.me.activity.jxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.route.ElderNavCallback;
import app.user2.UserManager;
import router.RouterManager;

/**
 * Login step of the scheme authorisation: opens the phone login and, once the user is logged in,
 * continues as JxLoginSchemeActivity does for a logged-in user (bind the phone first if the
 * profile is incomplete, else the authorisation page), passing the scheme extras on.
 */
public class JxLoginActivity extends Activity {

    public static final int REQUEST_LOGIN = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            RouterManager.getInstance().build("/me/loginByPhone").navigation(this, REQUEST_LOGIN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (resultCode == RESULT_OK && UserManager.getInstance().isIdValid()) {
            if (!UserManager.getInstance().isProfileComplete()) {
                RouterManager.getInstance().build("/me/bindPhone")
                        .with(bundle)
                        .navigation(this, new ElderNavCallback(this));
            } else {
                Intent intent = new Intent(this, JxAuthActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        }
        finish();
    }
}

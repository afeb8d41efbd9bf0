/*
 * Colors a logout TextView from the app theme's personal style and falls back to the fixed red
 * "#f54d42" when that style is absent or its logout color is empty, so the button always gets a
 * color.
 */
package com.dravator.basic.core.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.PersonalFont;

public class LogoutButtonStyler {

    public static void applyLogoutButtonColor(TextView logoutButton) {
        PersonalFont personal = AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal();
        logoutButton.setTextColor(Color.parseColor(personal != null && !TextUtils.isEmpty(personal.getLogoutBtn()) ? personal.getLogoutBtn() : "#f54d42"));
    }
}

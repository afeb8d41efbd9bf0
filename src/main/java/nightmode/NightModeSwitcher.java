package nightmode;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Switches the app between day and night themes; the screens that are open take the new theme.
 */
public final class NightModeSwitcher {

    private NightModeSwitcher() {
    }

    public static void switchMode(Activity activity, boolean night) {
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}

/*
 * Shows a full-screen, non-cancelable dialog whose image is loaded from a given URL, reusing the
 * elder entrance layout. Tapping the image opens the profile edit screen when UserManager reports
 * a valid id, or otherwise starts phone login for a result, and then dismisses; the close icon
 * only dismisses. Each show writes false under KEY_SHOW_BINDING_STREET_GUILD_DIALOG through
 * PrefUtils.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.utils.PrefUtils;

import app.user2.UserManager;
import image.loader.ImageHelper;

public class GuildEntranceDialog extends Dialog {

    public GuildEntranceDialog(@NonNull Activity context, String imageUrl) {
        this(context, R.style.user_default_dialog,imageUrl);
        // Set after the themed constructor returns; show reads it as the context for the
        // preference write.
        activity = context;
    }

    /**
     * Request code passed to navigateForResult when the user has no valid id.
     */
    public static final int REQUEST_LOGIN = 0x39;
    public Activity activity;

    public GuildEntranceDialog(@NonNull Context context, int themeResId, String imageUrl) {
        super(context, themeResId);
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        StatusBarUtils.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        ImageView enter=window.findViewById(R.id.iv_img);
        ImageHelper.newBuilder(context).tag(imageUrl).into(enter);
        enter.setOnClickListener(v->onImageClick(context,v));

        ImageView close=window.findViewById(R.id.ivClose);
        close.setOnClickListener(this::onCloseClick);

    }

    private void onImageClick(Context context, View view){
        if(UserManager.getInstance().isIdValid()){
            AppNavigator.navigate("/me/ModifyInfoActivity");
        }else {
            // The cast matches the Activity parameter of navigateForResult; the two-argument
            // constructor passes an Activity here.
            AppNavigator.navigateForResult((Activity) context, "/me/loginByPhone", null, REQUEST_LOGIN);
        }
        dismiss();
    }

    private void onCloseClick(View view){
        dismiss();
    }

        @Override
        public void show() {
            super.show();
            //显示后修改标记状态
            PrefUtils.putBoolean(activity,"KEY_SHOW_BINDING_STREET_GUILD_DIALOG",false);
        }
}

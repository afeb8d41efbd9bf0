/*
 * Shows a full-screen, non-cancelable entry dialog with a themed image that opens the elder
 * edition main screen, and a close icon that only dismisses. Every show call also writes false
 * under KEY_SHOW_ELDER_GUILD_DIALOG through PreferenceUtils, using the stored context.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.main.R;

import app.channel.AppConfig;
import app.channel.ThemeImageLoader;
import app.util.PreferenceUtils;
import router.RouterManager;
import app.route.ElderNavCallback;

public class ElderEntranceDialog extends Dialog {
    public ElderEntranceDialog(@NonNull Context context) {
        this(context, R.style.user_default_dialog);
        // Assigned only after the themed constructor returns, so code inside that constructor uses
        // its own parameter rather than this field.
        this.context = context;
    }


    public Context context;
    public ElderEntranceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        StatusBarUtils.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        View decor = window.getDecorView();
        // Clearing the decor padding, together with MATCH_PARENT width and height, lets the layout
        // cover the whole screen edge to edge.
        decor.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        ImageView enter=window.findViewById(R.id.iv_img);
        ThemeImageLoader.setImageIcon(enter,"icon_older_version.png");
        enter.setOnClickListener(v->onEnterClick(context,v));

        ImageView close=window.findViewById(R.id.ivClose);
        close.setOnClickListener(this::onCloseClick);

    }

    private void onEnterClick(Context context, View view){
        dismiss();
        String path ="/main/ElderEditionMainActivity";
        // Picks the route: the custom elder edition screen when AppConfig.isCustomElderEdition is
        // true, otherwise the default one.
        if(AppConfig.isCustomElderEdition()){
            path="/main/JYQHElderEditionMainActivity";
        }
        // Navigates with no enter animation and a fade-out exit, handing ElderNavCallback the same
        // context.
        RouterManager.getInstance().build(path).withTransition(0, R.anim.fade_out).navigation(context,new ElderNavCallback(context));
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        //显示后修改标记状态
        PreferenceUtils.putBoolean2(context,"KEY_SHOW_ELDER_GUILD_DIALOG",false);
    }
}

/*
 * A dialog fragment created through newInstance, which stores the target url in its arguments
 * under KEY_URL; initBundle copies it into the url field. initWidget loads a fixed cover image
 * with Glide, bypassing the disk cache, and reveals the close button only once the image is ready.
 * Tapping the cover opens url through O2oNavigator and dismisses the dialog. The window has a
 * transparent background, full width and content height, and dims behind by getDimAmount.
 */
package ui.popup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.me.R;

import app.nav.O2oNavigator;
import dialog.BaseDialogFragment;

/**
 * 新用户抽奖弹框
 */

public class LotteryDialog extends BaseDialogFragment {
    /**
     * Stays null unless initBundle receives arguments.
     */
    public String url;

    public static LotteryDialog newInstance(String url) {
        LotteryDialog loadingDialog = new LotteryDialog();
        Bundle args = new Bundle();
        args.putString("KEY_URL", url);
        // Kept in the fragment arguments, so the url is restored when the framework recreates the
        // fragment.
        loadingDialog.setArguments(args);
        return loadingDialog;
    }

    @Override
    public void initBundle(@Nullable Bundle arguments) {
        super.initBundle(arguments);
        // Null arguments leave url unchanged.
        if (arguments != null) {
            url = arguments.getString("KEY_URL");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        ImageView bg = (ImageView) findViewById(R.id.iv_cover);
        ImageView close = (ImageView) findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // the close button is shown only after the cover image has loaded
        Glide.with(context).load("https://static.example/image/newUserLotteryCover.png").diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                        Object model,
                                        Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false keeps Glide's default handling; on failure the close button
                // stays hidden.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
                // Runs before the image is set, and returning false lets Glide still place it into
                // bg.
                close.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(bg);

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes url as stored, which may be null if no arguments were given.
                O2oNavigator.openO2o(v.getContext(), url);
                dismiss();
            }
        });
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.translucent_background;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_new_account_lottery;
    }

    @Override
    public void applyWindowParams(@NonNull Window window) {
        // A transparent window background leaves only the layout's own drawing visible over the
        // dimmed screen.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Spans the full width, with height taken from the content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}

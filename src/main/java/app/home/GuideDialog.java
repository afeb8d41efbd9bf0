/*
 * Shows a two-step guide as a BaseDialogFragment over a transparent, full-height window with a
 * drawable background. initWidget wires the views: the next arrow hides the first group and
 * reveals the second, while the ignore text and the know button both dismiss. A header bitmap, set
 * through setBitmap before the widgets are built, is scaled to 36dp high, keeping its aspect
 * ratio. Without a bitmap the header image is left as the layout defines it.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.main.R;

import dialog.BaseDialogFragment;

public class GuideDialog extends BaseDialogFragment {

    public Bitmap bitmap;

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_main_ckxx;
    }

    @Override
    public void applyWindowParams(@NonNull Window window) {
        // A transparent window background plus the full screen height lets the bg drawable fill the
        // custom area instead of the default frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount comes from the base class getDimAmount, and the height is the full value of
        // ScreenUtils.getScreenHeight rather than WRAP_CONTENT.
        lp.dimAmount = getDimAmount();
        lp.height = ScreenUtils.getScreenHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_base_top;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Runs first; rootView and findViewById used below belong to the base class.
        super.initWidget(savedInstanceState);
        rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_ckxx_dialog_bg));
        ImageView group_ck_iv_main_header = findViewById(R.id.group_ck_iv_main_header);
        TextView group_tv_ignore = findViewById(R.id.group_tv_ignore);
        ImageView group_iv_next = findViewById(R.id.group_iv_next);
        ImageView group_iv_know = findViewById(R.id.group_iv_know);
        Group group_second = findViewById(R.id.group_second);
        Group group_first = findViewById(R.id.group_first);
        group_iv_next.setOnClickListener(v -> switchToNext(group_first,group_second,v));
        group_tv_ignore.setOnClickListener(this::onIgnoreClick);
        group_iv_know.setOnClickListener(this::onKnowClick);
        if(bitmap != null){
            // 按36dp高度等比缩放头图
            int heightBit=SizeUtils.dp2px(36.0F);
            // Width follows the bitmap aspect ratio, multiplying before dividing to keep integer
            // precision; for example, a 300x100 bitmap at a 108px height gives 300*108/100 = 324px
            // width.
            int widthBit= bitmap.getWidth()*heightBit/ bitmap.getHeight();
            ViewGroup.LayoutParams layoutParams = group_ck_iv_main_header.getLayoutParams();
            layoutParams.width = widthBit;
            layoutParams.height = heightBit;
            group_ck_iv_main_header.setLayoutParams(layoutParams);
            group_ck_iv_main_header.setImageBitmap(bitmap);
        }
    }

    /**
     * Only flips visibility, making the first group GONE and the second VISIBLE, so calling it
     * again leaves the same state.
     */
    public static void switchToNext(Group group_first, Group group_second,View view) {
        group_first.setVisibility(View.GONE);
        group_second.setVisibility(View.VISIBLE);
    }

    private void onIgnoreClick(View view){
        dismiss();
    }

    private void onKnowClick(View view){
        dismiss();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/*
 * Bottom-anchored dialog fragment that shows an HTML title and body, plus either a media header
 * (avatar, name, time) or a single name/time line. newInstance packs all inputs into the fragment
 * arguments, onCreateView reads them back into the public fields and fills the views, and onStart
 * then sizes the window to full width and the height from getMaxHeight. The close button and a tap
 * on base_layout both go through the overridden dismiss(), which then notifies the optional
 * DismissListener.
 */
package widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;

import app.util.GlideImageLoader;

public class BottomContentDialog extends DialogFragment implements View.OnClickListener {
    public boolean isMedia;
    // 公共
    public TextView textNameView, titleView, contentView;
    public ImageView closeButton;
    public String url, name, time, content, title;
    /**
     * Pixels subtracted from the screen height in getMaxHeight; it must be set before onStart runs
     * to affect the window height.
     */
    public int bottomOffset = 0;
    public BottomSheetBehavior<FrameLayout> behavior;
    // 媒体
    public LinearLayout mediaLayout;
    public TextView mediaTimeView, mediaNameView;
    public ImageView mediaImage;
    public FrameLayout mediaContainer;
    public String mediaId;
    public String type;

    public TextView extraTextView1, extraTextView2, extraTextView3, extraTextView4;
    public TextView extraTextView5, extraTextView6, extraTextView7, extraTextView8;

    /**
     * @param content         文章内容
     * @param isMedia         是否来自媒体号
     * @param mediaId         媒体号id
     * @param mediaImageUrl   媒体号头像
     * @param mediaNameString 媒体号名称
     * @param mediaTimeString 媒体号时间
     * @param type            类型
     */
    public static BottomContentDialog newInstance(boolean isMedia, String title, String mediaImageUrl, String mediaNameString, String mediaTimeString, String content, String mediaId, String type) {

        // Argument keys must match those read in onCreateView; note the avatar URL travels under
        // "url" and the media name and time under "name" and "time".
        BottomContentDialog bsd = new BottomContentDialog();

        Bundle args = new Bundle();
        args.putBoolean("isMedia", isMedia);
        args.putString("title", title);
        args.putString("url", mediaImageUrl);
        args.putString("name", mediaNameString);
        args.putString("time", mediaTimeString);
        args.putString("content", content);
        args.putString("mediaId", mediaId);
        args.putString("type", type);

        bsd.setArguments(args);
        return bsd;
    }

    public DismissListener dismissListener;

    @Override
    public void dismiss() {
        // The listener runs after the fragment is dismissed, and only when this method is called,
        // as the close button and base_layout handlers do.
        super.dismiss();

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }


    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    public int getMaxHeight() {
        // getActivity() is used without a check, so this needs the fragment attached to an
        // activity.
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Fallback height from DisplayMetrics; bottomOffset is not subtracted on this path.
        int maxHeight = outMetrics.heightPixels;
        if (getContext() != null) {
            WindowManager wm = (WindowManager)
                    getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                // Example: display height 2340 px with bottomOffset 120 gives a window height of
                // 2220 px.
                maxHeight = point.y - getBottomOffset();
            }
        }
        return maxHeight;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            this.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the passed inflater and container are not used.
        View view = View.inflate(getContext(), R.layout.dialog_video_content, null);
        // 媒体
        mediaLayout = view.findViewById(R.id.media_layout);
        mediaImage = view.findViewById(R.id.media_img);
        mediaNameView = view.findViewById(R.id.media_name);
        mediaTimeView = view.findViewById(R.id.media_time);
        mediaContainer = view.findViewById(R.id.isShowLayout);

        // 公共
        textNameView = view.findViewById(R.id.text_name);

        contentView = view.findViewById(R.id.tv_content);
        titleView = view.findViewById(R.id.tv_title);
        closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        // A tap anywhere on the base layout closes the dialog the same way the close button does.
        view.findViewById(R.id.base_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomContentDialog.this.dismiss();
            }
        });

        // Without arguments the fields keep their current values, which are null and false on a
        // new instance.
        if (getArguments() != null) {
            isMedia = getArguments().getBoolean("isMedia");
            url = getArguments().getString("url");
            name = getArguments().getString("name");
            time = getArguments().getString("time");
            content = getArguments().getString("content");
            title = getArguments().getString("title");

            mediaId = getArguments().getString("mediaId");
            type = getArguments().getString("type");
        }
        // Html.fromHtml is given title and content, with missing arguments passed as an empty
        // string.
        titleView.setText(Html.fromHtml(title == null ? "" : title));
        contentView.setText(Html.fromHtml(content == null ? "" : content));
        // Media mode hides the plain name line and shows the avatar row; non-media mode does the
        // reverse.
        if (isMedia) {
            textNameView.setVisibility(View.GONE);
            mediaLayout.setVisibility(View.VISIBLE);
            mediaNameView.setText(name);
            mediaTimeView.setText(time);

            // An empty or null URL shows the placeholder directly; otherwise Glide loads the URL
            // with the same drawable as its error image.
            if (TextUtils.isEmpty(url)) {
                mediaImage.setImageDrawable(ContextCompat.getDrawable(mediaImage.getContext(), R.drawable.ic_circle_replace));
            } else {
                GlideImageLoader.displayWithErrorRes(3, getContext(), mediaImage, url, R.drawable.ic_circle_replace);

            }

            mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar click passes the mediaId and type read from the arguments.
                    AppNavigator.openMediaWithType(mediaId, type);
                }
            });
        } else {
            textNameView.setVisibility(View.VISIBLE);
            mediaLayout.setVisibility(View.GONE);
            // Example: name "A" and time "10:00" give "A   10:00"; an empty name shows the time
            // alone.
            if (TextUtils.isEmpty(name)) {
                textNameView.setText(time);
            } else {
                textNameView.setText(name + "   " + time);

            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the window layout is applied again each time the dialog becomes
        // visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置透明度
        params.dimAmount = 0.0f;
        // 设置位置
        params.gravity = Gravity.BOTTOM;
        // 设置宽
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The height comes from the screen height minus bottomOffset, not from the content height.
        params.height = getMaxHeight();
        window.setAttributes(params);
        // 去除dialog默认带上的一些样式边框什么的；
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 下面是一些参数的设置
        getDialog().setCancelable(true);
        // 点外部是否消失
        getDialog().setCanceledOnTouchOutside(true);
    }
}

/*
 * Binds a question detail entry that has one picture, from a QueryQuestionDetailResponse. It first
 * sets the label and the edit/delete actions: for adapter type 211, edit rights come from
 * comparing the current user's media id, and for other adapters they come from the entry's type
 * and hasMedia. It then shows the content as a record player or as text. Last, it loads the first
 * file as a bitmap once the picture frame has been laid out, and sizes tall images against the
 * frame width. Taps on edit, delete and the player go to the adapter's click listener; a tap on
 * the picture opens the photo detail route.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;
import app.user2.UserManager;
import app.channel.DateUtil;
import app.util.GlideImageLoader;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;

import router.RouterManager;

import java.util.List;

import subscribe.ui.QuestionDetailAdapter;

public class QuestionDetailOnePicHolder extends VideoItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailOnePicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }


    /**
     * Joins the paths with commas: ["a", "b"] builds "a,b," and the trailing comma is cut off to
     * give "a,b". An empty list leaves an empty string, and substring(0, -1) then throws, so the
     * list needs at least one entry.
     */
    public String list2str(List<String> list) {
        String temp = "";
        for (String str : list) {
            temp = temp + str + ",";
        }
        temp = temp.substring(0, temp.length() - 1);
        return temp;
    }

    /**
     * Loads one path with vc_default_image_1_1 as both the loading and the error image; a tap
     * opens the photo viewer with all paths joined and photo_index 0, whatever index was loaded.
     */
    public void loadImg(Context context, List<String> picList, int index, ImageView imageView) {
        GlideImageLoader.displayWithSize(0, context, imageView, picList.get(index), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        imageView.setOnClickListener(v ->
                RouterManager.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(picList))
                        .withInt("photo_index", 0)
                        .navigation());

    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse data, int position) {
        Group groupPic3 = holder.getRootView().findViewById(R.id.group);
        groupPic3.setVisibility(View.VISIBLE);

        TextView editTv = holder.getTextView(R.id.tv_service_edit);
        TextView deleteTv = holder.getTextView(R.id.tv_service_delete);
        // The label starts as the media name in theme_black; the type 3 and type 2 branches below
        // replace both its text and its color.
        TextView shapTag = holder.getTextView(R.id.qa_shape);
        shapTag.setText(data.getMediaName());
        holder.setTextColor(R.id.qa_shape, holder.getContext().getResources().getColor(com.dravator.basic.subscribe.R.color.theme_black));
        // Adapter type 211: edit shows only when the user's media id is non-empty, equals the
        // entry's media id, and the category is not 2. Delete is always hidden in this mode,
        // though both buttons still get click listeners.
        if (getAdapter().getType() == 211) {

            if (TextUtils.isEmpty(UserManager.getInstance().getMediaId2())) {
                editTv.setVisibility(View.GONE);
            } else {

                if (!TextUtils.isEmpty(data.getMediaId())) {
                    if (UserManager.getInstance().getMediaId2().equals(data.getMediaId())) {
                        if (data.getCategory() != 2) {
                            editTv.setVisibility(View.VISIBLE);
                        } else {
                            editTv.setVisibility(View.GONE);
                        }
                    } else {
                        editTv.setVisibility(View.GONE);
                    }
                } else {
                    editTv.setVisibility(View.GONE);
                }

            }
            deleteTv.setVisibility(View.GONE);

            editTv.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), editTv, position);
                }
            });
            deleteTv.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), deleteTv, position);
                }
            });
        } else {
            // Type 3: the label becomes the reply string, blue for theme index 0 and red for any
            // other index.
            if (data.getType() == 3) {
                shapTag.setText(holder.getContext().getString(R.string.string_reply));
                if (AppThemeInstance.getInstance().getThemeIndex()==0){
                    shapTag.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
                }else {
                    shapTag.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
                }

                //只有新媒体才可以编辑和删除
                if (UserManager.getInstance().hasMedia(data.getMediaId()) && data.getCategory() != 2) {
                    editTv.setVisibility(View.VISIBLE);
                    deleteTv.setVisibility(View.GONE);

                    editTv.setOnClickListener(v -> {
                        if (getAdapter().getItemViewClickListener() != null) {
                            getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), editTv, position);
                        }
                    });
                    deleteTv.setOnClickListener(v -> {
                        if (getAdapter().getItemViewClickListener() != null) {
                            getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), deleteTv, position);
                        }
                    });
                } else {
                    editTv.setVisibility(View.GONE);
                    deleteTv.setVisibility(View.GONE);
                }

            } else if (data.getType() == 2) {
                if (AppThemeInstance.getInstance().getThemeIndex()==0){
                    shapTag.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
                }else {
                    shapTag.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
                }
                shapTag.setText(holder.getContext().getString(R.string.string_make_question));
                editTv.setVisibility(View.GONE);
                deleteTv.setVisibility(View.GONE);

            }


        }

        holder.setText(R.id.qa_time, DateUtil.formatRelativeDateDefault(data.getCreateTime(), false));
        XYRecordPlayer playerView = (XYRecordPlayer) holder.getView(R.id.rpv_question);

        View contentView = holder.getTextView(R.id.qa_content);

        // Category 2 hands the duration to the player and hides the text view; other categories
        // show the text and hide the player.
        if (data.getCategory() == 2) {
            playerView.setData(data.getDuration());
            contentView.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, data.getContent());
            playerView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
        playerView.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), playerView, position);
            }
        });
        FrameLayout pictureLayout = holder.getView(R.id.pic_one_layout);
        holder.setViewVisibility(R.id.v_top_divider, View.VISIBLE);

        ImageView picView = holder.getImageView(com.dravator.basic.subscribe.R.id.qa_list_pic);
        // A fresh token is made on each bind and stored under the picture's id key. If the view is
        // rebound before the bitmap arrives, the tag holds a newer token and onResourceReady drops
        // the stale bitmap.
        Object loadToken = new Object();
        picView.setTag(com.dravator.basic.subscribe.R.id.qa_list_pic, loadToken);
        // The file list must be non-null and non-empty for the picture to show; otherwise the
        // picture is hidden and nothing is loaded.
        if (data.getFiles() != null &&
                data.getFiles().size() > 0) {
            picView.setVisibility(View.VISIBLE);

            // The load waits for the pre-draw pass, so pictureLayout.getWidth() returns the
            // laid-out width instead of 0.
            pictureLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // Removed first, so the listener runs once per bind and not on every later
                    // frame.
                    pictureLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                    GlideImageLoader.loadAs(Bitmap.class, 1, holder.getContext(), data.getFiles().get(0), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (picView.getTag(com.dravator.basic.subscribe.R.id.qa_list_pic) != loadToken) {
                                return;
                            }
                            int bitmapW = resource.getWidth();
                            int bitmapH = resource.getHeight();
                            // For a tall image the ratio w/h is below 1, so picH comes out at
                            // about the original width and picW at w*w/h. Example: a 300x900
                            // bitmap gives a ratio of about 0.333, picH 300 and picW 100; in a 600
                            // wide frame picH stays 300 and picW is raised to 200, so the view
                            // becomes 200x300.
                            float scaleRatio = (float) bitmapW / (float) bitmapH;
                            if (bitmapH > bitmapW) {//说明是长图
                                int picH = (int) (bitmapH * scaleRatio);
                                int picW = (int) (bitmapW * scaleRatio);

                                // Height is capped at the frame width, and width is kept between a
                                // third of the frame width and the full width. Square and wide
                                // images skip this block and keep the view's current layout
                                // params.
                                if (picH > pictureLayout.getWidth()) {
                                    picH = pictureLayout.getWidth();
                                }
                                if (picW < pictureLayout.getWidth() / 3) {
                                    picW = pictureLayout.getWidth() / 3;
                                }
                                if (picW > pictureLayout.getWidth()) {
                                    picW = pictureLayout.getWidth();
                                }

                                ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
                                layoutParams.width = picW;
                                layoutParams.height = picH;
                                picView.setLayoutParams(layoutParams);
                            }
                            // The bitmap is set whether or not the view was resized.
                            picView.setImageBitmap(resource);
                        }
                    });
                    // The picture tap opens the photo viewer with only the first path, at index 0.
                    picView.setOnClickListener(v -> {
                        RouterManager.getInstance().build("/news/photoDetail")
                                .withString("picString", data.getFiles().get(0))
                                .withInt("photo_index", 0)
                                .navigation();
                    });
                    // Returning false cancels the current drawing pass, so the frame is not drawn
                    // before the image request and sizing are in place.
                    return false;
                }
            });

        } else {
            picView.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds a question detail entry with two pictures: the label comes from the type, and the content
 * shows as a record player or text. Once the picture row has been laid out, it sizes both image
 * views to squares of half the row width and loads the first two file paths into them. Picture
 * taps open the photo viewer with all paths at the tapped index; player taps go to the adapter's
 * listener.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import app.ui.video.VideoItemBinder;
import app.channel.DateUtil;
import app.util.GlideImageLoader;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;

import router.RouterManager;

import java.util.List;

import subscribe.ui.QuestionDetailAdapter;

public class QuestionDetailTwoPicHolder extends VideoItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailTwoPicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }

    /**
     * Comma join: ["a", "b"] gives "a,b". An empty list makes substring(0, -1) throw, so at least
     * one path is required.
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
     * Loads with vc_default_image_1_1 as both the loading and the error image, and the viewer
     * opens at the given index.
     */
    public void loadImg(Context context, List<String> picList, int index, ImageView imageView) {
        GlideImageLoader.displayWithSize(0, context, imageView, picList.get(index), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        imageView.setOnClickListener(v ->
                RouterManager.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(picList))
                        .withInt("photo_index", index)
                        .navigation());
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse data, int position) {
        Group groupPic3 = holder.getRootView().findViewById(R.id.group);
        groupPic3.setVisibility(View.VISIBLE);
        holder.setViewVisibility(R.id.v_top_divider, View.VISIBLE);


        // Type 2 shows the question label; any other type shows the reply label.
        holder.setText(R.id.qa_shape, data.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtil.formatRelativeDateDefault(data.getCreateTime(), false));
        XYRecordPlayer playerView = (XYRecordPlayer) holder.getView(R.id.rpv_question);

        View contentView = holder.getTextView(R.id.qa_content);

        // Category 2 shows the player with the duration and hides the text; other categories show
        // the text and hide the player.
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
        LinearLayout picLayout = holder.getView(R.id.pic_layout);

        ImageView picView2 = holder.getImageView(R.id.qa_list_pic_2);
        ImageView picView3 = holder.getImageView(R.id.qa_list_pic_3);
        // Sizing waits for pre-draw because picLayout.getWidth() is 0 before layout.
        picLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removed first, so the sizing runs once per bind.
                picLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = picView2.getLayoutParams();
                // Each picture is a square of half the row width: a 720 px row gives two 360x360
                // views.
                layoutParams.width = picLayout.getWidth() / 2;
                layoutParams.height = picLayout.getWidth() / 2;
                picView2.setLayoutParams(layoutParams);


                ViewGroup.LayoutParams layoutParams2 = picView3.getLayoutParams();
                layoutParams2.width = picLayout.getWidth() / 2;
                layoutParams2.height = picLayout.getWidth() / 2;
                picView3.setLayoutParams(layoutParams2);

                // Loaded only after the params are set. getFiles() needs at least two entries, or
                // get(1) throws.
                loadImg(holder.getContext(), data.getFiles(), 0, picView2);
                loadImg(holder.getContext(), data.getFiles(), 1, picView3);
                // Returning false cancels this drawing pass, so the row is not drawn once with the
                // old picture sizes.
                return false;
            }
        });

    }
}

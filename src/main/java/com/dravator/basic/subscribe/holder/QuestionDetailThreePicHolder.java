/*
 * Binds a question detail entry with three pictures. It sets the label from the entry's type,
 * shows the content as a record player or text, and loads the first three file paths into three
 * image views. A picture tap opens the photo viewer with all paths at the tapped index; player
 * taps go to the adapter's click listener.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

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

public class QuestionDetailThreePicHolder extends VideoItemBinder<QuestionDetailAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {

    public QuestionDetailThreePicHolder(QuestionDetailAdapter adapter) {
        super(adapter);
    }


    /**
     * Comma join: ["a", "b", "c"] gives "a,b,c". An empty list makes substring(0, -1) throw.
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
     * Loads with a corner radius of 3.0, and the viewer opens at the same index that was loaded
     * here.
     */
    public void loadImg(Context context, List<String> picList, int index, ImageView imageView) {
        GlideImageLoader.displayImageWithRadius(2,context, imageView, picList.get(index), 3.0F);

        imageView.setOnClickListener(v ->
                RouterManager.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(picList))
                        .withInt("photo_index", index)
                        .navigation());
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse data, int position) {
        Group groupPic3 = holder.getRootView().findViewById(R.id.group);
        holder.setViewVisibility(R.id.v_top_divider, View.VISIBLE);

        groupPic3.setVisibility(View.VISIBLE);

        // Type 2 shows the question label; every other type shows the reply label.
        holder.setText(R.id.qa_shape, data.getType() == 2 ? holder.getContext().getString(R.string.string_make_question) : holder.getContext().getString(R.string.string_reply));
        holder.setText(R.id.qa_time, DateUtil.formatRelativeDateDefault(data.getCreateTime(), false));
        XYRecordPlayer playerView = (XYRecordPlayer) holder.getView(R.id.rpv_question);

        View contentView = holder.getTextView(R.id.qa_content);

        // Category 2 uses the player with the duration; any other category uses the text.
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
        //添加图片
        loadImg(holder.getContext(), data.getFiles(), 0, holder.getImageView(R.id.qa_list_pic_4));
        // Together with index 0 above, these calls need getFiles() to be non-null with at least
        // three entries; a shorter list makes picList.get throw for the missing index, and entries
        // past the third are not shown.
        loadImg(holder.getContext(), data.getFiles(), 1, holder.getImageView(R.id.qa_list_pic_5));
        loadImg(holder.getContext(), data.getFiles(), 2, holder.getImageView(R.id.qa_list_pic_6));
    }
}

/*
 * Binds one photo row of a list: it loads the image at the item's path, fills the title and
 * content fields from the item, and writes each edit back into the adapter's item list while
 * updating the length labels. Each bind adds two text watchers that capture the bound position.
 * The field tags are set to that same position, so only watchers whose position matches the
 * current tag write anything. The delete icon removes the item, tells the adapter's photo
 * listener, then refreshes the whole list so every row rebinds with its new position.
 */
package com.dravator.rmcb.core.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter2.PhotoAdapter;
import app.util.AppContextHolder;
import app.util.GlideImageLoader;
import app.viewholder.CommonViewHolder;
import app.viewholder.ItemBinder;

import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

public class PhotoHolder extends ItemBinder<PhotoAdapter, CommonViewHolder, PhotoBean> {

    private PhotoAdapter adapter;
    /**
     * Taken from the adapter once, when the holder is built; the delete handler calls it after
     * removing the item.
     */
    private PhotoAdapter.OnPhotoClickListener deleteViewClick;
    /**
     * Overwritten on every bind, so these view fields point at the views of the row bound most
     * recently.
     */
    public ImageView imageView;
    public TextView tvTitleLength;
    public TextView tvContentLength;
    public EditText et_title;
    public EditText et_content;


    public PhotoHolder(PhotoAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        deleteViewClick = adapter.getListener();
    }

    @Override
    public void bindData(final CommonViewHolder holder, PhotoBean itemData, final int position) {
        holder.setIsRecyclable(false);

        et_title = holder.getEditText(R.id.et_title);
        et_content = holder.getEditText(R.id.et_content);
        imageView = holder.getImageView(R.id.iv_photo);
        tvTitleLength = holder.getTextView(R.id.tv_title_length);
        tvContentLength = holder.getTextView(R.id.tv_content_length);
        // Both labels start at zero; the setText calls further down fire the watchers, which
        // replace the zeros with the real lengths.
        tvTitleLength.setText(AppContextHolder.getAppContext().getString(R.string.rmcb_string_clue_tilte_length, 0));
        tvContentLength.setText(AppContextHolder.getAppContext().getString(R.string.rmcb_string_photo_content_length, 0));

        this.et_title.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag holds the position of the latest bind on this field, so a watcher added
                // by an earlier bind for another position fails the check below.
                int tag = (Integer) holder.getEditText(R.id.et_title).getTag();// 取出存储好的标识
                if (position == tag) {

                    // The label and the stored title both use the trimmed text; for example,
                    // typing " ab " shows length 2 and stores "ab".
                    holder.getTextView(R.id.tv_title_length).setText(AppContextHolder.getAppContext().getString(R.string.rmcb_work_picture_title_length, s.toString().trim().length()));
                    adapter.getItems().get(position).setTitle(s.toString().trim());

                }

            }

        });


        this.et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int tag = (Integer) holder.getEditText(R.id.et_content).getTag();// 取出存储好的标识
                if (position == tag) {
                    holder.getTextView(R.id.tv_content_length).setText(AppContextHolder.getAppContext().getString(R.string.rmcb_string_photo_content_length, s.toString().trim().length()));
                    // Content edits go into both content and description, which matches the
                    // fallback used when the field is filled.
                    adapter.getItems().get(position).setContent(s.toString().trim());
                    adapter.getItems().get(position).setDescription(s.toString().trim());
                }

            }

        });

        // Tags must be set before setText so that the watchers just added accept the programmatic
        // text and refresh the labels.
        et_title.setTag(position);// 设置Tag

        et_content.setTag(position);// 设置Tag
        et_title.setText(adapter.getItems().get(position).getTitle());

        String txt = adapter.getItems().get(position).getContent();
        String txt2 = adapter.getItems().get(position).getDescription();
        // Shows the content, or the description when the content is null or empty.
        et_content.setText(TextUtils.isEmpty(txt) ? txt2 : txt);
        GlideImageLoader.displayImage(11, imageView.getContext(), imageView, adapter.getItems().get(position).getPath());
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        // The delete icon is hidden while the item is in edit mode.
        ivDelete.setVisibility(itemData.isEdit() ? View.GONE : View.VISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Removal uses the position captured at bind time; the full notifyDataSetChanged
                // that follows rebinds every row, so later rows get fresh positions before the
                // next tap.
                adapter.getItems().remove(position);
                deleteViewClick.onPhotoClick(position);
                adapter.notifyDataSetChanged();



            }
        });

        holder.getView(R.id.rl_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}

/*
 * Binds the materials being uploaded. Each row shows a Glide thumbnail from the item's path, a
 * play icon for items whose type is not 1, and a title field whose text is written back into the
 * MaterialBean as the user types. Taps on the image, and the title field gaining focus, are
 * reported by position to listeners set through the setters.
 */
package app.material;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import com.dravator.material.R;

import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;

public class MaterialUploadAdapter extends BaseQuickMultiAdapter<MaterialBean, XYBaseViewHolder> {
    public ItemClickListener itemClickListener2;
    public FocusChangeListener focusChangeListener;


    public MaterialUploadAdapter(Context context, List<MaterialBean> data) {
        super(context, data);
    }

    /**
     * With no listener set, the tap is ignored; the view argument is not used.
     */
    private void dispatchItemClick(int position, View view) {
        if (itemClickListener2 != null) {
            itemClickListener2.onItemClick(position);
        }
    }

    /**
     * Only gaining focus is reported; losing focus is dropped.
     */
    private void dispatchFocusChange(int position, View v, boolean hasFocus) {
        if (hasFocus && focusChangeListener != null) {
            focusChangeListener.onItemFocusChanged(position);
        }
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.layout_material_upload_item;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, MaterialBean item) {

        ImageView iv_play = holder.getView(R.id.iv_play);
        ImageView imgView = holder.getView(R.id.iv_photo);
        Glide.with(holder.getContext()).load(item.getPath()).into(imgView);
        if (item.getType() == 1) {
            iv_play.setVisibility(View.GONE);
        } else {
            iv_play.setVisibility(View.VISIBLE);
        }

        // The lambda captures the position from this bind, and each bind replaces the view's
        // previous click listener, so a recycled view reports its newest position.
        imgView.setOnClickListener(v -> dispatchItemClick(position, v));

        EditText editText = holder.getView(R.id.et_title);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            dispatchFocusChange(position, v, hasFocus);
        });

        // A new watcher is added on every bind; the one from the previous bind of this view is
        // removed first so edits only reach the item currently bound.
        Object oldWatcher = editText.getTag(R.id.et_title);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // On every edit, the full text is copied into the title of the item captured at this bind.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                item.setTitle(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag is keyed by a resource id, as setTag(int, Object) requires, so the next bind of
        // this view can find this watcher and remove it.
        editText.setTag(R.id.et_title, watcher);

    }


    /**
     * Receives the adapter position of the tapped image.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }

    /**
     * Receives the position of the row whose title field just gained focus.
     */
    public interface FocusChangeListener {
        void onItemFocusChanged(int position);
    }

    public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }
}

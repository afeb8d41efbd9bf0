/*
 * Binds MaterialBean items into a single-type list of cards showing a '#'-prefixed activity title,
 * a name, a formatted size, an upload time and a thumbnail. Images load with Glide from a fixed
 * CDN prefix. Type 1 items load their url and hide the play icon; all other types show the play
 * icon and load a cover image.
 */
package app.material;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.material.FileBean;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import com.dravator.material.R;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.util.DensityUtils;
import app.util.FileSizeFormatter;

public class MaterialAdapter extends BaseQuickMultiAdapter<MaterialBean, XYBaseViewHolder> {
    public MaterialAdapter(Context context) {
        super(context);
        // This runs after the field initializer below sets 0, so the computed width is kept. It
        // reserves 175 dp for the rest of the row; for example, a 1080 px screen minus 525 px
        // leaves 555 px for the title.
        maxTitleWidth = (int) (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 175));
    }
    public int maxTitleWidth = 0;
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.layout_material_item;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, MaterialBean item) {
        FileBean fileInfo = item.getFileInfo();
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setMaxWidth(maxTitleWidth);
        holder.setText(R.id.tv_title, "#" + item.getActivityTitle());
        // A null title is shown as a single space.
        holder.setText(R.id.tv_name, item.getTitle() == null ? " " : item.getTitle());
        // With no file info, the size is formatted from 0 and the time is left empty.
        holder.setText(R.id.tv_size, FileSizeFormatter.formatFileSize(fileInfo == null ? 0 : fileInfo.getSize()));
        holder.setText(R.id.tv_time, fileInfo == null ? "" : fileInfo.getUploadTime());

        ImageView imgView = holder.getImageView(R.id.iv_photo);
        ImageView iv_play = holder.getImageView(R.id.iv_play);
        if (item.getType() == 1) {
            iv_play.setVisibility(View.GONE);
            Glide.with(holder.getContext()).load("https://cdn.example/" + item.getUrl()).into(imgView);
        } else {
            iv_play.setVisibility(View.VISIBLE);
            // The null check is on fileInfo, but the URL comes from item.getCoverUrl(); with no
            // file info, Glide is given an empty string.
            Glide.with(holder.getContext()).load(fileInfo != null ? "https://cdn.example/" + item.getCoverUrl() : "").into(imgView);
        }
    }
}

/*
 * Caches the four views of one picker row, looked up by id once when the holder is created, so
 * FileAdapter can fill the type icon, name, choice icon and click target on each bind without
 * searching again.
 */
package filepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

public class FileViewHolder extends RecyclerView.ViewHolder {

    public ImageView typeIcon;
    public LinearLayout itemRoot;
    public TextView nameView;
    public ImageView chooseIcon;

    public FileViewHolder(View view) {
        super(view);
        typeIcon = view.findViewById(R.id.iv_type);
        itemRoot = view.findViewById(R.id.layout_item_root);
        nameView = view.findViewById(R.id.tv_name);
        chooseIcon = view.findViewById(R.id.iv_choose);
    }
}

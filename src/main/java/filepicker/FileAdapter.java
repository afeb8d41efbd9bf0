/*
 * Shows a list of FileEntity items in a RecyclerView, inflating one picker row per entry. Each
 * bind sets the name and a folder or per-extension icon. For plain files it also shows a choice
 * icon that reflects the entity's selected flag. Row taps go to the OnItemClickListener2 given
 * through setListener, which decides what a tap means; the adapter then rebinds that row so the
 * choice icon follows any change.
 */
package filepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.filechoose.FileEntity;

import app.fileicon.FileIconMapper;

import java.io.File;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileViewHolder> {
    public List<FileEntity>         files;
    public Context                  context;
    public OnItemClickListener2 listener;

    public FileAdapter(Context context, List<FileEntity> files) {
        this.files = files;
        this.context = context;
    }

    /**
     * Only swaps the list reference; nothing is redrawn until the caller invokes one of the
     * adapter's notify methods.
     */
    public void setFiles(List<FileEntity> files) {
        this.files = files;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.rmcb_item_file_picker, parent, false);
        return new FileViewHolder(view);
    }



    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final FileViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        FileEntity fileEntity = files.get(position);
        File file = fileEntity.getFile();
        holder.nameView.setText(file.getName());
        // Folders cannot be chosen, so their choice icon is hidden; files always show it, either
        // checked or unchecked.
        if (file.isDirectory()) {
            holder.typeIcon.setImageResource(R.drawable.rmcb_ic_file_folder);
            holder.chooseIcon.setVisibility(View.GONE);
        } else {
            holder.typeIcon.setImageResource(FileIconMapper.getSessionIconRes(file.getName()));
            holder.chooseIcon.setVisibility(View.VISIBLE);
            if (fileEntity.isSelected()) {
                holder.chooseIcon.setImageResource(R.drawable.rmcb_file_choice);
            } else {
                holder.chooseIcon.setImageResource(R.drawable.rmcb_file_no_selection);
            }
        }
        holder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set. The listener gets the holder's
                // current adapter position, and the row is rebound afterwards to pick up a
                // selection it toggled.
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                    notifyItemChanged(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

}

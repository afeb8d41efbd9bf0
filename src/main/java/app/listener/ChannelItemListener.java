package app.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag events of the channel edit list: a row starts being dragged, a row moved between positions.
 */
public interface ChannelItemListener {
    void onStartDrag(RecyclerView.ViewHolder holder);

    void move(int fromPosition, int toPosition);
}

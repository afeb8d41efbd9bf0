/*
 * Base for adapter item binders that keep their adapter and bind data of type K into holders of
 * type V. Subclasses must implement bindData; the payload variant and setScrollHor have empty
 * bodies here. setVideoPlayBtnPosition moves a holder's play and audio icons to a corner or the
 * center chosen by the app theme.
 */
package app.ui.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.List;

public abstract class VideoItemBinder<T extends RecyclerView.Adapter, V extends XYBaseViewHolder, K> {

    /**
     * 横向滚动距离设置基数
     */
    public static final int SCROLL_HORIZONTAL_RATE = 10;

    public VideoItemBinder(T adapter) {
        this.adapter = adapter;
    }

    public abstract void bindData(V holder, K data, int position);

    /**
     * Empty here, so a payload update changes nothing unless a subclass overrides it.
     */
    public void bindDataPayloads(V holder, K data, int position, List<Object> payloads) {

    }


    /**
     * Either icon may be absent from the layout; each one found is placed on its own.
     */
    public void setVideoPlayBtnPosition(V baseViewHolder) {
        ImageView ivPlay = baseViewHolder.getView(R.id.iv_play);
        ImageView ivAudio = baseViewHolder.getView(R.id.iv_audio);
        if (null != ivPlay) {
            handleBtnPosition(baseViewHolder.context, ivPlay);
        }
        if (null != ivAudio) {
            handleBtnPosition(baseViewHolder.context, ivAudio);
        }
    }

    private void handleBtnPosition(Context context, ImageView ivPlay) {
        // Only icons with FrameLayout.LayoutParams are moved, since gravity is set on those
        // params.
        if (null != ivPlay && ivPlay.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivPlay.getLayoutParams();
            int position = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
            // Theme values 1 to 5 pick a gravity; any other value keeps the current gravity,
            // though the params are still reapplied.
            switch (position) {
                case 1:
                    // 居中
                    params.gravity = Gravity.CENTER;
                    break;
                case 2:
                    // 左下角
                    params.gravity = Gravity.BOTTOM | Gravity.START;
                    break;
                case 3:
                    // 右上角
                    params.gravity = Gravity.TOP | Gravity.END;
                    break;
                case 4:
                    // 左上角
                    params.gravity = Gravity.TOP | Gravity.START;
                    break;
                case 5:
                    // 右下角
                    params.gravity = Gravity.BOTTOM | Gravity.END;
                    break;
                default:
                    break;
            }
            ivPlay.setLayoutParams(params);
        }

    }


    /**
     * Reads the index from the shared AppThemeInstance on each call rather than caching it.
     */
    public int themeCode() {
        return AppThemeInstance.getInstance().getThemeIndex();
    }

    private final T adapter;

    public T getAdapter() {
        return adapter;
    }

    public void setScrollHor(int rate) {

    }
}

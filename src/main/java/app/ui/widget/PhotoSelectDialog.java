/*
 * Shows a three-button dialog and reports which button was tapped to a single listener as an
 * action code. initWidget finds the buttons in the inflated root view, tags each with its ACTION_
 * constant and routes every click to onClick, which reads the tag back.
 */
package app.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravator.basic.common.R;
import dialog.BaseDialog;

public class PhotoSelectDialog extends BaseDialog implements View.OnClickListener {
    public Button pickPhotoButton;
    public Button takePhotoButton;
    public Button cancelButton;
    public ItemClickListener listener;

    /**
     * Creates a dialog with no listener, so setListener must be called for clicks to be reported.
     */
    public static PhotoSelectDialog newInstance() {

        return new PhotoSelectDialog();
    }

    /**
     * These values are stored as button tags and handed to onItemClick, so listeners should
     * compare against them.
     */
    public static final int ACTION_PICK_PHOTO = 0;// 从本地相册选择
    public static final int ACTION_TAKE_PHOTO = 1;//相机
    public static final int ACTION_CANCEL = 2;//取消

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pickPhotoButton = (Button) rootView.findViewById(R.id.btn_pick_photo);
        takePhotoButton = (Button) rootView.findViewById(R.id.btn_take_photo);
        cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);

        // The tags must be set before clicks arrive, because onClick ignores views without a tag.
        takePhotoButton.setTag(ACTION_TAKE_PHOTO);
        pickPhotoButton.setTag(ACTION_PICK_PHOTO);
        cancelButton.setTag(ACTION_CANCEL);

        pickPhotoButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public int getBackgroundColorRes() {
        return com.dravator.xinhuasdk.R.color.transparent;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_dialog_select_pai_video;
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed from an Integer. A click with no listener set is dropped, and the
        // dialog is not dismissed here.
        if (v.getTag() == null) return;
        int action = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(action);
        }
    }

    public interface ItemClickListener {

        void onItemClick(int which);
    }
}

/*
 * Popup with camera, album and cancel rows. The mode picks which rows are visible, and every tap
 * goes through onItemClick, which calls the listener and dismisses. With no listener set, taps,
 * including cancel, do nothing.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class JsChooseImagePopView extends BasePopupWindow {

    public TextView cameraText;
    public TextView albumText;
    public LinearLayout cancelLayout;
    public View divider;
    public ChooseListener listener;

    public JsChooseImagePopView(Context context, @ChooseMode int mode, ChooseListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;
        cameraText = findViewById(R.id.tv_camera);
        albumText = findViewById(R.id.tv_album);
        cancelLayout = findViewById(R.id.ll_cancel);
        divider = findViewById(R.id.view_divider);
        // Unknown mode values fall through to the default and show both rows. The divider is shown
        // only when both rows are visible.
        switch (mode) {
            case JsChooseImagePopView.ChooseMode.CAMERA_ONLY:
                cameraText.setVisibility(View.VISIBLE);
                albumText.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case JsChooseImagePopView.ChooseMode.ALBUM_ONLY:
                cameraText.setVisibility(View.GONE);
                albumText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                break;
            case JsChooseImagePopView.ChooseMode.CAMERA_AND_ALBUM:
            default:
                cameraText.setVisibility(View.VISIBLE);
                albumText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                break;
        }


        setViewClickListener(view -> onItemClick(view), cameraText, albumText, cancelLayout);
    }

    private void onItemClick(View view) {
        if (listener != null) {
            int id = view.getId();
            if (id == R.id.tv_camera) {
                listener.onCamera();
                dismiss();
            } else if (id == R.id.tv_album) {
                listener.onAlbum();
                dismiss();
            } else if (id == R.id.ll_cancel) {
                dismiss();
            }
        }


    }

    @Override
    public void showPopupWindow(View anchor) {
        // These calls run before the base show with the anchor, applying -getHeight() and 0 as offsets.
        setOffsetY(-getHeight());
        setOffsetX(0);
        super.showPopupWindow(anchor);
    }
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_choose_image_pop);
    }


    public interface ChooseListener {
        void onCamera();

        void onAlbum();
    }

    /**
     * Mode constants accepted by the constructor's mode parameter.
     */
    public @interface ChooseMode {
        int CAMERA_ONLY = 1;
        int ALBUM_ONLY = 2;
        int CAMERA_AND_ALBUM = 3;
    }
}

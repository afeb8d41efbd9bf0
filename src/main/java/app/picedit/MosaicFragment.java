/*
 * Hosts a mosaic editing canvas for one picture and reports the result to an EditCallback.
 * onCreateView binds the views, loads the bitmap named by the URI argument into the IMGView, and
 * posts a switch to mosaic mode. Save hands the canvas's saved bitmap to the callback, Cancel
 * reports a cancellation, and the revert icon resets the canvas. Save and Cancel also hide the
 * fragment.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;

import app.listener.EditCallback;
import app.util.BitmapLoader;

/**
 * 图片处理马赛克
 */

public class MosaicFragment extends Fragment implements View.OnClickListener {

    /**确认完成、取消*/
    public LinearLayout saveCancelContainer;
    public ImageButton saveButton,cancelButton;
    public TextView titleView;
    public ImageView revertView;
    /**马赛克的图片画布*/
    public IMGView imageCanvas;
    /**原始的图片Bitmap*/
    public Bitmap originalBitmap;
    /**回调*/
    public EditCallback callback;

    /**
     * 隐藏自身
     */
    public final void hideFragment() {
        // Hiding keeps the fragment attached, so the canvas and bitmap remain until onDestroy.
        // getActivity must be non-null.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏
        transaction.hide(this);
        transaction.commit();
    }

    /**
     * 加载图片
     */
    public final void loadImageFromArguments() {
        // A missing URI or a failed load leaves originalBitmap null and the canvas without an
        // image. getArguments must not be null.
        Uri uri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if(uri != null){
            Bitmap bitmap = BitmapLoader.loadBitmap(getContext(), uri);
            if(bitmap != null){
                originalBitmap = bitmap;
                imageCanvas.setImageBitmap(bitmap);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mosaic, container, false);

        saveCancelContainer = (LinearLayout) rootView.findViewById(R.id.bottom_container_save_cancel_ll);
        imageCanvas = (IMGView) rootView.findViewById(R.id.image_canvas);
        saveButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        revertView = (ImageView) rootView.findViewById(R.id.mosaic_revert);
        revertView.setOnClickListener(this);
        titleView.setText(R.string.mosaic_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        loadImageFromArguments();
        // The mode is set in a posted task, so it runs from the view's message queue after
        // onCreateView has returned rather than during inflation.
        imageCanvas.post(new Runnable() {
            @Override
            public void run() {
                getImageCanvas(MosaicFragment.this).setMode(IMGMode.MOSAIC);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only originalBitmap is recycled, and the bitmap from saveBitmap that went to the
        // callback is left alone. setBitmap and onClick dereference imageCanvas, which is cleared
        // below.
        if(originalBitmap != null && !originalBitmap.isRecycled()){
            originalBitmap.recycle();
        }
        imageCanvas = null;
        super.onDestroy();
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    /** 设置图片*/
    public void setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored. Otherwise the canvas is reset before the new image is set.
        // Requires onCreateView to have run, since imageCanvas is dereferenced.
        if (bitmap != null) {
            this.originalBitmap = bitmap;
            imageCanvas.reset();//重置
            imageCanvas.setImageBitmap(originalBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference, not by id. The bitmap is taken from the canvas before
        // the fragment is hidden.
        if(v == saveButton){
            Bitmap bitmap = imageCanvas.saveBitmap();
            hideFragment();
            callback.bitmapEditFinish(bitmap);
        }else if(v == cancelButton){
            hideFragment();
            callback.bitmapEditCancel();
        }else if(v == revertView){
            //撤销
            imageCanvas.reset();
        }
    }

    /**
     * Static accessor read from the posted Runnable.
     */
    public static IMGView getImageCanvas(MosaicFragment  fragment){
        return fragment.imageCanvas;
    }
}

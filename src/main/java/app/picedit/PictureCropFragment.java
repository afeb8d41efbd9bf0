/*
 * Shows a loaded picture in an IMGView and lets the user crop it, rotate it, reset the clip and
 * pick a fixed aspect ratio. Fragment arguments decide whether free-style cropping is on and
 * whether a ratio is fixed; a nonzero ratio hides the ratio button. Canvas setup runs 500 ms after
 * the view is created, and the save button is enabled only after 1000 ms. Save finishes clipping,
 * takes the canvas's bitmap and hands it to editCallback after hiding the fragment; cancel only
 * hides the fragment and notifies the callback.
 */
package app.picedit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;

import app.listener.EditCallback;
import app.util.BitmapLoader;

/**
 *  裁剪页面
 */
public class PictureCropFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument key for a fixed crop ratio; 0f, which is also the default when the key is absent,
     * means no ratio is fixed.
     */
    public static final String KEY_USE_RATIO="USE_RATION";
    public final static String KEY_USE_RATIO_16_9="useRation16_9";
    public static final String KEY_FREE_STYLE_CROP="freeStyleCropEnabled";

    /**
     * Overwritten in onCreateView by the argument, which reads as false when the key is missing.
     */
    public boolean freeStyleCropEnabled=true;    //是否激活自由裁剪

    public Bitmap bitmap;

    public IMGView imageCanvas;

    public ImageButton saveButton;
    public ImageButton cancelButton;

    public TextView titleView;

    public TextView reduceView;
    public ImageView rotateView;
    public ImageView ratioView;

    public EditCallback editCallback;

    /**
     * 0f means no fixed ratio; the only nonzero values acted on are 1.0f, 0.75f and 0.5625f.
     */
    public float ratio=0f;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        freeStyleCropEnabled=getArguments().getBoolean(KEY_FREE_STYLE_CROP);
        ratio=getArguments().getFloat(KEY_USE_RATIO);
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_crop,container,false);
        imageCanvas=view.findViewById(R.id.image_canvas);
        saveButton=view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton=view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView=view.findViewById(R.id.tv_title);
        reduceView=view.findViewById(R.id.ib_picture_crop_bottom_reduce);
        rotateView=view.findViewById(R.id.ib_picture_crop_bottom_rotate);
        ratioView=view.findViewById(R.id.ib_picture_crop_bottom_ratio);

        titleView.setText(R.string.crop_name);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        reduceView.setOnClickListener(this);
        rotateView.setOnClickListener(this);
        ratioView.setOnClickListener(this);
        // Save stays disabled until the delayed task below enables it again.
        saveButton.setEnabled(false);
        loadImageFromArguments();
        // With a ratio already fixed, the user cannot choose another one.
        if (ratio!=0f){
            ratioView.setVisibility(View.GONE);
        }
        imageCanvas.postDelayed(new Runnable() {
            @Override
            public void run() {
                // onDestroy clears imageCanvas, so this check skips setup if the fragment was
                // destroyed before the delay ran out.
                if (imageCanvas==null){
                    return;
                }
                // Only the three ratios the dialog offers are applied here; any other nonzero
                // ratio hides the ratio button but is never passed to the canvas.
                if (ratio==1.0f||ratio==0.5625f||ratio==0.75f){
                    imageCanvas.setRation(ratio);
                }
                imageCanvas.setFreeStyleCropEnabled(freeStyleCropEnabled);
                // Clip mode is entered only after the ratio and free-style settings are in place.
                imageCanvas.setMode(IMGMode.CLIP);
            }
        },500);
        saveButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 1000 ms falls after the 500 ms canvas setup, so save cannot be tapped before the
                // canvas is in clip mode; for example, a tap at 600 ms reaches a disabled button.
                saveButton.setEnabled(true);
            }
        },1000);
        return view;
    }

    public final void closeFragment(){
        // Hides rather than removes, so the fragment and its canvas stay available for
        // updateBitmap; getActivity() must be non-null.
        FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Recycles the source bitmap. The cropped bitmap returned by saveBitmap() in onClick is owned by
        // the callback receiver and is not tracked here.
        if (bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
        // Clearing the field lets the delayed setup task detect that the fragment is gone.
        imageCanvas=null;
        super.onDestroy();
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    /**
     * 载入传入的图片
     */
    public final void loadImageFromArguments(){
        // getArguments() must be non-null. A missing URI or a failed load returns early and leaves
        // the canvas without a picture.
        Uri uri=getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri==null){
            return;
        }
        Bitmap loaded= BitmapLoader.loadBitmap(getContext(),uri);
        if (loaded==null){
            return;
        }
        bitmap=loaded;
        imageCanvas.setImageBitmap(bitmap);
    }

    /**
     * Ignores null; otherwise stores and shows the new picture, which onDestroy later recycles.
     */
    public void updateBitmap(Bitmap bitmap){
        if (bitmap==null){
            return;
        }
        this.bitmap=bitmap;
        imageCanvas.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        if (view==saveButton){
            // Clipping is finished before the result is read; keep this order.
            imageCanvas.onDoneClipping();
            Bitmap bitmap=imageCanvas.saveBitmap();
            closeFragment();
            // editCallback must have been set through setEditCallback before save or cancel is
            // tapped.
            editCallback.bitmapEditFinish(bitmap);
        }else if (view==cancelButton){
            closeFragment();
            editCallback.bitmapEditCancel();
        }else if (view==reduceView){
            // The reduce and rotate buttons act on the canvas the same way whether or not a
            // fixed ratio was supplied.
            if (ratio==0f) {
                imageCanvas.resetClip();
            }else {
                imageCanvas.resetClip();
            }
        }else if (view==rotateView){
            if (ratio==0f) {
                imageCanvas.doRotate();
            }else {
                imageCanvas.doRotate();
            }
        }else if (view==ratioView){
            showRatioDialog();
        }
    }

    /**
     * The null check lets this be called before the view exists or after onDestroy.
     */
    public void setFreeStyleCropEnabled2(boolean isEnabled){
        if (imageCanvas!=null){
            imageCanvas.setFreeStyleCropEnabled(isEnabled);
        }
    }

    public final void showRatioDialog(){
        // Bottom dialog offering three ratios; each choice is applied at once and closes the
        // dialog.
        Dialog dialog=new Dialog(getActivity(), R.style.BottomDialog);
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog,null);
        dialog.setContentView(view);
        view.findViewById(R.id.ratio_1_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageCanvas.setRation(1.0f);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ratio_4_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 4:3 is passed as 0.75, which is 3 divided by 4.
                imageCanvas.setRation(0.75f);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ratio_16_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 16:9 is passed as 0.5625, which is 9 divided by 16.
                imageCanvas.setRation(0.5625f);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ratio_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
        // Stretches the dialog content to the full screen width before pinning the window to the
        // bottom edge.
        layoutParams.width=getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}

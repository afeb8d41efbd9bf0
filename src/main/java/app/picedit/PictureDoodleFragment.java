/*
 * Shows a loaded picture in an IMGView in doodle mode, where the user draws with a color picked
 * from a radio group and can undo or redo. The image comes from a URI in the fragment arguments
 * and can later be swapped through updateBitmap. Save takes the bitmap from the canvas's
 * saveBitmap and passes it to editCallback after hiding the fragment; cancel only hides the
 * fragment and notifies the callback. onDestroy recycles the held bitmap and clears the canvas
 * reference.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.view.IMGView;
import com.lantavel.picture_edit.view.XyColorRadioGroup;

import app.listener.EditCallback;
import app.util.BitmapLoader;

/**
 *  涂鸦页面
 */
public class PictureDoodleFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public XyColorRadioGroup colorGroup;

    public LinearLayout bottomContainer;

    public IMGView imageCanvas;

    public ImageButton saveButton;
    public ImageButton cancelButton;
    public ImageButton undoButton;    //撤销
    public ImageButton redoButton;    //恢复

    public TextView titleView;

    /**
     * The loaded or replaced picture; onDestroy recycles it, while the saved result goes to the
     * callback instead.
     */
    public Bitmap bitmap;

    public EditCallback editCallback;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_doodle,container,false);
        bottomContainer=view.findViewById(R.id.bottom_container_save_cancel_ll);
        imageCanvas=view.findViewById(R.id.image_canvas);
        saveButton=view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton=view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView=view.findViewById(R.id.tv_title);
        titleView.setText(R.string.doodle_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        colorGroup=view.findViewById(R.id.cg_colors);
        colorGroup.setOnCheckedChangeListener(this);
        undoButton=view.findViewById(R.id.mosaic_back);
        undoButton.setOnClickListener(this);
        redoButton=view.findViewById(R.id.mosaic_forward);
        redoButton.setOnClickListener(this);
        // The image is loaded before the mode switch queued below runs.
        loadImageFromArguments();
        // post defers entering doodle mode until after onCreateView has returned and the view is
        // attached.
        imageCanvas.post(new Runnable() {
            @Override
            public void run() {
                imageCanvas.setMode(IMGMode.DOODLE);
            }
        });
        return view;
    }

    public void updateBitmap(Bitmap bitmap){
        if (bitmap==null){
            return;
        }
        this.bitmap=bitmap;
        // undoDoodle() runs before the new image is set, so the canvas's last step is cleared before the
        // replacement is shown; it is the same call the undo button uses.
        imageCanvas.undoDoodle();
        imageCanvas.setImageBitmap(this.bitmap);
    }

    public final void closeFragment(){
        // Hides rather than removes, so updateBitmap can still reach the canvas later;
        // getActivity() must be non-null.
        FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Recycles the loaded or updated bitmap only; the bitmap from saveBitmap() has gone to the
        // callback.
        if (bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
        imageCanvas=null;
        super.onDestroy();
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

    public void setPenColor(int color){
        // imageCanvas must be non-null, so this works only between onCreateView and onDestroy.
        imageCanvas.setPenColor(color);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id is ignored; the color is read from the group's current selection instead.
        setPenColor(colorGroup.getCheckColor());
    }

    @Override
    public void onClick(View view) {
        if (view==saveButton){
            // editCallback must have been set through setEditCallback before save or cancel is
            // tapped.
            Bitmap bitmap=imageCanvas.saveBitmap();
            closeFragment();
            editCallback.bitmapEditFinish(bitmap);
        }else if (view==cancelButton){
            closeFragment();
            editCallback.bitmapEditCancel();
        }else if (view==undoButton){
            imageCanvas.undoDoodle();
        }else if (view==redoButton){
            imageCanvas.redoDoodle();
        }
    }
}

/*
 * Lets the user tune the brightness, saturation or contrast of one loaded picture with a single
 * shared seek bar. Tapping a tab switches currentMode and restores that mode's saved progress.
 * Each progress change asks imageAdjuster for a fresh bitmap, which replaces bitmap and the
 * preview. Progress values are stored only when the user lifts a finger. Returning to MODE_NONE
 * rebuilds the adjuster from the current bitmap and resets all three values to defaultProgress.
 * Save or cancel hides the fragment and reports through editCallback.
 */
package app.picedit;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.R;

import adjust.ImageAdjuster;
import app.listener.EditCallback;
import app.util.BitmapLoader;

public class PictureAdjustFragment extends Fragment implements View.OnClickListener {

    public static final int MODE_NONE = 0;
    public static final int MODE_BRIGHTNESS = 1;
    public static final int MODE_SATURATION = 2;
    public static final int MODE_CONTRAST = 3;

    /**
     * The value -1 matches no mode, so until onCreateView calls setMode(MODE_NONE), progress
     * changes leave the image untouched.
     */
    public int currentMode=-1;

    /**
     * Neutral position shared by all three modes; MODE_NONE writes it to the bar and to each saved
     * progress value.
     */
    public final int defaultProgress=127;    //  滑动进度默认值

    /**
     * Holds the loaded picture, and later the last adjusted result; this is what save hands on and
     * what onDestroy recycles.
     */
    public Bitmap bitmap;    //当前图片

    public ImageView imageView;

    public ImageAdjuster imageAdjuster;

    public ImageButton saveButton;
    public ImageButton cancelButton;

    public TextView titleView;
    public TextView brightnessView;
    public TextView saturationView;
    public TextView contrastView;

    public LinearLayout seekBarContainer;    //调整强度进度条布局
    public SeekBar seekBar;    //进度条

    /**
     * Filled lazily by refreshModeUi: index 0 is the gray text color and index 1 is the active
     * one.
     */
    public int[] textColors;

    /**
     * Written only in onStopTrackingTouch, so a value set from code through setProgress is never
     * stored here.
     */
    public int brightnessProgress;  //保存调整结束后的进度
    public int saturationProgress;
    public int contrastProgress;

    public EditCallback editCallback;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_adjust,container,false);
        imageView=view.findViewById(R.id.iv_pic);
        saveButton=view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton=view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView=view.findViewById(R.id.tv_title);
        seekBarContainer=view.findViewById(R.id.ll_seekbar);
        seekBar=view.findViewById(R.id.seekbar);
        brightnessView=view.findViewById(R.id.tv_brightness);
        contrastView=view.findViewById(R.id.tv_contrast);
        saturationView=view.findViewById(R.id.tv_saturation);
        brightnessView.setOnClickListener(this);
        contrastView.setOnClickListener(this);
        saturationView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each mode applies its own adjustment and then reads the result with a different
                // argument to getAdjustedBitmap; in MODE_NONE or -1 nothing is adjusted.
                switch (currentMode){
                    case MODE_BRIGHTNESS:
                        imageAdjuster.adjustBrightness(progress);
                        bitmap=imageAdjuster.getAdjustedBitmap(1);
                        break;
                    case MODE_SATURATION:
                        imageAdjuster.adjustSaturation(progress);
                        bitmap=imageAdjuster.getAdjustedBitmap(0);
                        break;
                    case MODE_CONTRAST:
                        imageAdjuster.adjustContrast(progress);
                        bitmap=imageAdjuster.getAdjustedBitmap(2);
                        break;
                    default:
                        break;
                }
                // This runs for every mode, so even in MODE_NONE the preview is reset to the
                // current bitmap whenever the bar moves.
                if (bitmap!=null){
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Stores the final position under the active mode so that switching back to that
                // tab can restore it; MODE_NONE stores nothing.
                switch (currentMode){
                    case MODE_BRIGHTNESS:
                        brightnessProgress=seekBar.getProgress();
                        break;
                    case MODE_SATURATION:
                        saturationProgress=seekBar.getProgress();
                        break;
                    case MODE_CONTRAST:
                        contrastProgress=seekBar.getProgress();
                        break;
                }
            }
        });
        // Loading must come before setMode(MODE_NONE), because that call builds imageAdjuster from
        // bitmap.
        loadImageFromArguments();
        titleView.setText(R.string.adjust_name);
        setMode(MODE_NONE);
        return view;
    }

    /**
     * Ignores null; otherwise shows the new picture and returns to MODE_NONE, which points
     * imageAdjuster at it and resets all three progress values to defaultProgress.
     */
    public void updateBitmap(Bitmap bitmap){
        if (bitmap==null){
            return;
        }
        imageView.setImageBitmap(bitmap);
        this.bitmap=bitmap;
        setMode(MODE_NONE);
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    @Override
    public void onDestroy() {
        // Recycles whichever bitmap is current at this point, either the loaded one or the last
        // adjusted one.
        if (bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int viewId=view.getId();
        // The mode is set before the saved progress is applied, so the resulting onProgressChanged
        // adjusts under the new mode. For example, with the bar at 127 and brightnessProgress 200,
        // tapping the brightness tab moves the bar to 200 and redraws at that brightness.
        if (viewId==R.id.tv_brightness){
            setMode(MODE_BRIGHTNESS);
            seekBar.setProgress(brightnessProgress);
        }else if (viewId==R.id.tv_saturation){
            setMode(MODE_SATURATION);
            seekBar.setProgress(saturationProgress);
        }else if (viewId==R.id.tv_contrast){
            setMode(MODE_CONTRAST);
            seekBar.setProgress(contrastProgress);
        }else if(viewId==R.id.ib_picture_edit_bottom_save){
            closeFragment();
            editCallback.bitmapEditFinish(bitmap);
        }else if (viewId==R.id.ib_picture_edit_bottom_cancel){
            closeFragment();
            editCallback.bitmapEditCancel();
        }
    }

    public final void closeFragment(){
        // Hiding keeps the fragment and its views in the manager, so onDestroy does not run here;
        // getActivity() must be non-null.
        FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    /**
     * 载入传入的图片
     */
    public final void loadImageFromArguments(){
        // getArguments() must be non-null. A missing URI or a failed load returns early and leaves
        // bitmap unchanged.
        Uri uri=getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri==null){
            return;
        }
        Bitmap loaded= BitmapLoader.loadBitmap(getContext(),uri);
        if (loaded==null){
            return;
        }
        bitmap=loaded;
        imageView.setImageBitmap(bitmap);
    }

    public final void refreshModeUi(int mode){
        // The colors are resolved once and then reused; styleTab reads textColors, so it depends
        // on this step having run.
        if (textColors==null) {
            textColors=new int[]{getContext().getResources().getColor(R.color.picture_edit_adjust_text_gray), getContext().getResources().getColor(R.color.picture_edit_adjust_text)};
        }
        // Each case grays two tabs and highlights one; MODE_NONE grays all three and hides the
        // bar.
        switch (mode){
            case MODE_NONE:
                styleTab(brightnessView,R.drawable.icon_picture_edit_adjust_gray_brightness,true);
                styleTab(saturationView,R.drawable.icon_picture_edit_adjust_gray_saturation,true);
                styleTab(contrastView,R.drawable.icon_picture_edit_adjust_gray_contrast,true);
                seekBarContainer.setVisibility(View.GONE);
                // currentMode is already MODE_NONE here because setMode sets it first. Any
                // onProgressChanged this triggers therefore only redraws and never calls
                // imageAdjuster, which is still null on the first call.
                seekBar.setProgress(defaultProgress);
                brightnessProgress=contrastProgress=saturationProgress=defaultProgress;
                // The adjuster is created once, then reused with a new source each time the mode
                // returns to MODE_NONE.
                if (imageAdjuster==null) {
                    imageAdjuster=new ImageAdjuster(bitmap);
                }else {
                    imageAdjuster.setSource(bitmap);
                }
                break;
            case MODE_BRIGHTNESS:
                styleTab(brightnessView,R.drawable.icon_picture_edit_adjust_brightness,false);
                styleTab(saturationView,R.drawable.icon_picture_edit_adjust_gray_saturation,true);
                styleTab(contrastView,R.drawable.icon_picture_edit_adjust_gray_contrast,true);
                seekBarContainer.setVisibility(View.VISIBLE);
                break;
            case MODE_SATURATION:
                styleTab(brightnessView,R.drawable.icon_picture_edit_adjust_gray_brightness,true);
                styleTab(saturationView,R.drawable.icon_picture_edit_adjust_saturation,false);
                styleTab(contrastView,R.drawable.icon_picture_edit_adjust_gray_contrast,true);
                seekBarContainer.setVisibility(View.VISIBLE);
                break;
            case MODE_CONTRAST:
                styleTab(brightnessView,R.drawable.icon_picture_edit_adjust_gray_brightness,true);
                styleTab(saturationView,R.drawable.icon_picture_edit_adjust_gray_saturation,true);
                styleTab(contrastView,R.drawable.icon_picture_edit_adjust_contrast,false);
                seekBarContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public final void styleTab(TextView textView,int drawableId,boolean isGray){
        Drawable drawable=getActivity().getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without them the icon would not show.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        textView.setCompoundDrawables(null,drawable,null,null);
        textView.setTextColor(isGray?textColors[0]:textColors[1]);
    }

    public final void setMode(int mode){
        // currentMode must change before refreshModeUi runs, for the reason given at the MODE_NONE
        // progress reset.
        currentMode=mode;
        refreshModeUi(mode);
    }
}

/*
 * Builds a two-entry AlertDialog in onCreateDialog; the click handler starts PictureSelector from
 * the activity, not from this fragment, which is why the result reaches the activity.
 */
package picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.material.R;

/**
 * 选择素材类型（图片或视频）后打开相册；所选素材以请求码 188 回到宿主 Activity 的 onActivityResult。
 */
public class MaterialPickDialog extends DialogFragment {

    public static final int REQUEST_CODE = 188;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CharSequence[] items = {getString(R.string.material_pick_picture), getString(R.string.material_pick_video)};
        return new AlertDialog.Builder(requireActivity())
                .setItems(items, (dialog, which) -> {
                    // which is 0 for the first entry, the picture; any other index, here only 1,
                    // selects video.
                    int mimeType = which == 0 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo();
                    PictureSelector.create(requireActivity()).openGallery(mimeType).forResult(REQUEST_CODE);
                })
                .create();
    }

    public boolean isShowing() {
        // getDialog is null before the fragment has created its dialog, and that reads as not
        // showing.
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "MaterialPickDialog");
    }
}

/*
 * Shows a grid of picked local images and videos, in which an entry with an empty path is drawn as
 * the add tile. The add-tile flow and the preview both take the last entry of getData() to be that
 * placeholder and drop it before handing the list to PictureSelector. Tapping the add tile checks
 * the camera permission, shows a tip dialog while PermissionHelper asks, then opens the gallery or
 * shows a toast; tapping a real entry plays a video or previews images. getContext() must be an
 * Activity, because it is cast to one for PictureSelector and PermissionHelper.
 */
package app.preview;

import static android.Manifest.permission.CAMERA;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.PictureVideoPlayActivity;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.politics.gy.R;

import attach.AttachTypeUtils;

import permission.PermissionHelper;

import dialog.TipDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelectedPictureAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolderKt> {
    /**
     * Caps both the number of rows shown and the gallery selection size.
     */
    public int maxSelectNum = 5;
    public int pictureMode = PictureMimeType.ofImage();
    public OnDeleteListener deleteListener;
    public TipDialog permissionDialog;

    public SelectedPictureAdapter() {
        super(R.layout.priralor_item_selected_picture);
    }

    public interface OnDeleteListener{
        void onDelete();
    }

    @Override
    public int getItemCount() {
        int count ;
        if (getData() == null){
            count = 0;
        }else {
            // Shows at most maxSelectNum rows: with the default 5 and six entries (five media plus
            // the add tile), the add tile falls outside the count and is hidden; with three
            // entries all three show.
            count = getData().size() > maxSelectNum ? maxSelectNum : getData().size();
        }
        return count;
    }

    @Override
    public void convert(BaseViewHolderKt helper, LocalMedia item) {
        ImageView ivCover = helper.getView(R.id.iv_video_cover);
        ImageView ivDelete = helper.getView(R.id.iv_video_delete);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        boolean isAddIcon = false;

        // An empty path marks the add tile: no delete or play icon, only the add drawable.
        if (TextUtils.isEmpty(item.getPath())){
            isAddIcon = true;
            ivPlay.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            ivCover.setImageResource(R.drawable.priralor_ic_attach_add);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                // Removes the entry at the holder's current position, refreshes the whole list,
                // then notifies the listener.
                removeAt(helper.getItemPosition());
                notifyDataSetChanged();
                if (deleteListener != null)
                    deleteListener.onDelete();
            });
            String pictureType = item.getPictureType();
            // The media type comes from the getPictureType prefix; a type starting with neither
            // "image" nor "video" loads no cover.
            if (!TextUtils.isEmpty(pictureType) && pictureType.startsWith("image")) {
                ivPlay.setVisibility(View.GONE);
                Glide.with(ivCover.getContext()).load(item.getPath())
                        .placeholder(R.drawable.priralor_bg_common_default_small_4_3).into(ivCover);
            } else if (!TextUtils.isEmpty(pictureType) && pictureType.startsWith("video")) {
                ivPlay.setVisibility(View.VISIBLE);
                Glide.with(ivCover.getContext()).load(item.getPath())
                        .placeholder(R.drawable.priralor_bg_common_default_small_4_3).into(ivCover);
            }
        }


        boolean finalIsAddIcon = isAddIcon;
        ivCover.setOnClickListener(v -> {
            // The preview receives this copy without the last entry, which is the add tile.
            ArrayList localList = new ArrayList<LocalMedia>(getData());
            localList.remove(getData().size()-1);
            if (finalIsAddIcon) { //+
                // Without CAMERA, a tip dialog stays up while the permission request runs;
                // onPermissionResult then closes it and continues.
                if(ContextCompat.checkSelfPermission(getContext(),CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    permissionDialog = new TipDialog(getContext(), null, getContext().getString(R.string.priralor_permission_camera_tips));
                    if (!permissionDialog.isShowing())
                        permissionDialog.show();
                    String[] perms = {CAMERA};
                    new PermissionHelper((Activity)getContext())
                            .request(perms)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onPermissionResult);
                }else {
                    openPictureSelector(true);
                }
            } else { //播放或预览
                String mediaPath = item.getPath();
                if(TextUtils.isEmpty(mediaPath)){
                    return;
                }
                // Videos open in PictureVideoPlayActivity with the path under "video_path"; other
                // media is previewed starting at this holder's position.
                if (AttachTypeUtils.isVideo(mediaPath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_path",mediaPath);
                    Intent intent = new Intent(getContext(), PictureVideoPlayActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    // 预览图片
                    PictureSelector.create((Activity) getContext()).externalPicturePreview(helper.getItemPosition(),localList);
                }
            }
        });
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception{
        // Only a dialog that is still showing is dismissed, and the field is cleared only in that
        // case.
        if (permissionDialog != null){
            if (permissionDialog.isShowing()){
                permissionDialog.dismiss();
                permissionDialog = null;
            }
        }
        openPictureSelector(aBoolean);
    }

    public final void openPictureSelector(Boolean aBoolean){
        if (aBoolean){
            // The current selection minus the add tile is passed as preselected media, and the
            // Activity gets the result under request code 188.
            ArrayList localList = new ArrayList<LocalMedia>(getData());
            localList.remove(getData().size()-1);
            // 进入相册
            PictureSelector.create((Activity)getContext()).openGallery(pictureMode)
                    .selectionMedia(localList)
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isAllSelection(false)
                    .selectionMode(2)
                    .isCamera(true)
                    .maxSelectVideoNum(1)
                    .previewImage(true)
                    .previewVideo(true)
                    .compress(true)
                    .forResult(188);
        }else {
            // A denied permission only shows a toast.
            Toast.makeText(getContext(), R.string.priralor_camera_permission_tips, Toast.LENGTH_SHORT).show();
        }
    }

    public void setPictureMode(int pictureMode) {
        this.pictureMode = pictureMode;
    }

    public int getPictureMode() {
        return pictureMode;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }
}

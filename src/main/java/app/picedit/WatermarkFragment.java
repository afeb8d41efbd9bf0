/*
 * Fragment that loads a bitmap from its URI argument into an IMGView and offers a horizontal strip
 * of watermark bitmaps to place on it. onCreateView binds the views, then loads the image and
 * fills the strip, both of which need imageCanvas and recyclerView to be bound first. Picking a
 * watermark in the adapter calls onWatermarkSelected, which adds that bitmap to the canvas. Save
 * and cancel both hide the fragment and then report to the EditCallback, and onDestroy frees the
 * image and the watermark bitmaps.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.view.IMGView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.WatermarkAdapter;
import app.listener.EditCallback;
import app.util.BitmapLoader;

public class WatermarkFragment extends Fragment
    implements View.OnClickListener, WatermarkAdapter.OnWatermarkSelectListener {

  public Bitmap bitmap;
  public LinearLayout bottomContainer;
  public IMGView imageCanvas;
  public ImageButton saveButton;
  public ImageButton cancelButton;
  public EditCallback listener;
  public TextView titleView;
  public List<Bitmap> bitmapList;
  public WatermarkAdapter adapter;
  public RecyclerView recyclerView;

  /**
   * Must be set before either bottom button is pressed, since onClick calls the listener without a
   * null check.
   */
  public void setListener(EditCallback listener) {
    this.listener = listener;
  }

  /**
   * Works only between onCreateView and onDestroy, because it writes to imageCanvas; a null bitmap
   * is ignored and the current one is kept.
   */
  public void setBitmap(Bitmap bitmap) {
    if (bitmap != null) {
      this.bitmap = bitmap;
      imageCanvas.setImageBitmap(bitmap);
    }
  }

  @Override
  public void onClick(View view) {
    if (view == saveButton) {
      // The edited bitmap is taken from the canvas before the fragment is hidden, then handed to
      // the listener.
      Bitmap bitmap = imageCanvas.saveBitmap();
      hideFragment();
      listener.bitmapEditFinish(bitmap);
    } else if (view == cancelButton) {
      hideFragment();
      listener.bitmapEditCancel();
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.fragment_add_image, container, false);
    bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container_save_cancel_ll);
    imageCanvas = (IMGView) view.findViewById(R.id.image_canvas);
    saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
    cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
    titleView = view.findViewById(R.id.tv_title);
    titleView.setText(R.string.watermark_name);
    recyclerView = view.findViewById(R.id.recycler_view);
    cancelButton.setOnClickListener(this);
    saveButton.setOnClickListener(this);
    loadImage();
    initWatermarks();
    return view;
  }

  public final void loadImage() {
    // The arguments bundle must exist; a missing URI or a failed load leaves the canvas empty.
    Uri uri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
    if (uri != null) {
      Bitmap bitmap = BitmapLoader.loadBitmap(getContext(), uri);
      if (bitmap != null) {
        this.bitmap = bitmap;
        imageCanvas.setImageBitmap(bitmap);
      }
    }
  }

  /**
   * Decodes the eight drawables in the listed order into bitmapList and gives that list to an
   * adapter on a horizontal RecyclerView; the array order is the order in which the list is built.
   */
  public final void initWatermarks() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    bitmapList = new ArrayList<>();
    int resIds[] = new int[] {
        R.drawable.icon_picture_edit_watermark_4,
        R.drawable.icon_picture_edit_watermark_8,
        R.drawable.icon_picture_edit_watermark_1,
        R.drawable.icon_picture_edit_watermark_5,
        R.drawable.icon_picture_edit_watermark_6,
        R.drawable.icon_picture_edit_watermark_2,
        R.drawable.icon_picture_edit_watermark_7,
        R.drawable.icon_picture_edit_watermark_3,
    };
    // decodeResource can return null, so the list may hold null entries, which onDestroy skips.
    for (int i = 0; i < resIds.length; i ++) {
      bitmapList.add(BitmapFactory.decodeResource(getResources(), resIds[i]));
    }
    // The adapter receives this same list object, and this fragment becomes its selection
    // listener.
    adapter = new WatermarkAdapter(getActivity(), bitmapList);
    adapter.setOnWatermarkSelectListener(this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onWatermarkSelected(int position, Bitmap bitmap) {
    // Each selection calls addImage again, so picking the same watermark twice passes it to the
    // canvas twice.
    imageCanvas.addImage(bitmap);
  }

  /**
   * Hides rather than removes, so the fragment and its bitmaps stay in memory until onDestroy.
   */
  public final void hideFragment() {
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.hide(this);
    transaction.commit();
  }

  @Override
  public void onDestroy() {
    // Recycles the loaded image and every non-null watermark bitmap, then clears the list and the
    // canvas reference so neither is reached again.
    if (bitmap != null && !bitmap.isRecycled()){
      bitmap.recycle();
    }
    if (bitmapList != null) {
      for (Bitmap bitmap : bitmapList) {
        if (bitmap != null && !bitmap.isRecycled()) {
          bitmap.recycle();
        }
      }
      bitmapList = null;
    }
    imageCanvas = null;
    super.onDestroy();
  }

}

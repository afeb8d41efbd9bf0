/*
 * Fragment that loads a bitmap from its URI argument into an IMGView and lets the user add text
 * through a dialog. onCreateView binds the views, loads the image and opens the dialog at once.
 * Each TextInfo comes back through onTextAdded and goes to the canvas along with this fragment, so
 * the canvas can call onEditRequested to reopen the same dialog.
 */
package app.picedit;

import android.content.DialogInterface;
import android.graphics.Bitmap;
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

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.view.IMGView;
import com.lantavel.picture_edit.view.TextEditDialog;

import app.listener.EditCallback;
import app.listener.TextEditCallback;
import app.model.TextInfo;
import app.util.BitmapLoader;

public class TextEditFragment extends Fragment
    implements View.OnClickListener, TextEditDialog.Callback, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener, TextEditCallback {

  public Bitmap bitmap;
  public LinearLayout bottomContainer;
  public IMGView imageCanvas;
  public ImageButton saveButton;
  public ImageButton cancelButton;
  public EditCallback listener;
  public TextView titleView;
  public TextEditDialog textDialog;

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
        .inflate(R.layout.fragment_add_text, container, false);
    bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container_save_cancel_ll);
    imageCanvas = (IMGView) view.findViewById(R.id.image_canvas);
    saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
    cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
    titleView = view.findViewById(R.id.tv_title);
    titleView.setText(R.string.text_name);
    cancelButton.setOnClickListener(this);
    saveButton.setOnClickListener(this);
    loadImage();
    showDialog();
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

  public final void showDialog() {
    // The dialog is built once and reused for every later request, with this fragment as its show
    // and dismiss listener.
    if (textDialog == null) {
      textDialog = new TextEditDialog(getContext(), this);
      textDialog.setOnShowListener(this);
      textDialog.setOnDismissListener(this);
    }
    textDialog.show();
  }

  @Override
  public void onEditRequested() {
    showDialog();
  }

  /**
   * Hides rather than removes, so the fragment and its bitmap stay in memory until onDestroy.
   */
  public final void hideFragment() {
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.hide(this);
    transaction.commit();
  }

  @Override
  public void onDestroy() {
    // Recycles whichever bitmap the field holds at this point and drops the canvas reference,
    // after which setBitmap and onTextAdded can no longer be used.
    if (bitmap != null && !bitmap.isRecycled()){
      bitmap.recycle();
    }
    imageCanvas = null;
    super.onDestroy();
  }

  @Override
  public void onTextAdded(TextInfo textInfo) {
    imageCanvas.addText(textInfo, this);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
  }

}

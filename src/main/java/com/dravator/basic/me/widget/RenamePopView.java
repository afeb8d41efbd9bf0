/*
 * Presents a popup with a text field for a new name and clear, confirm and cancel buttons. The
 * constructor must set the content view before looking up the child views and wiring their
 * listeners. Confirm trims the input and shows a toast when the result is empty, otherwise it
 * passes the trimmed name to the RenameListener without closing the popup; only cancel dismisses
 * it. A text watcher shows the clear button only while the field has text.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.me.R;

import app.util.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

public class RenamePopView extends BasePopupWindow {

    public RenameListener listener;
    public EditText nameEdit;
    public ImageView clearView;
    public TextView confirmView;
    public TextView cancelView;

    public RenamePopView(Context context, RenameListener listener) {
        super(context);
        // Must run before the findViewById calls below, which look up views inside this content.
        setContentView(onCreateContentView());
        this.listener = listener;
        nameEdit = (EditText) findViewById(R.id.name);
        clearView = (ImageView) findViewById(R.id.clear);
        confirmView = (TextView) findViewById(R.id.confirm);
        cancelView = (TextView) findViewById(R.id.cancel);
        initListeners();
    }

    /**
     * Setting text fires the text watcher, so the clear button's visibility follows the new name.
     */
    public void setNameText(String name) {
        nameEdit.setText(name);
    }

    public final void initListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.clear) {
                    nameEdit.setText("");
                } else if (id == R.id.confirm) {
                    // Surrounding spaces are removed, so "  abc " becomes "abc" and a field of
                    // only spaces counts as empty.
                    String s = nameEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils2.show(R.string.me_change_nick_name);
                    } else {
                        // A valid name does not dismiss the popup; it stays open after the
                        // listener receives the name.
                        if (listener != null) {
                            listener.onRename(s);
                        }
                    }
                } else if (id == R.id.cancel) {
                    dismiss();
                }
            }
        }, clearView, confirmView, cancelView);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout.
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_rename);
    }

    public interface RenameListener {
        void onRename(String name);
    }
}

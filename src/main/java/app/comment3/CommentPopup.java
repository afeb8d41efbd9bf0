/*
 * Shows a dimmed dialog with a comment's text and two actions: cancel only closes it, and delete
 * calls the listener, if one is set, and then closes it.
 */
package app.comment3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.R;

import dialog.BaseDialog;

public class CommentPopup extends BaseDialog {
    /**
     * The text is read only when initWidget builds the views, so changing it later does not update
     * the label.
     */
    public String content;
    public OnDeleteListener listener;

    public CommentPopup(String content,OnDeleteListener listener) {
        this.content = content;
        this.listener = listener;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_delete_comment;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.trans;
    }

    @Override
    public float getDimAmount() {
        return 0.7f;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        ((TextView)findViewById(R.id.tv_content)).setText("评论内容："+this.content);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClick);
    }

    /**
     * The listener runs before the dialog is dismissed. A null listener only closes the dialog.
     */
    private void onDeleteClick(View view) {
        if(listener!=null){
            listener.onDelete();
        }
        dismiss();
        dismiss();
    }

    public interface OnDeleteListener{
        void onDelete();
    }

}

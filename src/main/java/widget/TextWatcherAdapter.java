package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text watcher for one input: each change of its text is passed on with the view it came from, so
 * one listener can serve several inputs.
 */
public class TextWatcherAdapter implements TextWatcher {

    public interface TextChangeListener {
        void onTextChanged(CharSequence text, View view);
    }

    private final View view;
    private final TextChangeListener listener;

    public TextWatcherAdapter(View view, TextChangeListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, view);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

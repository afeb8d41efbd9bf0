/*
 * Minimal dialog fragment that inflates getLayoutRes each time its view is created, then runs
 * initViews, which can reach children through findViewByIdInRoot.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class SimpleDialogFragment extends DialogFragment {

    public View rootView;

    public View findViewByIdInRoot(int id) {
        return rootView.findViewById(id);
    }

    public void showDialog(FragmentManager manager) {
        // The tag is this base class's name, so every subclass shares one tag.
        show(manager, SimpleDialogFragment.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container);
        initViews();
        return rootView;
    }

    public int getLayoutRes() {
        // 0 is not a layout, so subclasses must override this.
        return 0;
    }

    public abstract void initViews();


}

package dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of dialog fragments built from one layout: rootView is the inflated layout, findView looks
 * up a view in it, initListener wires the click listeners and show(manager) shows the dialog.
 */
public abstract class smallerWindowMode extends DialogFragment {

    public View rootView;

    public abstract View findView(int id);

    public abstract void initListener();

    public abstract void show(FragmentManager fragmentManager);
}

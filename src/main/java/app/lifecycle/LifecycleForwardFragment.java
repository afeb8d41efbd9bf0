/*
 * Relays this fragment's start, stop and destroy events to at most one FragmentLifecycleListener.
 * Each override runs the superclass step first and then calls the listener if one is set. After
 * clearListener detaches the listener, events are no longer forwarded.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * The pure fragment which exist for fragment lifecycle callback forward
 */

public class LifecycleForwardFragment extends Fragment {

    public FragmentLifecycleListener fragmentLifecycleListener;

    public void clearListener(){
        fragmentLifecycleListener = null;
    }

    public void setListener(FragmentLifecycleListener listener){
        fragmentLifecycleListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragmentLifecycleListener != null) {
            fragmentLifecycleListener.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fragmentLifecycleListener != null) {
            fragmentLifecycleListener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (fragmentLifecycleListener != null) {
            fragmentLifecycleListener.onStop();
        }
    }
}

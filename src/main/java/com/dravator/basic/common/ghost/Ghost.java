package com.dravator.basic.common.ghost;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts an activity for a result without the caller overriding onActivityResult: a view-less
 * fragment added to the activity starts it, hands the returned data (null when none) to the
 * callback whatever the result code, and removes itself.
 */
public final class Ghost {

    public static final Ghost INSTANCE = new Ghost();
    private static final int REQUEST_CODE = 0x6057;

    private Ghost() {
    }

    public void launch(FragmentActivity activity, Intent intent, Function1<? super Intent, Unit> callback) {
        GhostFragment fragment = new GhostFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, GhostFragment.class.getName()).commitNow();
    }

    public static class GhostFragment extends Fragment {
        Intent intent;
        Function1<? super Intent, Unit> callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                if (callback != null) {
                    callback.invoke(data);
                }
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

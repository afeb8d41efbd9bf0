/*
 * Creates the fragment with a copy of the given extras plus the text under KEY_TEXT, and shows
 * that text in its single text view when the view is created.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravator.basic.core.databinding.FragmentTestBinding;

/**
 * Placeholder page for a tab or channel that has no page of its own: it shows the given text.
 */
public class TestFragment extends Fragment {
    public static final String KEY_TEXT = "text";

    public static TestFragment newInstance(String text, Bundle extras) {
        TestFragment fragment = new TestFragment();
        // The extras are copied, so later changes to the caller's bundle don't reach the fragment;
        // the text replaces any extra with the same key.
        Bundle bundle = extras != null ? new Bundle(extras) : new Bundle();
        bundle.putString(KEY_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTestBinding binding = FragmentTestBinding.inflate(inflater, container, false);
        // Without arguments the view shows empty text.
        binding.tv.setText(getArguments() != null ? getArguments().getString(KEY_TEXT) : null);
        return binding.getRoot();
    }
}

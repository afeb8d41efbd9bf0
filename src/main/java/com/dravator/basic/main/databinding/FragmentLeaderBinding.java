/*
 * Binds the leader layout. `inflate` builds the view tree from `fragment_leader` and passes its
 * root to `bind`. `bind` looks up the empty layout, frame container, magic indicator and
 * `ViewPager`, and stores them in final fields. The public `container` field is the root view
 * itself, so it and `rootView` refer to the same `ConstraintLayout`. The first child not found
 * stops binding with a `NullPointerException` naming its id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as `rootView`, taken by casting the root in `bind`; unlike `rootView` it is
     * public.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    private FragmentLeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull EmptyLayout emptyLayout,
            @NonNull FrameLayout flContainer, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.emptyLayout = emptyLayout;
        this.flContainer = flContainer;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // `false` means the inflater never attaches; the explicit `addView` does, and needs a
        // non-null `parent` when `attachToParent` is true.
        View root = inflater.inflate(R.layout.fragment_leader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeaderBinding bind(@NonNull View rootView) {
        // Taken by casting the root rather than by lookup, since `findChildViewById` searches only
        // the root's descendants. It throws `ClassCastException` if the root is not a
        // `ConstraintLayout`, before any child is looked up.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in the order `emptyLayout`, `flContainer`, `magic_indicator`, `view_pager`.
        // For example, if `flContainer` is absent, the break leaves `id` at `R.id.flContainer`,
        // skips the last two lookups and reaches the throw.
        missingId: {
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast a second time here; the instance is built only once all four
            // lookups returned views.
            return new FragmentLeaderBinding((ConstraintLayout) rootView, container, emptyLayout,
                    flContainer, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_cartable layout, whose root is a SwipeRefreshLayout holding a progress bar, a
 * RecyclerView and a no-data text view. inflate builds the layout and hands its root to bind,
 * which fetches the three children by ID and throws on the first one absent. The root itself is
 * never looked up: it is stored both as the private root and as the refresh field.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentCartableBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ProgressBar loading;

    /**
     * This is the same object as the private root, so getRoot() and refresh return one view. A
     * listener set through either reference acts on that single SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvCartable;

    @NonNull
    public final TextView txtNoData;

    private FragmentCartableBinding(@NonNull SwipeRefreshLayout rootView,
                                    @NonNull ProgressBar loading,
                                    @NonNull SwipeRefreshLayout refresh,
                                    @NonNull RecyclerView rvCartable,
                                    @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.loading = loading;
        this.refresh = refresh;
        this.rvCartable = rvCartable;
        this.txtNoData = txtNoData;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartableBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cartable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order loading, rvCartable, txtNoData. Example: if loading and txtNoData
     * are both absent, the message names loading.
     */
    @NonNull
    public static FragmentCartableBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The root is used directly rather than found by ID. This cast throws
            // ClassCastException if the root is some other type, which happens before rvCartable
            // is even checked.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

            id = R.id.rvCartable;
            RecyclerView rvCartable = ViewBindings.findChildViewById(rootView, id);
            if (rvCartable == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // The first two arguments, rootView cast again and refresh, are one object.
            return new FragmentCartableBinding((SwipeRefreshLayout) rootView, loading, refresh,
                    rvCartable, txtNoData);
        }
        // A missing list gives "Missing required view with ID:
        // com.evmenix.shahrnikusers:id/rvCartable".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

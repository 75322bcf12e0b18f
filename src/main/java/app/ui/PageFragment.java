package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as one page of a pager. A page builds its view in createView.
 */
public abstract class PageFragment extends Fragment {

    /** Builds the page's view; null leaves the page without a view. */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /** The resources of the activity hosting this page. */
    public Resources getHostResources() {
        return requireActivity().getResources();
    }
}

/*
 * Base helper bound to a LifecycleFragment that exposes no-op lifecycle callbacks for create,
 * start, resume, pause, saved state, activity result, destroy and dump, which subclasses can
 * override. The static fragmentFor methods pick the kind of fragment from the activity's type by
 * way of ActivityHolder.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.PrintWriter;

public class FragmentHelper {
    public LifecycleFragment fragment;
    public FragmentHelper() {}
    public FragmentHelper(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    public static LifecycleFragment fragmentFor(Activity activity) {
        return fragmentFor(new ActivityHolder(activity));
    }

    public static LifecycleFragment fragmentFor(ActivityHolder holder) {
        // CompatActivity is tested before plain Activity, so a value that passes both checks gets
        // the support fragment.
        if (holder.isCompatActivity()) {
            return SupportLifecycleFragment.obtain(holder.getCompatActivity());
        } else if (holder.isActivity()) {
            return PlatformLifecycleFragment.obtain(holder.getActivity());
        } else {
            // Reached only for a holder built with the no-argument constructor, since the Activity
            // constructor rejects null.
            throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
        }
    }

    public void onCreate(Bundle bundle) {
    }

    public void dump(java.lang.String prefix, java.io.FileDescriptor fd, PrintWriter writer, java.lang.String[] args) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onStart() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public Activity getActivity() {
        // Needs fragment to be set; the no-argument constructor leaves it null, so this call
        // throws NullPointerException until it is assigned.
        return this.fragment.getLifecycleActivity();
    }
}

/*
 * Hosts a map inside a fragment by forwarding each lifecycle callback to a delegate that is
 * created lazily. DelegateHolder collects the activity (from onAttach or onInflate) and a callback
 * (from getMapAsync). Once both are present and no delegate is held, initialize builds a
 * MapFragmentDelegate through FactoryProvider, wraps it in DelegateImpl and hands that to the
 * callback. DelegateImpl adapts each lifecycle call to the delegate, passing Bundles through
 * BundleUtil.copy and turning every RemoteException into ApiExceptionWrapper. Before a delegate
 * exists, pause, stop, resume and detach call the holder's moveToState with a fixed value instead.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapFragment extends FragmentBase {

    /**
     * One holder per fragment; every lifecycle override below reads its delegate or, when that is
     * absent, falls back to the holder's own state.
     */
    private final DelegateHolder delegateHolder = new DelegateHolder(this);

    public MapFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is recorded before initialize runs, so if getMapAsync already stored a
        // callback the delegate is created right here; otherwise initialize returns without doing
        // anything.
        DelegateHolder hold = delegateHolder;
        hold.activity = activity;
        hold.initialize();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        // The thread policy is widened to permitAll only for inflation and delegate creation,
        // which run on the calling thread.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder(oldPolicy);
        builder.permitAll();
        StrictMode.setThreadPolicy(builder.build());

        try {
            super.onInflate(activity, attrs, savedInstanceState);
            // Repeats the onAttach bookkeeping; initialize is guarded by delegate == null, so
            // running it from both onInflate and onAttach does not build a second delegate once
            // one is held.
            DelegateHolder holder = delegateHolder;
            holder.activity = activity;
            holder.initialize();
            // The empty options Bundle only fills the second argument; DelegateImpl.onInflate
            // never reads that parameter.
            Bundle options = new Bundle();
            delegateHolder.onInflate(activity, options, savedInstanceState);
        } finally {
            // Restoring in finally puts the caller's original policy back even when inflation or
            // delegate creation throws.
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegateHolder.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return delegateHolder.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegateHolder.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        delegateHolder.onStart();
    }

    @Override
    public void onPause() {
        DelegateHolder holder = delegateHolder;
        // A live delegate gets the pause directly; without one, the holder's moveToState is called
        // with a fixed value. super.onPause runs last in both cases.
        LifecycleDelegate lifecycleDelegate = holder.delegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
        } else {
            holder.moveToState(5);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        DelegateHolder holder = delegateHolder;
        LifecycleDelegate lifecycleDelegate = holder.delegate;
        // Same fallback pattern as onPause, with its own moveToState value.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStop();
        } else {
            holder.moveToState(4);
        }
        super.onStop();
    }

    @Override
    public void onResumeCompat() {
        DelegateHolder holder = delegateHolder;
        LifecycleDelegate lifecycleDelegate = holder.delegate;
        // onResumeCompat forwards to the delegate's ordinary onResume; the fallback uses its own
        // moveToState value.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onResume();
        } else {
            holder.moveToState(2);
        }
        super.onResumeCompat();
    }

    @Override
    public void onDetach() {
        DelegateHolder holder = delegateHolder;
        LifecycleDelegate lifecycleDelegate = holder.delegate;
        // Same fallback pattern, run before super.onDetach.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDetach();
        } else {
            holder.moveToState(1);
        }
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        // Unlike the other callbacks there is no moveToState fallback: without a delegate, low
        // memory only reaches super.
        LifecycleDelegate lifecycleDelegate = delegateHolder.delegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle args) {
        // Setting this class's loader lets Parcelables in the Bundle be unmarshalled with classes
        // visible to MapFragment.
        if (args != null) {
            args.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(args);
        DelegateHolder holder = delegateHolder;
        LifecycleDelegate lifecycleDelegate = holder.delegate;
        // A live delegate writes its own state; otherwise any savedState the holder kept is merged
        // into args, so it is carried forward until a delegate exists.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onSaveInstanceState(args);
        } else if (holder.savedState != null) {
            args.putAll(delegateHolder.savedState);
        }
    }

    @Override
    public void onActivityCreated(Bundle args) {
        // Same class loader setup as onSaveInstanceState, done before super reads the Bundle.
        if (args != null) {
            args.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onActivityCreated(args);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Adapts LifecycleCallbacks to a MapFragmentDelegate. Each method calls the delegate and
     * rethrows RemoteException as ApiExceptionWrapper, which must be unchecked since none of these
     * methods declares it.
     */
    static final class DelegateImpl implements LifecycleCallbacks {

        private final MapFragmentDelegate delegate;

        private final FragmentBase fragment;

        public DelegateImpl(FragmentBase fragment, MapFragmentDelegate mapFragmentDelegate) {
            // A null delegate or fragment fails at construction with NullPointerException instead
            // of on first use.
            if (mapFragmentDelegate == null) {
                throw new NullPointerException("null reference");
            }
            delegate = mapFragmentDelegate;
            if (fragment == null) {
                throw new NullPointerException("null reference");
            }
            this.fragment = (FragmentBase) fragment;
        }

        @Override
        public final void onInflate(Activity activity, Bundle ignored, Bundle bundle) {
            try {
                // The delegate works on a fresh Bundle filled from the caller's through
                // BundleUtil.copy; whatever it leaves there is copied back into the caller's
                // Bundle afterwards.
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                // The activity crosses to the delegate wrapped in ObjectWrapper, and the options
                // argument is always passed as null.
                delegate.onInflate(new ObjectWrapper(activity), null, bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                Bundle bundle3 = fragment.getArguments();
                // Copies the map options from the fragment arguments into the Bundle the
                // delegate sees, so the delegate is created with them.
                if (bundle3 != null && bundle3.containsKey("MapOptions")) {
                    BundleUtil.putParcelable(bundle2, "MapOptions",
                            bundle3.getParcelable("MapOptions"));
                }
                delegate.onCreate(bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                // Inflater and container are each wrapped in ObjectWrapper; the returned wrapper
                // is unwrapped and cast, so a non-View result would fail with ClassCastException.
                IObjectWrapper objectWrapper = delegate.onCreateView(
                        new ObjectWrapper(inflater), new ObjectWrapper(container), bundle2);
                BundleUtil.copy(bundle2, bundle);
                return (View) ObjectWrapper.unwrap(objectWrapper);
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onPause() {
            try {
                delegate.onPause();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                delegate.onDestroy();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onStop() {
            try {
                delegate.onStop();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onStart() {
            try {
                delegate.onStart();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onResume() {
            try {
                delegate.onResume();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onDetach() {
            try {
                delegate.onDetach();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                delegate.onDestroyView();
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                // Same copy-in, copy-out round trip as onInflate and onCreate.
                BundleUtil.copy(bundle, bundle2);
                delegate.onSaveInstanceState(bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }

        public final void getMapAsync(MapCallbacks.OnMapReadyCallback callback) {
            try {
                // The caller's callback reaches the delegate only inside a MapReadyCallbackWrapper
                // built with this DelegateImpl.
                delegate.getMapAsync(new MapReadyCallbackWrapper(this, callback));
            } catch (RemoteException remoteException) {
                throw new ApiExceptionWrapper(remoteException);
            }
        }
    }

    /**
     * Defers delegate creation until both an activity and a callback are known, then forwards any
     * map-ready callbacks queued in the meantime.
     */
    final static class DelegateHolder extends MapHolder<DelegateImpl> {

        private final FragmentBase fragment;

        /**
         * Package-private so MapFragment can set it directly before calling initialize.
         */
        Activity activity;

        /**
         * Receives the new DelegateImpl; set only through getMapAsync.
         */
        private Callback<DelegateImpl> callback;

        /**
         * Callbacks waiting for a delegate; initialize forwards each one and then empties the
         * list.
         */
        private final List<MapCallbacks.OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

        DelegateHolder(FragmentBase fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void getMapAsync(Callback<DelegateImpl> callback) {
            // Storing the callback before initialize lets creation start here if the activity is
            // already known.
            this.callback = callback;
            initialize();
        }

        final void initialize() {
            // All three conditions must hold: with no activity or no callback nothing happens, and
            // a held delegate turns later calls into no-ops.
            if (activity != null && callback != null && delegate == null) {
                try {
                    MapsInitializer.initialize(activity);
                    callback.onReady(
                            new DelegateImpl(
                                    fragment,
                                    FactoryProvider
                                            .getFactory(activity)
                                            .createDelegate(new ObjectWrapper(activity))));
                    // The replay loop reads the holder's delegate field, so it depends on onReady
                    // having stored the new DelegateImpl there.
                    Iterator iterator = pendingCallbacks.iterator();

                    while (iterator.hasNext()) {
                        MapCallbacks.OnMapReadyCallback cb = (MapCallbacks.OnMapReadyCallback) iterator.next();
                        delegate.getMapAsync(cb);
                    }

                    // The list is cleared only after every queued callback was forwarded. A
                    // RemoteException becomes ApiExceptionWrapper, while a MapException ends the
                    // attempt quietly, skipping the replay and leaving the list as it was.
                    pendingCallbacks.clear();
                } catch (RemoteException remoteException) {
                    throw new ApiExceptionWrapper(remoteException);
                } catch (MapException mapException) {
                }

            }
        }
    }
}

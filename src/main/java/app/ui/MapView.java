/*
 * Embeds a map in an ordinary view by placing the view of a remote map delegate inside this
 * FrameLayout. Each constructor builds a LazyDelegate holder from the context and, when XML
 * attributes are given, from map options parsed out of them. The holder creates the remote view
 * delegate on demand, wraps it in MapViewDelegate and replays map-ready callbacks waiting in its
 * proxy list. The wrapper forwards lifecycle calls and turns RemoteException into
 * ApiExceptionWrapper.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    /**
     * Public so owners can drive the map's lifecycle through the holder and reach its proxy list.
     */
    public final LazyDelegate lazyDelegate;

    public MapView(Context context) {
        super(context);
        // No attributes are given here, so the delegate is created with null options.
        this.lazyDelegate = new LazyDelegate(this, context, null);
        // Each constructor makes the view clickable so touch events are consumed by the map.
        this.setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lazyDelegate = new LazyDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        this.setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lazyDelegate = new LazyDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        this.setClickable(true);
    }

    /**
     * Adapts the remote view delegate to the shared lifecycle interface; the remote view is
     * attached to the container during onCreate.
     */
    public static final class MapViewDelegate implements LifecycleDelegate {
        private View view;
        private final IMapViewDelegate delegate;
        private final ViewGroup container;

        public MapViewDelegate(ViewGroup container, IMapViewDelegate delegate) {
            // A null delegate is reported before the container is checked, and both checks run
            // before the wrapper can be used.
            if (delegate == null) {
                throw new NullPointerException("null reference");
            } else {
                this.delegate = (IMapViewDelegate) delegate;
                if (container == null) {
                    throw new NullPointerException("null reference");
                } else {
                    this.container = (ViewGroup) container;
                }
            }
        }

        @Override
        public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
            // Inflation, view creation and view teardown are fragment-only steps, so this wrapper
            // rejects them with UnsupportedOperationException.
            throw new UnsupportedOperationException("onInflate not allowed on MapViewDelegate");
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                // The saved state goes to the delegate as a copy, and the delegate's changes are
                // copied back into the caller's Bundle.
                Bundle e = new Bundle();
                BundleUtils.copy(bundle, e);
                this.delegate.onCreate(e);
                BundleUtils.copy(e, bundle);
                // After creation the remote view replaces all existing children of the container,
                // so calling onCreate again leaves a single map view.
                this.view = (View) ObjectWrapper.unwrap(this.delegate.getView());
                this.container.removeAllViews();
                this.container.addView(this.view);
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            throw new UnsupportedOperationException("onCreateView not allowed on MapViewDelegate");
        }

        @Override
        public final void onResume() {
            try {
                this.delegate.onResume();
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.delegate.onStart();
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.delegate.onPause();
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.delegate.onStop();
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final void onDestroyView() {
            throw new UnsupportedOperationException("onDestroyView not allowed on MapViewDelegate");
        }

        @Override
        public final void onDestroy() {
            try {
                this.delegate.onDestroy();
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.delegate.onLowMemory();
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle e = new Bundle();
                BundleUtils.copy(bundle, e);
                this.delegate.onSaveInstanceState(e);
                BundleUtils.copy(e, bundle);
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }

        public final void getMapAsync(OnMapReadyCallback callback) {
            try {
                // The callback is wrapped in a stub tied to this wrapper before crossing to the
                // remote delegate.
                this.delegate.getMapAsync(new MapViewReadyStub(this, callback));
            } catch (RemoteException e) {
                throw new ApiExceptionWrapper(e);
            }
        }
    }

    /**
     * Creates the remote view delegate only when a callback asks for it, using the context and
     * options captured by the MapView constructor.
     */
    public static final class LazyDelegate extends DelegateHolder<MapViewDelegate> {
        private final ViewGroup container;
        private final Context context;
        private final GoogleMapOptions options;

        /**
         * Callbacks in this list are forwarded to the delegate once it is created, then the list
         * is emptied.
         */
        public final List<OnMapReadyCallback> proxy = new ArrayList<OnMapReadyCallback>();
        private DelegateCallback<MapViewDelegate> delegateCallback;

        LazyDelegate(ViewGroup container, Context context, GoogleMapOptions options) {
            this.container = container;
            this.context = context;
            this.options = options;
        }

        @Override
        public final void getDelegateAsync(DelegateCallback<MapViewDelegate> callback) {
            this.delegateCallback = callback;
            // A null callback or an existing delegate skips creation, so a repeated request builds
            // no second delegate.
            if (callback != null && this.delegate == null) {
                try {
                    // If initialization throws MapInitException, creation is abandoned quietly and
                    // proxy keeps its callbacks.
                    MapsInitializer.initialize(this.context);
                    IMapCreator mapCreator = MapCreatorProvider.getCreator(this.context);
                    Context context = this.context;
                    IMapViewDelegate viewDelegate = mapCreator.newMapViewDelegate(new ObjectWrapper(context), this.options);
                    // A null remote delegate ends the attempt without notifying the callback.
                    if (viewDelegate == null) {
                        return;
                    }
                    delegateCallback.onDelegateReady(new MapViewDelegate(this.container, viewDelegate));
                    // Waiting callbacks go through the holder's delegate after the ready callback
                    // returns, and clearing afterwards makes each one forwarded only once.
                    for (OnMapReadyCallback callback1 : proxy) {
                        delegate.getMapAsync(callback1);
                    }
                    proxy.clear();
                } catch (RemoteException e) {
                    throw new ApiExceptionWrapper(e);
                } catch (MapInitException e) {
                }
            }
        }
    }
}

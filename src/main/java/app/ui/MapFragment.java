/*
 * Hosts a map inside a fragment by forwarding each lifecycle call to a remote fragment delegate
 * that is created lazily. The outer fragment owns one FragmentDelegateHolder, and the holder
 * builds the remote delegate through MapCreatorProvider once both the hosting activity and a
 * delegate callback are known. That delegate is wrapped in MapFragmentDelegate, which turns
 * RemoteException into ApiExceptionWrapper and passes Bundles across by copying them. Map-ready
 * callbacks requested before the delegate exists are kept in a list and replayed once it is
 * created.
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
import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends BaseFragment {

  /** A simple wrapper around a delegate and a fragment. */
  static final class MapFragmentDelegate implements LifecycleDelegate {
    /**
     * Both references are required; the constructor rejects either being null before the wrapper
     * can be used.
     */
    private final BaseFragment fragment;
    private final IMapFragmentDelegate delegate;

    /**
     * Constructs the stub with a fragment and the remote delegate.
     *
     * @param fragment The fragment to which this stub's lifecycle is tied.
     * @param delegate the remote delegate for the map fragment.
     */
    public MapFragmentDelegate(BaseFragment fragment, IMapFragmentDelegate delegate) {
      // The delegate is checked before the fragment, so when both are null the
      // NullPointerException comes from this first check.
      if (delegate == null) {
        throw new NullPointerException("null reference");
      }
      this.delegate = (IMapFragmentDelegate) delegate;
      if (fragment == null) {
        throw new NullPointerException("null reference");
      }
      this.fragment = (BaseFragment) fragment;
    }

    @Override
    public final void onInflate(Activity activity, Bundle args, Bundle savedInstanceState) {
      // The options come from the "MapOptions" entry that MapFragment.onInflate builds from the
      // XML attributes.
      GoogleMapOptions options = args.getParcelable("MapOptions");
      try {
        // The remote call gets a fresh Bundle holding a copy of the saved state, and whatever the
        // delegate writes into it is copied back into the caller's Bundle afterwards; onCreate,
        // onCreateView and onSaveInstanceState follow the same pattern.
        Bundle state = new Bundle();
        BundleUtils.copy(savedInstanceState, state);
        this.delegate.onInflate(new ObjectWrapper(activity), options, state);
        BundleUtils.copy(state, savedInstanceState);
      } catch (RemoteException e) {
        throw new ApiExceptionWrapper(e);
      }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      try {
        Bundle state = new Bundle();
        BundleUtils.copy(savedInstanceState, state);
        // Options supplied through the fragment's arguments are merged into the state sent to the
        // delegate; for example, arguments holding "MapOptions" add that entry, while null
        // arguments send only the copied saved state.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null && arguments.containsKey("MapOptions")) {
          BundleUtils.putParcelable(state, "MapOptions", arguments.getParcelable("MapOptions"));
        }
        this.delegate.onCreate(state);
        BundleUtils.copy(state, savedInstanceState);
      } catch (RemoteException e) {
        throw new ApiExceptionWrapper(e);
      }
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      try {
        Bundle state = new Bundle();
        BundleUtils.copy(savedInstanceState, state);
        IObjectWrapper view = this.delegate.onCreateView(
            new ObjectWrapper(inflater), new ObjectWrapper(container), state);
        BundleUtils.copy(state, savedInstanceState);
        // The delegate returns its view as a wrapped object, which is unwrapped and cast back to a
        // View for the framework.
        return (View) ObjectWrapper.unwrap(view);
      } catch (RemoteException e) {
        throw new ApiExceptionWrapper(e);
      }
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
      try {
        this.delegate.onDestroyView();
      } catch (RemoteException e) {
        throw new ApiExceptionWrapper(e);
      }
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
    public final void onSaveInstanceState(Bundle outState) {
      try {
        Bundle state = new Bundle();
        BundleUtils.copy(outState, state);
        this.delegate.onSaveInstanceState(state);
        BundleUtils.copy(state, outState);
      } catch (RemoteException e) {
        throw new ApiExceptionWrapper(e);
      }
    }

    public final void getMapAsync(OnMapReadyCallback callback) {
      try {
        // The caller's callback is wrapped in a stub bound to this wrapper before it crosses to
        // the remote delegate.
        this.delegate.getMapAsync(new MapFragmentReadyStub(this, callback));
      } catch (RemoteException e) {
        throw new ApiExceptionWrapper(e);
      }
    }

  }

  /** Acts as the Holder to load the delegate. */
  static final class FragmentDelegateHolder
      extends DelegateHolder<MapFragmentDelegate> {

    /** Non-null reference to the fragment. */
    private final BaseFragment fragment;

    /** The hosting activity. */
    Activity activity;

    /**
     * Kept so that createDelegate can retry later from onAttach or onInflate when the first
     * attempt lacked an activity.
     */
    private DelegateCallback<MapFragmentDelegate> delegateCallback;
    /**
     * Map-ready callbacks that arrive before a delegate exists wait here until createDelegate
     * drains them.
     */
    final List<OnMapReadyCallback> pendingCallbacks = new ArrayList();

    FragmentDelegateHolder(BaseFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void getDelegateAsync(DelegateCallback<MapFragmentDelegate> callback) {
      // The callback is stored first, so even when no activity is known yet, a later
      // createDelegate call can still deliver the delegate.
      this.delegateCallback = callback;
      this.createDelegate();
    }

    final void createDelegate() {
      // Creation runs only with an activity, a callback and no existing delegate, so repeated
      // calls from the lifecycle do nothing once the delegate is set.
      if (this.activity != null && this.delegateCallback != null && this.delegate == null) {
        try {
          // If initialization throws MapInitException, the method returns quietly; the delegate
          // stays unset and queued callbacks remain in the list.
          MapsInitializer.initialize(this.activity);
          IMapCreator mapCreator = MapCreatorProvider.getCreator(this.activity);
          Activity activity = this.activity;

          IMapFragmentDelegate fragmentDelegate =
              mapCreator.newMapFragmentDelegate(new ObjectWrapper(activity));
          // A null remote delegate ends the attempt without notifying the callback; pending
          // callbacks stay queued.
          if (fragmentDelegate == null) {
            return;
          }
          delegateCallback.onDelegateReady(new MapFragmentDelegate(fragment, fragmentDelegate));

          // Queued callbacks are forwarded through the holder's delegate after the ready callback
          // returns, then cleared so each one is forwarded only once.
          for(OnMapReadyCallback callback : pendingCallbacks) {
            delegate.getMapAsync(callback);
          }
          pendingCallbacks.clear();
        } catch (RemoteException e) {
          throw new ApiExceptionWrapper(e);
        } catch (MapInitException e) {
        }
      }
    }
  }

  /**
   * One holder per fragment, created with the fragment so lifecycle calls can reach it before any
   * delegate exists.
   */
  private final FragmentDelegateHolder delegateHolder = new FragmentDelegateHolder(this);

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching supplies the activity the holder needs, then tries creation at once.
    delegateHolder.activity = activity;
    delegateHolder.createDelegate();
  }

  @Override
  public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
    // Reading XML attributes and creating the delegate may touch disk or other checked operations,
    // so the thread policy is relaxed to permit everything for the duration.
    StrictMode.ThreadPolicy mPolicy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(mPolicy).permitAll().build());

    try {
      super.onInflate(activity, attrs, savedInstanceState);

      delegateHolder.activity = activity;
      delegateHolder.createDelegate();
      GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attrs);
      Bundle bundle = new Bundle();
      bundle.putParcelable("MapOptions", options);
      // The map options travel to the delegate's onInflate inside a Bundle under the "MapOptions"
      // key.
      delegateHolder.onInflate(activity, bundle, savedInstanceState);
    } finally {
      // Restoring in finally puts the original policy back even when inflation throws.
      StrictMode.setThreadPolicy(mPolicy);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegateHolder.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = delegateHolder.onCreateView(inflater, container, savedInstanceState);
    // The map view is made clickable so touches are handled by the map rather than falling through
    // to views behind it.
    view.setClickable(true);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    delegateHolder.onResume();
  }

  @Override
  public void onPause() {
    // Without a delegate the event is queued on the holder by its numeric code instead of being
    // forwarded; onStop, onDestroyView and onDestroy do the same with their own codes.
    if (delegateHolder.delegate != null) {
      delegateHolder.delegate.onPause();
    } else {
      delegateHolder.queueEvent(5);
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    if (delegateHolder.delegate != null) {
      delegateHolder.delegate.onDestroy();
    } else {
      delegateHolder.queueEvent(1);
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    if (delegateHolder.delegate != null) {
      delegateHolder.delegate.onDestroyView();
    } else {
      delegateHolder.queueEvent(2);
    }
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    delegateHolder.onStart();
  }

  @Override
  public void onStop() {
    if (delegateHolder.delegate != null) {
      delegateHolder.delegate.onStop();
    } else {
      delegateHolder.queueEvent(4);
    }
    super.onStop();
  }

  @Override
  public void onLowMemory() {
    // Unlike the other teardown events, low memory is not queued and is dropped when no delegate
    // exists yet.
    if (delegateHolder.delegate != null) {
      delegateHolder.delegate.onLowMemory();
    }
    super.onLowMemory();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Setting this class's loader lets the Bundle rebuild parcelables of the library's own
    // classes, such as GoogleMapOptions.
    if (savedInstanceState != null) {
      savedInstanceState.setClassLoader(MapFragment.class.getClassLoader());
    }

    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (outState != null) {
      outState.setClassLoader(MapFragment.class.getClassLoader());
    }
    super.onSaveInstanceState(outState);
    // With a delegate, the delegate writes the state; otherwise any state the holder still keeps
    // in savedState is copied in, so it survives another save before the delegate appears.
    if (delegateHolder.delegate != null) {
      delegateHolder.delegate.onSaveInstanceState(outState);
    } else if (delegateHolder.savedState != null) {
      outState.putAll(delegateHolder.savedState);
    }
  }

  public final void getMapAsync(OnMapReadyCallback callback) {
    // Only the main thread may request the map; any other thread gets an IllegalStateException.
    if (ThreadUtil.isMainThread()) {
      if (delegateHolder.delegate != null) {
        delegateHolder.delegate.getMapAsync(callback);
      } else {
        // Without a delegate the callback waits in pendingCallbacks until createDelegate replays
        // it.
        delegateHolder.pendingCallbacks.add(callback);
      }
    } else {
      throw new IllegalStateException("getMapAsync must be called on the main thread.");
    }
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
  }

}

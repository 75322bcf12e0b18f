/*
 * Wraps a MapDelegate behind plain map calls, turning each RemoteException into
 * ApiExceptionWrapper. Objects the delegate returns are wrapped in Marker or MembershipParser.
 * Listeners are wrapped together with this MapWrapper before being registered, so the delegate
 * only ever sees wrapper types.
 */
package app.ui;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;

public final class MapWrapper
{
  /**
   * Created on the first getUiSettings call and reused afterwards.
   */
  private MembershipParser uiSettings;
  public final MapDelegate delegate;

  public MapWrapper(MapDelegate mapDelegate)
  {
    // A null delegate is rejected here, so no method needs its own check.
    if (mapDelegate == null)
      throw new NullPointerException("null reference");
    this.delegate = ((MapDelegate)mapDelegate);
  }

  public final Marker addMarker(MarkerOptions markerOptions)
  {
    try
    {
      IMarkerDelegate markerDelegate = this.delegate.addMarker(markerOptions);
      Marker marker = null;

      // A null marker delegate yields a null Marker rather than an exception.
      if (markerDelegate != null)
      {
        marker = new Marker(markerDelegate);
      }

      return marker;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  public final boolean isBuildingsEnabled()
  {
    try
    {
      boolean enabled = this.delegate.isBuildingsEnabled();
      return enabled;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  @Deprecated
  public final Location getMyLocation()
  {
    try
    {
      Location location = this.delegate.getMyLocation();
      return location;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  public final MembershipParser getUiSettings()
  {
    try
    {
      // The settings delegate is fetched only once; later calls return the cached wrapper without
      // calling the delegate.
      if (this.uiSettings == null)
        this.uiSettings = new MembershipParser(this.delegate.getUiSettingsDelegate());
      MembershipParser settings = this.uiSettings;
      return settings;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  public final void setOnMarkerClickListener(OnMarkerClickListener listener)
  {
    try
    {
      // Each call registers a fresh wrapper around the listener and this MapWrapper; the info
      // window click and adapter setters follow the same pattern.
      this.delegate.setOnMarkerClickListener(new OnMarkerClickWrapper(this, listener));
      return;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener)
  {
    try
    {
      this.delegate.setOnInfoWindowClickListener(new InfoWindowClickWrapper(this, listener));
      return;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  public final void setInfoWindowAdapter(InfoWindowAdapter adapter)
  {
    try
    {
      this.delegate.setInfoWindowAdapter(new InfoWindowAdapterWrapper(this, adapter));
      return;
    }
    catch (RemoteException e)
    {
      throw new ApiExceptionWrapper(e);
    }
  }

  public static abstract interface OnMarkerClickListener
  {
    public abstract boolean onMarkerClick(Marker marker);
  }

  public static abstract interface OnMapClickListener
  {
    public abstract void onMapClick(com.google.android.gms.maps.model.LatLng latLng);
  }

  public static abstract interface OnInfoWindowClickListener
  {
    public abstract void onInfoWindowClick(Marker marker);
  }

  /**
   * Adapter handed to setInfoWindowAdapter; both methods receive the Marker and return a View.
   */
  public static abstract interface InfoWindowAdapter
  {
    public abstract View getInfoWindow(Marker marker);

    public abstract View getInfoContents(Marker marker);
  }
}

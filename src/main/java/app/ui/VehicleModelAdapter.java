/*
 * Shows a list of VehicleModel items in a RecyclerView, each row with an image, background, tint
 * and name that depend on the item's selected flag. The activity passed in supplies drawables,
 * colors and strings and also serves as the ValueBinder told which item was tapped. Each
 * ViewHolder, when created, passes the row's name view to a method loaded at runtime; a tap on a
 * row notifies the binder and then hands a message built from two string resources and the item
 * name to announce. Throwables from the reflective calls are rethrown unchanged through
 * sneakyThrow.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * Vehicle model adapter handles the data for the vehicle model
 */
public final class VehicleModelAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  // data models
  private List<VehicleModel> vehicleModels;
  // binder
  private ValueBinder valueBinder;
  /**
   * Source of drawables, colors and strings for every row, and the same object as valueBinder.
   */
  private Activity activity;

  public VehicleModelAdapter(List<VehicleModel> vehicleModels, Activity activity) {
    this.vehicleModels = vehicleModels;
    this.activity = activity;
    // The activity must implement ValueBinder; otherwise this cast throws ClassCastException and
    // the adapter is never built.
    this.valueBinder = (ValueBinder) activity;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent,
      int viewType) {
    // attachToRoot is false because RecyclerView attaches each row itself; the parent is still
    // passed so the row's layout params resolve.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.od_vehicle_modle_data,
            parent, false);
    return new ViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder,
      int position) {
    // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
    ViewHolder viewHolder = (ViewHolder) holder;
    // set vehicle images
    if (this.vehicleModels.get(position).selected) {
      // for selected layout
      Drawable bg = this.activity.getDrawable(R.drawable.od_elvetro_selected_vehicle);
      // Both branches set the image, background and tint, so a recycled row never keeps the look
      // of the item it showed before.
      viewHolder.vehicleImage.setImageDrawable(this.vehicleModels.get(position).selectedImage);
      viewHolder.imageLayout.setBackground(bg);
      viewHolder.vehicleImage.setColorFilter(
          ContextCompat.getColor(this.activity,
              R.color.high_contrast_color));
    } else {
      // for unselected layout
      Drawable bg = this.activity.getDrawable(R.drawable.od_elvetro_vehicle);
      viewHolder.vehicleImage.setImageDrawable(this.vehicleModels.get(position).unselectedImage);
      viewHolder.imageLayout.setBackground(bg);
      viewHolder.vehicleImage.setColorFilter(
          ContextCompat.getColor(this.activity,
              R.color.low_contrast_color));
    }
    // set the vehicle name
    viewHolder.vehicleName.setText(this.vehicleModels.get(position).name);
  }

  @Override
  public final int getItemCount() {
    // Reads the size of the list passed to the constructor, which this adapter holds directly
    // rather than copying.
    return this.vehicleModels.size();
  }

  // hands a non-empty message to a method of a class that is loaded at runtime
  static void announce(View view, String message) {
    // A null or empty message does nothing.
    try {
      if (message != null && !message.isEmpty()) {
        try {
          Object[] args = new Object[2];
          args[1] = message;
          // The method is looked up by name and a (View, String) signature and invoked with a null
          // target, so it must be static; the argument order follows that signature.
          args[0] = view;
          ((Class) HiddenClasses.load(5 - (ViewConfiguration.getTapTimeout() >> 16),
              47 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getCapsMode("", 0, 0)))
              .getMethod("write", View.class, String.class).invoke(null, args);
        } catch (Throwable throwable) {
          // Reflection wraps the method's own exception in InvocationTargetException, so its cause
          // is rethrown instead; a throwable without a cause, such as a missing method, propagates
          // as it is.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
      }
    } catch (Throwable throwable) {
      // sneakyThrow lets checked throwables escape although announce declares no throws clause.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Holds one row's views and listens for taps on its parent layout, reading the data back through
   * the enclosing adapter.
   */
  public final class ViewHolder extends RecyclerView.ViewHolder implements
      View.OnClickListener {

    private LinearLayout parentLayout;
    ImageView vehicleImage;
    TextView vehicleName;
    LinearLayout imageLayout;
    /**
     * The enclosing adapter, set in the constructor to VehicleModelAdapter.this.
     */
    private VehicleModelAdapter adapter;

    public ViewHolder(View itemView) {
      super(itemView);
      adapter = VehicleModelAdapter.this;
      try {
        // vehicle model image view
        vehicleImage = (ImageView) itemView.findViewById(R.id.veh_model_img);
        // The name view must be found before the reflective call below, which receives it inside
        // views.
        vehicleName = (TextView) itemView.findViewById(R.id.veh_model_name);
        Activity context = VehicleModelAdapter.this.activity;
        // get is passed null, so this reads a static field; its value becomes the String argument
        // of the call below.
        Object fieldValue = ((Class) HiddenClasses.load(5 - Drawable.resolveOpacity(0, 0),
            (KeyEvent.getMaxKeyCode() >> 16) + 42,
            (char) (ExpandableListView.getPackedPositionType(0L) + 38684)))
            .getField("RemoteActionCompatParcelizer").get(null);
        View[] views = {vehicleName};
        try {
          // Arguments follow the looked-up signature: the activity as Context, the field value as
          // String, and the name view inside a View array.
          Object[] args = new Object[3];
          args[2] = views;
          args[1] = fieldValue;
          args[0] = context;
          ((Class) HiddenClasses.load((android.os.Process.myTid() >> 22) + 5,
              ImageFormat.getBitsPerPixel(0) + 43,
              (char) (38684 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                  String.class, View[].class).invoke(null, args);
        } catch (Throwable throwable) {
          // As in announce, the target's own exception replaces the reflection wrapper.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
        // These lookups and the click listener come after the reflective call, so if it throws,
        // the row never becomes clickable and the failure escapes onCreateViewHolder.
        parentLayout = (LinearLayout) itemView.findViewById(R.id.model_parent_layout);
        imageLayout = (LinearLayout) itemView.findViewById(R.id.model_img_layout);
        parentLayout.setOnClickListener(this);
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    }

    /**
     * function to handle the on click functions
     */
    @Override
    public final void onClick(View v) {
      // Every lookup uses the layout position, so the binder and the announcement refer to the
      // same item.
      int id = v.getId();
      // Only parentLayout registers this listener, so taps from any other id are ignored.
      if (id == R.id.model_parent_layout) {
        // The binder receives the tapped item and its position before any announcement is made.
        if (adapter.valueBinder != null) {
          adapter.valueBinder.onDetailSelected(
              adapter.vehicleModels.get(getLayoutPosition()),
              getLayoutPosition());
        }

        VehicleModel selectedVehicle = adapter.vehicleModels.get(getLayoutPosition());
        // The message is the first resource string, a space, the name, a space and the last
        // resource string; an unnamed item gets no message.
        if (selectedVehicle != null && !selectedVehicle.name.isEmpty()) {
          announce(v, adapter.activity.getResources().getString(
              R.string.vehile_type_ada_part_first) + " " + selectedVehicle.name + " "
              + adapter.activity.getResources().getString(
              R.string.vehile_type_ada_part_last));
        }
      }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is, checked or not; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t), and no value is
     * ever returned.
     */
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }

  }

  /**
   * Static twin used by announce, which runs without a ViewHolder instance.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  // data model class for vehicle
  public static final class VehicleModel {

    /**
     * Each entry has a name and separate drawables for the unselected and selected looks; selected
     * starts false, and this empty name is replaced by whatever the constructor receives.
     */
    public String name = "";
    Drawable unselectedImage;
    Drawable selectedImage;
    public boolean selected;

    public VehicleModel(Drawable unselectedImage, Drawable selectedImage, String name) {
      this.unselectedImage = unselectedImage;
      this.selectedImage = selectedImage;
      this.name = name;
    }

    @Override
    public final String toString() {
      // Returns Object's identity-based string, not the name.
      return super.toString();
    }
  }
}

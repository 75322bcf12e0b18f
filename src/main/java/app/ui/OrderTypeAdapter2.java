/*
 * Shows the order types (pick up and delivery) as a list of tappable labels and keeps the chosen
 * one in shared preferences under the int key "value". onCreateViewHolder inflates each row.
 * onBindViewHolder labels and styles the row, highlights it when its position matches the stored
 * one, and attaches a click handler. That handler stores the new position, calls
 * notifyDataSetChanged so every row is styled again, and then switches the static views of
 * CateringDetailsActivity between pick-up and delivery layouts. Helper routines are reached
 * through ClassTable.lookup and reflection, and their failures are passed on unchanged through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Rows are OrderTypeHolder instances. In index mode, position 0 is always pick up and position 1
 * is always delivery. The click handler reads contacts.get(0) or contacts.get(1) by fixed index,
 * so a delivery tap needs at least two entries or it throws IndexOutOfBoundsException.
 */
public final class OrderTypeAdapter2 extends RecyclerView.Adapter<ViewHolder> {
    /**
     * The adapter keeps the caller's list rather than a copy of it, so changes the caller makes
     * show up after the next notify.
     */
    List<Contact> contacts ;
    /**
     * Holds the sharedPreferences whose int "value" is the selected row position; every bind reads
     * it and every click writes it.
     */
    PreferencesHolder preferences;
    private Context context;
    /**
     * When true, row labels come from the row position; when false, from each Contact's
     * orderTypeId.
     */
    private boolean useIndex;

    /**
     * Pixel sizes supplied by the caller; the click handler uses them only to scale text field
     * padding.
     */
    int screenWidth;
    int screenHeight;



    public OrderTypeAdapter2(Context context, List<Contact> orderTypeList,boolean useIndex, int screenWidth1, int screenHeight1)
    {
        new CateringDetailsActivity();
        contacts = orderTypeList;
        this.context = context;
        // The selection is read from and written to the preferences built from this constructor's
        // context.
        this.preferences = new PreferencesHolder(context);
        this.useIndex = useIndex;
        this.screenWidth = screenWidth1;
        this.screenHeight = screenHeight1;
    }



    @Override
    public final int getItemCount() {
        // Follows the list size each time it is called; a null list throws NullPointerException
        // here.
        return contacts.size();
    }


    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Safe only because onCreateViewHolder is the sole source of holders and always returns
        // OrderTypeHolder.
        final OrderTypeHolder mHolder = (OrderTypeHolder) viewHolder;
        // Used only in non-index mode to pick the label.
        final String orderType = contacts.get(position).orderTypeId;

        // Static helpers are looked up at runtime and invoked reflectively; the cause of a failed call is rethrown
        String savedOrderType;
        // Calls the static method "MediaBrowserCompat$SearchResultReceiver"(Context, String) on
        // the class returned by ClassTable.lookup, passing "Pick Up" as the string. The result is
        // cast to String and used only in the log line below.
        try {
            Object[] args = new Object[2];
            args[1] = "Pick Up";
            args[0] = context;
            savedOrderType = (String) ((Class<?>) ClassTable.lookup(ExpandableListView.getPackedPositionChild(0L) + 6,
                    47 - TextUtils.getCapsMode("", 0, 0), (char) Drawable.resolveOpacity(0, 0)))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps a helper's own exception in an InvocationTargetException.
            // Unwrapping the cause makes the caller see the helper's real exception. Lookup or
            // reflection failures that have no cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // Writes useIndex and the helper result to standard output on every bind.
        System.out.println("the strings is "+useIndex + "  "+savedOrderType);

        // An orderTypeId that matches neither the pick-up id nor the delivery id resource leaves
        // the label text as it already was.
        if(!useIndex){
            if (orderType.equals(context.getResources().getString(R.string.catering_details_pickup_id_text))){
                mHolder.orderTypeName.setText(context.getResources().getString(R.string.catering_details_order_service_pickup_text));
            }else if (orderType.equals(context.getResources().getString(R.string.catering_details_delivery_id_text))){
                mHolder.orderTypeName.setText(context.getResources().getString(R.string.catering_details_order_service_delivery_text));
            }

        }else{
            // Positions beyond 1 get no text from this branch.
            if(position ==0){
                mHolder.orderTypeName.setText(context.getResources().getString(R.string.catering_details_order_service_pickup_text));
            }else if (position ==1){
                mHolder.orderTypeName.setText(context.getResources().getString(R.string.catering_details_order_service_delivery_text));
            }
        }

        // Makes the same reflective call with the same arguments as above. This time the result
        // stays an Object and is compared with "Pick Up".
        Object getMethodType2;
        try {
            Object[] args = new Object[2];
            args[1] = "Pick Up";
            args[0] = context;
            long uptimeMillis = SystemClock.uptimeMillis();
            getMethodType2 = ((Class<?>) ClassTable.lookup((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                    (ViewConfiguration.getTapTimeout() >> 16) + 47,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // A null result from the helper would throw NullPointerException here.
        if(getMethodType2.equals("Pick Up")){
            mHolder.orderTypeName.setBackgroundResource(R.drawable.ordertype_curved_btn);
        }

        // Reads the static field "IconCompatParcelizer" from a looked-up class; its value becomes
        // the String argument of the call below. Field.get does not wrap failures in
        // InvocationTargetException, so the exception is rethrown without unwrapping.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object styleName;
        try {
            styleName = ((Class<?>) ClassTable.lookup(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38684)))
                    .getField("IconCompatParcelizer").get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        // Wraps the single label in an array to match the helper's View[] parameter.
        View[] views = {mHolder.orderTypeName};
        // Invokes "MediaBrowserCompat$CustomActionResultReceiver"(Context, String, View[]). The
        // field value read above must be a String or null, or invoke throws
        // IllegalArgumentException.
        try {
            Object[] args = new Object[3];
            args[2] = views;
            args[1] = styleName;
            args[0] = context;
            ((Class<?>) ClassTable.lookup(View.MeasureSpec.getMode(0) + 5,
                    ExpandableListView.getPackedPositionGroup(0L) + 42,
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38684)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // Every bind starts from the unselected look: white curved background and black text. A
        // recycled view that was highlighted for another row therefore loses the highlight unless
        // the check below applies it again.
        mHolder.orderTypeName.setBackgroundResource(R.drawable.ordertype_curved_whitebtn);
        mHolder.orderTypeName.setTextColor(Color.BLACK);



        // Highlight the stored selection
        preferences.sharedPreferences.getInt("value", 0);
        // A missing key defaults to 0, so the first row is highlighted until something is stored.
        // For example, with 1 stored, row 1 gets ordertype_curved_btn and white text, while row 0
        // keeps the white background and black text.
        if(position==preferences.sharedPreferences.getInt("value", 0)){
            mHolder.orderTypeName.setBackgroundResource(R.drawable.ordertype_curved_btn);
            mHolder.orderTypeName.setTextColor(Color.WHITE);
        }
        // The listener captures the bound position. It stays correct because each click calls
        // notifyDataSetChanged, which binds every row again with fresh listeners.
        mHolder.orderTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getTag();
                PreferencesHolder prefs = preferences;
                final int currentPosition = position;
                // commit stores the tapped position before notifyDataSetChanged asks for new
                // binds. Those binds read the key at the check above and move the highlight to
                // this row.
                prefs.sharedPreferences.edit().putInt("value", currentPosition).commit();
                notifyDataSetChanged();
                // The branch is chosen by comparing the label text with the pick-up and delivery
                // strings, ignoring case, not by the position. A label matching neither string
                // skips both branches, but the padding step below still runs.
                if(mHolder.orderTypeName.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.catering_details_order_service_pickup_text))){

                    // Two-string helper "IconCompatParcelizer" called with "changePickupTimeTime"
                    // in both string slots. The delivery branch passes "changeDeliveryTimeTime"
                    // instead.
                    try {
                        Object[] args = new Object[3];
                        args[2] = "changePickupTimeTime";
                        args[1] = "changePickupTimeTime";
                        args[0] = context;
                        ((Class<?>) ClassTable.lookup(5 - TextUtils.getOffsetBefore("", 0),
                                47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // Publishes the chosen label text through a static field of the activity.
                    CateringDetailsActivity.selectedOption = mHolder.orderTypeName.getText().toString();
                    // Calls the helper "write"(Context, String, int) with key "pickuptimevalue"
                    // and 0. The delivery branch writes 1 under the same key.
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = "pickuptimevalue";
                        args[0] = context;
                        ((Class<?>) ClassTable.lookup(5 - ExpandableListView.getPackedPositionType(0L),
                                47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("write", Context.class, String.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // Passes "Pick Up" in both string slots. The delivery branch passes "Pick Up"
                    // and "Delivery" to the same helper.
                    try {
                        Object[] args = new Object[3];
                        args[2] = "Pick Up";
                        args[1] = "Pick Up";
                        args[0] = context;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ClassTable.lookup(TextUtils.getTrimmedLength("") + 5,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    Contact contact = contacts.get(currentPosition);
                    try {
                        Object[] args = new Object[3];
                        // Passes "PickUpDate_Title" in both slots. The delivery branch passes
                        // "DeliveryDate_Title" first and "PickUpDate_Title" second.
                        args[2] = "PickUpDate_Title";
                        args[1] = "PickUpDate_Title";
                        args[0] = context;
                        ((Class<?>) ClassTable.lookup(View.MeasureSpec.getMode(0) + 5,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 48,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // The guide id always comes from entry 0, whatever row was tapped, and is
                    // passed under "OrderGuideID". The delivery branch always uses entry 1.
                    String orderGuideId = contacts.get(0).orderGuideId;
                    try {
                        Object[] args = new Object[3];
                        args[2] = orderGuideId;
                        args[1] = "OrderGuideID";
                        args[0] = context;
                        ((Class<?>) ClassTable.lookup(5 - View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", "") + 47, (char) Color.red(0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    // These static views must already be set by the activity before any tap; a
                    // null one throws NullPointerException.
                    CateringDetailsActivity.deliveryDateError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
                    CateringDetailsActivity.guestError.setVisibility(View.GONE);
                    CateringDetailsActivity.guestError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeEdit.setVisibility(View.GONE);
                    CateringDetailsActivity.pickupTimeEdit.setVisibility(View.VISIBLE);
                    // Hides the remaining error labels, including address, city, state and postal
                    // code, which the lines above leave as they were.
                    hideOptionalFields();
                    // The shared date field is relabelled as a pick-up date, and its error text is
                    // changed to match a few lines below.
                    CateringDetailsActivity.deliveryDateEdit.setHint(context.getString(R.string.hint_pickup_date));
                    CateringDetailsActivity.orderForTitle.setText(context.getResources().getString(R.string.text_pickuporderfor_title));

                    // Pick up needs no destination, so the address, city, state, postal code and
                    // other-info rows are all hidden.
                    CateringDetailsActivity.orderToLayout.setVisibility(View.GONE);
                    CateringDetailsActivity.addressLayout.setVisibility(View.GONE);
                    CateringDetailsActivity.cityLayout.setVisibility(View.GONE);
                    CateringDetailsActivity.stateLayout.setVisibility(View.GONE);
                    CateringDetailsActivity.postalCodeLayout.setVisibility(View.GONE);
                    CateringDetailsActivity.othersLayout.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryDateError.setText(context.getString(R.string.error_pickup_date));
                    CateringDetailsActivity.pickupTimeEdit.setHint(context.getResources().getString(R.string.hint_pickup_time));
                    CateringDetailsActivity.pickupTimeError.setVisibility(View.GONE);


                    // Gives every input the same register_input_field_bg_design1 background,
                    // including inputs that pick-up mode hides. The delivery branch does the same
                    // for its fields.
                    CateringDetailsActivity.cityEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.deliveryDateEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.pickupTimeEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.postalCodeEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.stateEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.guestCountEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.othersEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);

                    // Exactly one of the two continue buttons is shown; the delivery branch
                    // reverses the choice.
                    CateringDetailsActivity.continueButton.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.deliveryContinueButton.setVisibility(View.GONE);



                }

                else if(mHolder.orderTypeName.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.catering_details_order_service_delivery_text))){

                    // Stores 1 under "pickuptimevalue" for delivery.
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1;
                        args[1] = "pickuptimevalue";
                        args[0] = context;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassTable.lookup(Color.red(0) + 5,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("write", Context.class, String.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    CateringDetailsActivity.selectedOption = mHolder.orderTypeName.getText().toString();
                    // Calls the helper "read"(Context, String) for "pickuptimevalue" and unboxes
                    // the result. A result that is not an Integer throws ClassCastException, and a
                    // null result throws NullPointerException on intValue.
                    try {
                        Object[] args = new Object[2];
                        args[1] = "pickuptimevalue";
                        args[0] = context;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Integer) ((Class<?>) ClassTable.lookup(TextUtils.getOffsetBefore("", 0) + 5,
                                47 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("read", Context.class, String.class)
                                .invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    try {
                        Object[] args = new Object[3];
                        args[2] = "changeDeliveryTimeTime";
                        args[1] = "changeDeliveryTimeTime";
                        args[0] = context;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassTable.lookup((android.os.Process.myPid() >> 22) + 5,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 47,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // The first string is "DeliveryDate_Title" while the second stays
                    // "PickUpDate_Title", unlike the pick-up branch, where both are the same.
                    try {
                        Object[] args = new Object[3];
                        args[2] = "PickUpDate_Title";
                        args[1] = "DeliveryDate_Title";
                        args[0] = context;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ClassTable.lookup((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                                46 - TextUtils.lastIndexOf("", '0', 0), (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = "Delivery";
                        args[1] = "Pick Up";
                        args[0] = context;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassTable.lookup(5 - Color.blue(0), 47 - TextUtils.indexOf("", "", 0),
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    Contact contact = contacts.get(currentPosition);
                    // Needs at least two contacts; a one-entry list throws
                    // IndexOutOfBoundsException here.
                    String orderGuideId = contacts.get(1).orderGuideId;
                    try {
                        Object[] args = new Object[3];
                        args[2] = orderGuideId;
                        args[1] = "OrderGuideID";
                        args[0] = context;
                        ((Class<?>) ClassTable.lookup(View.resolveSize(0, 0) + 5,
                                TextUtils.lastIndexOf("", '0', 0) + 48,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    CateringDetailsActivity.deliveryDateError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
                    CateringDetailsActivity.guestError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryDateEdit.setHint(context.getResources().getString(R.string.hint_delivery_date));
                    CateringDetailsActivity.orderForTitle.setText(context.getString(R.string.text_deliveryorderfor_title));
                    CateringDetailsActivity.addressError.setVisibility(View.GONE);
                    CateringDetailsActivity.cityError.setVisibility(View.GONE);
                    CateringDetailsActivity.stateError.setVisibility(View.GONE);
                    CateringDetailsActivity.postalCodeError.setVisibility(View.GONE);
                    CateringDetailsActivity.pickupTimeEdit.setVisibility(View.GONE);
                    // The delivery time hint is reset only when the field is empty, so a time the
                    // user already typed is left in place.
                    if(CateringDetailsActivity.deliveryTimeEdit.getText().toString().length() == 0){
                        CateringDetailsActivity.deliveryTimeEdit.setHint(context.getResources().getString(R.string.hint_delivery_time));
                    }
                    CateringDetailsActivity.deliveryTimeEdit.setVisibility(View.VISIBLE);


                    hideOptionalFields();

                    // Delivery needs a destination, so every row that pick up hid is shown again.
                    CateringDetailsActivity.orderToLayout.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.addressLayout.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.cityLayout.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.stateLayout.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.postalCodeLayout.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.othersLayout.setVisibility(View.VISIBLE);

                    CateringDetailsActivity.deliveryDateError.setText(context.getResources().getString(R.string.error_delivery_date));

                    CateringDetailsActivity.pickupTimeError.setVisibility(View.GONE);

                    CateringDetailsActivity.cityEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.deliveryDateEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.deliveryTimeEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.postalCodeEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.stateEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.guestCountEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    CateringDetailsActivity.othersEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);

                    CateringDetailsActivity.continueButton.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryContinueButton.setVisibility(View.VISIBLE);
                }

                // The cast truncates. For example, a 1080 px width gives 1080 * .0153 = 16.524, so
                // pxl is 16, and a 1920 px height gives 1920 * .0089 = 17.088, so pxr is 17. Each
                // field below then gets left padding 32, top 34, right 0 and bottom 34.
                int pxl = (int) (screenWidth*.0153);
                int pxr = (int) (screenHeight*.0089);





                // Padding is set after the background changes in both branches, because setting a
                // background can replace a view's padding with the drawable's own padding. This
                // step runs even when neither branch matched.
                CateringDetailsActivity.pickupTimeEdit.setPadding(pxl*2,pxr*2,0,pxr*2);
                CateringDetailsActivity.deliveryTimeEdit.setPadding(pxl*2,pxr*2,0,pxr*2);
                CateringDetailsActivity.deliveryDateEdit.setPadding(pxl*2,pxr*2,0,pxr*2);
                CateringDetailsActivity.cityEdit.setPadding(pxl*2, pxr*2,0, pxr*2);
                CateringDetailsActivity.postalCodeEdit.setPadding(pxl*2, pxr*2,0, pxr*2);
                CateringDetailsActivity.stateEdit.setPadding(pxl*2, pxr*2,0, pxr*2);
                CateringDetailsActivity.othersEdit.setPadding(pxl*2, pxr*2,0, pxr*2);
                CateringDetailsActivity.guestCountEdit.setPadding(pxl*2, pxr*2,0, pxr*2);
                CateringDetailsActivity.addressEdit.setPadding(pxl*2, pxr*2,0, pxr*2);

            }

            // Hides the seven error labels that both branches need cleared; it does not hide any
            // input fields.
            private void hideOptionalFields() {
                CateringDetailsActivity.guestError.setVisibility(View.GONE);
                CateringDetailsActivity.deliveryDateError.setVisibility(View.GONE);
                CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
                CateringDetailsActivity.addressError.setVisibility(View.GONE);
                CateringDetailsActivity.cityError.setVisibility(View.GONE);
                CateringDetailsActivity.stateError.setVisibility(View.GONE);
                CateringDetailsActivity.postalCodeError.setVisibility(View.GONE);
            }

        });
    }



    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's layout_ attributes are not turned into
        // LayoutParams, and RecyclerView gives the row default parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordertype_curved_layout, null);
        ViewHolder viewHolder = new OrderTypeHolder(view);
        return viewHolder;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so any throwable, checked or not,
        // leaves unchanged without a throws clause. The RuntimeException return type lets callers
        // write "throw rethrow(e)", so the compiler sees that the branch ends there.
        throw (T) thrown;
    }


}

/*
 * Shows a list of Route objects as a grid of square cells and opens the next screen when a cell is
 * tapped. The constructor turns a screen width into cell, image and text-margin sizes, and each
 * GridViewHolder applies them once when it is created. onBindViewHolder fills the name, image and
 * content description through helpers found with DynamicClasses.load, then stores the position in
 * the cell's tag and attaches an ItemClickListener. On a tap, the listener reports the action and
 * label, asks a loaded helper for a boolean, and then starts CategoryActivity or
 * MenuItemsActivity2 or shows a toast. Checked throwables from these reflective calls are rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.util.List;

/**
 * Every member reads the same adapter state: the hosting activity, the items list, baseImageUrl,
 * storeId and the computed sizes.
 */
public final class MenuGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Activity activity;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position)
    {
        // onBindViewHolder cannot declare checked exceptions, so this outer try catches everything
        // the reflective calls throw and passes it to sneakyThrow.
        try
        {
            GridViewHolder gridviewholder = (GridViewHolder) viewholder;
            // A null route skips the text and image work, but the tag and click listener are still
            // set below.
            Route route = items.get(position);
            if (route != null)
            {
                String name = route.name;
                String imageUrl = route.imageUrl;
                gridviewholder.nameView.setText(name);
                TextView textview = gridviewholder.nameView;
                // The class comes from DynamicClasses.load, and its static method write is called
                // with the name view and the route name.
                try
                {
                    ((Class<?>) DynamicClasses.load(4 - TextUtils.indexOf("", '0', 0, 0), 46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.red(0))).getMethod("write", View.class, String.class).invoke(null, new Object[] {
                        textview, name
                    });
                }
                catch (Throwable throwable)
                {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to expose the original
                    // error. A failed lookup has no cause and is rethrown unchanged.
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
                // This resource flag picks the image source: when it is set, imageUrl is used as
                // given; otherwise it is appended to baseImageUrl.
                if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled))
                {
                    if (!TextUtils.isEmpty(imageUrl))
                    {
                        Activity activity1 = activity;
                        ImageView imageview = gridviewholder.imageView;
                        try
                        {
                            ((Class<?>) DynamicClasses.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 5, TextUtils.indexOf("", '0', 0) + 43, (char) (38684 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))).getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class).invoke(null, new Object[] {
                                activity1, imageUrl, imageview
                            });
                        }
                        catch (Throwable throwable)
                        {
                            Throwable cause = throwable.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else
                    {
                        // An empty imageUrl gets the bundled loading_image drawable instead of a
                        // load.
                        gridviewholder.imageView.setImageDrawable(DrawableLoader.getDrawable(activity, R.drawable.loading_image));
                    }
                } else
                if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(imageUrl) && !baseImageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("null"))
                {
                    imageUrl = (new StringBuilder()).append(baseImageUrl).append(imageUrl).toString();
                    Activity activity1 = activity;
                    ImageView imageview = gridviewholder.imageView;
                    try
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) DynamicClasses.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 42 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (Color.red(0) + 38684))).getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class).invoke(null, new Object[] {
                            activity1, imageUrl, imageview
                        });
                    }
                    catch (Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else
                {
                    gridviewholder.imageView.setImageDrawable(DrawableLoader.getDrawable(activity, R.drawable.loading_image));
                }
            }
            // onClick reads this tag to find the tapped item, so the tag must be reset on every
            // bind.
            gridviewholder.container.setTag(Integer.valueOf(position));
            // Both branches below build the same text, the route name followed by
            // main_menu_category_ada_text. They differ only in the arguments given to
            // DynamicClasses.load.
            if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled))
            {
                // The type is checked for null before equals, so a route with no type takes the
                // else branch.
                if (items.get(position).type != null && items.get(position).type.equals("group"))
                {
                    LinearLayout linearlayout = gridviewholder.container;
                    String contentDescription = (new StringBuilder()).append(route.name).append(activity.getResources().getString(R.string.main_menu_category_ada_text)).toString();
                    try
                    {
                        int i1 = View.MeasureSpec.getSize(0) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) DynamicClasses.load(i1, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46, (char) Drawable.resolveOpacity(0, 0))).getMethod("write", View.class, String.class).invoke(null, new Object[] {
                            linearlayout, contentDescription
                        });
                    }
                    catch (Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else
                {
                    LinearLayout linearlayout = gridviewholder.container;
                    String contentDescription = (new StringBuilder()).append(route.name).append(activity.getResources().getString(R.string.main_menu_category_ada_text)).toString();
                    try
                    {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) DynamicClasses.load(5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 47 - Color.blue(0), (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", View.class, String.class).invoke(null, new Object[] {
                            linearlayout, contentDescription
                        });
                    }
                    catch (Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // The listener keeps its own copy of position. onClick uses the tag for the item and the
            // name, but uses this copy for the children and type checks, so both must come from
            // the same bind.
            gridviewholder.container.setOnClickListener(new ItemClickListener(position));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Prepended to relative image URLs when binding, and passed on to the next screen as an extra.
     */
    String baseImageUrl;
    /**
     * Passed unchanged to MenuItemsActivity2 as the storeId extra.
     */
    String storeId;
    private int screenWidth;
    /**
     * The size fields are computed once in the constructor and read by every GridViewHolder as it
     * is created.
     */
    int containerHeight;
    int containerWidth;
    int imageHeight;
    int imageWidth;
    private List<Route> items;
    int textMargin;

    /**
     * The int argument is the width that all sizes are scaled from. screenWidth is set to 0 and
     * then immediately overwritten with it.
     */
    public MenuGridAdapter(Activity activity, List<Route> items, int i, String baseImageUrl, String storeId)
    {
        screenWidth = 0;
        this.activity = activity;
        this.items = items;
        screenWidth = i;
        this.baseImageUrl = baseImageUrl;
        this.storeId = storeId;
        // screenWidth is the value scaled here. With 1080: container is (int)(1080 * 0.3951) = 426
        // square, half is 213, imageHeight is 213 + 213 / 3 = 284, imageWidth is 426, textMargin
        // is (int)(1080 * 0.0123) = 13.
        double d = i;
        i = (int)(d * 0.39510000000000001D);
        containerHeight = i;
        containerWidth = i;
        // Both divisions truncate, so for some widths imageHeight falls a little below two thirds
        // of the container. With 1000: container 395, half 197, imageHeight 197 + 65 = 262 instead
        // of 263.
        i /= 2;
        imageHeight = i + (i / 3);
        imageWidth = containerWidth;
        textMargin = (int)(0.012300000000000001D * d);
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new GridViewHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.menu_grid_items, viewgroup, false));
    }

    @Override
    public final int getItemViewType(int i)
    {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position and builds a new holder for every other position.
        return i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because of erasure the cast does nothing at run time, so checked throwables leave
        // without being declared. The method never returns; the RuntimeException return type only
        // lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * An inner class, so it reads the adapter's size fields and activity; sizes set here are not
     * recomputed on rebind.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder
    {

        LinearLayout container;
        ImageView imageView;
        TextView nameView;

        public GridViewHolder(View view)
        {
            super(view);
            try
            {
                container = (LinearLayout)view.findViewById(R.id.contentLayout);
                view.findViewById(R.id.contentImageLayout);
                imageView = (ImageView)view.findViewById(R.id.contentImageView);
                nameView = (TextView)view.findViewById(R.id.contentTextView);
                // The casts expect the inflated layout to place the container in a FrameLayout and
                // the image and text in a LinearLayout; any other parent gives a
                // ClassCastException.
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)container.getLayoutParams();
                layoutparams.width = containerWidth;
                layoutparams.height = containerHeight;
                container.setLayoutParams(layoutparams);
                LinearLayout.LayoutParams layoutparams1 = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                layoutparams1.width = imageWidth;
                layoutparams1.height = imageHeight;
                imageView.setLayoutParams(layoutparams1);
                LinearLayout.LayoutParams layoutparams2 = (LinearLayout.LayoutParams)nameView.getLayoutParams();
                layoutparams2.setMargins(textMargin, 0, textMargin, 0);
                nameView.setLayoutParams(layoutparams2);
                Activity activity1 = activity;
                int i = KeyEvent.getDeadChar(0, 0) + 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                // A static field named IconCompatParcelizer is read from a loaded class and passed
                // as the String argument of the call below, together with an array holding only
                // the name view.
                Object fieldValue = ((Class<?>) DynamicClasses.load(i, 43 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (Drawable.resolveOpacity(0, 0) + 38684))).getField("IconCompatParcelizer").get(null);
                View[] views = {nameView};
                try
                {
                    int i1 = View.getDefaultSize(0, 0) + 5;
                    long uptimeMillis1 = SystemClock.uptimeMillis();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) DynamicClasses.load(i1, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 41, (char) (38685 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, new Object[] {
                        activity1, fieldValue, views
                    });
                }
                catch (Throwable throwable)
                {
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }
    }


    private final class ItemClickListener
        implements View.OnClickListener
    {

        /**
         * The position captured at bind time; onClick also reads the view tag, and the two are
         * expected to match.
         */
        private int position;

        ItemClickListener(int position)
        {
            this.position = position;
        }

        @Override
        public final void onClick(View view)
        {
            try
            {
                // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
                int tagPosition = ((Integer)view.getTag()).intValue();
                String action = activity.getResources().getString(R.string.menu_list_item_action);
                String label;
                if (items.get(tagPosition).name != null)
                {
                    label = items.get(tagPosition).name;
                } else
                {
                    // A route with no name is reported with the label "Menu Item".
                    label = "Menu Item";
                }
                Activity activity1 = activity;
                String s2 = action == null ? "clicked" : action;
                try
                {
                    String s3 = label == null ? "label" : label;
                    int i1 = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) DynamicClasses.load(i1, i2, (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))).getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class).invoke(null, new Object[] {
                        activity1, 3, s2, s3
                    });
                }
                catch (Throwable throwable)
                {
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
                if (items.get(tagPosition) != null)
                {
                    items.get(tagPosition);
                    items.get(tagPosition);
                    Activity activity2 = activity;
                    boolean connected;
                    try
                    {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The returned Boolean decides whether any screen opens; when it is false,
                        // the no_internet_text message is shown.
                        connected = (Boolean) ((Class<?>) DynamicClasses.load(5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 42 - (Process.myTid() >> 22), (char) (38684 - KeyEvent.keyCodeFromString("")))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, new Object[] {
                            activity2
                        });
                    }
                    catch (Throwable throwable)
                    {
                        Throwable cause = throwable.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw throwable;
                    }
                    if (connected)
                    {
                        // Children are checked first, so a route that has children opens
                        // CategoryActivity even when its type is "group".
                        if (items.get(position).children != null && !items.get(position).children.isEmpty())
                        {
                            Intent intent = new Intent(activity, CategoryActivity.class);
                            intent.putExtra("category", (Serializable)items.get(tagPosition));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // This cast assumes the adapter is hosted by a HomeActivity6; any
                            // other activity causes a ClassCastException here.
                            intent.putExtra("Store", ((HomeActivity6)activity).getStore());
                            activity.startActivity(intent);
                            return;
                        }
                        // Calling equals on the constant makes a null type simply fail the test.
                        if ("group".equals(items.get(position).type))
                        {
                            Intent intent = new Intent(activity, MenuItemsActivity2.class);
                            intent.putExtra("category", (Serializable)items.get(tagPosition));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // The static hierarchies list is indexed by the same position as
                            // items, so the two lists must stay in the same order.
                            intent.putExtra("hierarchy", HomeActivity6.hierarchies.get(tagPosition));
                            intent.putExtra("storeId", storeId);
                            // The next screen is started with an activityCount of 1.
                            intent.putExtra("activityCount", 1);
                            intent.putExtra("Store", ((HomeActivity6)activity).getStore());
                            activity.startActivity(intent);
                            return;
                        }
                        // This is reached when the route has no children and is not a "group".
                        Toast.makeText(activity, activity.getString(R.string.sub_menu_not_available_error_message), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Shown when the boolean from the reflective call is false; nothing is
                    // started.
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Throwable throwable)
            {
                // The tap handler cannot declare checked exceptions either, so any failure is
                // rethrown unchecked here.
                throw sneakyThrow(throwable);
            }
        }
    }

}

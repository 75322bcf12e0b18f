/*
 * Adapter rendering rows of a State or Country dropdown from shipping_dropdown_textview. For each
 * row getView tests fieldName against "State" and "Country" through a String method invoked
 * reflectively, then colors the row matching the activity's stateIndex or countryIndex with the
 * primary and high-contrast colors and every other row white with the secondary color, unless the
 * matching cleared flag is set. It then applies the secondary_font asset to the row when that
 * resource is non-empty. The static counter and step change on every call and their parity picks
 * between branches.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.List;

final class RewardsDetailActivity$16
  extends ArrayAdapter<String>
{
  /**
   * Shared by all instances and kept in 0 to 127 by the modulo steps in getView.
   */
  private static int counter;
  private static int step = 1;
  /**
   * Byte table read by decode; entries from index offset+5 onward are added one by one to build
   * each name.
   */
  private static byte[] encoded = { 32, -16, 94, 10, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36, 24, -8 };
  public static final int FLOW_KEY;
  private RewardsDetailActivity activity;
  private String fieldName;

  static
  {
    FLOW_KEY = 28;
  }

  RewardsDetailActivity$16(RewardsDetailActivity activity, Context context, List items, String fieldName)
  {
    // getView casts each row to TextView, so this layout's root view must be a TextView.
    super(context, R.layout.shipping_dropdown_textview, items);
    this.activity = activity;
    this.fieldName = fieldName;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // With the initial step of 1 this gives 44, so counter becomes 44 and the even branch runs.
    int i1 = step + 43;
    counter = i1 % 128;
    View rowView;
    TextView rowText;
    String str1;
    if (i1 % 2 != 0)
    {
      // Passing null instead of convertView means no row is recycled; every call inflates a fresh
      // view.
      rowView = super.getView(position, null, parent);
      rowText = (TextView)rowView;
      str1 = fieldName;
      // Opaque branch: always throws a NullPointerException.
      int length = ((Object[])null).length;
    }
    else
    {
      rowView = super.getView(position, null, parent);
      rowText = (TextView)rowView;
      str1 = fieldName;
    }
    boolean stateFlag;
    try
    {
      Object[] arrayOfObject = { "State" };
      // The reflected method takes a String and returns a Boolean; an unwrapped failure is
      // rethrown unchecked.
      stateFlag = (Boolean)String.class.getMethod(decode(-1), String.class).invoke(str1, arrayOfObject);
    }
    catch (Throwable localThrowable)
    {
      Throwable localCause = localThrowable.getCause();
      throw sneakyThrow(localCause != null ? localCause : localThrowable);
    }
    if (stateFlag)
    {
      // The selected row gets the primary background and high-contrast text. Other rows get white
      // with secondary text.
      if (position == activity.stateIndex)
      {
        int i2 = counter + 27;
        step = i2 % 128;
        rowView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
        rowText.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
      }
      else
      {
        rowView.setBackgroundColor(Color.WHITE);
        rowText.setTextColor(activity.getResources().getColor(R.color.secondary_color));
        int i2 = counter + 29;
        step = i2 % 128;
      }
      // The cleared flag overrides the index match, so after a reset no row looks selected even if
      // stateIndex still equals this position.
      if (activity.stateCleared)
      {
        rowView.setBackgroundColor(Color.WHITE);
        rowText.setTextColor(activity.getResources().getColor(R.color.secondary_color));
      }
    }
    String str2 = fieldName;
    boolean countryFlag;
    try
    {
      Object[] arrayOfObject = { "Country" };
      countryFlag = (Boolean)String.class.getMethod(decode(-1), String.class).invoke(str2, arrayOfObject);
    }
    catch (Throwable localThrowable)
    {
      Throwable localCause = localThrowable.getCause();
      throw sneakyThrow(localCause != null ? localCause : localThrowable);
    }
    if (countryFlag)
    {
      // Same coloring as for State, driven by countryIndex and countryCleared.
      if (position == activity.countryIndex)
      {
        rowView.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
        rowText.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
      }
      else
      {
        rowView.setBackgroundColor(Color.WHITE);
        rowText.setTextColor(activity.getResources().getColor(R.color.secondary_color));
        int i3 = counter + 119;
        step = i3 % 128;
      }
      if (activity.countryCleared)
      {
        rowView.setBackgroundColor(Color.WHITE);
        rowText.setTextColor(activity.getResources().getColor(R.color.secondary_color));
        int i3 = step + 29;
        counter = i3 % 128;
      }
    }
    // The font name comes from resources; when it is empty the row keeps its current typeface.
    AssetManager assets = getContext().getResources().getAssets();
    String fontName = getContext().getResources().getString(R.string.secondary_font);
    if (!TextUtils.isEmpty(fontName))
    {
      int i3 = counter + 87;
      step = i3 % 128;
      int i4 = i3 % 2;
      try
      {
        InputStream fontStream;
        if (i4 != 0)
        {
          try
          {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[1] = fontName;
            arrayOfObject[0] = assets;
            fontStream = (InputStream)((Class)ReflectionLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 4, Color.rgb(0, 0, 0) + 16777216, (char)(ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, arrayOfObject);
          }
          catch (Throwable localThrowable)
          {
            Throwable localCause = localThrowable.getCause();
            throw sneakyThrow(localCause != null ? localCause : localThrowable);
          }
          // The stream is stored on activity.fontStream and used only as an existence check: it is
          // closed before Typeface.createFromAsset reopens the asset by name.
          activity.fontStream = fontStream;
          fontStream = activity.fontStream;
        }
        else
        {
          try
          {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[1] = fontName;
            arrayOfObject[0] = assets;
            long l = ViewConfiguration.getGlobalActionKeyTimeout();
            fontStream = (InputStream)((Class)ReflectionLoader.loadClass((l < 0L ? -1 : l == 0L ? 0 : 1) + 3, -1 - TextUtils.indexOf("", '0', 0, 0), (char)View.combineMeasuredStates(0, 0))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, arrayOfObject);
          }
          catch (Throwable localThrowable)
          {
            Throwable localCause = localThrowable.getCause();
            throw sneakyThrow(localCause != null ? localCause : localThrowable);
          }
          activity.fontStream = fontStream;
          fontStream = activity.fontStream;
          // Opaque branch: always throws a NullPointerException.
          int length = ((Object[])null).length;
        }
        if (fontStream != null) {
          fontStream.close();
          rowText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
        }
      }
      catch (Exception localException)
      {
        // Any Exception here, including one rethrown from the reflective call, is only printed,
        // leaving the row's typeface unchanged.
        localException.printStackTrace();
      }
    }
    int i5 = step + 81;
    counter = i5 % 128;
    if (i5 % 2 != 0)
    {
      // Opaque branch: always throws a NullPointerException.
      int length = ((Object[])null).length;
      return rowView;
    }
    return rowView;
  }

  // Builds a 16-byte name from the encoded table.
  private static String decode(int offset)
  {
    // Starting at 101, each next byte adds the following table entry and subtracts 6; with offset
    // -1 the loop reads entries 4 through 18, the last of the 19.
    int i1 = offset + 4;
    byte[] arrayOfByte1 = encoded;
    byte[] arrayOfByte2 = new byte[16];
    int i2 = 101;
    int i3;
    if (arrayOfByte1 == null)
    {
      i3 = 0;
      i2 = 16 + 101 - 6;
    }
    else
    {
      i3 = 0;
    }
    for (;;)
    {
      arrayOfByte2[i3] = (byte)i2;
      if (++i3 == 16) {
        // This String constructor takes each byte as the low eight bits of a char whose high byte
        // is 0, so values map to chars 0 through 255.
        return new String(arrayOfByte2, 0);
      }
      i1++;
      i2 = i2 + arrayOfByte1[i1] - 6;
    }
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The unchecked cast lets any throwable leave without a throws clause.
    throw (T)paramThrowable;
  }
}

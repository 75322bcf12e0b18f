/*
 * Parses a product JSON object into an ImageRecord, fetching its image through a class found at
 * run time. The same class also serves as the bind-timeout task for a BindConnection. parse copies
 * the text fields and forms the image URL by prefixing the given base string. It then invokes a
 * static write(Context, String) on a resolved class twice, keeping only the first result. As a
 * Runnable, run fails the connection under its lock while state is 1, so a timeout that fires
 * after the state has moved on does nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductParser2  implements Runnable {
  private BindConnection bindConnection;

  public ProductParser2() {
  }

  /**
   * jSONObject must not be null, since optJSONArray is called on it directly below. Any throwable
   * raised inside leaves unchanged through rethrow.
   */
  public static ImageRecord parse(JSONObject jSONObject, Context context, String str) {
    try {
      ImageRecord imageRecord = new ImageRecord();
      imageRecord.itemType = JsonUtils.getString(jSONObject, "itemType");
      imageRecord.code = JsonUtils.getString(jSONObject, "code");
      imageRecord.expirationDays = JsonUtils.getString(jSONObject, "expirationDays");
      imageRecord.label = JsonUtils.getString(jSONObject, "label");
      imageRecord.description = JsonUtils.getString(jSONObject, "description");
      if (JsonUtils.getString(jSONObject, "imageUrl") != null) {
        try {
          // The base string str is prepended to the relative imageUrl, so str must end where the
          // path begins.
          String url = str + JsonUtils.getString(jSONObject, "imageUrl");
          Bitmap bitmap;
          if (url != null) {
            try {
              // The loader class is looked up at run time and its "write" method invoked reflectively.
              Object[] args = new Object[2];
              args[1] = url;
              args[0] = context;
              // The three resolve arguments are derived from ViewConfiguration and KeyEvent values
              // at run time. Changing these expressions changes what resolve is given and so which
              // class is used.
              int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
              int second = 52 - KeyEvent.getDeadChar(0, 0);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              // write is invoked with a null receiver, so it must be static, and its return value
              // is cast to Bitmap.
              bitmap = (Bitmap) ((Class) ClassResolver.resolve(first, second,
                      (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                      .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
              // Reflection wraps failures inside write in InvocationTargetException. Unwrapping
              // rethrows the original cause, so an IOException from write reaches the catches
              // below, is only printed, and leaves image unset.
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          } else {
            bitmap = null;
          }
          imageRecord.image = bitmap;
        } catch (MalformedURLException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // A second write call is made for the same URL with differently derived resolve arguments,
      // and its return value is discarded.
      if (JsonUtils.getString(jSONObject, "imageUrl") != null) {
        try {
          JsonUtils.getString(jSONObject, "imageUrl");
          String url = str + JsonUtils.getString(jSONObject, "imageUrl");
          if (url != null) {
            try {
              Object[] args = new Object[2];
              args[1] = url;
              args[0] = context;
              float minVolume = AudioTrack.getMinVolume();
              int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
              int second = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              ((Class) ClassResolver.resolve(first, second,
                      (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                      .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
        } catch (MalformedURLException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      imageRecord.price = JsonUtils.getString(jSONObject, "price");
      // customerPriceEnabled is only read when the key is present, and the boolean read is not
      // kept.
      if (((jSONObject == null || jSONObject.opt("customerPriceEnabled") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("customerPriceEnabled"))) != null
              && jSONObject != null && jSONObject.opt("customerPriceEnabled") != null) {
        jSONObject.optBoolean("customerPriceEnabled");
      }
      // These price fields are read and discarded without touching the record.
      JsonUtils.getString(jSONObject, "priceRangeLow");
      JsonUtils.getString(jSONObject, "priceRangeHigh");
      JsonUtils.getString(jSONObject, "initialPrice");
      JSONArray optJSONArray = jSONObject.optJSONArray("priceList");
      // priceList strings collect into a local list that never reaches imageRecord. An absent or
      // empty array leaves the list empty.
      List arrayList = new ArrayList();
      if (!(optJSONArray == null || optJSONArray.length() <= 0)) {
        for (int i = 0; i < optJSONArray.length(); i++) {
          arrayList.add(optJSONArray.optString(i));
        }
      }
      JSONArray optJSONArray2 = jSONObject.optJSONArray("styles");
      List arrayList2 = new ArrayList();
      if (!(optJSONArray2 == null || optJSONArray2.length() <= 0)) {
        for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
          JSONObject jSONObject2 = optJSONArray2.optJSONObject(i2);
          // Each StyleItem is added with no fields set, and arrayList2 is not attached to the
          // record.
          StyleItem styleItem = new StyleItem();
          JsonUtils.getString(jSONObject2, "code");
          JsonUtils.getString(jSONObject2, "description");
          JsonUtils.getString(jSONObject2, "imageUrl");
          JsonUtils.getString(jSONObject2, "label");
          JsonUtils.getString(jSONObject2, "thumbnailImageUrl");
          arrayList2.add(styleItem);
        }
      }
      JsonUtils.getString(jSONObject, "onCardRewardWalletCode");
      JsonUtils.getString(jSONObject, "onCardRewardAmount");
      if (((jSONObject == null || jSONObject.opt("onCardRewardGiftable") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("onCardRewardGiftable"))) != null
              && jSONObject != null && jSONObject.opt("onCardRewardGiftable") != null) {
        jSONObject.optBoolean("onCardRewardGiftable");
      }
      return imageRecord;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  ProductParser2(BindConnection bindConnection) {
    this.bindConnection = bindConnection;
  }

  /**
   * Called when binding times out; fails the connection if it is still binding.
   */
  @Override
  public final void run() {
    // Locking the connection makes the state check and the fail call one step with respect to
    // other code holding the same lock.
    BindConnection bindConnection = this.bindConnection;
    synchronized(bindConnection) {
      // Any state other than 1 leaves the connection untouched.
      if (bindConnection.state == 1) {
        bindConnection.fail(1, "Timed out while binding");
      }
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable is thrown as is. The RuntimeException
    // return type lets callers write throw rethrow(th) and satisfy the compiler.
    throw (T) thrown;
  }
}

/*
 * Keeps one process-wide holder of a Volley request queue and an ImageLoader that caches bitmaps
 * in a BitmapMemoryCache. getInstance is synchronized, so concurrent first calls build only one
 * instance, and later calls ignore their context argument.
 */
package app.ui;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class ImageRequestManager {
  public static final String TAG = ImageRequestManager.class.getSimpleName();
  public static Context appContext;
  public RequestQueue requestQueue;
  private ImageLoader imageLoader;
  private static ImageRequestManager instance;
  private ImageRequestManager(Context context) {
    appContext = context.getApplicationContext();
    // Fields start null in a fresh instance, so the queue is always created here, from the
    // application context rather than the passed one.
    if (requestQueue == null) {
      this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }
    this.requestQueue = requestQueue;
    if (imageLoader == null) {
      // Passing no fragment manager gives a new BitmapMemoryCache that is not kept in a retained
      // fragment.
      BitmapMemoryCache cache = BitmapMemoryCache.getInstance(null);
      if (requestQueue == null) {
        this.requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
      }
      this.imageLoader = new ImageLoader(requestQueue, cache);
    }
    this.imageLoader = imageLoader;
  }

  public static synchronized ImageRequestManager getInstance(Context context) {
    if (instance == null) {
      instance = new ImageRequestManager(context);
    }
    return instance;
  }
}

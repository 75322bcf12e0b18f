/*
 * Keeps one process-wide Volley request queue and image loader, created on the first getInstance
 * call from the application context. addToRequestQueue tags each request, can turn off its
 * response caching, and enqueues it, building the queue first if it is absent.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {
    /**
     * Application context set by the constructor and used to rebuild the queue, so no Activity is
     * held statically.
     */
    private static Context context;
    private static VolleyManager instance;
    private static java.lang.String TAG = VolleyManager.class.getSimpleName();
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;

    private VolleyManager(Context newContext) {
        context = newContext.getApplicationContext();
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(newContext.getApplicationContext());
        }
        this.requestQueue = this.requestQueue;
        if (this.imageLoader == null) {
            BitmapMemoryCache imageCache = BitmapMemoryCache.getInstance(null);
            if (this.requestQueue == null) {
                this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            this.imageLoader = new ImageLoader(this.requestQueue, imageCache);
        }
        this.imageLoader = this.imageLoader;
    }

    /**
     * Synchronized on the class so that only the first caller builds the instance; its context is
     * the only one used, and later arguments are ignored.
     */
    public static VolleyManager getInstance(Context context) {
        VolleyManager volleyManager;
        synchronized (VolleyManager.class) {
            if (instance == null) {
                instance = new VolleyManager(context);
            }
            volleyManager = instance;
        }
        return volleyManager;
    }

    public final <T> void addToRequestQueue(Request<T> request, java.lang.String tag, boolean disableCache) {
        java.lang.String requestTag;
        // A null or empty tag falls back to the class's simple name, so all such requests share
        // one tag that RequestQueue.cancelAll can target.
        java.lang.String defaultTag = TAG;
        if (TextUtils.isEmpty(tag)) {
            requestTag = defaultTag;
        } else {
            requestTag = tag;
        }
        request.setTag(requestTag);
        // Passing false leaves the request's own cache setting unchanged rather than forcing
        // caching on.
        if (disableCache) {
            request.setShouldCache(false);
        }
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        this.requestQueue.add(request);
    }
}

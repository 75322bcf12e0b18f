/*
 * Loads the url into the ImageView with Glide on run. The request takes the stored size, the
 * ImageOptions.read option, default settings, ImageCacheStrategy.STRATEGY and a transform from
 * ImageTransforms.forSize. First it reads a static field from a class that ClassResolver.write
 * returns, so a missing class or field stops the load with that exception.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

public final class ImageLoadRunnable implements Runnable {

    private ImageView imageView;
    private Context context;
    private String url;
    private int size;

    public ImageLoadRunnable(ImageView imageView, Context context, String item_id, int size) {
        this.imageView = imageView;
        this.context = context;
        // The item_id argument is kept as the url handed to the request builder.
        this.url = item_id;
        this.size = size;
    }

    @Override
    public final void run() {
        try {
            // The values passed to ClassResolver.write pick the class. Its result is cast to Class
            // and is used only for the field lookup below.
            Class<?> expandedLoginClass =
                    (Class<?>) ClassResolver.write(5 - View.MeasureSpec.getSize(0),
                            46 - TextUtils.lastIndexOf("", '0'),
                            (char) TextUtils.getOffsetBefore("", 0));

            Field field = expandedLoginClass.getField("MediaBrowserCompat$SearchResultReceiver");
            field.get(null);

            final int delta = imageView.getLayoutParams().height;
            ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.MediaBrowserCompat$CustomActionResultReceiver(context)
                    .write(url)
                    .write(size))
                    .read(ImageOptions.read, true))
                    .applyDefaults())
                    .cacheStrategy(ImageCacheStrategy.STRATEGY))
                    .read(ImageTransforms.forSize(context, size)))
                    .write(imageView);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

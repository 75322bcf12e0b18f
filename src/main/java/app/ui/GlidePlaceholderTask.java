/*
 * A Runnable that loads a URL into an ImageView with Glide, using the fixed loading_image drawable
 * as both the placeholder and the source of the secondary request from PlaceholderRequests. It
 * sets ImageOptions.FLAG_OPTION to true, applies applyDefaults, then uses CachePolicy.DEFAULT. The
 * casts back to ImageRequest keep the chain typed for each next call.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class GlidePlaceholderTask implements Runnable {
    private ImageView imageView;
    private Context context;
    private String url;

    public GlidePlaceholderTask(ImageView imageView, Context context, String url) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
    }

    /**
     * Glide's into must run on the main thread, so run has to be invoked there.
     */
    @Override
    public final void run() {
        int height = imageView.getLayoutParams().height;
        ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.with(
                this.context).load(this.url).placeholder(
                R.drawable.loading_image)).setOption(ImageOptions.FLAG_OPTION,
                Boolean.valueOf(true))).applyDefaults()).setCacheStrategy(
                CachePolicy.DEFAULT)).setSecondaryRequest(
                PlaceholderRequests.create(this.context, R.drawable.loading_image))).into(
                this.imageView);
    }
}

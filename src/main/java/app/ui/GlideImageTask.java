/*
 * A Runnable that loads a URL into an ImageView with Glide. The given drawable resource id serves
 * both as the placeholder and as the source of the secondary request built by PlaceholderRequests.
 * The chain sets ImageOptions.FLAG_OPTION to true and uses the CachePolicy.DEFAULT cache strategy.
 * Each step is cast back to ImageRequest so the next call in the chain resolves.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class GlideImageTask implements Runnable {
    private ImageView imageView;
    /**
     * Passed to Glide.with, which ties the load to that context's lifecycle.
     */
    private Context context;
    private int placeholder;
    private String url;

    public GlideImageTask(ImageView imageView, Context context, String url, int placeholder) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.placeholder = placeholder;
    }

    /**
     * Glide's into must run on the main thread, so run has to be invoked there.
     */
    @Override
    public final void run() {
        int height = imageView.getLayoutParams().height;
        ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.with(
                this.context).load(this.url).placeholder(
                this.placeholder)).setOption(ImageOptions.FLAG_OPTION,
                Boolean.valueOf(true))).setCacheStrategy(
                CachePolicy.DEFAULT)).setSecondaryRequest(
                PlaceholderRequests.create(this.context, this.placeholder))).into(
                this.imageView);
    }
}

/*
 * A Runnable that loads a URL into an ImageView with Glide, following the same chain as
 * GlidePlaceholderTask: FLAG_OPTION set to true, applyDefaults, CachePolicy.DEFAULT, then a
 * secondary request from PlaceholderRequests.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class GlideSizedImageTask implements Runnable {

    private ImageView imageView;
    private Context context;
    /**
     * Passed to placeholder and PlaceholderRequests.create, so it is used as a drawable resource
     * id.
     */
    private int size;
    private String url;

    public GlideSizedImageTask(ImageView imageView, Context context, String url, int size) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.size = size;
    }

    /**
     * Glide's into must run on the main thread, so run has to be invoked there.
     */
    @Override
    public final void run() {
        int height = imageView.getLayoutParams().height;
        ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.with(
                this.context).load(this.url).placeholder(
                this.size)).setOption(ImageOptions.FLAG_OPTION,
                Boolean.valueOf(true))).applyDefaults()).setCacheStrategy(
                CachePolicy.DEFAULT)).setSecondaryRequest(
                PlaceholderRequests.create(this.context, this.size))).into(
                this.imageView);
    }
}

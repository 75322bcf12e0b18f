package app.ui;

import android.content.res.AssetManager;

/**
 * Glide's loader of one asset by its path (com.bumptech.glide.load.data.AssetPathFetcher), as the
 * app names it: the subclass opens and closes the asset.
 */
public abstract class AssetPathLoader<T> extends com.bumptech.glide.load.data.AssetPathFetcher<T> {
    public AssetPathLoader(AssetManager assets, String assetPath) {
        super(assets, assetPath);
    }
}

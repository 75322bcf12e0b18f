/*
 * Serializable record of an item's text fields (ids, paths, names, code, price, expiry) plus two
 * bitmaps. The bitmaps are transient, so serialization skips them and they come back null after
 * deserialization.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.Serializable;

public final class ImageRecord implements Serializable {
    private static final long serialVersionUID = 3282674494390307644L;
    public transient Bitmap icon;
    public java.lang.String mimeType;
    public java.lang.String description;
    public java.lang.String id;
    public java.lang.String url;
    public java.lang.String path;
    public java.lang.String name;
    public java.lang.String itemType;
    public java.lang.String code;
    public java.lang.String expirationDays;
    public java.lang.String label;
    public java.lang.String price;
    public transient Bitmap image;
}

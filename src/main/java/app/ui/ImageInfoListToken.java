/*
 * Names the List<ImageInfo> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ImageInfoListToken extends TypeToken<List<ImageInfo>> { }

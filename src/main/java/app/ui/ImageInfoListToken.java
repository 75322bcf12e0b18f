package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Records List<ImageInfo> as the superclass type argument despite erasure.
 */
public final class ImageInfoListToken extends bc<List<ImageInfo>> { }

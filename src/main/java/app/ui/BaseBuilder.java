package app.ui;

/**
 * Glide's transition options (com.bumptech.glide.TransitionOptions), as the app names them: CHILD
 * is the subclass, so chained calls return it.
 */
public abstract class BaseBuilder<CHILD extends BaseBuilder<CHILD, TranscodeType>, TranscodeType>
        extends com.bumptech.glide.TransitionOptions<CHILD, TranscodeType> {
}

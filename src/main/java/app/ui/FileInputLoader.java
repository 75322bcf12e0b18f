/*
 * Loader of LoadResult whose state object is a LoadState built from that context.
 */
package app.ui;

public final class FileInputLoader extends Loader<LoadResult> {

    public FileInputLoader(LogContext context) {
        super(context, new LoadState(context));
    }
}

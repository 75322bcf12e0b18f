/*
 * Interface with a single method, load, which returns a LoadResult.
 */
package app.ui;

public interface Loader<T> {

    public LoadResult load();
}

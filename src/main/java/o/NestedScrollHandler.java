/*
 * Contract to query whether nested scrolling is enabled and to stop a nested scroll.
 */
package o;

public interface NestedScrollHandler {
    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}

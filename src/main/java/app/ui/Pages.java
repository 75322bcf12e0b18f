/*
 * Mutable paging record of count, current, per, next and previous, with value-style equals and
 * hashCode over all five fields.
 */
package app.ui;

public final class Pages {
    public int count;
    public int current;
    private int per;
    private String next;
    private String previous;

    /**
     * Combines next, previous, current, count and per in that order, not declaration order; with
     * every string null and every int 0 the result is 0. count and current are public and mutable,
     * so changing them while an instance is a hash key changes its hash.
     */
    @Override
    public final int hashCode() {
        String next = this.next;
        return ((((((((next != null ? next.hashCode() : 0) * 31) + (this.previous != null ? this.previous.hashCode() : 0)) * 31) + Integer.valueOf(this.current).hashCode()) * 31) + Integer.valueOf(this.count).hashCode()) * 31) + Integer.valueOf(this.per).hashCode();
    }

    @Override
    public final boolean equals(Object item) {
        if (this != item) {
            if (!(item instanceof Pages)) {
                return false;
            }
            Pages pages = (Pages) item;
            if (!Checks.areEqual(this.next, pages.next) || !Checks.areEqual(this.previous, pages.previous) || this.current != pages.current || this.count != pages.count || this.per != pages.per) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Pages(next=" + this.next + ", previous=" + this.previous + ", current=" + this.current + ", count=" + this.count + ", per=" + this.per + ")";
    }
}

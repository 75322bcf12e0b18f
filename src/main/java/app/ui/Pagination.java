/*
 * Immutable value holding a current page number and a total page count, with equality, hashing and
 * a string form built from both fields.
 */
package app.ui;

public final class Pagination {
    public final int currentPage;
    public final int totalPages;

    /**
     * No range check: a current page of 7 with a total of 5, or negative numbers, are stored as
     * given.
     */
    public Pagination(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    @Override
    public final int hashCode() {
        // For currentPage 2 and totalPages 5 the hash is 2*31+5 = 67.
        return (Integer.valueOf(this.currentPage).hashCode() * 31) + Integer.valueOf(this.totalPages).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pagination) {
                Pagination pagination = (Pagination) obj;
                // Both fields must match; (2, 5) and (5, 2) are not equal.
                if (this.currentPage == pagination.currentPage && this.totalPages == pagination.totalPages) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Pagination(currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ")";
    }
}

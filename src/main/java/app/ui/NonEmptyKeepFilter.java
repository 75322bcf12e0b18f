package app.ui;

/**
 * Keeps only options whose options list is non-null and non-empty.
 */
final class NonEmptyKeepFilter implements Predicate {
    NonEmptyKeepFilter()
    {
    }

    @Override
    public boolean test(Object obj)
    {
        ProductOption productoption = (ProductOption)obj;
        return productoption.options != null && !productoption.options.isEmpty();
    }
}

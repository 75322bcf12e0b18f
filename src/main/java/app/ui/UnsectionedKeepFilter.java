package app.ui;

final class UnsectionedKeepFilter implements Predicate {


    @Override
    public boolean test(Object obj)
    {
        ProductOption productoption = (ProductOption)obj;
        // Keeps options that have choices but no option condition sections. Null sections count as none.
        return productoption.options != null && !productoption.options.isEmpty() && (productoption.sections == null || productoption.sections.isEmpty());
    }
}

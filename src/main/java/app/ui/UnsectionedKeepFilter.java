package app.ui;

final class UnsectionedKeepFilter implements Predicate {


    @Override
    public boolean test(Object obj)
    {
        ProductOption productoption = (ProductOption)obj;
        // Keeps options that have children but no option groups. Null groups count as none.
        return productoption.children != null && !productoption.children.isEmpty() && (productoption.optionGroups == null || productoption.optionGroups.isEmpty());
    }
}

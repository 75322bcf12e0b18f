package app.ui;

final class HasSectionsFilter implements Predicate
{
    HasSectionsFilter()
    {
    }

    @Override
    public boolean test(Object obj)
    {
        ProductOption productoption = (ProductOption)obj;
        // Passes options with at least one option group, whatever their children.
        return productoption.optionGroups != null && !productoption.optionGroups.isEmpty();
    }
}

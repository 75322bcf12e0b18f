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
        // Passes options with at least one option condition section, whatever their choices.
        return productoption.sections != null && !productoption.sections.isEmpty();
    }
}

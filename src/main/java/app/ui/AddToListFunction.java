/*
 * Walks the option condition sections of each ProductOption it transforms, then adds that same
 * option to the list passed in at construction. It returns the option itself, so the list and the
 * caller hold one shared instance.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

final class AddToListFunction implements ResultTransformer
{
    private List targetList;

    AddToListFunction(List list)
    {
        targetList = list;
    }

    @Override
    public Object transform(Object obj)
    {
        ProductOption productoption = (ProductOption)obj;
        // sections must be non-null here, or the iterator call throws.
        for(Iterator<List<OptionChoice>> iterator = productoption.sections.iterator(); iterator.hasNext();)
        {
            for(OptionChoice choice : iterator.next())
            {
                productoption.selection = choice.value;
                productoption.selection = choice.label;
            }
        }

        // Runs after the loop, so an option whose sections list is empty is still added.
        targetList.add(productoption);
        return productoption;
    }
}

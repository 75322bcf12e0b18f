/*
 * A GridView that remembers the column count, horizontal spacing and column width it was last
 * given and reports those values back, instead of the values GridView itself works out during
 * layout.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ColumnGridView extends GridView {
    private int columnWidth;
    private int numColumns;
    private int horizontalSpacing;

    public ColumnGridView(Context context) {
        super(context);
    }

    public ColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The setters store their value so the getters can return it.
    @Override
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    /**
     * Returns the requested count, so after setNumColumns(AUTO_FIT) this gives -1 rather than the
     * number of columns GridView resolved.
     */
    @Override
    public int getNumColumns() {
        return numColumns;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        super.setHorizontalSpacing(horizontalSpacing);
    }

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
        super.setColumnWidth(columnWidth);
    }

    @Override
    public int getColumnWidth() {
        return columnWidth;
    }
}

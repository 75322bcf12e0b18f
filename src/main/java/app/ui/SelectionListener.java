/*
 * Callbacks for checking, item selection and scene changes, extending HeaderHolder.Metadata.
 */
package app.ui;

public interface SelectionListener extends HeaderHolder.Metadata{

    public void setChecked();
    public void setCheckable();
    public void onItemSelected(ItemInfo item);
    public void onChanged(SceneInfo info, boolean visible);
}

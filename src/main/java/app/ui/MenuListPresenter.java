/*
 * Presents a menu model as a list: a nested adapter maps list positions to the menu's visible
 * items while leaving out the menu's expanded item, and row clicks go back to the menu as item
 * actions. Opening a submenu builds a second presenter of this kind, registers it with the submenu
 * helper's menu and shows it in a dialog. A callback, when set, hears of opened submenus and
 * closed menus. The adapter reads the shared menu field on every call, so a menu must be supplied
 * through initForMenu before the list is used.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ui.ComponentActivity$3;

public final class MenuListPresenter implements MenuPresenterContract, AdapterView.OnItemClickListener {
    public LayoutInflater inflater;
    private Context context;
    public ItemAdapter adapter;
    /**
     * Layout inflated for each row; its root must implement MenuViewContract.ItemView, since
     * getView casts to it.
     */
    int itemLayout = R.layout.abc_list_menu_item_layout;
    public MenuListView menuView;
    MenuModel menu;
    public MenuPresenterContract.Callback callback;

    /**
     * Keeps the context and derives the inflater from it, which initForMenu cannot do for a
     * presenter built without a context.
     */
    public MenuListPresenter(final Context context) {
        this();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private MenuListPresenter() {
    }

    @Override
    public final void initForMenu(final Context context, final MenuModel menu) {
        // The new context, and the inflater if missing, are taken only when a context is already
        // held; a presenter without one keeps both null.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menu;
        // An existing adapter rescans for the expanded item and redraws for the new menu.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void updateMenuView(final boolean b) {
        // The flag is ignored; any existing adapter simply refreshes.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(final MenuPresenterContract.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuModel subMenu) {
        // A submenu with no visible items opens nothing and reports false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        final SubMenuDialogHelper helper = new SubMenuDialogHelper(subMenu);
        final MenuModel helperMenu = helper.menu;
        final ComponentActivity$3.write builder = new ComponentActivity$3.write(helperMenu.context);
        // The new presenter uses the builder's context, and the helper becomes its callback, so
        // close and open events from the dialog list reach the helper.
        helper.presenter = new MenuListPresenter(builder.write.read);
        helper.presenter.callback = helper;
        final MenuModel attachedMenu = helper.menu;
        final MenuPresenterContract presenter = helper.presenter;
        final Context menuContext = attachedMenu.context;
        // Registers the presenter weakly with the menu, binds it, then marks the menu's presenter
        // list as changed.
        attachedMenu.presenters.add(new WeakReference(presenter));
        presenter.initForMenu(menuContext, attachedMenu);
        attachedMenu.presentersChanged = true;
        final MenuListPresenter listPresenter = helper.presenter;
        // The adapter is created only after initForMenu, because its constructor reads the
        // presenter's menu to find the expanded item.
        if (listPresenter.adapter == null) {
            listPresenter.adapter = listPresenter.new ItemAdapter();
        }
        builder.write.IconCompatParcelizer = listPresenter.adapter;
        builder.write.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = helper;
        // A custom header view takes the place of the header icon and title.
        final View headerView = helperMenu.headerView;
        if (headerView != null) {
            builder.write.MediaBrowserCompat$ItemReceiver = headerView;
        }
        else {
            builder.write.MediaMetadataCompat = helperMenu.headerIcon;
            builder.write.AppCompatViewInflater = helperMenu.headerTitle;
        }
        builder.write.setHasDecor = helper;
        helper.dialog = builder.MediaBrowserCompat$CustomActionResultReceiver();
        helper.dialog.setOnDismissListener(helper);
        // Window type and the alt-focusable input flag are changed before show so they apply when
        // the dialog appears.
        final WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        helper.dialog.show();
        // This presenter's own callback is told only after the dialog is shown; returning true
        // marks the submenu as handled.
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(final MenuModel menu, final boolean closeAll) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menu, closeAll);
        }
    }

    /**
     * Expansion, collapse and action-item marking are not supported here; each returns false.
     */
    @Override
    public final boolean expandItem(final MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean collapseItem(final MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean markActionItems() {
        return false;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final MenuModel menu = this.menu;
        // Goes through the adapter so the expanded-item offset applies before the item is handed
        // to the menu with this presenter and flags 0.
        final MenuItemModel item = this.adapter.getMenuItem(position);
        menu.performItemAction(item, this, 0);
    }

    /**
     * Adapter over the menu's visible items minus the expanded item; expandedIndex is that item's
     * position among the visible items, or -1 when there is none.
     */
    public final class ItemAdapter extends BaseAdapter
    {
        private int expandedIndex;

        public ItemAdapter() {
            this.expandedIndex = -1;
            // The scan sets -1 itself when nothing is expanded, so a menu without an expanded item
            // shows its full list.
            this.findExpandedIndex();
        }

        @Override
        public final int getCount() {
            final MenuModel menu = MenuListPresenter.this.menu;
            // Refreshes the visible items, then drops one from the count when an item is expanded;
            // e.g. 5 visible items with one expanded gives 4 rows.
            menu.refreshVisibleItems();
            final int size = menu.visibleItems.size();
            if (this.expandedIndex < 0) {
                return size;
            }
            return size - 1;
        }

        public final MenuItemModel getMenuItem(int position) {
            final MenuModel menu = MenuListPresenter.this.menu;
            menu.refreshVisibleItems();
            final ArrayList<MenuItemModel> items = menu.visibleItems;
            // The expanded item is left out of the list, so later positions shift by one.
            if (this.expandedIndex >= 0 && position >= this.expandedIndex) {
                ++position;
            }
            return items.get(position);
        }

        @Override
        public final long getItemId(final int position) {
            // Ids are the list positions, so they change when items above shift.
            return position;
        }

        @Override
        public final View getView(final int position, View inflate, final ViewGroup viewGroup) {
            // Reuses a recycled row when given one; otherwise inflates itemLayout without
            // attaching it to the parent.
            if (inflate == null) {
                inflate = MenuListPresenter.this.inflater.inflate(MenuListPresenter.this.itemLayout, viewGroup, false);
            }
            ((MenuViewContract.ItemView)inflate).bind(this.getMenuItem(position));
            return inflate;
        }

        @Override
        public final void notifyDataSetChanged() {
            // Recomputes the expanded index first so count and position mapping match the menu's
            // current state.
            this.findExpandedIndex();
            super.notifyDataSetChanged();
        }

        private void findExpandedIndex() {
            // Matches by identity; a null expanded item, or one not among the visible items,
            // leaves the index at -1.
            final MenuItemModel expandedItem = MenuListPresenter.this.menu.expandedItem;
            if (expandedItem != null) {
                final MenuModel menu = MenuListPresenter.this.menu;
                menu.refreshVisibleItems();
                final ArrayList<MenuItemModel> items = menu.visibleItems;
                for (int size = items.size(), i = 0; i < size; ++i) {
                    if (items.get(i) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }

        @Override
        public final Object getItem(final int position) {
            return this.getMenuItem(position);
        }
    }
}

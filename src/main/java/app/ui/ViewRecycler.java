package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recycles the views of a wheel.
 */
public final class ViewRecycler {

  // Cached views
  public List<View> removedViews;
  // Cached views of items within the adapter's range
  public List<View> keptViews;
  private WheelView wheel;

  public ViewRecycler() {}

  /** Constructor */
  public ViewRecycler(WheelView wheel) {
    this.wheel = wheel;
  }

  /**
   * Removes and returns the first view. Returns null for a null or empty list.
   */
  public static View takeFirst(List<View> views) {
    if (views != null && views.size() > 0) {
      View result = views.get(0);
      views.remove(0);
      return result;
    }
    return null;
  }


  /**
   * Recycles items from specified layout. There are saved cachedItems and needed items. Needed
   * items are the items that will be showed. So each cached item which is present in needed items
   * will not be recycled. Other items will be recycled.
   *
   * @param layout the layout that contains cached items
   * @param firstItem the number of first item in layout. <b>Note:</b> It is not the index in the
   *     layout but your internal number. For example, you have numbers from 1999 to 2000 but you
   *     create layout with 10 items. And at the moment the layout shows 2 items: 1999 and 2000.
   *     Your firstItem number will be 1999.
   * @param range the range of needed items. Numbers are absolute too. For example, it is range(1999
   *     , 2001).
   * @return the first item number
   */
  public final int recycleChildren(LinearLayout layout, int firstItem, Point2 range) {
    int index = firstItem;
    // i advances only when a child is kept, because removing the child at i moves the next child
    // into position i.
    for (int i = 0; i < layout.getChildCount(); ) {
      // Needed numbers run from first to first+count−1, both inclusive. For example, first 1999
      // and count 3 give 1999 to 2001.
      if (index < range.first || index > range.first + range.count - 1) {
        View view = layout.getChildAt(i);
        int iCount = wheel.viewAdapter.getItemsCount();
        // Views outside the adapter's items go to removedViews unless the wheel is cyclic. All
        // other recycled views go to keptViews.
        if (!(index >= 0 && index < iCount) && !wheel.isCyclic) {
          if (removedViews == null) {
            removedViews = new LinkedList<View>();
          }
          removedViews.add(view);
        } else {
          if (keptViews == null) {
            keptViews = new LinkedList<View>();
          }
          keptViews.add(view);
        }
        layout.removeViewAt(i);
        // Removing the leading child means the layout now starts one number later.
        if (i == 0) { // first item
          firstItem++;
        }
      } else {
        i++; // go to next item
      }
      // index moves on for every child, kept or removed, so it always matches the child's number.
      index++;
    }
    return firstItem;
  }


  /**
   * Returns null for null input. tags stays unset when "requiredFields" is absent or holds no
   * array.
   */
  public static TagList parseTagList(JSONObject json) throws JSONException {
    if (json == null) {
      return null;
    }
    TagList item = new TagList();
    json.optBoolean("confirmationRequired");
    item.name = JsonUtils.getString(json, "type");
    JSONArray jsonRequiredFields = json.optJSONArray("requiredFields");
    if (jsonRequiredFields != null) {
      List<java.lang.String> requiredFields = new ArrayList<>();
      for (int i = 0; i < jsonRequiredFields.length(); i++) {
        requiredFields.add(jsonRequiredFields.getString(i));
      }
      item.tags = requiredFields;
    }
    JSONArray jsonOptionalFields = json.optJSONArray("optionalFields");
    if (jsonOptionalFields != null) {
      List<java.lang.String> optionalFields = new ArrayList<>();
      for (int i = 0; i < jsonOptionalFields.length(); i++) {
        optionalFields.add(jsonOptionalFields.getString(i));
      }
    }
    return item;
  }
}

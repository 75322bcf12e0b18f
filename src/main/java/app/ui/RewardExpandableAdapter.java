/*
 * Feeds an ExpandableListView with reward actions. Each group row shows an ActionInfo title and
 * balance, and each child row shows one AmountRecord as an amount, the expiry text and a date.
 * Group and child positions serve as ids, and rows are reused through convertView. Both row
 * builders clear the margins the layouts set and pass their text views, with the context, to a
 * static helper loaded at runtime. While a group is expanded its arrow is activated and its own
 * divider hides, leaving the divider on its last child.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Expandable list with one group per ActionInfo and one child row per entry in that item's amounts
 * list.
 */
public final class RewardExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Group position i is simply orderItems.get(i), so the list's order is the order of the
	 * groups.
	 */
	private List<ActionInfo> orderItems;
    private Context context;
    
    public RewardExpandableAdapter(Context context, List<ActionInfo> orderItems) {
        this.context = context;
        this.orderItems = orderItems;
    }

	@Override
    public final int getGroupCount() {
        return orderItems.size();
    }

	@Override
    public final int getChildrenCount(int i) {
        // A null amounts list counts as zero children, so that group shows no indicator and has
        // nothing to expand.
        return orderItems.get(i).amounts != null ? orderItems.get(i).amounts.size() : 0;
    }

	@Override
    public final Object getChild(int groupPosition, int childPosition) {
        return orderItems.get(groupPosition).amounts.get(childPosition);
    }

	@Override
    public final Object getGroup(int groupPosition) {
        return orderItems.get(groupPosition);
    }

	@Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which change whenever the data changes; hasStableIds returning
        // false matches this.
        return childPosition;
    }

	@Override
    public final long getGroupId(int i) {
        return i;
    }

	@Override
    public final boolean hasStableIds() {
        return false;
    }

	@Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled convertView skips inflation, so the values below are set again on it.
        // Activation and divider visibility are updated only for groups that have children.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.reward_header_list, parent, false);
        }

        ActionInfo item = orderItems.get(groupPosition);

        LinearLayout surroundingLayout = (LinearLayout) v.findViewById(R.id.reviewUsLayout);
        TextView txtListChild = (TextView) v.findViewById(R.id.rewardHeaderItemTextView);
        TextView balanceTextView = (TextView) v.findViewById(R.id.balanceTextView);
        final ImageView indicator = (ImageView) v.findViewById(R.id.ivGroupIndicator);
        View dottedTextView = v.findViewById(R.id.rewardGroupDividerDotedView);
        // Each cast expects the view to have a LinearLayout parent. All four views have their
        // margins cleared to zero.
        ViewGroup.MarginLayoutParams marginParams = (LinearLayout.LayoutParams) surroundingLayout.getLayoutParams();
        marginParams.setMargins(0, 0, 0, 0);
        surroundingLayout.setLayoutParams(marginParams);
        marginParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        marginParams.setMargins(0, 0, 0, 0);
        indicator.setLayoutParams(marginParams);
        marginParams = (LinearLayout.LayoutParams) balanceTextView.getLayoutParams();
        marginParams.setMargins(0, 0, 0, 0);
        balanceTextView.setLayoutParams(marginParams);
        marginParams = (LinearLayout.LayoutParams) txtListChild.getLayoutParams();
        marginParams.setMargins(0, 0, 0, 0);
        txtListChild.setLayoutParams(marginParams);

        // String.valueOf accepts a subtitle of any type; text that is not a number throws
        // NumberFormatException.
        Double dbl = Double.parseDouble(String.valueOf(item.subtitle));
        // "##.##" rounds to at most two decimals and drops trailing zeros, with no limit on the
        // integer part: 3.456 gives "3.46", 12.50 gives "12.5" and 1234 gives "1234".
        DecimalFormat df = new DecimalFormat("##.##");
        String balanceTxt = df.format(dbl);
        // BigDecimal.ZERO prints as "0". The text check catches small positive values: 0.004 is
        // above zero but formats as "0", so a blank is shown instead.
        String zero = String.valueOf(BigDecimal.ZERO);

        // Only a positive balance whose text is not "0" is shown. "0" and negatives such as
        // "-2" show a single space.
        balanceTextView.setText(dbl > 0 && !balanceTxt.equals(zero) ? df.format(dbl).toString() : " ");
        // Appending "" turns any title, including null, into text.
        txtListChild.setText(item.title + "");

        // Check if header group has child, if no then hide the indicator arrow
        if (getChildrenCount(groupPosition) > 0) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }
        
        // Calls a helper that is resolved at runtime by reflection
        try {
            // Uses the same static field as the child rows, but passes the title and balance views
            // together in one call.
            Object fieldValue = ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
                    .getField("IconCompatParcelizer").get(null);
            try {
                ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, context, fieldValue, new View[] { txtListChild, balanceTextView });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        int childCount = getChildrenCount(groupPosition);
        if (childCount != 0) {
            // The activated state follows expansion, which lets the indicator's drawable show open
            // or closed.
            indicator.setActivated(isExpanded);
            dottedTextView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        }
        return v;
    }

	@Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.reward_child_list, parent, false);
        }

        int count = getChildrenCount(groupPosition);
        AmountRecord expiry = orderItems.get(groupPosition).amounts.get(childPosition);
        TextView txtListChild = (TextView) v.findViewById(R.id.rewardChildItemTextView);
        View dottedTextView = v.findViewById(R.id.rewardChildDividerDotedView);
        
        // With a null date, the row's text is cleared.
        if (expiry.date != null) {
            // The date format ignores the device language: it always uses English and
            // month/day/year order.
            String dateStr = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(expiry.date);
            Double dbl = Double.parseDouble(String.valueOf(expiry.amount));
            DecimalFormat df = new DecimalFormat("##.##");
            // An amount of 7.5 gives "7.5-", then the reward_expire_text string, a space and the
            // date.
            txtListChild.setText(df.format(dbl) + "-" + context.getResources().getString(R.string.reward_expire_text) + " " + dateStr);
        } else {
            txtListChild.setText("");
        }
        
        ViewGroup.MarginLayoutParams marginParams = (LinearLayout.LayoutParams) txtListChild.getLayoutParams();
        marginParams.setMargins(0, 0, 0, 0);
        txtListChild.setLayoutParams(marginParams);
        // Only the last child shows its divider: with three children, positions 0 and 1 hide it
        // and position 2 shows it.
        dottedTextView.setVisibility(count - 1 != childPosition ? View.GONE : View.VISIBLE);
        // Clears any padding set by the layout or left on a reused row.
        v.setPadding(0, 0, 0, 0);
        
        // Calls a helper that is resolved at runtime by reflection
        try {
            // Uses the same static field as the group row, applied to the child's single text
            // view.
            Object fieldValue = ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
                    .getField("IconCompatParcelizer").get(null);
            try {
                ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, context, fieldValue, new View[] { txtListChild });
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        return v;
    }

	@Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports as selectable, so the list treats child rows as clickable.
        return true;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Follows the same pattern as the other adapters: the erased cast throws the original
        // throwable unchanged.
        throw (T) thrown;
    }
}

/*
 * Adapts a list of ResponseData groups into a two-level expandable list. Each group row shows a
 * name and a balance with an arrow, and each child row shows one entry's details string split into
 * an amount and a label. Rows reuse the view passed in as convertView or are inflated from layout
 * resources, then get a font loaded from assets. Each group row's accessibility text is built from
 * its name, balance, expand state and first child. That text and the row's views are passed to
 * static methods that invokeResolved reaches by reflection, through a class that ClassResolver
 * returns. The adapter keeps the groups list by reference, so counts and rows follow its contents
 * at each call.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class ExpirationListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Backing data for both levels: a group's entries list supplies its children, and all lookups
     * are by position through List.get.
     */
    private List<ResponseData> groups;

    
    public ExpirationListAdapter(Context context, List<ResponseData> groups) {
    	
        this.context = context;
        this.groups = groups;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
    	
        // The child object is the entry's details string, the same text that getChildView splits
        // for display.
        return groups.get(groupPosition).entries.
        		get(childPosition).details;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
    	
        // Ids are only the child's position within its group, which matches hasStableIds returning
        // false.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// The details string must contain a colon, because the text after it is read by index 1
		// below and a string without one throws there.
		final String rewardExpiration = 
				groups.get(groupPosition).entries.
						get(childPosition).details;        
        // Reuses the recycled row when the list supplies one, otherwise inflates a new item with
        // no parent.
        View expirationSubItemView = convertView;
        if (expirationSubItemView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            expirationSubItemView = infalInflater.inflate(
            	R.layout.my_account_expiration_item_design1, null);
        }
        TextView tvPointsExpiration = (TextView) expirationSubItemView
				.findViewById(R.id.expiration);
		TextView tvPointsExpirationValue = (TextView) 
				expirationSubItemView.findViewById(R.id.tv_amount_expiration);
		RelativeLayout llSubItemLayout = (RelativeLayout) 
				expirationSubItemView.findViewById(R.id.expirationLayout);
		
		LinearLayout cardExpirationContainerLinearLayout= (LinearLayout) 
				expirationSubItemView.findViewById(R.id.wholeLayout);
		
		// A failure of any kind while loading the font is swallowed, and the two text views keep
		// their current typeface.
		try {
			Typeface customTypeFace = Typeface.createFromAsset(context.getAssets(),
			context.getResources().getString(R.string.secondary_font));
			tvPointsExpiration.setTypeface(customTypeFace);
			tvPointsExpirationValue.setTypeface(customTypeFace);
		} catch(Exception exception) {
			
		}
		
		View accessibiltyTargetViews[] = new View[] {tvPointsExpiration, 
				tvPointsExpirationValue, llSubItemLayout,  cardExpirationContainerLinearLayout};
		
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		// Hands the four child views to the static method "read" of the class that ClassResolver
		// returns for these three computed values.
		invokeResolved((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
				View.MeasureSpec.getSize(0) + 47, (char) (-1 - TextUtils.indexOf("", '0', 0)),
				"read", new Class<?>[] {View[].class}, new Object[] {accessibiltyTargetViews});
		
        // Splits the details string into amount and label, e.g. "250 : points expiring" gives
        // "250" in the amount view and "points expiring" in the label view after trimming.
        String[] splited = rewardExpiration.split(":");
        
    	
    	tvPointsExpirationValue.setText(splited[0].trim());
    	tvPointsExpiration.setText(splited[1].trim());
    	

	    return expirationSubItemView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
    	
    		
    	// The entry count decides in getGroupView whether the arrow, the expand texts and the
    	// partial-bottom background are used.
    	return groups.get(groupPosition).entries.size(); 
    }

    @Override
    public final Object getGroup(int groupPosition) {
    	
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
    	
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
    	
        return groupPosition;
    }

    @Override
    public final View getGroupView(final int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
    	
        // Fetches by position, so groupPosition must be within the list's size.
        final ResponseData group = this.groups.get(groupPosition);
        View pointsItemView = convertView;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            pointsItemView = infalInflater.inflate(
            		R.layout.my_account_points_item_design1, null);
        }

        TextView tvPointsName = (TextView) pointsItemView
        		.findViewById(R.id.points_name);
		TextView tvPoints = (TextView) pointsItemView
				.findViewById(R.id.points_balance);
		
		LinearLayout pointItemContainer= (LinearLayout) pointsItemView
				.findViewById(R.id.pointItemContainerLinearLayout);
		
		LinearLayout llPointsSeparator = 
				(LinearLayout) pointsItemView.findViewById(R.id.pointsLayout);
		
		ImageView imageViewRightArrow = 
				(ImageView) pointsItemView.findViewById(R.id.img_downarrow);
		
		
		tvPointsName.setText(group.name);
		// This raw balance is replaced further down by the formatted value chosen through the
		// decimal flag.
		tvPoints.setText(group.balance);
		
		try {
			Typeface customTypeFace = Typeface.createFromAsset(context.getAssets(),
			context.getResources().getString(R.string.secondary_font));
			tvPoints.setTypeface(customTypeFace);
			tvPointsName.setTypeface(customTypeFace);
		} catch(Exception exception) {
			
		}
		View atbViews[] = new View[] {tvPointsName, tvPoints, 
				imageViewRightArrow, pointItemContainer};
		
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		// Passes the name, balance, arrow and container views to "read" on the class that
		// ClassResolver resolves here.
		invokeResolved(4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
				47 - TextUtils.getCapsMode("", 0, 0), (char) Color.blue(0),
				"read", new Class<?>[] {View[].class}, new Object[] {atbViews});
		
		View atbViews1[] = new View[] {llPointsSeparator};
		
		// Only the separator layout is passed in this call, to the method "IconCompatParcelizer".
		invokeResolved((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
				(ViewConfiguration.getEdgeSlop() >> 16) + 47,
				(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
				"IconCompatParcelizer", new Class<?>[] {View[].class}, new Object[] {atbViews1});
		
		// Computed once and used both for the arrow and text branches and for the background at
		// the end.
		final boolean isAtleastOneChildAvailable = ((getChildrenCount(groupPosition) > 0));
		
				
		// The screen-relative width comes back from "read" with the context and the key "width",
		// and the Integer cast unboxes it, so a null result would throw.
		int width = (Integer) invokeResolved(5 - TextUtils.getCapsMode("", 0, 0),
				47 - (android.os.Process.myTid() >> 22), (char) Color.argb(0, 0, 0, 0),
				"read", new Class<?>[] {Context.class, String.class}, new Object[] {context, "width"});
		// The same lookup with the key "height".
		int height = (Integer) invokeResolved(KeyEvent.normalizeMetaState(0) + 5,
				47 - (android.os.Process.myTid() >> 22), (char) View.getDefaultSize(0, 0),
				"read", new Class<?>[] {Context.class, String.class}, new Object[] {context, "height"});

		
		
        // Your new custom width and height
        int widthPX = (int) (width * 0.03);
        // The arrow size is 3% of the width and 2% of the height, each doubled by the shifts, e.g.
        // a width of 1080 gives 32 and then 64 px, and a height of 1920 gives 38 and then 76 px.
        int heightPX = (int) (height * 0.02);

        // The cast requires the arrow's parent to supply LinearLayout params, otherwise it throws
        // ClassCastException.
        ViewGroup.LayoutParams params = (LinearLayout.LayoutParams) imageViewRightArrow.getLayoutParams();
        params.width = widthPX << 1;
        params.height = heightPX << 1;

        imageViewRightArrow.setLayoutParams(params);
		
        // When decimals are enabled the balance string is shown unchanged.
        if(context.getResources().getBoolean(R.bool.is_card_balance_decimal_enable)) {
            tvPoints.setText(group.balance);
        } else {
        	// Truncates toward zero, e.g. "12.75" shows as 12, and the balance must parse as a
        	// number or parseDouble throws.
        	int value = (int)Double.parseDouble(group.balance);
        	tvPoints.setText(Integer.toString(value));
        }
		
		// Groups whose wallet code matches the configured reward wallet code, ignoring case, take
		// this branch, and all others take the second one.
		if (context.getResources().getString(R.string.reward_yourself_points_walletcode)
				.equalsIgnoreCase(group.walletCode)) {
		
			if (isAtleastOneChildAvailable) {
				
				if (isExpanded) {
					imageViewRightArrow
							.setImageDrawable(context.getResources().getDrawable(
									R.drawable.my_account_up_arrow_design1));
					imageViewRightArrow.setVisibility(View.VISIBLE);
					// Expanding needs at least one child, so entry 0 exists here, and its details
					// need a colon for the same reason as in getChildView.
					String partialAdaText = groups.get(groupPosition).entries.
						get(0).details;
					String[] splited = partialAdaText.split(":");
					String completeAdaText = group.name + " " + group.balance +  " "
							+ context
									.getResources()
									.getString(R.string.my_account_screen_close_to_view_reward_expiration_date_ada_text)
							+ splited[0].trim() + " " + splited[1].trim();
							
					long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
					// The separator layout, the full description and the role text "button" are
					// passed with false to "IconCompatParcelizer".
					invokeResolved(5 - Color.red(0), -16777169 - Color.rgb(0, 0, 0),
							(char) (-1 - (packedChildPosition < 0L ? -1 : packedChildPosition == 0L ? 0 : 1)),
							"IconCompatParcelizer",
							new Class<?>[] {View.class, String.class, String.class, boolean.class},
							new Object[] {llPointsSeparator, completeAdaText, "button", false});
					
					AccessibilityManager accessibilityManager = (AccessibilityManager) 
							context.getSystemService(Context.ACCESSIBILITY_SERVICE);
					
					// The announcement is sent only when an accessibility manager exists and is
					// enabled, and it speaks the same description followed by " button".
					if (accessibilityManager != null && accessibilityManager.isEnabled()) {
						
					      AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
					      accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
					      accessibilityEvent.setClassName(getClass().getName());
					      accessibilityEvent.setPackageName(context.getPackageName());
					      List<CharSequence> texts = accessibilityEvent.getText();

					      texts.add(completeAdaText + " " + "button");

					      accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
					    }
				
					
					
				} else {
					imageViewRightArrow
							.setImageDrawable(context.getResources().getDrawable(
									R.drawable.my_account_down_arrow_design1));
					imageViewRightArrow.setVisibility(View.VISIBLE);
					
					// A collapsed group describes only the name, the balance and the prompt to
					// open, with no expiration details.
					String completeAdaText = group.name + " " + group.balance +  " "
							+ context
									.getResources()
									.getString(R.string.my_account_screen_open_to_view_reward_expiration_date_ada_text);
					float maxVolume = AudioTrack.getMaxVolume();
					invokeResolved(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							(ViewConfiguration.getScrollBarSize() >> 8) + 47,
							(char) (-16777216 - Color.rgb(0, 0, 0)),
							"IconCompatParcelizer",
							new Class<?>[] {View.class, String.class, String.class, boolean.class},
							new Object[] {llPointsSeparator, completeAdaText, "button", false});
				}
				
			} else  //no child entry available
				{
				
					// Without children, the right arrow and its "button" role appear only when
					// reward-yourself is configured to be reached from this screen.
					if (context.getResources().getBoolean(R.bool.is_rewardyourself_enabled_through_myaccount)) {
						
					imageViewRightArrow.setVisibility(View.VISIBLE);
					imageViewRightArrow
							.setImageDrawable(context.getResources().getDrawable(
									R.drawable.my_account_right_arrow_design1));
					String completeAdaText = group.name + " " + group.balance +  " "
							+ context
									.getResources()
									.getString(R.string.my_account_screen_reward_points_ada_text);
					invokeResolved(android.os.Process.getGidForName("") + 6, 47 - Color.red(0),
							(char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
							"IconCompatParcelizer",
							new Class<?>[] {View.class, String.class, String.class, boolean.class},
							new Object[] {llPointsSeparator, completeAdaText, "button", false});
					} else //arrow is hidden
					{
											
						// Here no role text is passed, and the arrow is set to GONE so it takes up
						// no space in the row.
						String completeAdaText = group.name + " " + group.balance;
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						invokeResolved(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
								android.os.Process.getGidForName("") + 48,
								(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
								"IconCompatParcelizer",
								new Class<?>[] {View.class, String.class, String.class, boolean.class},
								new Object[] {llPointsSeparator, completeAdaText, "", false});
						
						imageViewRightArrow.setVisibility(View.GONE);
					}
				
			}
		} else {
			
			// Branch for the other wallets, with the same expand and collapse handling as the
			// reward wallet.
			if (isAtleastOneChildAvailable) {
				
				if (isExpanded) {
					imageViewRightArrow
						.setImageDrawable(context.getResources().getDrawable(
							R.drawable.my_account_up_arrow_design1));
					
					String partialAdaText = groups.get(groupPosition).entries.
					get(0).details;
					String[] splited = partialAdaText.split(":");
					
					String completeAdaText = group.name + " " + group.balance +  " "
							+ context
							.getResources()
							.getString(R.string.my_account_screen_close_to_view_reward_expiration_date_ada_text)
							+ splited[0].trim() + " " + splited[1].trim();
				// Same call and arguments as the expanded case in the reward branch, describing
				// the separator as a button with the close text.
				invokeResolved(5 - TextUtils.indexOf("", "", 0, 0),
						46 - TextUtils.indexOf("", '0', 0), (char) Drawable.resolveOpacity(0, 0),
						"IconCompatParcelizer",
						new Class<?>[] {View.class, String.class, String.class, boolean.class},
						new Object[] {llPointsSeparator, completeAdaText, "button", false});
				
				
				AccessibilityManager accessibilityManager = (AccessibilityManager) 
						context.getSystemService(Context.ACCESSIBILITY_SERVICE);
				
				// The announcement is sent under the same condition and with the same text as in
				// the reward branch.
				if (accessibilityManager != null && accessibilityManager.isEnabled()) {
					
				      AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
				      accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
				      accessibilityEvent.setClassName(getClass().getName());
				      accessibilityEvent.setPackageName(context.getPackageName());
				      List<CharSequence> texts = accessibilityEvent.getText();

				      texts.add(completeAdaText + " " + "button");

				      accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
				    }
					
			
				} else {
					imageViewRightArrow
							.setImageDrawable(context.getResources().getDrawable(
									R.drawable.my_account_down_arrow_design1));
					

					String completeAdaText = group.name + " " + group.balance +  " "
							+ context
									.getResources()
									.getString(R.string.my_account_screen_open_to_view_reward_expiration_date_ada_text);
					invokeResolved(View.resolveSize(0, 0) + 5,
							(ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
							(char) (ViewConfiguration.getTapTimeout() >> 16),
							"IconCompatParcelizer",
							new Class<?>[] {View.class, String.class, String.class, boolean.class},
							new Object[] {llPointsSeparator, completeAdaText, "button", false});
				
				}
				
				// In this branch the arrow is made visible after either case, once its drawable is
				// set.
				imageViewRightArrow.setVisibility(View.VISIBLE);
				
				
				
			} else {
				
				// A row without children gets an arrow only when recharge is enabled and the group
				// name equals "Stored Value", ignoring case.
				if (context.getResources().getBoolean(R.bool.is_recharge_enabled) && group.name.equalsIgnoreCase("Stored Value")){
				
				imageViewRightArrow.setVisibility(View.VISIBLE);
				imageViewRightArrow
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.my_account_right_arrow_design1));
				String completeAdaText = group.name + " " + group.balance +  " "
						+ context
								.getResources()
								.getString(R.string.my_account_screen_reward_points_ada_text);
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				invokeResolved((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
						46 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.lastIndexOf("", '0') + 1),
						"IconCompatParcelizer",
						new Class<?>[] {View.class, String.class, String.class, boolean.class},
						new Object[] {llPointsSeparator, completeAdaText, "button", false});
			} else { 
				// INVISIBLE keeps the arrow's space in the layout, unlike GONE in the reward
				// branch, so the balance keeps the same position.
				imageViewRightArrow.setVisibility(View.INVISIBLE);
				String completeAdaText = group.name + " " + group.balance;
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				invokeResolved(5 - (KeyEvent.getMaxKeyCode() >> 16), 47 - TextUtils.indexOf("", "", 0),
						(char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
						"IconCompatParcelizer",
						new Class<?>[] {View.class, String.class, String.class, boolean.class},
						new Object[] {llPointsSeparator, completeAdaText, "", false});
			}
			}
		}
		
		
		
		
		if(isAtleastOneChildAvailable) {
			// An expanded group with children uses the background without a bottom edge, so it
			// joins visually to the child rows below.
			pointItemContainer.setBackgroundResource(isExpanded
					? R.drawable.group_shadow_without_bottom
					: R.drawable.shadow);
		} else {
			pointItemContainer.setBackgroundResource(R.drawable.shadow);
		
		}
		return pointsItemView;
    }

    @Override
    public final boolean hasStableIds() {
    	
        // False because group and child ids are positions, which change when the list changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
    	
        return true;
    }

    /**
     * Resolves a helper class through {@link ClassResolver} and invokes one of its static
     * methods by name; the underlying cause of any failure is rethrown unchecked.
     */
    private static Object invokeResolved(int first, int second, char third, String methodName,
            Class<?>[] parameterTypes, Object[] arguments) {
        // Resolves the target class from the three values, looks up a public method by name and
        // parameter types, and calls it with a null receiver, so the method must be static.
        try {
            return ((Class<?>) ClassResolver.resolve(first, second, third))
                    .getMethod(methodName, parameterTypes).invoke(null, arguments);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so rethrowing the cause surfaces the method's own
            // exception. Lookup failures that have no cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw ExpirationListAdapter.<RuntimeException>rethrow(cause);
            }
            throw ExpirationListAdapter.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, leaves here
        // undeclared. The RuntimeException return type only lets callers write throw so the
        // compiler treats the branch as ended, and this method never returns normally.
        throw (T) thrown;
    }

}

package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RewardsExpandableListAdapter extends BaseExpandableListAdapter {

    private LinearLayout contentLayout, itemLayout, detailLayout, buttonLayout;
    private TextView itemNameTextView, applicableContentTextView, quantityAvailableTextView;
    private int screenWidth = 0, screenHeight = 0, horizontalMargin = 0,
            bottomMargin = 0, smallMargin = 0, topOffset = 0, textTopMargin = 0, childStartMargin = 0;

    /**
     * Static, so every new adapter overwrites it and all instances use the value read by the last
     * constructor.
     */
    private static boolean openDiningEnabled;
    private int selectedPosition;
    private Activity activity;
    ArrayList<Reward> rewards;
    private HashMap<Long, Boolean> checkedByIdMap;
    private HashMap<String, Boolean> checkedByCodeMap;


    private int checkBoxWidth = 0;
    private int checkBoxHeight = 0;


    public RewardsExpandableListAdapter(Activity act, ArrayList<Reward> aRewards, int screenWidth, int screenHeight) {
        openDiningEnabled = act.getResources().getBoolean(R.bool.is_open_dining_enabled);
        activity = act;
        rewards = aRewards;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new AppContext(activity.getApplicationContext());
        checkedByIdMap = new HashMap<Long, Boolean>();
        checkedByCodeMap = new HashMap<String, Boolean>();
        fillMaps();

        // Sizes scale with the screen. For a width of 1080, horizontalMargin is 39 and the
        // checkbox is 82 by 82, since the cast truncates.
        horizontalMargin = (int) (screenWidth * 0.037D);
        bottomMargin = (int) (screenWidth * 0.037D);
        smallMargin = (int) (screenHeight * 0.0224D);
        topOffset = (int) (screenWidth * 0.009D);
        textTopMargin = (int) (screenHeight * 0.002D);
        childStartMargin = (int) (screenWidth * 0.0247D);
        checkBoxWidth = (int) (screenWidth * 0.0764D);
        checkBoxHeight = checkBoxWidth;
    }

    /**
     * Only one map is filled, keyed by code with open dining and by id otherwise. With duplicate
     * keys the later reward's flag wins.
     */
    private void fillMaps() {
        if (openDiningEnabled) {
            for (int k = 0; k < rewards.size(); k++) {
                Reward rew = rewards.get(k);
                checkedByCodeMap.put(rew.key, rew.applied);
            }
        } else {
            for (int k = 0; k < rewards.size(); k++) {
                Reward rew = rewards.get(k);
                checkedByIdMap.put(rew.rewardId, rew.applied);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return rewards.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group has exactly one child, its expiry line, and none when expirationDate is empty or the
        // literal text "null".
        String expiryDate = rewards.get(groupPosition).expirationDate;

        if (TextUtils.isEmpty(expiryDate) || expiryDate.equalsIgnoreCase("null")) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rewards.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rewards.get(groupPosition).expirationDate;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.reward_selected_item_list, parent, false);
        }


        contentLayout = (LinearLayout) convertView.findViewById(R.id.contentLayout);
        itemLayout = (LinearLayout) convertView.findViewById(R.id.itemLayout);
        ImageView ivGroupIndicator = (ImageView) convertView.findViewById(R.id.ivGroupIndicator);
        itemNameTextView = (TextView) convertView.findViewById(R.id.itemNameTextView);
        applicableContentTextView = (TextView) convertView.findViewById(R.id.itemApplicableContentTextView);
        quantityAvailableTextView = (TextView) convertView.findViewById(R.id.itemQuantityAvailableTextView);
        detailLayout = (LinearLayout) convertView.findViewById(R.id.itemDetailLayout);
        buttonLayout = (LinearLayout) convertView.findViewById(R.id.buttonlayout);
        RadioButton checkBox = (RadioButton) convertView.findViewById(R.id.radioButton);
        View rewardGroupDividerDotedView = (View) convertView.findViewById(R.id.rewardGroupDividerDotedView);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
        // The -20 margins are raw pixels and do not scale with screen size.
        layoutParams.setMargins(-20, smallMargin / 2, -20, smallMargin / 2);
        itemLayout.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) detailLayout.getLayoutParams();
        layoutParams.setMargins(0, -topOffset, horizontalMargin, -topOffset);
        detailLayout.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) quantityAvailableTextView.getLayoutParams();
        layoutParams.setMargins(smallMargin, textTopMargin, 0, textTopMargin);
        quantityAvailableTextView.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
        layoutParams.setMargins(horizontalMargin * 2, 0, horizontalMargin, bottomMargin);
        buttonLayout.setLayoutParams(layoutParams);



        LinearLayout.LayoutParams checkBoxLayoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxLayoutParams.width = checkBoxWidth;
        checkBoxLayoutParams.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxLayoutParams);

        if (getChildrenCount(groupPosition) != 0) {

            ivGroupIndicator.setActivated(isExpanded);

            if (!isExpanded) {
                layoutParams = (LinearLayout.LayoutParams) rewardGroupDividerDotedView.getLayoutParams();
                layoutParams.setMargins(0, 3, 0, 0);
                rewardGroupDividerDotedView.setLayoutParams(layoutParams);
                rewardGroupDividerDotedView.setVisibility(View.VISIBLE);

            } else {
                rewardGroupDividerDotedView.setVisibility(View.GONE);
            }

        } else {
            ivGroupIndicator.setActivated(false);
            rewardGroupDividerDotedView.setVisibility(View.VISIBLE);
        }
        final Reward reward = rewards.get(groupPosition);
        // Goes through the value's string form, so a value that does not print as a number throws
        // NumberFormatException.
        Number rewardValue = Double.parseDouble((String.valueOf(reward.value)));
        DecimalFormat decimalFormat = new DecimalFormat("##.##");

        // The applicable amount comes from a reflectively resolved class
        String balanceText;
        try {
            balanceText = (String) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    ExpandableListView.getPackedPositionChild(0L) + 43,
                    (char) (38684 - TextUtils.indexOf("", "", 0)))).getMethod("PlaybackStateCompat", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Throwable e) {
            // Reflective invoke wraps the target's exception, so the cause is rethrown to surface
            // the original failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The helper must return numeric text. Null or non-numeric text throws here and aborts the
        // whole row.
        final Number rewardApplicable = Double.parseDouble(balanceText);
        applicableContentTextView.setText("");
        quantityAvailableTextView.setText("");

        if (openDiningEnabled) {
            if (reward.quantityRedeemed != null) {
                String apply_label = activity.getResources().getString(R.string.od_apply_label);
                applicableContentTextView.setText("(" + apply_label + " " + (reward.quantityRedeemed) + " " + reward.label + ")");
            }
        } else {
            // DecimalFormat "##.##" has no required integer digit, so 0.5 formats as ".5" and
            // 0.004 as "0". The check is a string comparison against "0", so both fall back to the
            // raw value, shown as " 0.5" and " 0.004". A value of 12.5 formats as "12.5".
            if (rewardValue.doubleValue() > 0) {
                quantityAvailableTextView.setText(
                        decimalFormat.format(rewardValue).compareTo(BigDecimal.ZERO.toString()) > 0
                                ? decimalFormat.format(rewardValue) :
                                " " + rewardValue);

                if (reward.label != null) {
                    // Units matched case-insensitively on "dollars" or "bucks" show the smaller of
                    // the reward value and the applicable amount.
                    if (reward.label.toLowerCase().contains("dollars") || reward.label.toLowerCase().contains("bucks")) {
                        // Shows the smaller of the reward value and the applicable amount
                        if (rewardApplicable.doubleValue() > rewardValue.doubleValue()) {
                            String str = activity.getResources().getString(R.string.apply_reward_value, String.valueOf(rewardValue));
                            applicableContentTextView.setText("(" + str + ")");
                        } else {
                            String str = activity.getResources().getString(R.string.apply_reward_value, String.valueOf(rewardApplicable));
                            applicableContentTextView.setText("(" + str + ")");
                        }

                    } else {
                        String apply_label = activity.getResources().getString(R.string.olo_apply_label);
                        applicableContentTextView.setText("(" + apply_label + reward.label + ")");
                    }

                }

            }
        }
        itemNameTextView.setText(reward.label);

        // Records the last bound group that is selected. Open-dining clicks use it to clear the
        // earlier selection.
        if (rewards.get(groupPosition).applied) {
            selectedPosition = groupPosition;
        }



        contentLayout.setTag(groupPosition);
        if (openDiningEnabled) {
            // With open dining the map entry follows selected on every bind.
            checkedByCodeMap.put(reward.key, reward.applied);
        }

        // Every bind resets checked to selected. In the id mode a click survives a redraw only in
        // checkedByIdMap, which is why checkedIds and selectedRewards read both.
        reward.checked = reward.applied;
        if (openDiningEnabled) {
            // Unboxing throws if the reward has no entry, so every reward must be in the map for
            // the current mode. fillMaps adds them on construction and on notifyDataSetChanged.
            checkBox.setChecked(checkedByCodeMap.get(reward.key));
        } else {
            checkBox.setChecked(checkedByIdMap.get(reward.rewardId));
        }

        final RewardsExpandableListAdapter adapter = this;

        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Single selection: every reward and map entry is cleared before the clicked one
                // is set.
                if (openDiningEnabled) {
                    for (Reward rew : adapter.rewards) {
                        adapter.checkedByCodeMap.put(rew.key, false);
                        rew.checked = false;
                    }
                } else {
                    for (Reward rew : adapter.rewards) {
                        adapter.checkedByIdMap.put(rew.rewardId, false);
                        rew.checked = false;
                    }
                }
                // After a click a RadioButton stays checked, so this stores true.
                adapter.rewards.get(groupPosition).checked = checkBox.isChecked();
                adapter.rewards.get(groupPosition).checked = checkBox.isChecked();
                if (openDiningEnabled) {
                    // The previously selected reward is cleared before this one is marked, so the
                    // result is still selected when both positions are the same.
                    adapter.rewards.get(adapter.selectedPosition).checked = false;
                    adapter.rewards.get(adapter.selectedPosition).applied = false;
                    adapter.rewards.get(groupPosition).applied = true;
                    adapter.checkedByCodeMap.put(adapter.rewards.get(groupPosition).key, checkBox.isChecked());
                } else {
                    adapter.checkedByIdMap.put(reward.rewardId, checkBox.isChecked());
                }
                // This calls the base notify, not the override, so fillMaps does not run here and
                // overwrite the click state just written with each reward's selected flag.
                RewardsExpandableListAdapter.super.notifyDataSetChanged();


            }
        });

        // A tap anywhere on the row selects it, the same as tapping the radio button.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (openDiningEnabled) {
                    for (Reward rew : adapter.rewards) {
                        adapter.checkedByCodeMap.put(rew.key, false);
                        rew.checked = false;
                    }
                } else {
                    for (Reward rew : adapter.rewards) {
                        adapter.checkedByIdMap.put(rew.rewardId, false);
                        rew.checked = false;
                    }
                }
                adapter.rewards.get(groupPosition).checked = true;
                adapter.rewards.get(groupPosition).checked = true;
                if (openDiningEnabled) {
                    adapter.rewards.get(adapter.selectedPosition).checked = false;
                    adapter.rewards.get(adapter.selectedPosition).applied = false;
                    adapter.rewards.get(groupPosition).applied = true;
                    adapter.checkedByCodeMap.put(adapter.rewards.get(groupPosition).key, true);
                } else {
                    adapter.checkedByIdMap.put(reward.rewardId, true);
                }
                RewardsExpandableListAdapter.super.notifyDataSetChanged();


            }
        });

        // Hands the text views to a reflectively resolved helper
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object styleKey;
        try {
            styleKey = ((Class<?>) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 42,
                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38684))).getField("IconCompatParcelizer")
                    .get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        View[] styledViews = {itemNameTextView, quantityAvailableTextView, applicableContentTextView};
        try {
            ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38684)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, activity, styleKey, styledViews);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.reward_child_selected_list, parent, false);
        }
        int childrenCount = getChildrenCount(groupPosition);

        String expiryDate = rewards.get(groupPosition).expirationDate;

        TextView bulletsTV = (TextView) convertView.findViewById(R.id.rewardChildItemTextView);
        View rewardChildDividerDoted = (View) convertView.findViewById(R.id.rewardChildDividerDotedView);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bulletsTV.getLayoutParams();
        layoutParams.setMargins(childStartMargin, 0, 0, 0);

        bulletsTV.setLayoutParams(layoutParams);


        // With at most one child, the divider always shows under the expiry line.
        if (childrenCount - 1 == childPosition) {
            rewardChildDividerDoted.setVisibility(View.VISIBLE);
        } else {
            rewardChildDividerDoted.setVisibility(View.GONE);
        }

        convertView.setPadding(0, 0, 0, 0);


        String event_start_ = null;

        SimpleDateFormat input_sdf_date_time = new SimpleDateFormat(
                "yyyyMMdd", Locale.ENGLISH);
        input_sdf_date_time.setLenient(false);
        SimpleDateFormat output_sdf_time = new SimpleDateFormat(
                "MM/dd/yyyy", Locale.ENGLISH);


        // Expiry dates are read as yyyyMMdd first, then yyyy-MM-dd, and shown as MM/dd/yyyy.
        try {
            Date date = input_sdf_date_time.parse(expiryDate);


            if (date != null) {
                event_start_ = output_sdf_time.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            SimpleDateFormat sdf1 = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = sdf1.parse(expiryDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            if (date != null) {
                event_start_ = output_sdf_time.format(date);
            }

        }

        // The text is set when one of the two formats parsed and cleared otherwise.
        if (event_start_ != null) {
            bulletsTV.setText(1 + "-Expires on " + event_start_);
        } else {
            bulletsTV.setText("");
        }

        // Hands the text view to a reflectively resolved helper
        Object styleKey;
        try {
            styleKey = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42, (char) (Color.red(0) + 38684)))
                    .getField("IconCompatParcelizer").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        View[] styledViews = {bulletsTV};
        try {
            ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 5, 42 - Color.green(0),
                    (char) ((android.os.Process.myPid() >> 22) + 38684)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, activity, styleKey, styledViews);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns ids that are checked now but were not selected in the activity's list, skipping id
     * -1. A reward counts only if its id appears in both lists; the first match ends the inner
     * search.
     */
    public List<String> checkedIds() {
        List<String> checkedIds = new ArrayList<String>();
        RewardSelectionActivity rsAct = ((RewardSelectionActivity) activity);
        for (Reward originalReward : rsAct.rewards) {
            for (Reward reward : rewards) {
                if (reward.rewardId == originalReward.rewardId) {
                    // When checked is false this reads checkedByIdMap, which is filled only when
                    // open dining is off.
                    if (reward.checked || checkedByIdMap.get(reward.rewardId)) {
                        if (!originalReward.applied && reward.rewardId != -1) {
                            checkedIds.add(String.valueOf(reward.rewardId));
                        }
                    }
                    break;
                }
            }
        }
        return checkedIds;
    }

    /**
     * Returns the first checked reward's code, or a single space when none is checked.
     */
    public String selectedCode() {
        for (Reward rew : rewards) {
            if (rew.checked) {
                return rew.key;
            }
        }

        return " ";
    }

    /**
     * Returns rewards selected in the activity's list that are now unchecked in either field,
     * skipping id -1. Always empty with open dining.
     */
    public List<Reward> selectedRewards() {
        List<Reward> checkedRewards = new ArrayList<Reward>();
        RewardSelectionActivity rsAct = ((RewardSelectionActivity) activity);
        for (Reward originalReward : rsAct.rewards) {
            if (!openDiningEnabled) {
                for (Reward reward : rewards) {
                    if (reward.rewardId == originalReward.rewardId) {
                        if (!reward.checked || !checkedByIdMap.get(reward.rewardId)) {
                            if (originalReward.applied && reward.rewardId != -1) {
                                checkedRewards.add(reward);
                            }
                        }
                        break;
                    }
                }
            }
        }
        return checkedRewards;
    }

    @Override
    public void notifyDataSetChanged() {
        // Header and footer are hidden and emptyView is shown when the activity's list is null or empty.
        RewardSelectionActivity rsAct = ((RewardSelectionActivity) activity);
        boolean isEmpty = (rsAct.rewards == null || rsAct.rewards.isEmpty());
        rsAct.noRewardsFound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rsAct.actionButtonsLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        rsAct.rewardItemContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        super.notifyDataSetChanged();
        // Runs after the redraw is requested and refills the map from each reward's selected flag,
        // discarding click state. Entries for rewards no longer in the list are never removed.
        fillMaps();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

package app.ui;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Expandable list adapter for option groups. Each group header shows the group title and, when
 * collapsed, a comma-separated summary of the chosen options. A group is hidden when it does not
 * fit the chosen size or when none of its dependency options is selected.
 */
public final class CheckableGroupAdapter extends BaseExpandableListAdapter {
    Context context;
    double ratio;
    public List<ExpandableGroup> groups;
    /**
     * Scratch list for building one header's summary. It is shared across calls and cleared at the
     * end of the open-dining path.
     */
    private List<java.lang.String> selectedValues = new ArrayList<>();
    private int verticalMargin;
    private int horizontalMargin;
    boolean loaded = false;
    /**
     * Chosen size text taken from the group titled "Size". Groups with a sizes list and options
     * with a size value are compared against it, ignoring case.
     */
    java.lang.String sizeSelection = "";
    /**
     * Entries have the form "groupId:optionId", the same format built when checking group
     * dependencies.
     */
    public List<java.lang.String> selectedKeys = new ArrayList<>();

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ExpandableGroup group = this.groups.get(groupPosition);
            View belowDivider;
            View bDivider;
            TextView belowHeaderTextView;
            TextView headerTextView;
            RelativeLayout contentLayout;
            // Inflating with attachToRoot false takes layout params from the parent without
            // attaching. The list attaches the returned view itself.
            if (convertView == null) {
                belowDivider = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_header_list, parent, false);
            } else {
                belowDivider = convertView;
            }

            bDivider = belowDivider.findViewById(R.id.itemDividerView);
            belowHeaderTextView = belowDivider.findViewById(R.id.addItemBelowHeaderTextView);
            headerTextView = belowDivider.findViewById(R.id.addItemHeaderTextView);
            RelativeLayout.LayoutParams layoutParams;

            ImageView imageView = belowDivider.findViewById(R.id.odModifierUpArrow);
            contentLayout = belowDivider.findViewById(R.id.contentLayout);

            // Recycled views keep whatever params an earlier bind set, so every margin and size
            // below is applied again on each call.
            layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            contentLayout.setLayoutParams(layoutParams);

            // The value is read from a static field, since get is called with a null receiver. It
            // is passed on as the String argument of the next call.
            java.lang.Object headingKey = ((java.lang.Class) ClassLookup.find(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    42 - TextUtils.indexOf("", "", 0), (char) (38684 - TextUtils.getTrimmedLength(""))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {headerTextView};
            try {
                // Array slots follow the parameter order of the looked-up method: Context, String,
                // View[].
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = headingKey;
                args[0] = this.context;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassLookup.find(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (38685 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method, so its cause is
                // rethrown to surface the original failure. Lookup failures have no cause and are
                // rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            headerTextView.setTextColor(this.context.getResources().getColor(R.color.primary_color));
            headerTextView.setText((CharSequence) group.title);
            java.lang.String headingText = this.context.getResources().getString(R.string.ada_combo_heading_text);
            try {
                // Slots follow the parameter order View, String, String, boolean. The same shape
                // is used by every later call to this method name.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = headingText;
                args[1] = group.title;
                args[0] = headerTextView;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassLookup.find((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                        48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            layoutParams = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            headerTextView.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) belowHeaderTextView.getLayoutParams();
            // Integer division splits the vertical margin between top and bottom. A margin of 20
            // gives 10 each; a margin of 15 gives 7 each.
            layoutParams.setMargins(0, this.verticalMargin / 2, 0, this.verticalMargin / 2);
            belowHeaderTextView.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(0, (int) 8, 0, 0);
            // Layout params are in pixels, so this is 60 px square regardless of screen density.
            int arrowSize = (int) 60;
            layoutParams.width = arrowSize;
            layoutParams.height = arrowSize;
            imageView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            if (this.context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if (this.groups.isEmpty()) {
                    return belowDivider;
                }

                java.lang.String selections = "";
                if (this.groups.size() > 0) {
                    // Pizza groups count an option as chosen when its portion is non-empty. With
                    // Ham and Olive chosen, the summary reads "Ham, Olive".
                    if (((ExpandableGroup) this.groups.get(groupPosition)).type.equalsIgnoreCase("pizzaCustomisation")) {
                        for (int i =0;i<((ExpandableGroup) this.groups.get(groupPosition)).options.size();i++){
                            if (!((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).portion.equalsIgnoreCase("")){
                                selectedValues.add(((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name);
                            }
                        }
                        selections= TextUtils.join(", ",selectedValues);
                    }else{
                        if (((ExpandableGroup) this.groups.get(groupPosition)).type.equalsIgnoreCase("quantityEnabled")) {
                            for (int i =0;i<((ExpandableGroup) this.groups.get(groupPosition)).options.size();i++){
                                // Quantity groups count an option only when it has a non-empty
                                // name and a quantity above zero.
                                if (((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name != null && !((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name.equalsIgnoreCase("") && ((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).quantity>0){
                                    selectedValues.add(((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name);
                                }
                            }
                            selections=TextUtils.join(", ",selectedValues);
                        }else{
                            for (int i =0;i<groups.get(groupPosition).options.size();i++){
                                java.lang.String pizzaTopping=null;
                                java.lang.String str =null;
                                // A preselected option that has no selection state yet is marked
                                // "true" in the model. Later binds and other readers then see it
                                // as selected.
                                if (groups.get(groupPosition).options.get(i).preselected && TextUtils.isEmpty((CharSequence)groups.get(groupPosition).options.get(i).selected)){
                                    groups.get(groupPosition).options.get(i).selected="true";
                                }

                                if (groups.get(groupPosition).options.get(i).selected.equalsIgnoreCase("true")) {
                                    str =groups.get(groupPosition).options.get(i).size;
                                    // An option tied to a size is left out unless that size
                                    // matches the chosen size. Options with no size are always
                                    // listed.
                                    if (!TextUtils.isEmpty((CharSequence)str) && !((java.lang.String)str).equalsIgnoreCase(sizeSelection)) {
                                        continue;
                                    } else {
                                        pizzaTopping=groups.get(groupPosition).options.get(i).name;
                                        selectedValues.add(pizzaTopping);
                                    }
                                }
                            }
                            selections=TextUtils.join(", ",selectedValues);
                        }
                    }
                }

                int selectionsLength = selections.length();

                if (selectionsLength == 0) {
                    belowHeaderTextView.setVisibility(View.GONE);
                    bDivider.setVisibility(View.GONE);
                }

                // loadGroups runs only while loaded is false.
                if (!this.loaded) {
                    this.loadGroups();
                }

                if (!isExpanded) {
                    belowHeaderTextView.setVisibility(View.VISIBLE);
                    bDivider.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
                    // If nothing is selected, the summary falls back to the group's stored
                    // selectionText.
                    if (TextUtils.isEmpty((CharSequence)selections)) {
                        selections = group.selectionText;
                    }
                    belowHeaderTextView.setText((CharSequence)selections);
                    if (TextUtils.isEmpty((CharSequence)belowHeaderTextView.getText().toString())) {
                        // An empty summary means neither selections nor selectionText had text.
                        // The announcement then lists the group's options, worded for multiple or
                        // single selection.
                        if (group.multipleSelection) {
                            java.lang.String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + group.title + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = headerTextView;
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) ClassLookup.find((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                        47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + group.title + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = headerTextView;
                                ((java.lang.Class) ClassLookup.find(5 - TextUtils.indexOf("", ""),
                                        95 - android.text.AndroidCharacter.getMirror('0'),
                                        (char) KeyEvent.keyCodeFromString("")))
                                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (belowHeaderTextView.getText().toString() != null && belowHeaderTextView.getText().toString().length() > 0) {
                        java.lang.String description = group.title + " ," + context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " + selections;
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = headerTextView;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.find(ExpandableListView.getPackedPositionType(0L) + 5,
                                    47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    java.lang.String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + group.title + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = true;
                        args[2] = "";
                        args[1] = description;
                        args[0] = headerTextView;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassLookup.find(Color.blue(0) + 5, MotionEvent.axisFromString("") + 48,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    belowHeaderTextView.setVisibility(View.GONE);
                    bDivider.setVisibility(View.GONE);
                    // Expanding drops the stored selectionText, so after collapsing, the fallback
                    // summary comes only from what is stored again.
                    group.selectionText = null;
                    imageView.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
                }

                // This title check is case-sensitive, unlike the other comparisons here. The first
                // non-empty selection becomes the size; afterwards it is replaced only from
                // selectionText when nothing is selected. Example: "" with selections "Large"
                // gives "Large"; a later "Small" leaves "Large".
                if (group.title.equals("Size")) {
                    if (TextUtils.isEmpty((CharSequence)this.sizeSelection)) {
                        this.sizeSelection = selections;
                    } else if (TextUtils.isEmpty((CharSequence)selections)) {
                        this.sizeSelection = group.selectionText;
                    }
                }

                // A group that lists sizes is only available when one of them matches the chosen size.
                boolean availableForSize = true;
                // Size filtering applies only while collapsed and once a size is chosen; otherwise
                // availableForSize stays true.
                if (!isExpanded && !TextUtils.isEmpty((CharSequence)this.sizeSelection)) {
                    if (group.sizes != null && group.sizes.size() > 0) {
                        availableForSize = false;
                        for (int sizeIndex = 0; sizeIndex < group.sizes.size(); ++sizeIndex) {
                            if (this.sizeSelection.equalsIgnoreCase(group.sizes.get(sizeIndex))) {
                                availableForSize = true;
                                break;
                            }
                            contentLayout.setVisibility(View.GONE);
                        }
                        if (availableForSize) {
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Visibility is reset to hidden here, so only the branches below decide the final
                // state.
                contentLayout.setVisibility(View.GONE);

                if (group.enabled && availableForSize) {
                    if (group.dependencies != null && !group.dependencies.isEmpty()) {
                        // The group stays enabled only while one of its dependency options is selected.
                        boolean found = false;
                        Iterator<List<ChildOption>> dependencyIterator = group.dependencies.iterator();

                        while(dependencyIterator.hasNext()) {
                            List<ChildOption> dependencyOptions = dependencyIterator.next();
                            Iterator<ChildOption> optionIterator = dependencyOptions.iterator();

                            while(optionIterator.hasNext()) {
                                ChildOption childOption = optionIterator.next();
                                // Example: groupId 12 and optionId 7 give the key "12:7".
                                StringBuilder keyBuilder = (new StringBuilder()).append(childOption.groupId).append(":");
                                java.lang.String optionKey = keyBuilder.append(childOption.optionId).toString();
                                if (this.selectedKeys.contains(optionKey)) {
                                    contentLayout.setVisibility(View.VISIBLE);
                                    found = true;
                                    // This leaves only the inner loop. The outer loop goes on
                                    // through the remaining lists, but found stays true.
                                    break;
                                }
                            }
                        }

                        if (!found) {
                            // The group is disabled in the model, so later binds go straight to
                            // the hidden branch. This method never sets enabled back to true.
                            this.groups.get(groupPosition).enabled = false;
                        }
                    } else if (availableForSize) {
                        contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentLayout.setVisibility(View.GONE);
                    }
                } else {
                    contentLayout.setVisibility(View.GONE);
                }

                // Clearing here keeps one group's summary from carrying into the next header.
                this.selectedValues.clear();
            }

            return belowDivider;
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones from the reflective calls, is routed through
            // rethrowUnchecked because getGroupView declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }
}

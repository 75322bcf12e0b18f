package app.ui;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.ui.getTranslateX;

// Expandable list adapter whose child rows can be checked; keeps the selected keys
// and the credit totals in step and broadcasts credit changes.
public final class CheckableGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Declared here; the method shown never reads it.
     */
    private List<Modifier> modifiers;
    Context context;
    // options are saved here
    public List<ExpandableGroup> groups;
    // children check states stored here
    public HashMap<Integer, boolean[]> checkedStates;
    /**
     * Holds "groupName:optionName" entries for the current selection.
     */
    public List<String> selectedKeys = new ArrayList<>();

    /**
     * Set when a group allows only one child, which changes both how children are checked and how
     * sub groups are handled.
     */
    private boolean singleSelect;
    private int selectionLimit;
    boolean multiSelect = false;
    /**
     * Holds the name of the last Size option tapped while open dining is enabled; empty until
     * then.
     */
    String selectedSize = "";
    /**
     * Running credit total, replaced by every reflective credit call. optionCredit is only passed
     * along in allCredit broadcasts.
     */
    double credit, optionCredit;
    /**
     * Chooses which credit method and which broadcast extras are used. When both are set,
     * allOptionCredit wins.
     */
    boolean allOptionCredit, allCredit;

    public interface OnSelectionChangeListener {
        void onSelectionChanged();
    }

    /**
     * Handles a tap on a child row. When isChecked is false the tapped child is forced on and
     * every other child in the group is cleared; when it is true only the tapped child's state is
     * flipped. Credit is recomputed on the way and each change is broadcast, and the Size group
     * never touches credit.
     */
    private void updateChildChecked(int groupPosition, int childPosition, boolean isChecked) {
        // the reflective credit calls rethrow their cause; checked ones leave unchecked
        try {
            // The minimum and maximum prices below are read before the loop resets the other
            // options to "0.00", so they reflect the state left by the previous tap.
            if (!isChecked) {
                boolean[] children = checkedStates.get(groupPosition);
                ExpandableChild data = groups.get(groupPosition).options.get(childPosition);
                // Takes the first option whose requiredPrice is set and not the exact string
                // "0.00". For example, null, "0.00", "1.50" gives 1.5. Because the test is a
                // string match, "0.0" is parsed to 0 and ends the search, and a non-numeric string
                // throws NumberFormatException into the outer catch.
                double minValue = 0;
                for(int i = 0; i < groups.get(groupPosition).options.size(); i++) {
                    if(groups.get(groupPosition).options.get(i).requiredPrice != null) {
                        if(!groups.get(groupPosition).options.get(i).requiredPrice.equalsIgnoreCase("0.00")) {
                            minValue = Double.parseDouble(groups.get(groupPosition).options.get(i).requiredPrice);
                            break;
                        }
                    }
                }
                // Same rule as minValue, applied to optionalPrice. If no option qualifies, the
                // value stays 0.
                double maxValue = 0;
                for(int i = 0; i < groups.get(groupPosition).options.size(); i++) {
                    if(groups.get(groupPosition).options.get(i).optionalPrice != null) {
                        if(!groups.get(groupPosition).options.get(i).optionalPrice.equalsIgnoreCase("0.00")) {
                            maxValue = Double.parseDouble(groups.get(groupPosition).options.get(i).optionalPrice);
                            break;
                        }
                    }
                }
                if (children != null) {
                    ExpandableChild selectedChild = null;
                    for (int i = 0; i < children.length; i++) {
                        if (i == childPosition) {
                            // In single-select mode a child that opens sub groups is left
                            // unchecked, and any other child is checked.
                            if (singleSelect) {
                                if (groups.get(groupPosition).options.get(childPosition).subGroups != null && !groups.get(groupPosition).options.get(childPosition).subGroups.isEmpty()) {
                                    children[i] = false;
                                } else {
                                    children[i] = true;
                                }
                            } else {
                                boolean value =false;
                                // The selection counts as mandatory when the group is required or
                                // minSelection parses to more than 0. A mandatory selection is
                                // always checked and takes the required-price path below.
                                if (groups.get(groupPosition).required) {
                                    value = true;
                                }
                                String quantityStr = groups.get(groupPosition).minSelection;
                                // minSelection must be empty or an integer; anything else throws
                                // NumberFormatException.
                                if (!value && !TextUtils.isEmpty(quantityStr) && Integer.parseInt(quantityStr) > 0) {
                                    value = true;
                                }
                                if(!value) {
                                    ExpandableChild option = groups.get(groupPosition).options.get(childPosition);
                                    // A sold-out option with no unavailable flag is marked "true"
                                    // on the option itself. The flag stays set, so it keeps that
                                    // row unselectable on later taps as well.
                                    if(option.soldOut == true) {
                                        if(TextUtils.isEmpty(option.unavailable)) {
                                            option.unavailable = "true";
                                        }
                                    }
                                    if(option.unavailable.equalsIgnoreCase("true")) {
                                        children[i] = false;
                                        groups.get(groupPosition).options.get(childPosition).checkState = "unchecked";
                                    } else {
                                        children[i] = true;
                                        groups.get(groupPosition).options.get(childPosition).checkState = "checked";
                                    }
                                } else {
                                    children[i] = true;
                                    groups.get(groupPosition).options.get(childPosition).checkState = "checked";
                                }
                                // The checkState tested here is the one assigned just above, so a
                                // sold-out or unavailable option takes the unchecked credit path.
                                if(!value) {
                                    if(!groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                                        if(groups.get(groupPosition).options.get(childPosition).checkState.equalsIgnoreCase("checked")) {
                                            // allOptionCredit wins over allCredit. Only one mode's
                                            // method runs and only one broadcast goes out per
                                            // step.
                                            if(allOptionCredit) {
                                                try {
                                                    // Credit is replaced by the result of a static
                                                    // method looked up by name, called with (credit,
                                                    // maxValue). The catch unwraps the invocation
                                                    // wrapper so the outer catch receives the method's
                                                    // own exception.
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                            .invoke(null, credit, maxValue);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Every credit change is followed by a
                                                // "custom-message" intent with the new credit.
                                                // booleanValue names the active mode, and only the
                                                // allCredit variant also carries optionCreditValue.
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                getTranslateX.write(context).read(intent);
                                            } else if(allCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, credit, maxValue);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                getTranslateX.write(context).read(intent);
                                            }
                                            // The second call of this step takes the tapped
                                            // option's own price, where the first took the
                                            // previously recorded maximum.
                                            if(allOptionCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("write", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                getTranslateX.write(context).read(intent);
                                            } else if(allCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                getTranslateX.write(context).read(intent);
                                            }
                                            // Recording the price as optionalPrice lets the
                                            // maxValue scan on the next tap find this option.
                                            groups.get(groupPosition).options.get(childPosition).optionalPrice = String.valueOf(data.price);
                                        } else {
                                            // An unchecked optional option goes through a single
                                            // credit call with its price, and its optionalPrice is
                                            // then zeroed.
                                            if(allOptionCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                getTranslateX.write(context).read(intent);
                                            } else if(allCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                getTranslateX.write(context).read(intent);
                                            }
                                            data.optionalPrice = "0.00";
                                        }
                                    }
                                } else {
                                    // Mandatory path: first the previously recorded required price
                                    // (minValue) goes through the credit method, then the tapped
                                    // option's price.
                                    if(!groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                                        if(allOptionCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                        .invoke(null, credit, minValue);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            getTranslateX.write(context).read(intent);
                                        } else if(allCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                        .invoke(null, credit, minValue);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            getTranslateX.write(context).read(intent);
                                        }
                                        if(allOptionCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, credit, data.price);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            getTranslateX.write(context).read(intent);
                                        } else if(allCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("read", double.class, double.class)
                                                        .invoke(null, credit, data.price);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            getTranslateX.write(context).read(intent);
                                        }
                                    }
                                    // This runs for the Size group too, so the next minValue scan
                                    // sees the tapped option's price.
                                    data.requiredPrice = String.valueOf(data.price);
                                }

                                // Keys have the form "groupName:optionName", for example
                                // "Toppings:Nuts". The contains check keeps the list free of
                                // duplicates. i equals childPosition here.
                                if(!selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name)) {
                                    selectedKeys.add(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name);
                                }
                            }
                        } else {
                            // In single-select mode the previously checked child is remembered so
                            // that its sub groups can be handed on after the loop.
                            if (children[i] && singleSelect) {
                                selectedChild = groups.get(groupPosition).options.get(i);
                            }
                            children[i] = false;
                            // Every option other than the tapped one has both prices zeroed. The
                            // min/max scans on the next tap therefore only find the tapped
                            // option's recorded price.
                            groups.get(groupPosition).options.get(i).requiredPrice = "0.00";
                            groups.get(groupPosition).options.get(i).optionalPrice = "0.00";
                            // Keys of cleared children are removed only in multi-select mode. In
                            // the other modes a key added above stays in the list.
                            if (multiSelect) {
                                if (selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name)) {
                                    selectedKeys.remove(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name);
                                }
                            }
                        }
                    }

                    // This runs at most once per tap, with the subGroups list of the child that
                    // was checked before, and only in single-select mode.
                    if (selectedChild != null) {
                        if (singleSelect) {
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                        .invoke(null, selectedChild.subGroups);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The array was changed in place. Putting it back keeps the map entry pointing
                    // at the same instance.
                    checkedStates.put(groupPosition, children);
                }
            } else {
                // Toggle path: only the tapped child changes, and the other children keep their
                // state.
                ExpandableChild data = groups.get(groupPosition).options.get(childPosition);
                boolean[] children = checkedStates.get(groupPosition);
                if (children != null) {
                    children[childPosition] = !children[childPosition];
                }

                checkedStates.put(groupPosition, children);
                // Selected keys are kept only in multi-select mode. Adding and removing follow the
                // new state of the tapped child.
                if (multiSelect) {
                    if (children[childPosition]) {

                        if(!selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name)) {
                            selectedKeys.add(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name);
                        }
                    } else {
                        if (multiSelect) {
                            if (selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name)) {
                                selectedKeys.remove(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name);
                            }
                        }
                    }
                }

                // Here the option's checkState, not the boolean array, chooses which credit method
                // runs. The state is then flipped, so repeated taps alternate between the two
                // branches.
                if(!groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                    // A null checkState counts as unchecked, so the first tap takes the branch
                    // that sets it to "checked".
                    if (groups.get(groupPosition).options.get(childPosition).checkState != null && groups.get(groupPosition).options.get(childPosition).checkState.equalsIgnoreCase("checked")) {
                        if(allOptionCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            getTranslateX.write(context).read(intent);
                        } else if(allCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("optionCreditValue", optionCredit);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            getTranslateX.write(context).read(intent);
                        }
                        // This flips only after credit and broadcast are done, so a throwing
                        // credit call leaves checkState as it was.
                        groups.get(groupPosition).options.get(childPosition).checkState = "unchecked";
                    } else {
                        if(allOptionCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("write", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            getTranslateX.write(context).read(intent);
                        } else if(allCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("read", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("optionCreditValue", optionCredit);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            getTranslateX.write(context).read(intent);
                        }
                        groups.get(groupPosition).options.get(childPosition).checkState = "checked";
                    }
                }
            }
            // The chosen Size name is kept only when the open-dining resource flag is on. Any tap
            // in the Size group overwrites it, whether the row ends up checked or not.
            if(context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if(groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                    selectedSize = groups.get(groupPosition).options.get(childPosition).name;
                }
            }
            // The rows are redrawn once, after all state, prices and keys are updated.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Any failure, including a NumberFormatException from the price or minSelection
            // parsing, leaves through rethrow. Changes already made to arrays, prices and keys are
            // not rolled back.
            throw rethrow(thrown);
        }
    }
}

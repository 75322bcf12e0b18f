/*
 * Builds the rows of an expandable list in which each group is an ItemSpec and each child a
 * Location3 choice. A normal child row shows the choice with a radio button and up to two arrow
 * pickers: one over price entries and one over the items of the first section. A special child row
 * shows a text field for special instructions instead. Selections live in static maps on
 * OrderActivity keyed by group position; click handlers write them and call notifyDataSetChanged,
 * so getChildView redraws the pickers and radio buttons and getGroupView shows the chosen child
 * and option in a collapsed header. Price formatting and the extra work done on views go through
 * invokeStatic, which calls methods by reflection on the class that ClassLookup.find returns.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list adapter for the options of a combo item
 */
public final class ComboOptionsAdapter extends BaseExpandableListAdapter
{

    public interface OptionCallback {
        void onSelect();

        void onReset();
    }
	/**
	 * The activity
	 */
	private Context context;

    /**
     * The list of top-level items
     */
    private ArrayList< ItemSpec > groups;

    /**
     * Horizontal Margin
     */
    private int horizontalMargin;

    /**
     * Vertical Margin
     */
    private int verticalMargin;

    /**
     * Width of the buttons
     */
    private int buttonWidth;

    /**
     * Height of the buttons
     */
    private int buttonHeight;

	/**
	 * Height in pixels of each picker row, 8.64% of the screen width; a 1080-pixel-wide screen
	 * gives 93, and the arrow images get half of that, 46.
	 */
	private int optionHeight;

	/**
	 * Equal to optionHeight and used for the picker rows and their arrows, while optionHeight
	 * itself sizes the divider width.
	 */
	private int optionLevelHeight;

    /**
     * When true, special-instruction rows show their input layout; otherwise they show the sample
     * view instead.
     */
    private boolean specialInstructionMode;
    
    /**
     * Creates a new Adapter
     * 
     * @param context
     *            the activity
     * @param special
     *            whether the special instruction layout is shown
     */
    public ComboOptionsAdapter(final Context context, final ArrayList< ItemSpec > groups, final int screenWidth, final int screenHeight, boolean special) {
        this.context = context;
        this.groups = groups;
        // All sizes are fractions of the screen, truncated to whole pixels: a 1080 by 1920 screen
        // gives margins of 27 and 28, and buttons of 140 (1080 × 0.13 = 140.4).
        this.horizontalMargin = (int) (screenWidth * 0.0250 );
        this.verticalMargin = (int) (screenHeight * 0.0149 );
        this.buttonWidth = (int) (screenWidth * 0.1300 );
        // Buttons are square.
        this.buttonHeight = buttonWidth;
		this.optionHeight = (int)(0.0864*screenWidth);
		this.optionLevelHeight = optionHeight;
        specialInstructionMode = special;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both positions must be in range, or ArrayList.get throws IndexOutOfBoundsException.
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position within the group, so the same ids repeat in every group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
            View convertView, ViewGroup parent) {

				// Every child must be a Location3, or the cast throws ClassCastException; its
				// isSpecial flag picks which of the two layouts is built.
				final Location3 child = (Location3) getChild(groupPosition, childPosition);

				if(!child.isSpecial) {


					// A new child layout is inflated on every call and convertView is replaced, so
					// nothing carries over from a recycled row; everything shown is rebuilt from
					// child and the OrderActivity maps.
					convertView = ((LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
							R.layout.add_combo_item_customzation_child_list, null);
					TextView subCategoryNameTextView = (TextView) convertView
							.findViewById(R.id.subCategoryNameTextView);
					TextView costTextView = (TextView) convertView
							.findViewById(R.id.costTextView);
					ContainerLayout contentLayout = (ContainerLayout) convertView.findViewById(R.id.contentLayout);
					RadioButton chooseRadioButton = (RadioButton) convertView.findViewById(R.id.chooseRadioButton);
					RelativeLayout optionLevelLayout = (RelativeLayout)convertView.findViewById(R.id.optionLevelLayout);
					ImageView optionLevelLeftArrowImage = (ImageView)convertView.findViewById(R.id.optionLevelLeftArrowImage);
					ImageView optionLevelRightArrowImage = (ImageView)convertView.findViewById(R.id.optionLevelRightArrowImage);
					TextView optionLevelTextView = (TextView)convertView.findViewById(R.id.optionLevelTextView);
					final TextView optionLevelPriceTextView = (TextView)convertView.findViewById(R.id.optionLevelPriceTextView);
					RelativeLayout comboOptionLayout = (RelativeLayout)convertView.findViewById(R.id.comboOptionLayout);
					final ImageView comboOptionLeftArrowImage = (ImageView)convertView.findViewById(R.id.comboOptionLeftArrowImage);
					ImageView comboOptionRightArrowImage = (ImageView)convertView.findViewById(R.id.comboOptionRightArrowImage);
					final TextView comboOptionTextView = (TextView)convertView.findViewById(R.id.comboOptionTextView);
					final TextView comboOptionPriceTextView = (TextView)convertView.findViewById(R.id.comboOptionPriceTextView);
					TextView single_item_text = (TextView) convertView.findViewById(R.id.single_item_text);
					final EditText specialInstructionText = (EditText) convertView.findViewById(R.id.specialInstructionEditText);
					View itemDivider = (View)convertView.findViewById(R.id.itemDividerView);
					subCategoryNameTextView.setText(child.item.name);
					// The cost label appears only for a positive price; a price of zero or less
					// hides it.
					if (child.price > 0) {
						costTextView.setText("($ " + formatPrice(child.price) + ")");
						costTextView.setVisibility(View.VISIBLE);
					} else {
						costTextView.setVisibility(View.GONE);
					}

					View[] textViewsList = { subCategoryNameTextView, costTextView, optionLevelTextView,
							optionLevelPriceTextView, single_item_text, comboOptionTextView, comboOptionPriceTextView };
					// The same value, read from the public static field named
					// IconCompatParcelizer, is passed along with all seven text views.
					applyToViews(context, getStaticField("IconCompatParcelizer"), textViewsList);

					// The content block gets horizontal margins left and right and vertical
					// margins above and below, 27 and 28 pixels on a 1080 by 1920 screen.
					LinearLayout.MarginLayoutParams addModifierLL = (ContainerLayout.LayoutParams) contentLayout
							.getLayoutParams();
					addModifierLL.setMargins(horizontalMargin, verticalMargin,
							horizontalMargin, verticalMargin);
					contentLayout.setLayoutParams(addModifierLL);

					LinearLayout.LayoutParams chooseRadioButtonLL = (LinearLayout.LayoutParams) chooseRadioButton
							.getLayoutParams();
					// The radio button is half the button size in each direction, 70 by 70 on a
					// 1080-pixel-wide screen.
					chooseRadioButtonLL.width = buttonWidth / 2;
					chooseRadioButtonLL.height = buttonHeight / 2;
					chooseRadioButton.setLayoutParams(chooseRadioButtonLL);

					ContainerLayout.LayoutParams optionLevelLayoutRl = (ContainerLayout.LayoutParams)optionLevelLayout.getLayoutParams();
					optionLevelLayoutRl.height = optionLevelHeight;
					// The price-entry picker gets twice the vertical margin above and below, where
					// the section-item picker gets only one.
					optionLevelLayoutRl.setMargins(0,2*verticalMargin,0,2*verticalMargin);
					optionLevelLayout.setLayoutParams(optionLevelLayoutRl);

					RelativeLayout.LayoutParams optionLevelLeftArrowImageRl = (RelativeLayout.LayoutParams)optionLevelLeftArrowImage.getLayoutParams();
					optionLevelLeftArrowImageRl.height = optionLevelHeight/2;
					optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowImageRl);

					RelativeLayout.LayoutParams optionLevelRightArrowImageRl = (RelativeLayout.LayoutParams)optionLevelRightArrowImage.getLayoutParams();
					optionLevelRightArrowImageRl.height = optionLevelHeight/2;
					optionLevelRightArrowImage.setLayoutParams(optionLevelRightArrowImageRl);

					ContainerLayout.LayoutParams comboOptionLayoutRl = (ContainerLayout.LayoutParams)comboOptionLayout.getLayoutParams();
					comboOptionLayoutRl.height = optionLevelHeight;
					comboOptionLayoutRl.setMargins(0,verticalMargin,0,verticalMargin);
					comboOptionLayout.setLayoutParams(comboOptionLayoutRl);

					RelativeLayout.LayoutParams comboOptionLeftArrowImageRl = (RelativeLayout.LayoutParams)comboOptionLeftArrowImage.getLayoutParams();
					comboOptionLeftArrowImageRl.height = optionLevelHeight/2;
					comboOptionLeftArrowImage.setLayoutParams(comboOptionLeftArrowImageRl);

					RelativeLayout.LayoutParams comboOptionRightArrowImageRl = (RelativeLayout.LayoutParams)comboOptionRightArrowImage.getLayoutParams();
					comboOptionRightArrowImageRl.height = optionLevelHeight/2;
					comboOptionRightArrowImage.setLayoutParams(comboOptionRightArrowImageRl);
					if(specialInstructionText.isShown())
					{
						ContainerLayout.LayoutParams ll=(ContainerLayout.LayoutParams)itemDivider.getLayoutParams();
						ll.width=optionHeight/2;
						ll.height=optionLevelHeight/2;
						ll.setMargins(0,verticalMargin,0,0);
						itemDivider.setLayoutParams(ll);
					}
					chooseRadioButton.setVisibility(View.VISIBLE);
					chooseRadioButton.setTag(childPosition);
					String parentModifierName = child.item.name;
					// The view is described by the item name; a Fries item replaces that with a
					// longer sentence.
					describeView(subCategoryNameTextView, parentModifierName);
					
					if(child.item.name.equalsIgnoreCase("Fries"))
					{
					   // Reads the first price entry, so a Fries item needs at least one price
					   // entry, or get(0) throws.
					   String def=child.item.name+"is"+child.item.price+"Dollars,"+child.item.priceEntries.get(0).label+"size is"+child.item.priceEntries.get(0).price+"dollar";
						describeView(subCategoryNameTextView, def);
					
					}

					ArrayList<PriceEntry> priceEntryArrayList = new ArrayList<PriceEntry>();
					// With selected names, only the entries whose label is one of them are
					// offered, in the order of priceEntries; otherwise every entry is offered. A
					// null item or entry list leaves the list empty.
					if(child.selectedNames != null && !child.selectedNames.isEmpty() && child.item != null && child.item.priceEntries != null) {

						priceEntryArrayList.addAll(filterByNames(child.item.priceEntries, child.selectedNames));

					} else if(child.item != null && child.item.priceEntries != null) {

						priceEntryArrayList.addAll(child.item.priceEntries);

					}

					// One entry needs no picker and is shown as fixed text: label "Large" with
					// price 2.5 gives "Large ($2.5)", while price 0.0 shows just "Large". A NaN
					// price puts "NaN" into the text, which hides the line.
					if(priceEntryArrayList.size() == 1) {

						String priceEntryLabel = priceEntryArrayList.get(0).label;
						double priceEntryPrice = priceEntryArrayList.get(0).price;
						String priceItemText = priceEntryLabel + " (" +"$" + priceEntryPrice+")";
						if(priceEntryPrice==0.0)
							single_item_text.setText(priceEntryLabel);
						else
							single_item_text.setText(priceItemText);
						if(!priceItemText.contains("NaN"))
							single_item_text.setVisibility(View.VISIBLE);
						else
							single_item_text.setVisibility(View.GONE);
						optionLevelLayout.setVisibility(View.GONE);

					} else if(priceEntryArrayList.size() > 1) {

						single_item_text.setVisibility(View.GONE);
						// Two or more entries show the arrow picker instead of the fixed text.
						optionLevelLayout.setVisibility(View.VISIBLE);

					} else {

						single_item_text.setVisibility(View.GONE);
						optionLevelLayout.setVisibility(View.GONE);

					}

					final int selectedIndex;
					// Both arrows are described with the label of the first unfiltered entry,
					// whatever the current choice is.
					if(child.item != null && child.item.priceEntries != null && !child.item.priceEntries.isEmpty()) {
						String tofrick = "Toggle to" + child.item.priceEntries.get(0).label;

						describeView(optionLevelLeftArrowImage, tofrick);
						String tofrick1 = "Toggle to" + child.item.priceEntries.get(0).label;
						describeView(optionLevelRightArrowImage, tofrick1);

					}

					if(child.item != null && child.item.priceEntries != null && !priceEntryArrayList.isEmpty()) {

						// A stored index outside the filtered list is reset to -1 on the child
						// itself; -1 then displays entry 0 without marking it selected.
						if(child.selectedIndex >= 0 && child.selectedIndex < priceEntryArrayList.size()) {

							selectedIndex = child.selectedIndex;

						} else {

							selectedIndex = -1;
							child.selectedIndex = -1;

						}

						// When the shared maps are filled, a group with no stored name or price
						// stores the shown entry's label as its option name and shows that entry.
						// A group that has both shows the stored values instead. Only the name is
						// stored here, so a group that still has no price takes the first branch
						// again on the next redraw.
						if(OrderActivity.selectedOptionNames != null && OrderActivity.selectedPrices != null && !OrderActivity.selectedOptionNames.isEmpty() && !OrderActivity.selectedPrices.isEmpty()) {

							if(OrderActivity.selectedOptionNames.get(groupPosition) == null || OrderActivity.selectedPrices.get(groupPosition) == null) {

								OrderActivity.selectedOptionNames.put(groupPosition, priceEntryArrayList.get(selectedIndex >= 0 ? selectedIndex : 0).label);
								optionLevelTextView.setText(priceEntryArrayList.get(selectedIndex >= 0 ? selectedIndex : 0).label);
								optionLevelPriceTextView.setText(String.valueOf("($ " + priceEntryArrayList.get(selectedIndex >= 0 ? selectedIndex : 0).price + ")"));

							} else {

								optionLevelTextView.setText(OrderActivity.selectedOptionNames.get(groupPosition));
								optionLevelPriceTextView.setText(OrderActivity.selectedPrices.get(groupPosition));

							}

						} else {

							// With no shared selections yet, the entry is shown without storing
							// anything.
							optionLevelTextView.setText(priceEntryArrayList.get(selectedIndex >= 0 ? selectedIndex : 0).label);
							optionLevelPriceTextView.setText(String.valueOf("($ " + priceEntryArrayList.get(selectedIndex >= 0 ? selectedIndex : 0).price + ")"));

						}

					}

					// Both arrow listeners hold the same child and filtered list, so each one
					// moves the index the other reads.
					optionLevelLeftArrowImage.setOnClickListener(new PreviousOptionClickListener(child, optionLevelTextView, priceEntryArrayList, groupPosition, optionLevelPriceTextView));

					optionLevelRightArrowImage.setOnClickListener(new NextOptionClickListener(priceEntryArrayList, child, optionLevelTextView, groupPosition, optionLevelPriceTextView));

					// Reads only the first section. The check skips items whose sections are
					// missing or empty.
					final ArrayList<Item> items = new ArrayList<Item>();
					if(child.item != null && child.item.sections != null && !child.item.sections.isEmpty() && child.item.sections.get(0).items != null && !child.item.sections.get(0).items.isEmpty() && child.item.sections.get(0).items.size() > 0) {

						items.clear();
						items.addAll(child.item.sections.get(0).items);
						if(!items.isEmpty()) {
							final int itemSelectedIndex;

							// The section-item picker reuses child.selectedIndex, the same field
							// the price-entry picker uses. The index is therefore checked again
							// against this list's size and reset to -1 when it falls outside.
							if(child.selectedIndex >= 0 && child.selectedIndex < items.size()) {

								itemSelectedIndex = child.selectedIndex;

							} else {

								itemSelectedIndex = -1;
								child.selectedIndex = -1;

							}

							// A group that already has an option name shows the first item's bare
							// name. Otherwise the shown item's name is stored, an unset index
							// becomes 0, and the text gets "($ price)" unless the price is null,
							// empty or "0". Example: name "Cone" with price "1.50" gives "Cone($
							// 1.50)".
							if(OrderActivity.selectedOptionNames != null && !OrderActivity.selectedOptionNames.isEmpty()) {

								if(OrderActivity.selectedOptionNames.get(groupPosition) != null) {

									comboOptionTextView.setText(items.get(0).name);

								} else {

									OrderActivity.selectedOptionNames.put(groupPosition, items.get(itemSelectedIndex >= 0 ? itemSelectedIndex : 0).name);
									if(itemSelectedIndex == -1) {

										child.selectedIndex = 0;

									}
									String name = items.get(itemSelectedIndex >= 0 ? itemSelectedIndex : 0).name;
									String price = items.get(itemSelectedIndex >= 0 ? itemSelectedIndex : 0).price;
									if(price != null && !TextUtils.isEmpty(price) && !price.equals("0")) {

										comboOptionTextView.setText(name + "($ " + price+")");

									} else {

										comboOptionTextView.setText(name);

									}

								}

							} else {

								// Same storing and display as the branch above, used when no
								// option names are stored yet.
								OrderActivity.selectedOptionNames.put(groupPosition, items.get(itemSelectedIndex >= 0 ? itemSelectedIndex : 0).name);
								if(itemSelectedIndex == -1) {

									child.selectedIndex = 0;

								}
								String name = items.get(itemSelectedIndex >= 0 ? itemSelectedIndex : 0).name;
								String price = items.get(itemSelectedIndex < 0 ? 0 : itemSelectedIndex).price;
								if(price != null && !TextUtils.isEmpty(price) && !price.equals("0")) {

									comboOptionTextView.setText(name + "($ " + price+")");

								} else {

									comboOptionTextView.setText(name);

								}

							}

						}

					}

					// The section-item picker is visible only under the same condition that filled
					// items above, so items is never empty while it is shown.
					if(child.item != null && child.item.sections != null && !child.item.sections.isEmpty() && child.item.sections.get(0).items != null && !child.item.sections.get(0).items.isEmpty() && child.item.sections.get(0).items.size() > 0) {

						comboOptionLayout.setVisibility(View.VISIBLE);

                        // A single shared clickPosition serves every group and row. With no arrow
                        // state yet, the first item is selected. The stored name becomes the first
                        // price entry's label, or the item name when that label is empty or there
                        // is no price entry.
                        if(OrderActivity.arrowState.get("arrowPosition") == null) {

                                child.selectedIndex = 0;
                                OrderActivity.clickState.put("clickPosition", 0);
                                // The price string goes through Double.parseDouble, so a
                                // non-numeric price other than "0" or "" throws
                                // NumberFormatException.
                                if(items.get(0).price != null && !items.get(0).price.equals("0") && !items.get(0).price.equals(""))
                                    comboOptionTextView.setText(items.get(0).name + "("
                                            + formatDecimal(Double.parseDouble(items.get(0).price)) + ")");
                                else
                                    comboOptionTextView.setText(items.get(0).name);

                                if(!priceEntryArrayList.isEmpty() && !priceEntryArrayList.get(0).label.equals("")) {
                                    OrderActivity.selectedOptionNames.put(groupPosition, priceEntryArrayList.get(0).label);
                                }
                                else {
                                    OrderActivity.selectedOptionNames.put(groupPosition, items.get(0).name);
                                }

                        } else if(OrderActivity.arrowState.get("arrowPosition").equals("right")) {
                                int size = items.size();
                                // clickPosition is unboxed, so clickState must hold that key once
                                // arrowPosition is set; a position at or beyond the item count
                                // leaves this row unchanged.
                                int index = OrderActivity.clickState.get("clickPosition");
                                if(index < size) {
                                    child.selectedIndex = index;
                                    if (items.get(index).price != null
                                            && !items.get(index).price.equals("0")
                                            && !items.get(index).price.equals("")) {
                                        comboOptionTextView.setText(items.get(index).name + "("
                                                + formatDecimal(Double.parseDouble(items.get(index).price)) + ")");
                                    } else {
                                        comboOptionTextView.setText(items.get(index).name);
                                    }
                                    OrderActivity.selectedOptionNames.put(groupPosition, items.get(index).name);
                                }
                        } else if(OrderActivity.arrowState.get("arrowPosition").equals("left")) {
                                // Unlike the right branch, this one checks both bounds before
                                // applying the shared position.
                                int index = OrderActivity.clickState.get("clickPosition");
                                if(index >= 0 && index < items.size()) {
                                    child.selectedIndex = index;
                                    if (items.get(index).price != null
                                            && !items.get(index).price.equals("0")
                                            && !items.get(index).price.equals("")) {
                                        comboOptionTextView.setText(items.get(index).name + "("
                                                + formatDecimal(Double.parseDouble(items.get(index).price)) + ")");
                                    } else {
                                        comboOptionTextView.setText(items.get(index).name);
                                    }
                                    OrderActivity.selectedOptionNames.put(groupPosition, items.get(index).name);
                                }
                        }

					} else {

						comboOptionLayout.setVisibility(View.GONE);

					}

					// Steps the shared clickPosition back by one, not the child's own index, so
					// the step continues from whatever any row stored last. Example: clickPosition
					// 2 shows item 1 and stores 1; at position 0 the click does nothing.
					comboOptionLeftArrowImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int index = OrderActivity.clickState.get("clickPosition");
							index--;
							if(index >= 0) {

								child.selectedIndex = index;
								if (items.get(index).price != null
										&& !items.get(index).price.equals("0")
										&& !items.get(index).price.equals("")) {
									comboOptionTextView.setText(items.get(index).name + "("
											+ formatDecimal(Double.parseDouble(items.get(index).price)) + ")");
								} else {
									comboOptionTextView.setText(items.get(index).name);
								}
								// Records the direction and position and makes this row the
								// group's chosen child and option. It then redraws so every row
								// and the header pick up the new state.
								OrderActivity.arrowState.put("arrowPosition", "left");
								OrderActivity.clickState.put("clickPosition", index);
								OrderActivity.selectedOptionNames.put(groupPosition, items.get(index).name);
								OrderActivity.selectedChildren.put(groupPosition, childPosition);
								notifyDataSetChanged();
							}
						}
					});
					comboOptionRightArrowImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Example with three items: clickPosition 1 moves to item 2; at 2 the
							// next index, 3, is not below 3, so the click does nothing.
							int size = items != null ? items.size() : -1;
							int index = OrderActivity.clickState.get("clickPosition");
							index++;
							if(index < size) {

								child.selectedIndex = index;
								if (items.get(index).price != null
										&& !items.get(index).price.equals("0")
										&& !items.get(index).price.equals("")) {
								    comboOptionTextView.setText(items.get(index).name + "("
											+ formatDecimal(Double.parseDouble(items.get(index).price)) + ")");
							    } else {
									comboOptionTextView.setText(items.get(index).name);
								    }
								OrderActivity.arrowState.put("arrowPosition", "right");
								OrderActivity.clickState.put("clickPosition", index);
								OrderActivity.selectedOptionNames.put(groupPosition, items.get(index).name);
								OrderActivity.selectedChildren.put(groupPosition, childPosition);
								notifyDataSetChanged();
							}
						}
					});
					// The radio is checked only when this position is the group's recorded child,
					// and cleared when the group has none. With the map empty or null it keeps the
					// layout's initial state. Any exception here is printed and skipped.
					try {
						if(OrderActivity.selectedChildren != null && OrderActivity.selectedChildren.size() > 0) {
							if(OrderActivity.selectedChildren.get(groupPosition) != null) {
								chooseRadioButton.setChecked(childPosition == OrderActivity.selectedChildren
										.get(groupPosition));
							} else {
								chooseRadioButton.setChecked(false);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					chooseRadioButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The click records this row through its tag, which holds
							// childPosition, then advances the price-entry index by one. Example:
							// index -1 becomes 0 and the first filtered label is stored; at the
							// last entry only the chosen child changes.
							OrderActivity.selectedChildren.put(groupPosition,
									(Integer) v.getTag());
							int size = priceEntryArrayList != null ? priceEntryArrayList.size() : -1;
							int index = child.selectedIndex;
							index++;
							if(index < size) {

								child.selectedIndex = index;
								OrderActivity.selectedOptionNames.put(groupPosition, priceEntryArrayList.get(index).label);

							}
							// The redraw runs even when the index did not move, so the radio
							// buttons and header reflect the new chosen child.
							notifyDataSetChanged();

						}
					});

				} else {

					/**
					* Special instruction text field for the item customization
					*/
					convertView = ((LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.special_ins_combo, null);
					final EditText specialInstructionText = (EditText) convertView.findViewById(R.id.combo_spl_et);

					View sampleview=convertView.findViewById(R.id.sampleView);
					LinearLayout spll=(LinearLayout)convertView.findViewById(R.id.specialInstructionLinearLayout) ;

					applyToViews(context, getStaticField("IconCompatParcelizer"),
							new View[] { specialInstructionText });

					// Instructions are keyed by the child's key, so each special row restores its
					// own text from the shared map.
					final String key = String.valueOf(child.key);
					if (OrderActivity.specialInstructionTexts.containsKey(key)) {
						// The text is restored before the watcher is attached, so restoring it
						// does not trigger a write back to the map.
						specialInstructionText.setText(OrderActivity.specialInstructionTexts.get(key));
					}
					specialInstructionText.addTextChangedListener(new SpecialInstructionWatcher(key));

					// Exactly one of the sample view and the input layout is visible.
					if (specialInstructionMode) {
						sampleview.setVisibility(View.GONE);
						spll.setVisibility(View.VISIBLE);
					} else {
						spll.setVisibility(View.GONE);
						sampleview.setVisibility(View.VISIBLE);
					}

				}
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).children.size();
    }
    
    /**
     * Returns the PriceEntry objects of the list whose label is one of the selected names.
     * @param list consisting of PriceEntry objects
     * @param selectedNames the names of the selected options
     * @return priceEntryArrayList, the matching entries; empty when either input is null or empty
     */
    private static ArrayList<PriceEntry> filterByNames(ArrayList<PriceEntry> list, List<String> selectedNames) {

    	// Keeps the order of list, not of selectedNames. Matching uses equals, so it is
    	// case-sensitive, and an entry appears once per occurrence in list. Example: labels Small,
    	// Medium, Large with names Large and Small give Small, Large.
    	ArrayList<PriceEntry> priceEntryArrayList = new ArrayList<PriceEntry>();
    	if(list != null && list.size() > 0 && selectedNames != null && selectedNames.size() > 0) {

    		for(int i = 0; i < list.size(); i++) {

    			if(selectedNames.contains(list.get(i).label)) {

    				priceEntryArrayList.add(list.get(i));

    			}

    		}

    	}
    	return priceEntryArrayList;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group positions.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
        View convertView, ViewGroup parent) {
        // get the parent modifier

				ItemSpec itemSpec = (ItemSpec) getGroup(groupPosition);

				// Unlike child rows, group rows reuse convertView, so every view state below is
				// set again on each call.
				if(convertView == null) {

					convertView = ((LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
							R.layout.add_combo_itemcustomization_header_list, null);

				}

				RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
				TextView addItemHeaderText = (TextView) convertView.findViewById(R.id.addItemHeaderTextView);
				TextView colapsedTxt = (TextView) convertView.findViewById(R.id.colapsed_value);
				TextView addItemBelowHeaderText = (TextView) convertView.findViewById(R.id.addItemBelowHeaderTextView);
				ImageView upDownArrowID = (ImageView) convertView.findViewById(R.id.odModifierUpArrow);
				View itemDivider = convertView.findViewById(R.id.itemDividerView);
				addItemHeaderText.setText(itemSpec.title);
				addItemBelowHeaderText.setText(itemSpec.subtitle);

				// A collapsed group shows the chosen child and option
				boolean check = !isExpanded;
				// Example: chosen child "Burger" with stored option "Large" shows "Burger -
				// Large". The option is added only when the child item has price entries or
				// sections. Any exception, such as a chosen index beyond the children, hides the
				// line. A collapsed group with no chosen children recorded anywhere leaves the
				// line's visibility as it was.
				try {
					if(!check) {
						colapsedTxt.setVisibility(View.GONE);
					} else if(OrderActivity.selectedChildren != null && OrderActivity.selectedChildren.size() > 0) {
						if(OrderActivity.selectedChildren.containsKey(groupPosition)) {
							int index = OrderActivity.selectedChildren.get(groupPosition);

							final String name = groups.get(groupPosition).children.get(index).item.name;
							String price = "";
							if((groups.get(groupPosition).children.get(index).item.priceEntries != null && groups.get(groupPosition).children.get(index).item.priceEntries.size() > 0) || (groups.get(groupPosition).children.get(index).item.sections != null && groups.get(groupPosition).children.get(index).item.sections.size() > 0)) {

								price = OrderActivity.selectedOptionNames.get(groupPosition);

							}
							if(price != null && !TextUtils.isEmpty(price)) {

								colapsedTxt.setText(name.trim() + " - " + price.trim());

							} else {

								colapsedTxt.setText(name.trim());

							}

							colapsedTxt.setVisibility(View.VISIBLE);
						} else {
							colapsedTxt.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					colapsedTxt.setVisibility(View.GONE);
				}

				// A collapsed group shows its subtitle, the down arrow and the divider; an
				// expanded one hides the divider and swaps the arrow image.
				if(!isExpanded) {

					addItemBelowHeaderText.setVisibility(View.VISIBLE);

					upDownArrowID.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
					addItemHeaderText.setText(itemSpec.title);
					addItemBelowHeaderText.setText(itemSpec.subtitle);
					itemDivider.setVisibility(View.VISIBLE);
				} else {

					itemDivider.setVisibility(View.GONE);

					upDownArrowID.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);

				}
				LinearLayout.MarginLayoutParams addModifierLL = (RelativeLayout.LayoutParams) contentLayout
						.getLayoutParams();
				addModifierLL.setMargins(horizontalMargin, verticalMargin,
						horizontalMargin, verticalMargin);
				contentLayout.setLayoutParams(addModifierLL);

				View[] textViewsList = { addItemHeaderText, addItemBelowHeaderText, colapsedTxt };
				// All three header texts get the value of one static field; then the subtitle and
				// collapsed text get the value the child rows use, in that order.
				applyToViews(context, getStaticField("MediaBrowserCompat$CustomActionResultReceiver"),
						textViewsList);

				View[] fontList = { addItemBelowHeaderText, colapsedTxt };
				applyToViews(context, getStaticField("IconCompatParcelizer"), fontList);

					addItemHeaderText.setTextColor(context.getResources()
							.getColor(R.color.secondary_color));

					RelativeLayout.LayoutParams addItemDishNameLabel = (RelativeLayout.LayoutParams) addItemHeaderText
							.getLayoutParams();
					addItemDishNameLabel.setMargins(0, 0, 0, 0);
					addItemHeaderText.setLayoutParams(addItemDishNameLabel);

					RelativeLayout.LayoutParams addItemDescriptionLabel = (RelativeLayout.LayoutParams) addItemBelowHeaderText
							.getLayoutParams();
					addItemDescriptionLabel.setMargins(0, verticalMargin / 2, 0,
							verticalMargin / 2);
					addItemBelowHeaderText.setLayoutParams(addItemDescriptionLabel);

					RelativeLayout.LayoutParams addItemcolapsedTxt = (RelativeLayout.LayoutParams) colapsedTxt
							.getLayoutParams();
					addItemcolapsedTxt.setMargins(0, verticalMargin / 2, 0,
							verticalMargin * 2);
					colapsedTxt.setLayoutParams(addItemcolapsedTxt);

					RelativeLayout.LayoutParams addItemArrowLabel = (RelativeLayout.LayoutParams) upDownArrowID
							.getLayoutParams();
					// The arrow size and top margin are fixed pixel values, not scaled with the
					// screen like the other sizes.
					addItemArrowLabel.setMargins(0, 8, 0, 0);
					addItemArrowLabel.width = 50;
					addItemArrowLabel.height = 50;
					upDownArrowID.setLayoutParams(addItemArrowLabel);

				// The header is described by its subtitle with "item" appended; for example,
				// "Choose a side" becomes "Choose a sideitem".
				String tag = itemSpec.subtitle + "item";
				describeView(contentLayout, tag);

			return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from positions, so they stay the same only as long as the lists do not change.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    /**
     * Formats a price through the class resolved at runtime.
     */
    private static String formatPrice(double price) {
        // Calls the public static method of that name that takes a double, and casts its result to
        // String.
        return (String) invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[] { double.class }, price);
    }

    /**
     * Formats a parsed amount through the class resolved at runtime.
     */
    private static String formatDecimal(Object value) {
        // Receives the Double from Double.parseDouble, boxed as Object, and returns the method's
        // result cast to String.
        return (String) invokeStatic(5, 42, (char) 38684, "read", new Class<?>[] { Object.class }, value);
    }

    /**
     * Passes the context, a value and the views to the class resolved at runtime.
     */
    private static void applyToViews(Context context, Object value, View[] views) {
        // The value from getStaticField is passed as the String argument, so it must be a String
        // or null for the reflective call to accept it.
        invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[] { Context.class, String.class, View[].class }, context, value, views);
    }

    /**
     * Passes a view and its text to the class resolved at runtime.
     */
    private static void describeView(View view, String text) {
        // Uses different lookup arguments from the other calls, so this method is looked up on the
        // class those arguments select.
        invokeStatic(5, 47, (char) 0, "write", new Class<?>[] { View.class, String.class }, view, text);
    }

    /**
     * Reads a public static field of the class resolved at runtime.
     */
    private static Object getStaticField(String fieldName) {
        try {
            // getField finds only public fields, and get(null) reads a static one; any failure is
            // rethrown unchanged and unchecked.
            return ((Class<?>) ClassLookup.find(5, 42, (char) 38684)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Calls a public static method of a class resolved at runtime; a failed call rethrows its cause.
     */
    private static Object invokeStatic(int first, int second, char third, String methodName,
            Class<?>[] parameterTypes, Object... args) {
        try {
            // A failure inside the called method arrives wrapped in InvocationTargetException, and
            // rethrowing its cause lets callers see the original exception. Lookup failures with
            // no cause are rethrown as they are.
            return ((Class<?>) ClassLookup.find(first, second, third)).getMethod(methodName, parameterTypes)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared.
     * The RuntimeException return type only lets callers write throw sneakyThrow(e); the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

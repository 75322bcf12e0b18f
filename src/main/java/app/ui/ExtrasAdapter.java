/*
 * Backs an expandable list whose groups are Shipment objects and whose children are their
 * ItemOption sub-items. Each call inflates a fresh header or row and ignores convertView. The
 * constructor derives every margin and control size from the screen width and height, and
 * loadQuantity reads a stored order quantity that scales each group's maximum. Headers build a
 * "Choose" hint from the group's inputType and its selection limits, and rows show a radio button,
 * a checkbox or a seek bar by the same inputType. Row listeners write selection state back into
 * the shared groups list and call notifyDataSetChanged; seek-bar releases go to the hosting
 * activity's updateQuantity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class ExtrasAdapter extends BaseExpandableListAdapter {
  /**
   * Set in the constructor to 2.24% of the screen height, truncated; used for the header and
   * divider margins.
   */
  private int verticalMargin;
  /**
   * Set in the constructor to 3.7% of the screen width, truncated; used as the left and right
   * margin of headers and dividers.
   */
  private int horizontalMargin;
  /**
   * The host activity. It supplies color resources and the Context argument of the reflective
   * calls, and its runtime type decides where seek-bar changes are sent.
   */
  android.app.Activity activity;
  private int screenWidth;
  private int screenHeight;
  /**
   * Always equal to controlWidth, so the radio button and checkbox are square.
   */
  private int controlHeight;
  private int controlWidth;
  private int sideMargin;
  private int labelHeight;
  private int labelWidth;
  private int smallSideMargin;
  private int smallTopMargin;
  /**
   * Shared with the listeners, which mutate selectedQuantity and the option quantities in place.
   * Group and child positions index straight into this list.
   */
  List<app.ui.Shipment> groups;
  /**
   * Order quantity read from preferences by loadQuantity. It multiplies each group's maxQuantity,
   * and it stays 0 when no stored value exists, which makes every scaled maximum 0.
   */
  int quantity;
  /**
   * Progress captured when a drag starts. It is one field for the whole adapter, so it holds only
   * the most recent drag on any row.
   */
  int lastProgress;
  private app.ui.PreferencesHolder preferences;
  /**
   * Last fromUser flag reported by any seek bar; cleared once onStopTrackingTouch has handled a
   * user drag.
   */
  boolean fromUser;

  @Override
  public final Object getChild(int groupPosition, int childPosition) {
    // Positions past either list's size throw IndexOutOfBoundsException from the List.
    return this.groups.get((groupPosition)).subItems.get((childPosition));
  }

  @Override
  public final long getChildId(int groupPosition, int childPosition) {
    // Ids are plain positions, so they stay tied to the same option only while the lists keep
    // their order.
    return childPosition;
  }

  @Override
  public final int getChildrenCount(int groupPosition) {
    return this.groups.get((groupPosition)).subItems.size();
  }

  @Override
  public final Object getGroup(int groupPosition) {
    return this.groups.get(groupPosition);
  }

  @Override
  public final long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public final int getGroupCount() {
    return this.groups.size();
  }

  /**
   * Builds a group header: title, margins, and a hint whose wording depends on inputType,
   * maxQuantity, quantity and the selection limits.
   */
  @Override
  public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    // Any throwable, including checked ones from the reflective calls, leaves through sneakyThrow
    // without being declared.
    try {

        View view;
              app.ui.Shipment itemGroup = this.groups.get((groupPosition));
              LayoutInflater inflater = LayoutInflater.from(parent.getContext());
              // A new header is inflated on each call, so no state carries over between recycled
              // views.
              view = inflater.inflate(R.layout.mm_sub_category_header_screen, parent, false);
              TextView txtTitle = (TextView)view.findViewById(R.id.subCategoryNameTextView);

              RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.contentLayout);
              TextView choose = (TextView)view.findViewById(R.id.subCategoryChooseTextView);
              TextView chooseNumber = (TextView)view.findViewById(R.id.subCategoryChooseNumberTextView);

    RelativeLayout.LayoutParams layoutParams =
    (RelativeLayout.LayoutParams)relativeLayout.getLayoutParams();

    // The bottom margin is half the top. For example, a 1920-pixel-high screen gives
    // verticalMargin 43 and a bottom margin of 21.
    layoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin/2);

    relativeLayout.setLayoutParams(layoutParams);

    Activity activity = this.activity;
    // Looks up a class through ClassResolver using three arguments computed from platform calls,
    // then reads a public static field from it; the value is passed as the String argument of the
    // call below.
    Object fieldValue = ((Class<?>) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 5,
            42 - View.combineMeasuredStates(0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38684)))
            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
    View[] views = {txtTitle};
      // Invokes a static method taking a Context, a String and a View array, passing the activity,
      // the field value and the title view.
      try
      {
          Object[] args = new Object[3];
          args[2] = views;
          args[1] = fieldValue;
          args[0] = activity;
          int classArg = AndroidCharacter.getMirror('0') - 43;
          long uptimeMillis = SystemClock.uptimeMillis();
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          ((Class<?>) ClassResolver.resolve(classArg, 43 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                  (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38683)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                  String.class, View[].class).invoke(null, args);
      }
      catch (Throwable localException)
      {
        // Method.invoke wraps anything the target throws in an InvocationTargetException, so its
        // cause is rethrown to surface the real error. Failures with no cause, such as a missing
        // method, are rethrown unchanged.
        Throwable throwable = localException.getCause();
        if (throwable == null) {
          throw localException;
        }
        throw throwable;
      }

                // Repeats the same lookup and call for the choose-number view, with another
                // computed class argument.
                Activity activity1 = this.activity;
    int fieldClassArg = ImageFormat.getBitsPerPixel(0) + 6;
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    Object fieldValue1 = ((Class<?>) ClassResolver.resolve(fieldClassArg,
            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
            (char) (38684 - View.getDefaultSize(0, 0))))
            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
    View[] views1 = {chooseNumber};
      try
      {
          Object[] args = new Object[3];
          args[2] = views1;
          args[1] = fieldValue1;
          args[0] = activity1;
          int classArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
          float maxVolume = AudioTrack.getMaxVolume();
          ((Class<?>) ClassResolver.resolve(classArg, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (char) (TextUtils.indexOf("", "") + 38684)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                  String.class, View[].class).invoke(null, args);
      }
      catch (Throwable localException)
      {
        Throwable throwable = localException.getCause();
        if (throwable == null) {
          throw localException;
        }
        throw throwable;
      }

                  txtTitle.setText(itemGroup.name);
                  // This is the per-unit limit times the stored order quantity. For example,
                  // maxQuantity "2.0" with quantity 3 gives 6. A non-numeric maxQuantity throws
                  // NumberFormatException, and a quantity of 0 makes it 0.
                  int maxValue = Math.round(Float.parseFloat(this.groups.get((groupPosition)).maxQuantity)) * this.quantity;
                  // Compared case-insensitively. A value matching none of the three types leaves
                  // the choose text as the layout defines it.
                  String itemTypw = this.groups.get((groupPosition)).inputType;

                  if(itemTypw.equalsIgnoreCase("group quantity"))
                  {
                  // maxSelections must parse as an int, or NumberFormatException escapes. For
                  // example, maxSelections "3" with maxValue 6 reads "Choose 6 from, up to 3
                  // option".
                  if( ( Integer.parseInt( this.groups.get((groupPosition)).maxSelections ) > 0 ) && ((maxValue) > 1 ))
                  {
                    // API 24 and later use the flags overload of Html.fromHtml; older releases use
                    // the one-argument form. Both branches build the same markup.
                    if ( Build.VERSION.SDK_INT >= 24 ) {
                      choose.setText( Html.fromHtml ( "Choose " + "<font color='" +  activity.getResources().getColor(R.color.primary_color) + "'>" +(maxValue)+ "</font>"
                              + " from,"
                              +  " up to " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>"
                              + this.groups.get(( groupPosition )).maxSelections + "</font>" + " option" , Html.FROM_HTML_MODE_LEGACY ) );
                    } else {
                      choose.setText ( Html.fromHtml( "Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + (maxValue) + "</font>"

                              + " from,"
                              +  " up to " + "<font color='" +activity.getResources().getColor(R.color.primary_color) + "'>"
                              +this.groups.get(( groupPosition )).maxSelections + "</font>" + " option" ));
                    }
                  }
                  else if( Integer.parseInt( this.groups.get((groupPosition)).maxSelections )  == 1 && (maxValue) == 1)
                  {
                    if ( Build.VERSION.SDK_INT >= 24 ) {
                      choose.setText( Html.fromHtml ( "Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + (maxValue) + "</font>"

                              + " option"  , Html.FROM_HTML_MODE_LEGACY ) );
                    } else {
                      choose.setText ( Html.fromHtml( "Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + (maxValue) + "</font>"

                              + " option" ));
                    }
                  }
                  else
                  {
                    // Reached for any other combination. For example, maxSelections "0" with
                    // maxValue 6 shows only "Choose 6".
                    if ( Build.VERSION.SDK_INT >= 24 ) {
                      choose.setText( Html.fromHtml ( "Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + (maxValue) + "</font>", Html.FROM_HTML_MODE_LEGACY ) );
                    } else {
                      choose.setText ( Html.fromHtml( "Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + (maxValue) + "</font>" ));
                    }
                  }
                  }
                  else if(itemTypw.equalsIgnoreCase("checkbox"))
                  {
                    // Both limits are parsed as ints. Different values give a range, such as 1 to
                    // 3, and equal values give a single count taken from minSelections.
                    if( Integer.parseInt( this.groups.get((groupPosition)).minSelections ) != Integer.parseInt( this.groups.get((groupPosition)).maxSelections ) )
                    {
                      if ( Build.VERSION.SDK_INT >= 24 ) {
                        choose.setText( Html.fromHtml ( "Choose from" + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + this.groups.get((groupPosition)).minSelections + "</font>"
                                + " to " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + this.groups.get((groupPosition)).maxSelections + "</font>"
                                + " option" , Html.FROM_HTML_MODE_LEGACY  ) );

                      } else {
                        choose.setText (   Html.fromHtml("Choose from" + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + this.groups.get((groupPosition)).minSelections + "</font>"
                                + " to " + "<font color='" +activity.getResources().getColor(R.color.primary_color) + "'>" + this.groups.get((groupPosition)).maxSelections + "</font>"
                                + " option") );

                      }
                    }
                    else
                    {
                      if ( Build.VERSION.SDK_INT >= 24 ) {
                        choose.setText( Html.fromHtml ( "Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + this.groups.get((groupPosition)).minSelections  + "</font>" + "  option", Html.FROM_HTML_MODE_LEGACY ) );
                      } else {
                        choose.setText ( Html.fromHtml("Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>" + this.groups.get((groupPosition)).minSelections  + "</font>"   + "  option") );
                      }
                    }
                  }
                  else if(itemTypw.equalsIgnoreCase("dropdown"))
                  {
                    // Dropdown groups always ask for exactly one option, whatever their limits
                    // hold.
                    if ( Build.VERSION.SDK_INT >= 24 ) {
                      choose.setText( Html.fromHtml ("Choose " + "<font color='" + activity.getResources().getColor(R.color.primary_color) + "'>"+1+ "</font>" + " option" , Html.FROM_HTML_MODE_LEGACY )   );
                    } else {
                      choose.setText (    Html.fromHtml("Choose " + "<font color='" +activity.getResources().getColor(R.color.primary_color) + "'>"+1+ "</font>" + " option")    );
                    }
                  }

                  return view;
    } catch (Throwable throwable) {
      // sneakyThrow never returns; the throw only satisfies the compiler's return-path check.
      throw sneakyThrow(throwable);
    }

  }

  @Override
  public final boolean hasStableIds()
  {
    // Paired with position-based ids, this holds only while group and child order stay fixed
    // between data changes.
    return true;
  }

  @Override
  public final boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return true;
  }

  /**
   * Builds one option row: it shows the control matching the group's inputType, sizes it from the
   * constructor's dimensions, and wires listeners that update groups or notify the activity.
   */
  @Override
  public final View getChildView( final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent )
  { try {
      View view;
      final app.ui.ItemOption itemOption = this.groups.get(groupPosition).subItems.get(childPosition);
      final String iType = this.groups.get((groupPosition)).inputType;

          LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // Rows are always inflated anew, so each row gets its own holder and its own listener
    // instances.
    view = inflater.inflate(R.layout.catering_modifiers_extras_items, parent, false);

      // Final so the anonymous listeners below can reach this row's controls.
      final RowHolder holder = new RowHolder();

      holder.radioLayout = ((RelativeLayout)view.findViewById(R.id.radioButtonLayout));
      holder.radioTypeName = ((TextView)view.findViewById(R.id.radioTypeNameTextView));
      holder.radioButton = ((RadioButton)view.findViewById(R.id.itemRadioButton));

      holder.checkboxLayout = ((RelativeLayout)view.findViewById(R.id.checkboxLayout));
      holder.checkBoxTypeName = ((TextView)view.findViewById(R.id.checkBoxTypeNameTextView));
      holder.checkBox = ((CheckBox)view.findViewById(R.id.itemCheckBox));

      holder.progressBarLayout = ((RelativeLayout)view.findViewById(R.id.progressBarLayout));
      holder.quantityUpdateLayout = ((RelativeLayout)view.findViewById(R.id.quantityUpdateLayout));
      holder.progressBarText = ((TextView)view.findViewById(R.id.progressBarTextView));
      holder.progressBarValueLayout = ((LinearLayout)view.findViewById(R.id.progressBarValueLayout));
      holder.progressBarQuantity = ((TextView)view.findViewById(R.id.progressBarQuantityTextView));
      holder.valueProgressBar = ((ValueSeekBar)view.findViewById(R.id.valueProgressBar));
      holder.progressMinMaxLayout = ((RelativeLayout)view.findViewById(R.id.progressMinMaxLayout));
      holder.minQuantityText = ((TextView)view.findViewById(R.id.seekBarMinimumQuantityTextView));
      holder.maxQuantityText = ((TextView)view.findViewById(R.id.seekBarMaximumQuantityTextView));

      holder.itemDivider = view.findViewById(R.id.itemDividerView);
    Activity activity = this.activity;
    // Same reflective lookup and call as in the header, here applied to the quantity label above
    // the seek bar.
    Object fieldValue = ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 6,
            KeyEvent.getDeadChar(0, 0) + 42, (char) (View.resolveSize(0, 0) + 38684)))
            .getField("IconCompatParcelizer").get(null);
    View[] views = {holder.progressBarQuantity};
      try
      {
          Object[] args = new Object[3];
          args[2] = views;
          args[1] = fieldValue;
          args[0] = activity;
          int classArg = 5 - TextUtils.indexOf("", "", 0, 0);
          int lengthArg = 41 - MotionEvent.axisFromString("");
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          ((Class<?>) ClassResolver.resolve(classArg, lengthArg,
                  (char) (38685 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                  String.class, View[].class).invoke(null, args);
      }
      catch (Throwable localException)
      {
        Throwable throwable = localException.getCause();
        if (throwable == null) {
          throw localException;
        }
        throw throwable;
      }

      // Stores the holder on the row view; nothing in this class reads it back.
      view.setTag(holder);

            LinearLayout.LayoutParams radioLayoutLayoutParams =
              (LinearLayout.LayoutParams) holder.radioLayout.getLayoutParams();
            radioLayoutLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            holder.radioLayout.setLayoutParams(radioLayoutLayoutParams);

              RelativeLayout.LayoutParams radioButtonLayoutParams =
              (RelativeLayout.LayoutParams) holder.radioButton.getLayoutParams();
              radioButtonLayoutParams.width = controlWidth;
              radioButtonLayoutParams.height = controlHeight;
              holder.radioButton.setLayoutParams(radioButtonLayoutParams);

              LinearLayout.LayoutParams checkboxLayoutParams =
              (LinearLayout.LayoutParams) holder.checkboxLayout.getLayoutParams();
              checkboxLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
              holder.checkboxLayout.setLayoutParams(checkboxLayoutParams);

              RelativeLayout.LayoutParams checkBoxLayoutParams =
              (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
              checkBoxLayoutParams.width = controlWidth;
              checkBoxLayoutParams.height = controlHeight;
              holder.checkBox.setLayoutParams(checkBoxLayoutParams);

              RelativeLayout.LayoutParams valueProgressBarLayoutParams =
              (RelativeLayout.LayoutParams) holder.valueProgressBar.getLayoutParams();
              valueProgressBarLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
              holder.valueProgressBar.setLayoutParams(valueProgressBarLayoutParams);

              RelativeLayout.LayoutParams progressMinMaxLayoutParams =
              (RelativeLayout.LayoutParams) holder.progressMinMaxLayout.getLayoutParams();
              progressMinMaxLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
              holder.progressMinMaxLayout.setLayoutParams(progressMinMaxLayoutParams);

              RelativeLayout.LayoutParams quantityUpdateLayoutParams =
              (RelativeLayout.LayoutParams) holder.quantityUpdateLayout.getLayoutParams();
              quantityUpdateLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
              holder.quantityUpdateLayout.setLayoutParams(quantityUpdateLayoutParams);

              LinearLayout.LayoutParams itemDividerLayoutParams =
              ( LinearLayout.LayoutParams) holder.itemDivider.getLayoutParams();
              itemDividerLayoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
              holder.itemDivider.setLayoutParams(itemDividerLayoutParams);

              RelativeLayout.LayoutParams progressBarTextLayoutParams =
              (RelativeLayout.LayoutParams) holder.progressBarValueLayout.getLayoutParams();
              progressBarTextLayoutParams.width = labelWidth;
              progressBarTextLayoutParams.height = labelHeight;
              holder.progressBarValueLayout.setLayoutParams(progressBarTextLayoutParams);

              LinearLayout.LayoutParams progressBarTextViewLayoutParams =
            (LinearLayout.LayoutParams) holder.progressBarQuantity.getLayoutParams();
            progressBarTextViewLayoutParams.setMargins(smallSideMargin, smallTopMargin, smallSideMargin, 0);
          holder.progressBarQuantity.setLayoutParams(progressBarTextViewLayoutParams);

              // Rounds the per-unit maximum, so "2.6" becomes 3. A non-numeric maxQuantity or
              // minQuantity throws NumberFormatException.
              int maximumPurchaseLimit = Math.round(Float.parseFloat(this.groups.get((groupPosition)).maxQuantity));
              float minimumPurchaseLimit = Float.parseFloat(this.groups.get((groupPosition)).minQuantity);
              // Math.round rounds halves up, so an option quantity of "2.5" shows as 3.
              int optionValue = Math.round(Float.parseFloat(itemOption.quantity));
              holder.progressBarQuantity.setText(String.valueOf(optionValue));
              // The lower bound shown is always 0, whatever minQuantity holds.
              holder.minQuantityText.setText( "0");
              // Matches the seek bar's maximum. For example, maxQuantity "2" with quantity 3 shows
              // "6".
              holder.maxQuantityText.setText(String.valueOf(maximumPurchaseLimit * this.quantity ));

              if(iType.equalsIgnoreCase("dropdown"))
              {

                holder.radioLayout.setVisibility( View.VISIBLE );
                holder.progressBarLayout.setVisibility( View.GONE );
                holder.checkboxLayout.setVisibility( View.GONE );

                holder.radioTypeName.setText( itemOption.name );

                // Checked state is set only for a single-choice group that has one selection. In
                // every other case the freshly inflated radio button keeps its layout default.
                if ( this.groups.get((groupPosition)).maxSelections.equals( "1" ) && this.groups.get(( groupPosition )).selectedQuantity == 1)
                {
                  if (this.groups.get(( groupPosition )).subItems.get(( childPosition )).quantity.equals( "1" ))
                  {
                    holder.radioButton.setChecked( true );
                  }
                  else
                  {
                    holder.radioButton.setChecked( false );
                  }
                }

              }
              else if(iType.equalsIgnoreCase("group quantity"))
              {

                holder.radioLayout.setVisibility(View.GONE);
                holder.progressBarLayout.setVisibility(View.VISIBLE);
                holder.checkboxLayout.setVisibility(View.GONE);

                holder.progressBarText.setText( itemOption.name);

                // Tags the bar with its child position; nothing in this class reads the tag.
                holder.valueProgressBar.setTag(childPosition);

                // This rounds like the max label, so "2.6" with quantity 2 gives a bar maximum
                // of 6.
                holder.valueProgressBar.setMax( Math.round(Float.parseFloat(this.groups.get((groupPosition)).maxQuantity)) * this.quantity );

                // Rounded like the label above, so the bar and the label agree.
                holder.valueProgressBar.setProgress(Math.round(Float.parseFloat(itemOption.quantity)));
                System.out.println("the progress vlaue is " + this.quantity + " " + Math.round(Float.parseFloat(itemOption.quantity)) );

              }
              else if(iType.equalsIgnoreCase("checkbox"))
              {

                holder.radioLayout.setVisibility( View.GONE );
                holder.progressBarLayout.setVisibility( View.GONE );
                holder.checkboxLayout.setVisibility( View.VISIBLE );

                holder.checkBoxTypeName.setText( itemOption.name );

                // In multi-choice groups the box is only ever set to checked; unselected options
                // keep the fresh view's default.
                if ( this.groups.get((groupPosition)).maxSelections.equals( "1" ) && this.groups.get(( groupPosition )).selectedQuantity == 1)
                {
                  if ( this.groups.get((groupPosition)).subItems.get(childPosition).quantity.equals( "1" ))
                  {
                    holder.checkBox.setChecked( true );
                  }
                  else
                  {
                    holder.checkBox.setChecked( false );
                  }
                }
                else
                {
                  if ( this.groups.get((groupPosition)).subItems.get(childPosition).quantity.equals( "1" ))
                  {
                    holder.checkBox.setChecked( true );
                  }
                }

                // Attached after the initial setChecked calls, so restoring the stored state does
                // not fire the listener.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {

                    // Single selection clears every "1" in the group, marks this option and forces
                    // selectedQuantity to 1. The box itself is unchecked, and notifyDataSetChanged
                    // rebuilds all rows from the stored values.
                    if ( app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).maxSelections.equals( "1" ))
                    {
                      // single selection items

                      for( int i = 0; i < app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).subItems.size(); i++ )
                      {
                        if ( app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).subItems.get( i ).quantity.equals( "1" ))
                        {
                          app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).subItems.get( i ).quantity = "0";
                        }
                      }

                      app.ui.ExtrasAdapter.this.groups.get( ( groupPosition )).selectedQuantity = 1;
                      app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).subItems.get( childPosition ).quantity = "1";

                      // Unchecking fires this listener once more with isSelected false. That
                      // second pass writes the same values, and because the box is already
                      // unchecked, the next setChecked changes nothing and the recursion stops.
                      holder.checkBox.setChecked( false );

                    }
                    else
                    {
                      // multi selection items
                      // adjust the count value

                      if ( isSelected )
                      {
                        // The count moves by one per toggle, so checking two boxes and clearing
                        // one leaves selectedQuantity at 1 above where it started.
                        app.ui.ExtrasAdapter.this.groups.get( ( groupPosition )).selectedQuantity = app.ui.ExtrasAdapter.this.groups.get( ( groupPosition )).selectedQuantity + 1;
                        app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).subItems.get( childPosition ).quantity = "1";

                        // The box is already checked here, so this call fires no further callback.
                        holder.checkBox.setChecked( true );

                      }
                      else
                      {
                        app.ui.ExtrasAdapter.this.groups.get( (groupPosition ) ).selectedQuantity = app.ui.ExtrasAdapter.this.groups.get( ( groupPosition )).selectedQuantity - 1;
                        app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).subItems.get( childPosition ).quantity = "0";

                        holder.checkBox.setChecked( false );

                      }
                    }


                    // Rows are rebuilt from groups, so each checkbox then shows its stored
                    // quantity rather than the state toggled here.
                    notifyDataSetChanged();
                  }
                });
              }

              else
              {
                // An unknown inputType falls back to the radio layout, without a label or checked
                // state.
                holder.radioLayout.setVisibility( View.VISIBLE );
                holder.progressBarLayout.setVisibility( View.GONE );
                holder.checkboxLayout.setVisibility( View.GONE );
              }


              // Attached on every row, but the bar is only visible for group-quantity rows, and
              // isShown below filters out the others.
              holder.valueProgressBar.setOnProgressChangeListener(new ValueSeekBar.ProgressChangeListener()
      {

        @Override
        public void onProgressChanged(int progress, boolean fromUser)
        {
          app.ui.ExtrasAdapter.this.fromUser = fromUser;
        }

        @Override
        public void onStartTrackingTouch(ValueSeekBar seekBar)
        {
          // Saved so the release handler can tell an increase from a decrease and compute the step
          // size.
          app.ui.ExtrasAdapter.this.lastProgress = seekBar.progress;
        }

        @Override
        public void onStopTrackingTouch(ValueSeekBar seekBar)
        {

          int progress = seekBar.progress;
          // Acts only on a visible bar whose last change came from the user. A touch that never
          // moved the bar leaves fromUser as it was.
          if ((seekBar.isShown()) && (app.ui.ExtrasAdapter.this.fromUser)) {
            // An unchanged bar counts as an increase; the Math.max below then treats it as a step
            // of 1 against the cap.
            if (seekBar.progress >=  app.ui.ExtrasAdapter.this.lastProgress)
            {
              // With maxSelections "0", increases are capped on the group's selectedQuantity. With
              // maxQuantity "2" and quantity 3, once selectedQuantity plus the increase would pass 6,
              // or selectedQuantity already is 6, the bar is put back to lastProgress and nothing is
              // forwarded.
              if ( app.ui.ExtrasAdapter.this.groups.get((groupPosition)).maxSelections.equalsIgnoreCase( "0" ))
              {
                System.out.println("the max qty " + Float.parseFloat(app.ui.ExtrasAdapter.this.groups.get( groupPosition ).maxQuantity) + " " + app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).selectedQuantity);
                  if ( app.ui.ExtrasAdapter.this.groups.get(( groupPosition )).selectedQuantity + Math.max( progress - app.ui.ExtrasAdapter.this.lastProgress, 1 ) > Math.round(Float.parseFloat(app.ui.ExtrasAdapter.this.groups.get( groupPosition ).maxQuantity)) * app.ui.ExtrasAdapter.this.quantity )
                  {
                    holder.valueProgressBar.setProgress( app.ui.ExtrasAdapter.this.lastProgress );
                  }
                  else
                  {
                    // Sends the new progress, "add", the order quantity and the step. If the host
                    // is neither activity type, nothing is sent and the bar stays where it was
                    // dragged.
                    if ( app.ui.ExtrasAdapter.this.activity instanceof CateringExtrasActivity ) {

                      ( (CateringExtrasActivity) app.ui.ExtrasAdapter.this.activity ).updateQuantity( groupPosition, childPosition, progress, "add", quantity, progress - app.ui.ExtrasAdapter.this.lastProgress );

                    }
                    else if ( app.ui.ExtrasAdapter.this.activity instanceof ChildKeyRegistry)
                    {
                      ( (ChildKeyRegistry) app.ui.ExtrasAdapter.this.activity )
                              .updateQuantity( groupPosition, childPosition, progress, "add", quantity, progress - app.ui.ExtrasAdapter.this.lastProgress );

                    }
                  }
              }
              else
              {
                // When the group already has selections, an increase is forwarded only if this
                // option's stored quantity rounds above 0. For example, an option at "0" in a
                // group with selectedQuantity 2 is put back to lastProgress.
                if ( app.ui.ExtrasAdapter.this.groups.get((groupPosition)).selectedQuantity > 0 )
                {
                  // make the purchase limit check

                  if ( Math.round( Float.parseFloat( app.ui.ExtrasAdapter.this.groups.get( groupPosition ).subItems.get( childPosition ).quantity ) ) > 0 )
                  {
                    if ( app.ui.ExtrasAdapter.this.activity instanceof CateringExtrasActivity )
                    {

                      ( (CateringExtrasActivity) app.ui.ExtrasAdapter.this.activity ).updateQuantity( groupPosition, childPosition, progress, "add", quantity, progress - app.ui.ExtrasAdapter.this.lastProgress );


                    }
                    else if ( app.ui.ExtrasAdapter.this.activity instanceof ChildKeyRegistry )
                    {
                      ( (ChildKeyRegistry) app.ui.ExtrasAdapter.this.activity )
                              .updateQuantity( groupPosition, childPosition, progress, "add", quantity, progress - app.ui.ExtrasAdapter.this.lastProgress );

                    }
                  }
                  else
                  {
                    holder.valueProgressBar.setProgress( app.ui.ExtrasAdapter.this.lastProgress );
                  }
                }
                else
                {

                  // A group with no selections yet accepts the increase without any limit check.
                  if ( app.ui.ExtrasAdapter.this.activity instanceof CateringExtrasActivity ) {

                    ( (CateringExtrasActivity) app.ui.ExtrasAdapter.this.activity ).updateQuantity( groupPosition, childPosition, progress, "add", quantity, progress - app.ui.ExtrasAdapter.this.lastProgress );

                  }
                  else if ( app.ui.ExtrasAdapter.this.activity instanceof ChildKeyRegistry )
                  {
                    ( (ChildKeyRegistry) app.ui.ExtrasAdapter.this.activity )
                            .updateQuantity( groupPosition, childPosition, progress, "add", quantity, progress - app.ui.ExtrasAdapter.this.lastProgress );

                  }
                }
              }
            }
            else
            {
              // perform a minus operation

              if ( app.ui.ExtrasAdapter.this.activity instanceof CateringExtrasActivity )
              {
                ( (CateringExtrasActivity) app.ui.ExtrasAdapter.this.activity ).updateQuantity( groupPosition, childPosition, progress, "minus", quantity, app.ui.ExtrasAdapter.this.lastProgress - progress );

              }
              else if ( app.ui.ExtrasAdapter.this.activity instanceof ChildKeyRegistry )
              {
                ( (ChildKeyRegistry) app.ui.ExtrasAdapter.this.activity )
                        .updateQuantity( groupPosition, childPosition, progress, "minus", quantity, app.ui.ExtrasAdapter.this.lastProgress - progress );

              }
            }

            // Cleared so a later programmatic progress change cannot be taken for a user drag.
            app.ui.ExtrasAdapter.this.fromUser = false;
          }
        }
      });

      // Acts only when maxSelections parses to 1. For other values the button just stays checked,
      // and a non-numeric value throws.
      holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {

          if(Integer.parseInt( app.ui.ExtrasAdapter.this.groups.get((groupPosition)).maxSelections ) == 1)
          {
            // single selection items

            for( int i = 0; i < app.ui.ExtrasAdapter.this.groups.get( groupPosition ).subItems.size(); i++ )
            {
              if ( app.ui.ExtrasAdapter.this.groups.get( groupPosition ).subItems.get( i ).quantity.equals( "1" )  )
              {
                app.ui.ExtrasAdapter.this.groups.get( groupPosition ).subItems.get( i ).quantity = "0";
              }
            }

            app.ui.ExtrasAdapter.this.groups.get( groupPosition ).selectedQuantity = 1;
            app.ui.ExtrasAdapter.this.groups.get( groupPosition ).subItems.get( childPosition ).quantity = "1";

            // Unchecking re-enters this listener with the same group. That pass writes the same
            // values, and because the button is then unchecked, the next setChecked fires nothing.
            holder.radioButton.setChecked( false );

            // The rebuilt rows check only the option whose quantity is now "1".
            notifyDataSetChanged();

          }
        }
      });

    return view;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }


  /**
   * Derives all sizes by truncating fractions of the screen. For example, a 1080 by 1920 screen
   * gives horizontalMargin 39, controlWidth 93, sideMargin 53, labelWidth 117, labelHeight 81,
   * smallSideMargin 10, verticalMargin 43 and smallTopMargin 5.
   */
  public ExtrasAdapter(Activity activity, List<app.ui.Shipment> items, int screenWidth, int screenHeight) {
    this.verticalMargin = 0;
    this.horizontalMargin = 0;
    this.fromUser = false;

    this.activity = activity;
    this.groups= items;
    this.screenHeight = screenHeight;
    this.screenWidth = screenWidth;

    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    this.groups.size();

    this.horizontalMargin = ((int)(0.037D * this.screenWidth));
    this.verticalMargin = ((int)(0.0224D * this.screenHeight));

    this.controlWidth = ((int)(0.0864D * this.screenWidth));
    this.controlHeight = this.controlWidth;

    this.sideMargin = ((int)(0.0494D * this.screenWidth));
    this.labelWidth = ((int)(0.109D * this.screenWidth));
    this.labelHeight = ((int)(0.075D * this.screenWidth));

    this.smallSideMargin = ((int)(0.01D * this.screenWidth));
    this.smallTopMargin = ((int)(0.003D * this.screenHeight));

    // The preferences must be created first, because loadQuantity reads from them.
    this.preferences = new PreferencesHolder(activity.getApplicationContext());
    loadQuantity();
  }

  /**
   * Sets quantity from the "quantity" preference. A missing or empty value leaves the current
   * quantity as it is, and a non-integer value throws NumberFormatException.
   */
  public final void loadQuantity()
  {
    if ( ! ( this.preferences.prefs.getString("quantity", "") == null ) )
    {
      if ( !this.preferences.prefs.getString("quantity", "").equals( "" ) )
      {
        this.quantity = Integer.parseInt(  this.preferences.prefs.getString("quantity", "")   );
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and checks nothing at run time, so any throwable passes through
    // unchecked and the method never returns normally.
    throw (T) thrown;
  }

  /**
   * Holds the views of one inflated row. Each getChildView creates a new holder, which that row's
   * listeners capture.
   */
  static final class RowHolder {
    TextView maxQuantityText;
    RadioButton radioButton;
    RelativeLayout progressBarLayout;
    TextView minQuantityText;
    CheckBox checkBox;
    TextView checkBoxTypeName;
    TextView progressBarQuantity;
    LinearLayout progressBarValueLayout;
    RelativeLayout checkboxLayout;
    RelativeLayout radioLayout;
    ValueSeekBar valueProgressBar;
    TextView radioTypeName;
    RelativeLayout quantityUpdateLayout;
    TextView progressBarText;
    RelativeLayout progressMinMaxLayout;
    View itemDivider;
  }
}

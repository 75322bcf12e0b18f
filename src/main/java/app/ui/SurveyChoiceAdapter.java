/*
 * Backs a single-choice list: each TimestampedFlag in items becomes a row whose radio button,
 * label and background drawable mirror the item's value and selected flag. The constructor reads
 * three font paths from string resources and tries each (header only when navigationEnabled is
 * also true) by invoking a reflectively resolved helper with the AssetManager and path, then
 * loading a Typeface from assets; the secondary typeface is stored and set on every label. getView
 * binds rows through a ViewHolder kept in the view tag and attaches a RadioItemClickListener,
 * which rewrites the selected flags, redraws and notifies the OnAnswerChangedListener; getSelected
 * reads the choice back.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.List;

public final class SurveyChoiceAdapter extends BaseAdapter {
  boolean navigationEnabled;
  Context context;
  /**
   * Held by reference, not copied: the click listener writes selected flags straight into this
   * list, so the caller's list sees every change.
   */
  List<TimestampedFlag> items;
  /**
   * May be null; the click listener checks before calling it.
   */
  SurveyQuestionFragment.OnAnswerChangedListener listener;

  private InputStream headerFontStream;
  private Typeface secondaryTypeface;
  private InputStream primaryFontStream;
  private InputStream secondaryFontStream;

  public SurveyChoiceAdapter(Context context, List<TimestampedFlag> items, SurveyQuestionFragment.OnAnswerChangedListener listener) {
    try {
      this.context = context;
      this.items = items;
      this.listener = listener;
      java.lang.String headerFont = context.getResources().getString(R.string.header_font);
      java.lang.String primaryFont = this.context.getResources().getString(R.string.primary_font);
      java.lang.String secondaryFont = this.context.getResources().getString(R.string.secondary_font);
      AssetManager assets = this.context.getResources().getAssets();
      // Each font asset is opened through a helper resolved at runtime before it is loaded.
      if (!TextUtils.isEmpty(primaryFont)) {
        try {
          // Slot order must match the looked-up parameter types (AssetManager, String), so assets
          // goes in slot 0 and the font path in slot 1.
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = primaryFont;
          args[0] = assets;
          try {
            this.primaryFontStream = (InputStream) ((java.lang.Class) ClassResolver.resolve(
                4 - TextUtils.indexOf("", "", 0),
                View.resolveSizeAndState(0, 0, 0),
                (char) (TextUtils.indexOf("", '0') + 1)))
                .getMethod("RemoteActionCompatParcelizer", new java.lang.Class[]{AssetManager.class,
                    java.lang.String.class})
                .invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps a failure of the invoked method in an InvocationTargetException,
            // so its cause is rethrown to surface the real error; lookup failures such as
            // NoSuchMethodException have no cause and are rethrown as they are. An Exception then
            // lands in the catch below, gets printed, and the constructor moves on to the next
            // font; an Error escapes to the outer catch.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // A null stream skips loading, so the typeface is built from the asset path only after
          // the helper returned a stream.
          if (this.primaryFontStream != null) {
            this.primaryFontStream.close();
            Typeface.createFromAsset(this.context.getAssets(), primaryFont);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (!TextUtils.isEmpty(secondaryFont)) {
        try {
          // Same steps as the primary font, with the secondary path.
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = secondaryFont;
          args[0] = assets;
          try {
            this.secondaryFontStream = (InputStream) ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 4,
                Color.green(0),
                (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", new java.lang.Class[]{AssetManager.class,
                java.lang.String.class}).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (this.secondaryFontStream != null) {
            this.secondaryFontStream.close();
            // Stays null when the path is empty or any step above failed, and getView sets that
            // value on every label.
            this.secondaryTypeface = Typeface.createFromAsset(this.context.getAssets(), secondaryFont);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      if (navigationEnabled && !TextUtils.isEmpty(headerFont)) {
        try {
          java.lang.Object[] args = new java.lang.Object[2];
          args[1] = headerFont;
          args[0] = assets;
          try {
            this.headerFontStream = (InputStream) ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getWindowTouchSlop() >> 8), ViewConfiguration.getTouchSlop() >> 8, (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new java.lang.Class[]{AssetManager.class, java.lang.String.class}).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (this.headerFontStream != null) {
            Typeface.createFromAsset(this.context.getAssets(), headerFont);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } catch (Throwable thrown) {
      // Any Throwable that reaches here, such as an Error from the reflective calls, is rethrown
      // unchanged through sneakyThrow, so the constructor needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final java.lang.Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // Every position reports id 0.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    TimestampedFlag item = items.get(position);
    ViewHolder holder;
    // A recycled row already carries its ViewHolder in its tag, so inflation and findViewById run
    // only for new rows.
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.survey_question_list_item_single_choice_design1, null);
      holder.radio = ((RadioButton) convertView.findViewById(R.id.singleChoiceRadio));
      holder.label = ((TextView) convertView.findViewById(R.id.tvChoice));
      holder.background = ((RelativeLayout) convertView.findViewById(R.id.rl_radio_button));
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    View view = convertView;
    ViewHolder capturedHolder = holder;
    holder.label.setText(item.value);
    holder.label.setTypeface(this.secondaryTypeface);
    // The selected flag alone decides both the radio state and the background, so a recycled row
    // is fully reset on each bind.
    if (item.selected) {
      holder.radio.setChecked(true);
      holder.background.setBackgroundResource(R.drawable.enable_background_finger_print);
    } else {
      holder.radio.setChecked(false);
      holder.background.setBackgroundResource(R.drawable.disable_background_finger_print);
    }
    // A fresh listener is attached on every bind because a recycled row may now show a different
    // position.
    holder.radio.setOnClickListener(new RadioItemClickListener(position, capturedHolder));
    return view;
  }

  /**
   * Returns the first item whose flag is set, or null when none is or the list is empty; onClick
   * clears all flags before setting one, so after a click at most one matches.
   */
  public final TimestampedFlag getSelected() {
    for (int i = 0; i < this.items.size(); i++) {
      TimestampedFlag item = this.items.get(i);
      if (item.selected) {
        return item;
      }
    }
    return null;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // treats the path as ended.
    throw (T) thrown;
  }

  final class ViewHolder {
    RelativeLayout background;
    TextView label;
    RadioButton radio;

    ViewHolder() {
    }
  }

  private final class RadioItemClickListener implements View.OnClickListener {
    int position;
    SurveyChoiceAdapter.ViewHolder holder;

    RadioItemClickListener(int position, SurveyChoiceAdapter.ViewHolder holder) {
      this.position = position;
      this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
      // Clicking a RadioButton checks it and never unchecks it, so this normally holds after a
      // click; the body then makes this row's item the only selected one.
      if (this.holder.radio.isChecked()) {
        for (int i = 0; i < SurveyChoiceAdapter.this.items.size(); i++) {
          TimestampedFlag item = SurveyChoiceAdapter.this.items.get(i);
          if (item.selected) {
            item.selected = false;
          }
        }
        SurveyChoiceAdapter.this.items.get(this.position).selected = true;
        // Redrawing reruns getView for the visible rows, which unchecks the previously chosen
        // row's radio and swaps its background.
        SurveyChoiceAdapter.this.notifyDataSetChanged();
        if (SurveyChoiceAdapter.this.listener != null) {
          SurveyChoiceAdapter.this.listener.onAnswerChanged();
        }
      }
      // Reread on every click, including when the branch above was skipped.
      SurveyChoiceAdapter.this.navigationEnabled = SurveyChoiceAdapter.this.context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }
  }
}

/*
 * Builds a RecyclerView form with one row per ProfileSettings entry, choosing a single-line text,
 * multi-line text or dropdown row from the entry's type. getItemViewType and onCreateViewHolder
 * agree on the numbers 0, 1 and 2. onBindViewHolder then fills each row from the profile's answer,
 * or from the static answer sets on CustomFieldsActivity, and adds watchers. Every edit writes
 * back to profile.answer, adds the current model object to the matching static set, and sets the
 * shared submit button to the submit or skip label. The holders size their margins from the screen
 * size stored in preferences and pass their views to a helper class that is loaded reflectively.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Adapter that turns the profiles list into typed question rows and keeps the caller's submit
 * button label in step with the row edited most recently.
 */
public final class CustomQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only its nullity is read: when it is null, dropdown rows get no click handler and no text
     * watcher.
     */
    public SelectListener selectListener;
    /**
     * Replaced on every bind of a textarea row, so the object a watcher adds to the static set is
     * the one from the latest textarea bind, whichever row fires.
     */
    public SingleField textAreaModel;
    public Label textModel;
    public Fingerprint selectModel;
    /**
     * Holds the BottomSheetDialog built by the most recent dropdown tap.
     */
    BottomSheetDialog dialog;
    Context context;
    private ArrayList<ProfileSettings> profiles;
    private Button submitButton;
    /**
     * Snapshot of profiles.size() taken in the constructor; getItemCount returns it, so entries
     * added to the list later are not counted.
     */
    private int count;

    public CustomQuestionAdapter(Context context, ArrayList<ProfileSettings> profiles, Button submitButton) {
        this.context = context;
        this.profiles = profiles;
        this.submitButton = submitButton;
        count = profiles.size();
        new ProfileSettings();
    }

    /**
     * Inflates the layout for the type code from getItemViewType: 0 is single-line text, 1 is
     * multi-line text and 2 is a dropdown.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_single_line_text, parent, false));

            case 1:
                return new TextAreaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_multi_line_text, parent, false));

            case 2:
                return new SelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_dropdown_list, parent, false));
        }

        // Any view type other than 0, 1 or 2, including the -1 from getItemViewType, gets an
        // empty view that onBindViewHolder leaves alone.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    /**
     * Maps a profile's type to the row codes used by onCreateViewHolder, and returns -1 for any
     * type it does not know.
     */
    @Override
    public int getItemViewType(int position) {

        final ProfileSettings profile = profiles.get(position);

        // A switch on a String throws NullPointerException when type is null, and like
        // onBindViewHolder it ignores case; the numbers must match the cases in
        // onCreateViewHolder.
        switch (profile.type.toLowerCase(Locale.ROOT)) {
            case "text":
                return 0;

            case "textarea":
                return 1;

            case "select":
                return 2;
        }

        return -1;
    }

    /**
     * Copies the set into a list in the set's iteration order, so a position index into the result
     * follows that order rather than the order in which answers were added.
     */
    private static <T> List<T> toList(Set<T> set) {
        List<T> list = new ArrayList<>();
        for (T t : set) {
            list.add(t);
        }
        return list;
    }

    /**
     * Fills a row from profiles.get(position) by branching on the same type strings as
     * getItemViewType, then casts the holder to the class that onCreateViewHolder built for that
     * type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ProfileSettings profile = profiles.get(position);

        // A null profile falls through every branch and leaves the row empty; getItemViewType has
        // already read type for this position.
        if (profile != null && profile.type.equalsIgnoreCase("text")) {
            textModel = new Label();
            final TextHolder textHolder = (TextHolder) holder;
            // A non-recyclable holder is not reused for another position, so the watcher added
            // below stays bound to this profile.
            textHolder.setIsRecyclable(false);

            // Required fields get a trailing asterisk, for example the label "Table" becomes
            // "Table*".
            if (profile.required) {
                textHolder.titleText.setText(profile.label + "*");
            } else {
                textHolder.titleText.setText(profile.label);
            }

            textHolder.bottomText.setText(profile.helpText);

            final int maxLength = profile.maxLength;
            // A maxLength of zero or less leaves the field's filters as they are, so the length is
            // not capped.
            if (maxLength > 0) {
                textHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            // An answer already on the profile takes priority; the saved set is consulted only
            // when it is null.
            if (profile.answer != null) {
                textHolder.editText.setText(profile.answer);
            }

            // A stored answer at this position is used only when profile.answer is null and the
            // stored text is not.
            List<Label> savedAnswers = toList(CustomFieldsActivity.textAnswers);
            if (profile.answer == null && savedAnswers.size() > position && savedAnswers.get(position).text != null) {
                textHolder.editText.setText(savedAnswers.get(position).text);
            }

            final CustomQuestionAdapter adapter = this;
            textHolder.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the cursor at the end of the text after each change.
                    textHolder.editText.setSelection(textHolder.editText.getText().length());
                    // Records the model from the latest text bind in the activity-wide set that
                    // the bind step reads back.
                    CustomFieldsActivity.textAnswers.add(textModel);

                    // Storing the text on the profile lets a later bind restore it through the
                    // profile.answer branch.
                    profile.answer = s.toString();
                    // Any text, or a required field even when empty, shows the submit label; only
                    // an optional field that has been cleared shows skip. The button reflects only
                    // the field edited most recently.
                    if (textHolder.editText.length() > 0 || profile.required) {
                        // Change Skip button to submit
                        adapter.submitButton.setText(adapter.context.getResources().getString(R.string.submit_button_text));
                    } else {
                        adapter.submitButton.setText(adapter.context.getResources().getString(R.string.skip_button_text));
                    }
                }
            });
        } else if (profile != null && profile.type.equalsIgnoreCase("textarea")) {
            textAreaModel = new SingleField();
            final TextAreaHolder textAreaHolder = (TextAreaHolder) holder;
            textAreaHolder.setIsRecyclable(false);

            if (profile.required) {
                textAreaHolder.titleText.setText(profile.label + "*");
            } else {
                textAreaHolder.titleText.setText(profile.label);
            }

            final int maxLength = profile.maxLength;
            if (maxLength > 0) {
                textAreaHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            if (profile.answer != null) {
                textAreaHolder.editText.setText(profile.answer);
            }

            List<SingleField> savedAnswers = toList(CustomFieldsActivity.textAreaAnswers);
            if (profile.answer == null && savedAnswers.size() > position && savedAnswers.get(position).value != null) {
                textAreaHolder.editText.setText(savedAnswers.get(position).value);
            }

            // Unlike the single-line row, a null help text hides the bottom line instead of
            // setting it empty.
            if (profile.helpText != null) {
                textAreaHolder.bottomText.setVisibility(View.VISIBLE);
                textAreaHolder.bottomText.setText(profile.helpText);
            } else {
                textAreaHolder.bottomText.setVisibility(View.GONE);
            }

            final CustomQuestionAdapter adapter = this;
            textAreaHolder.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same end-of-text cursor step as the single-line watcher.
                    textAreaHolder.editText.setSelection(textAreaHolder.editText.getText().length());
                    CustomFieldsActivity.textAreaAnswers.add(textAreaModel);

                    // Written on every change so the typed text survives a rebind of this row.
                    profile.answer = s.toString();

                    // Same label rule as the single-line row: text present or required gives
                    // submit, otherwise skip.
                    if (textAreaHolder.editText.length() > 0 || profile.required) {
                        // Change Skip button to submit
                        adapter.submitButton.setText(adapter.context.getResources().getString(R.string.submit_button_text));
                    } else {
                        adapter.submitButton.setText(adapter.context.getResources().getString(R.string.skip_button_text));
                    }
                }
            });
        } else if (profile != null && profile.type.equalsIgnoreCase("select")) {
            selectModel = new Fingerprint();
            final SelectHolder selectHolder = (SelectHolder) holder;
            selectHolder.setIsRecyclable(false);

            if (profile.required) {
                selectHolder.titleText.setText(profile.label + "*");
            } else {
                selectHolder.titleText.setText(profile.label);
            }

            if (profile.helpText != null) {
                selectHolder.bottomText.setVisibility(View.VISIBLE);
                selectHolder.bottomText.setText(profile.helpText);
            } else {
                selectHolder.bottomText.setVisibility(View.GONE);
            }

            List<Fingerprint> savedAnswers = toList(CustomFieldsActivity.selectAnswers);
            // defaultOption picks an initial choice only while optionSelected is false, that is,
            // until the user has picked something from the dialog.
            String value = profile.defaultOption;
            if (!profile.optionSelected) {
                String selectedValue = context.getResources().getString(R.string.custom_questions_dropdown_hint);
                boolean selected = false;

                // Example: defaultOption "1" with options ["Yes", "No"] selects "Yes", while "0"
                // or any other non-empty value selects "No". Matching ignores case, the last
                // matching option wins, and with no match the hint text stays.
                if (!TextUtils.isEmpty(value)) {
                    if ("1".equalsIgnoreCase(value)) {
                        if (profile.options != null) {
                            for (String val : profile.options) {
                                if ("yes".equalsIgnoreCase(val)) {
                                    selectedValue = val;
                                    selected = true;
                                }
                            }
                        }
                    } else {
                        if (profile.options != null) {
                            for (String val : profile.options) {
                                if ("No".equalsIgnoreCase(val)) {
                                    selectedValue = val;
                                    selected = true;
                                }
                            }
                        }
                    }
                }

                // The answer is set only on a real match, so a row that shows the hint keeps its
                // previous answer.
                if (selected) {
                    profile.answer = selectedValue;
                }
                selectHolder.editText.setText(selectedValue);
            } else {
                // Once the user has chosen, the stored answer is shown and defaultOption is
                // ignored.
                selectHolder.editText.setText(profile.answer);
            }

            // A saved entry at this position with a non-null hash overrides both the default and
            // the profile answer.
            if (savedAnswers.size() > position) {
                if (savedAnswers.get(position).hash != null) {
                    selectHolder.editText.setText(savedAnswers.get(position).hash);
                }
            }

            // With no listener set, the dropdown row is display only: tapping does nothing and
            // edits do not change the button label.
            if (selectListener != null) {
                selectHolder.editText.setOnClickListener(new View.OnClickListener() {
                    private CustomQuestionAdapter adapter;
                    private ProfileSettings profile;
                    private SelectHolder holder;

                    // Captures the adapter, profile and holder in fields so that onClick uses the
                    // values from this bind.
                    public View.OnClickListener init(CustomQuestionAdapter adapter, ProfileSettings profile, SelectHolder holder) {
                        this.adapter = adapter;
                        this.profile = profile;
                        this.holder = holder;
                        return this;
                    }

                    @Override
                    public void onClick(View v) {

                        // A profile with null options opens the dialog with an empty list.
                        List<String> options = (profile.options != null) ? profile.options : new ArrayList<>();

                        final ResultDialog dialog = new ResultDialog();

                        // The context must be an Activity, and the cast to ArrayList holds only
                        // when profile.options is an ArrayList or null.
                        adapter.dialog = dialog.createDialog((Activity) adapter.context, (ArrayList<String>) options, "odCustomQuestions", false);
                        // The dialog opens with the first option selected.
                        dialog.selectedIndex = 0;
                        dialog.listener = new ResultDialog.ResultListener() {
                            @Override
                            public void onResult(int position, int id, String country) {

                                // Setting the text fires the watcher below, which updates the
                                // button label.
                                holder.editText.setText(country);

                                // Marking the option as selected makes later binds show this
                                // answer instead of reapplying defaultOption.
                                profile.optionSelected = true;
                                profile.answer = country;
                            }
                        };

                        adapter.dialog.show();
                    }
                }.init(this, profile, selectHolder));

                final CustomQuestionAdapter adapter = this;
                selectHolder.editText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Same end-of-text cursor step as the text watchers.
                        selectHolder.editText.setSelection(selectHolder.editText.getText().length());
                        // Adds the model from the latest dropdown bind to the activity-wide set.
                        CustomFieldsActivity.selectAnswers.add(selectModel);

                        // The chosen or hint text always has length, so in practice this branch
                        // shows submit.
                        if (selectHolder.editText.length() > 0 || profile.required) {
                            // Change Skip button to submit
                            adapter.submitButton.setText(adapter.context.getResources().getString(R.string.submit_button_text));
                        } else {
                            adapter.submitButton.setText(adapter.context.getResources().getString(R.string.skip_button_text));
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the size captured in the constructor, not the list's current size.
     */
    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Declares no methods; the adapter uses it only to test whether selectListener is null.
     */
    public interface SelectListener {
    }

    /**
     * Inner class, so it reads the adapter's context for preferences and for the reflective helper
     * call.
     */
    public final class TextAreaHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView bottomText;
        EditText editText;
        private PreferenceStore prefs;
        private int screenHeight;
        private int screenWidth;

        public TextAreaHolder(View itemView) {
            super(itemView);
            try {
                titleText = itemView.findViewById(R.id.txtSpecialDeliveryIns);
                editText = itemView.findViewById(R.id.edtSpecialDeliveryIns);
                bottomText = itemView.findViewById(R.id.txtTableNumberBottomText);

                prefs = new PreferenceStore(context);
                // Missing screen-size keys default to 0, which gives zero margins.
                screenWidth = prefs.preferences.getInt("ScreenWidth", 0);
                screenHeight = prefs.preferences.getInt("ScreenHeight", 0);

                // Example: a width of 1080 gives (int) 52.92 = 52 and a height of 1920 gives (int)
                // 43.008 = 43, used as the left/right and top/bottom margins.
                int leftMargin = (int) (screenWidth * 0.049);
                int topMargin = (int) (screenHeight * 0.0224);
                // The cast requires the title view to sit directly inside a RelativeLayout.
                RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                textViewParams.setMargins(leftMargin, topMargin, leftMargin, topMargin);
                titleText.setLayoutParams(textViewParams);

                // Hands the views to a helper class that is resolved at run time
                Object titleKey = ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The value of a static field on the loaded class is passed as the String
                // argument, together with the title view.
                View[] titleViews = {titleText};
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, context, titleKey, titleViews);
                } catch (Throwable e) {
                    // A reflective invoke wraps the helper's own exception, so its cause is
                    // rethrown to surface the real error; an exception without a cause is rethrown
                    // as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A second static field serves as the key for the edit field and the help text.
                Object bodyKey = ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getField("IconCompatParcelizer").get(null);
                View[] bodyViews = {editText, bottomText};
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, context, bodyKey, bodyViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Lets any checked throwable, reflective ones included, leave the constructor,
                // which declares none.
                throw sneakyThrow(e);
            }
        }

        /**
         * T is inferred as an unchecked type at the call site, so the compiler accepts throwing
         * any Throwable. The RuntimeException return type lets callers write throw in front of the
         * call.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Dropdown row holder that builds the same title margins as the textarea row and also sizes
     * the clickable field.
     */
    public final class SelectHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView bottomText;
        EditText editText;
        private PreferenceStore prefs;
        private int screenWidth;
        private int screenHeight;

        public SelectHolder(View v) {
            super(v);
            try {
                titleText = v.findViewById(R.id.txtDoYouNeedPlates);
                editText = v.findViewById(R.id.platesDropDown);
                bottomText = v.findViewById(R.id.txtTableNumberBottomText);

                prefs = new PreferenceStore(context);
                screenWidth = prefs.preferences.getInt("ScreenWidth", 0);
                screenHeight = prefs.preferences.getInt("ScreenHeight", 0);

                int leftMargin = (int) (screenWidth * 0.049);
                int topMargin = (int) (screenHeight * 0.0224);
                RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                textViewParams.setMargins(leftMargin, topMargin, leftMargin, topMargin);
                titleText.setLayoutParams(textViewParams);

                RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) editText.getLayoutParams();
                // The field is indented twice the side margin and has no bottom margin. With the
                // 1080×1920 example, that gives side margins of 104 and a height of 43 × 3 = 129.
                mlp.setMargins(leftMargin * 2, topMargin, leftMargin * 2, 0);
                mlp.height = topMargin * 3;

                // Left padding equal to one side margin, 52 in the example, insets the shown
                // option text.
                editText.setPadding(leftMargin, 0, 0, 0);
                editText.setLayoutParams(mlp);

                // Hands the views to a helper class that is resolved at run time
                Object titleKey = ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Same reflective call as the textarea holder, keyed by the title field's value.
                View[] titleViews = {titleText};
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, context, titleKey, titleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object bodyKey = ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getField("IconCompatParcelizer").get(null);
                View[] bodyViews = {editText, bottomText};
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, context, bodyKey, bodyViews);
                } catch (Throwable e) {
                    // Rethrows the helper's own exception in place of the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Rethrows unchecked, as in the textarea holder.
                throw sneakyThrow(e);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Single-line row holder; like the others it reads screen size from preferences and passes its
     * views to the reflective helper.
     */
    public final class TextHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView bottomText;
        EditText editText;
        private PreferenceStore prefs;
        private int screenWidth;
        private int screenHeight;

        public TextHolder(View view) {
            super(view);
            try {
                titleText = view.findViewById(R.id.txtTableNumberLabel);
                bottomText = view.findViewById(R.id.txtTableNumberBottomText);
                editText = view.findViewById(R.id.edtTableNumber);
                view.findViewById(R.id.mainLayout);

                prefs = new PreferenceStore(context);
                screenWidth = prefs.preferences.getInt("ScreenWidth", 0);
                screenHeight = prefs.preferences.getInt("ScreenHeight", 0);

                // Same margin rule as the other holders, for example 52 and 43 on a 1080×1920
                // screen.
                int leftMargin = (int) (screenWidth * 0.049);
                int topMargin = (int) (screenHeight * 0.0224);
                RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                textViewParams.setMargins(leftMargin, topMargin, leftMargin, topMargin);
                titleText.setLayoutParams(textViewParams);

                // Hands the views to a helper class that is resolved at run time
                Object titleKey = ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] titleViews = {titleText};
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, context, titleKey, titleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object bodyKey = ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                        .getField("IconCompatParcelizer").get(null);
                // This holder passes the help text before the edit field, the reverse of the other
                // two holders.
                View[] bodyViews = {bottomText, editText};
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, context, bodyKey, bodyViews);
                } catch (Throwable e) {
                    // Rethrows the helper's own exception rather than the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Same unchecked rethrow as in the other holders.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

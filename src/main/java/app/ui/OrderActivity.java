package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Combo options screen: the option groups of a combo item in an expandable list, one group open at
 * a time. The choices made in the rows are kept in the static maps below, keyed by group position,
 * so ComboOptionsAdapter and the previous/next option arrows read and write the same state.
 * Loaded option batches arrive through the handler (OrderActivity$8) and are kept by key.
 */
public class OrderActivity extends BaseActivity {

    /** Name of the option chosen in each group. */
    static Map<Integer, String> selectedOptionNames = new HashMap<>();
    /** Price label "($ x)" of the option chosen in each group. */
    static Map<Integer, String> selectedPrices = new HashMap<>();
    /** Which arrow was tapped last, under "arrowPosition": "left" or "right". */
    static Map<String, String> arrowState = new HashMap<>();
    /** Index the arrows have moved to, under "clickPosition". */
    static Map<String, Integer> clickState = new HashMap<>();
    /** Child position chosen in each group. */
    static Map<Integer, Integer> selectedChildren = new HashMap<>();
    /** Special instruction text typed for each item key. */
    static Map<String, String> specialInstructionTexts = new HashMap<>();

    /** The option groups list; $9 refreshes it on expand, $10 keeps one group open. */
    ExpandableListView groupList;
    /** Batches stored by key (handler code 258). */
    final Map<String, List> resultsByKey = new HashMap<>();
    /** Batches waiting to be shown (handler code 263 replaces them). */
    final List pending = new ArrayList();
    /** What the list shows now. */
    final List shown = new ArrayList();

    private Handler handler;
    private CountDownLatch loadLatch = new CountDownLatch(0);

    /** Names of the option groups the screen lists; null lists every group. */
    static List<String> groupNames;
    /** The option groups list of the screen open now; a group's change refreshes it. */
    static ExpandableListView optionsList;

    /** A batch of loaded items and the key it was loaded for. */
    static final class ResultHolder {
        final String key;
        final List items;

        ResultHolder(String key, List items) {
            this.key = key;
            this.items = items;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new OrderActivity$8(this, Looper.getMainLooper());
        groupList = new ExpandableListView(this);
        optionsList = groupList;
        groupList.setOnGroupClickListener(new OrderActivity$9(this));
        groupList.setOnGroupExpandListener(new OrderActivity$10(this));
        if (contentLayout != null) {
            contentLayout.addView(groupList);
        } else {
            setContentView(groupList);
        }
    }

    @Override
    protected void onDestroy() {
        if (optionsList == groupList) {
            optionsList = null;
        }
        super.onDestroy();
    }

    static Handler getHandler(OrderActivity activity) {
        return activity.handler;
    }

    static CountDownLatch getLoadLatch(OrderActivity activity) {
        return activity.loadLatch;
    }

    /** Search results for a key (handler code 257): kept under the key and shown. */
    void onSearchResults(String key, List items) {
        resultsByKey.put(key, items);
        populateResults(items);
    }

    /** Shows the given batch in the list; a missing batch leaves the list as it is. */
    void populateResults(List items) {
        if (items == null) {
            return;
        }
        shown.clear();
        shown.addAll(items);
        notifyListChanged(groupList);
    }

    /** A checkable group changed: the option list is drawn again. */
    static void refreshAdapter() {
        notifyListChanged(optionsList);
    }

    /** Tells the list's adapter its data changed, so the list is drawn again. */
    private static void notifyListChanged(ExpandableListView list) {
        if (list != null && list.getExpandableListAdapter() instanceof BaseExpandableListAdapter) {
            ((BaseExpandableListAdapter) list.getExpandableListAdapter()).notifyDataSetChanged();
        }
    }

    /** The "More.."/"Less.." link of a folded text: clicking it flips the text. */
    abstract static class Base extends android.text.style.ClickableSpan {
        final android.app.Activity activity;

        Base(android.app.Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Folds the text of textView (kept in its tag) to maxLines lines, or shows it whole when
     * maxLines is -1, and puts the link label after it; the link flips the text (expand tells
     * the link which way it flips: true expands).
     */
    static void flipSection(final android.app.Activity activity, final android.widget.TextView textView,
                            final int maxLines, final String label, final boolean expand) {
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new FoldOnLayout(activity, textView, maxLines, label, expand));
    }

    /** Folds a text once it is laid out (its lines are known then); see flipSection. */
    static final class FoldOnLayout implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
        private final android.app.Activity activity;
        private final android.widget.TextView textView;
        private final int maxLines;
        private final String label;
        private final boolean expand;

        FoldOnLayout(android.app.Activity activity, android.widget.TextView textView, int maxLines,
                     String label, boolean expand) {
            this.activity = activity;
            this.textView = textView;
            this.maxLines = maxLines;
            this.label = label;
            this.expand = expand;
        }

        @Override
        public void onGlobalLayout() {
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            CharSequence text = textView.getText();
            int end;
            if (maxLines > 0 && textView.getLineCount() > maxLines) {
                end = Math.max(0, textView.getLayout().getLineEnd(maxLines - 1) - label.length() - 1);
            } else if (maxLines > 0) {
                // Short enough to show whole: no link.
                return;
            } else {
                end = text.length();
            }
            android.text.SpannableStringBuilder folded = new android.text.SpannableStringBuilder(text.subSequence(0, end));
            folded.append(' ');
            int start = folded.length();
            folded.append(label);
            folded.setSpan(new ExpandCollapseClick(activity, expand, textView), start, folded.length(), 0);
            textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            textView.setText(folded, android.widget.TextView.BufferType.SPANNABLE);
        }
    }
}

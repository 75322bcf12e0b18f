/*
 * Keeps an activation flag that is pushed down to a set of child nodes, a string map rendered
 * through QueryBuilder, and an optional FileChannel released on close. The nested ScrollHelper
 * relays a view's nested scrolling to ancestor ViewParents, remembering one accepting parent for
 * type 0 and one for type 1. startNestedScroll finds and stores that parent, the two dispatch
 * methods forward deltas to it, and stopNestedScroll notifies and forgets it.
 * ScrollHelper.parseNumber separately pulls the first number out of text using the default locale.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceNode implements Closeable {

    private FileChannel channel;
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;
    /**
     * Initial capacity 2; being a HashSet, a child added twice is held once and visit order is
     * unspecified.
     */
    public HashSet<ResourceNode> children = new HashSet<>(2);
    public int state = STATE_INACTIVE;

    /**
     * Only direct children are touched: each gets its onActivate hook, but its state is left as it
     * was and grandchildren are not visited.
     */
    public final void activate() {
        state = STATE_ACTIVE;
        Iterator it = children.iterator();
        while (it.hasNext()) {
            ((ResourceNode) it.next()).onActivate();
        }
    }

    /**
     * Unlike activate, this recurses, setting STATE_INACTIVE on every node reachable through
     * children.
     */
    public final void deactivate() {
        state = STATE_INACTIVE;
        Iterator it = children.iterator();
        while (it.hasNext()) {
            ((ResourceNode) it.next()).deactivate();
        }
    }

    /**
     * Hook called by a parent's activate; does nothing unless overridden.
     */
    public void onActivate() {
    }

    /**
     * Drops all children without deactivating them first.
     */
    public void reset() {
        state = STATE_INACTIVE;
        children.clear();
    }

    public Map<String, String> values;

    /**
     * Returns a copy, so callers cannot change the node's map through it; values must be non-null
     * or the HashMap constructor throws NullPointerException.
     */
    public final Map<String, String> getValues() {
        return new HashMap<>(values);
    }

    @Override
    public String toString() {
        // Example: {&id=7, q=x} becomes {id=7, q=x}. If both &id and id are present, whichever
        // HashMap visits last wins.
        Map<String, String> resultMap = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Keys prefixed with '&' are written without the prefix
            if (entry.getKey().startsWith("&")) {
                resultMap.put(entry.getKey().substring(1), entry.getValue());
            } else {
                resultMap.put(entry.getKey(), entry.getValue());
            }
        }
        return QueryBuilder.build(resultMap);
    }

    @Override
    public void close() throws IOException {
        // A no-op when no channel is held.
        if (channel != null) {
            channel.close();
        }
    }

    /**
     * Per-view nested scrolling state; isEnabled gates starting and dispatching, and type 0 and
     * type 1 each keep their own parent.
     */
    public static final class ScrollHelper {
        public boolean isEnabled;
        public View view;
        public ViewParent touchParent;
        private ViewParent nonTouchParent;
        /**
         * Scratch array, created on first need and shared by both dispatch methods when the caller
         * passes no output array.
         */
        private int[] tempPosition;

        public ScrollHelper(View view) {
            this.view = view;
        }

        public final boolean dispatchNestedScroll(
                int scrollX, int scrollY,
                int remainingScrollX, int remainingScrollY,
                int[] cursorPos, int type, int[] consumed) {
            // Returns true only when enabled, a parent is stored for this type and at least one of
            // the four deltas is nonzero; any type other than 0 or 1 finds no parent.
            if (this.isEnabled) {
                ViewParent nestedScrollingParent;
                if (type == 0) {
                    nestedScrollingParent = this.touchParent;
                } else if (type == 1) {
                    nestedScrollingParent = this.nonTouchParent;
                } else {
                    nestedScrollingParent = null;
                }

                if (nestedScrollingParent != null) {
                    int startX;
                    int startY;

                    if (scrollX != 0 || scrollY != 0 || remainingScrollX != 0 || remainingScrollY != 0) {
                        // The view's window position is sampled before and after the parent
                        // handles the scroll, so cursorPos ends up holding the offset the parent
                        // caused. Example: (100, 200) before and (100, 150) after gives (0, -50).
                        if (cursorPos != null) {
                            view.getLocationInWindow(cursorPos);
                            startX = cursorPos[0];
                            startY = cursorPos[1];
                        } else {
                            startY = 0;
                            startX = 0;
                        }

                        // Without a caller array the parent writes into the zeroed scratch array,
                        // whose contents are then discarded.
                        if (consumed == null) {
                            if (tempPosition == null) {
                                tempPosition = new int[2];
                            }
                            consumed = tempPosition;
                            consumed[0] = 0;
                            consumed[1] = 0;
                        }

                        ViewParentCompat.onNestedScroll(nestedScrollingParent, this.view, scrollX,
                                scrollY, remainingScrollX, remainingScrollY, type, consumed);
                        if (cursorPos != null) {
                            view.getLocationInWindow(cursorPos);
                            cursorPos[0] -= startX;
                            cursorPos[1] -= startY;
                        }

                        return true;
                    }

                    // All four deltas zero: nothing is sent and the offset is reported as (0, 0).
                    if (cursorPos != null) {
                        cursorPos[0] = 0;
                        cursorPos[1] = 0;
                    }
                }
            }
            return false;
        }

        public final boolean dispatchNestedPreScroll(
                final int pageScrollX, final int pageScrollY, int[] remainingScroll,
                int[] consumedPosition, int type) {
            if (this.isEnabled) {
                ViewParent nestedScrollingParent;
                if (type == 0) {
                    nestedScrollingParent = this.touchParent;
                } else if (type == 1) {
                    nestedScrollingParent = this.nonTouchParent;
                } else {
                    nestedScrollingParent = null;
                }

                if (nestedScrollingParent != null) {

                    // Only nonzero deltas are offered to the parent before the view scrolls.
                    if (pageScrollX != 0 || pageScrollY != 0) {
                        int startX;
                        int startY;

                        if (consumedPosition != null) {
                            view.getLocationInWindow(consumedPosition);
                            startX = consumedPosition[0];
                            startY = consumedPosition[1];
                        } else {
                            startX = 0;
                            startY = 0;
                        }

                        if (remainingScroll == null) {
                            if (this.tempPosition == null) {
                                this.tempPosition = new int[2];
                            }
                            remainingScroll = this.tempPosition;
                        }

                        // Zeroed even when the caller supplied the array, so the result reflects
                        // only what this parent writes.
                        remainingScroll[0] = 0;
                        remainingScroll[1] = 0;

                        ViewParentCompat.onNestedPreScroll(nestedScrollingParent, this.view,
                                pageScrollX, pageScrollY, remainingScroll, type);
                        if (consumedPosition != null) {
                            view.getLocationInWindow(consumedPosition);
                            consumedPosition[0] -= startX;
                            consumedPosition[1] -= startY;
                        }

                        // True when the parent consumed any distance. Example: offering (0, 30)
                        // and the parent writing (0, 12) into remainingScroll returns true;
                        // leaving (0, 0) returns false.
                        return remainingScroll[0] != 0 || remainingScroll[1] != 0;
                    }

                    if (consumedPosition != null) {
                        consumedPosition[0] = 0;
                        consumedPosition[1] = 0;
                    }
                }
            }

            return false;
        }

        public final boolean hasNestedScrollingParent(int gest) {
            ViewParent nestedScrollingParent;

            if (gest == 0) {
                nestedScrollingParent = touchParent;
            } else if (gest == 1) {
                nestedScrollingParent = nonTouchParent;
            } else {
                nestedScrollingParent = null;
            }

            return (nestedScrollingParent != null);
        }

        public final boolean startNestedScroll(int axis, int gest) {
            // An already stored parent for this type returns true at once, even when isEnabled is
            // false.
            if (hasNestedScrollingParent(gest)) {
                return true;
            }
            if (isEnabled) {
                ViewParent parent = view.getParent();
                View previous = view;
                // Walks up from the view's parent; previous is the nearest View below parent on
                // this chain and is passed as the child each ancestor sees.
                for (; parent != null; parent = parent.getParent()) {
                    if (ViewParentCompat.onStartNestedScroll(parent, previous, this.view, axis, gest)) {
                        // The first ancestor that agrees is stored for this type and told it
                        // accepted; a type other than 0 or 1 still returns true but stores
                        // nothing.
                        if (gest == 0) {
                            touchParent = parent;
                        } else if (gest == 1) {
                            nonTouchParent = parent;
                        }
                        ViewParentCompat.onNestedScrollAccepted(parent, previous, this.view, axis, gest);
                        return true;
                    }
                    if (parent instanceof View) {
                        previous = (View) parent;
                    }
                }
            }
            return false;
        }

        public final void stopNestedScroll(int token) {
            ViewParent nestedScrollingParent;

            if (token == 0) {
                nestedScrollingParent = touchParent;
            } else if (token == 1) {
                nestedScrollingParent = nonTouchParent;
            } else {
                nestedScrollingParent = null;
            }

            // Notifies the parent, then forgets it so the next startNestedScroll searches again;
            // with no stored parent nothing is called.
            if (nestedScrollingParent != null) {
                ViewParentCompat.onStopNestedScroll(nestedScrollingParent, this.view, token);
                if (token == 0) {
                    touchParent = null;
                } else if (token == 1) {
                    nonTouchParent = null;
                }
            }
        }

        public ScrollHelper() {
        }

        /**
         * Finds the first number-like run, such as -12, 3.5 or 1,234.5, and parses it with the
         * NumberFormat of LocaleProvider's default locale, so separators are read per that locale.
         * Example in a US locale: "Total 1,234.5 kg" matches "1,234.5" and yields 1234.5. No match
         * or a ParseException gives 0.
         */
        public static double parseNumber(String str) {
            double result = 0;
            try {
                // Any run of leading signs, then digits, then any number of comma- or
                // dot-separated digit groups.
                Pattern compile = Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?", Pattern.MULTILINE);

                Matcher matcher = compile.matcher(str);
                if (matcher.find()) {
                    String group = matcher.group(0);
                    Locale locale = LocaleProvider.getDefaultLocale();
                    NumberFormat format = NumberFormat.getNumberInstance(locale);
                    Number number = format.parse(group);
                    result = number.doubleValue();
                }
            } catch (ParseException ignored) {
            }
            return result;
        }

    }
}

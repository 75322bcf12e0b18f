package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.adapter.CustomLinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// the app's own Application class belongs to the start-up part; these widget jobs need none
public class ListWidgetJobsTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 1200);
    }

    /** An adapter of count text rows, each rowHeight tall and reading "row " and its position. */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> textRows(int count, int rowHeight) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                return new RecyclerView.ViewHolder(text) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void dropDownListShowsItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        ColoredDropDownAdapter adapter = new ColoredDropDownAdapter(activity, Arrays.asList("Small", "Medium", "Large"));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        assertEquals(3, list.getChildCount());
        assertEquals("Medium", ((TextView) list.getChildAt(1)).getText().toString());
        TextView dropDown = (TextView) adapter.getDropDownView(2, null, list);
        assertEquals("Large", dropDown.getText().toString());
        assertEquals(Color.BLACK, dropDown.getCurrentTextColor());
    }

    @Test
    public void tableNumberRowsStopAtHiddenStyleClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        recycler.addItemDecoration(new DottedDividerDecoration(activity));
        NamedValue row = new NamedValue();
        row.name = "Table";
        row.value = "12";
        List<NamedValue> rows = new ArrayList<>();
        rows.add(row);
        recycler.setAdapter(new TableNumberAdapter(activity, rows));
        activity.setContentView(recycler);
        try {
            layout(recycler);
            fail("row holder styles its labels through a hidden class");
        } catch (HiddenNameException expected) {
            // the job stops here
        }
    }

    @Test
    public void gridSpacingSplitsSpacingAcrossColumnsAndDividerDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingDecoration(3, 30));
        recycler.addItemDecoration(new DottedDividerDecoration(activity));
        recycler.setAdapter(textRows(6, 50));
        activity.setContentView(recycler);
        layout(recycler);
        assertEquals(6, recycler.getChildCount());
        int[][] expected = {{0, 20, 0}, {10, 10, 0}, {20, 0, 0}, {0, 20, 30}, {10, 10, 30}, {20, 0, 30}};
        for (int i = 0; i < 6; i++) {
            View child = recycler.getChildAt(i);
            assertEquals(expected[i][0], manager.getLeftDecorationWidth(child));
            assertEquals(expected[i][1], manager.getRightDecorationWidth(child));
            assertEquals(expected[i][2], manager.getTopDecorationHeight(child));
        }
        recycler.draw(new Canvas(Bitmap.createBitmap(600, 1200, Bitmap.Config.ARGB_8888)));
        assertTrue(recycler.getItemDecorationCount() == 2);
    }

    @Test
    public void longPressOnARowTellsTheListenerItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(textRows(3, 100));
        List<Integer> pressed = new ArrayList<>();
        recycler.addOnItemTouchListener(new GestureTouchHandler2(activity, recycler, pressed::add));
        activity.setContentView(recycler);
        layout(recycler);
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 150, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(1), pressed);
    }

    @Test
    public void wrappedListIsAsTallAsItsRowsTogether() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        // The layout manager's own measure gives the list's size, as before RecyclerView measured
        // its children itself.
        recycler.setLayoutManager(new CustomLinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return false;
            }
        });
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40 * (position + 1)));
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        recycler.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        assertEquals(40 + 80 + 120, recycler.getMeasuredHeight());
    }
}

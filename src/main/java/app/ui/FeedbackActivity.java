package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Feedback on the order named by the "OrderIdArg" extra. It first asks how the order felt
 * (FeedbackFragment); a row opens the happy or the sad screen, whose submit hands the rating (1
 * happy, 0 sad), the chosen category and the message to submitFeedback.
 */
public class FeedbackActivity extends FragmentActivity {

    /** The order the feedback is about, as the order screen passed it. */
    Object orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Bundle extras = getIntent().getExtras();
        orderId = extras != null ? extras.get("OrderIdArg") : null;
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG);
        }
    }

    /**
     * Shows the fragment in place of the current one.
     */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.feedbackFragmentContainer, fragment, tag)
                .commit();
    }

    /**
     * Sends the answer for the order. The request that carries order feedback is in no file of
     * the app, so the answer stops here.
     */
    public void submitFeedback(int rating, String category, String message) {
        throw new UnsupportedOperationException("the order feedback request (order " + orderId
                + ", rating " + rating + ") is in no file");
    }

    /**
     * The option list sits in a scroll view, where a list shows one row only; this gives it the
     * height of all its rows and the dividers between them.
     */
    public static void prepareListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}

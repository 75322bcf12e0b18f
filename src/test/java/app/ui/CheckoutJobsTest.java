package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    private CvvBottomSheetFragment showCvvSheet() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CvvBottomSheetFragment sheet = new CvvBottomSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "cvv");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void cvvSheetTakesFortyPercentAndChecksLength() {
        CvvBottomSheetFragment sheet = showCvvSheet();
        sheet.requireView().getViewTreeObserver().dispatchOnGlobalLayout();
        int expected = (int) (sheet.getResources().getDisplayMetrics().heightPixels * 0.40);
        assertEquals(expected, sheet.behavior.getPeekHeight());
        assertEquals(expected, sheet.getDialog().findViewById(R.id.design_bottom_sheet).getLayoutParams().height);

        EditText cvv = sheet.requireView().findViewById(R.id.cvvEditTextBottomSheet);
        cvv.setText("12");
        sheet.requireView().findViewById(R.id.confirmButton).performClick();
        assertEquals(sheet.getString(R.string.valid_cvv), ShadowToast.getTextOfLatestToast());

        cvv.setText("123");
        sheet.requireView().findViewById(R.id.confirmButton).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeIconDismissesTheSheet() {
        CvvBottomSheetFragment sheet = showCvvSheet();
        sheet.requireView().getViewTreeObserver().dispatchOnGlobalLayout();
        android.app.Dialog dialog = sheet.getDialog();
        sheet.requireView().findViewById(R.id.closeView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}

package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Forgotten card code: the code screen shows its form, then asks a hidden class whether its dialog
 * persists and stops there. The scanner screen sets up the barcode view and starts a single scan,
 * then opens its font through a hidden helper: the stream stays null, the default font stays and
 * the screen finishes setting up.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCodeScanJobsTest {

    @Test
    public void codeScreenStopsAtHiddenDialogChoice() {
        ActivityController<ForgotCardCodeActivity> controller = Robolectric.buildActivity(ForgotCardCodeActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        assertNotNull(controller.get().findViewById(R.id.cardCodeEditText));
    }

    @Test
    public void scannerSetsUpBarcodeViewPastHiddenFont() {
        ActivityController<ForgotCodeScannerActivity> controller = Robolectric.buildActivity(ForgotCodeScannerActivity.class);
        controller.setup();
        DecoratedBarcodeView scanner = controller.get().findViewById(R.id.zxing_barcode_scanner);
        assertNotNull(scanner.getBarcodeView());
        assertNotNull(controller.get().findViewById(R.id.zxing_viewfinder_view));
    }
}

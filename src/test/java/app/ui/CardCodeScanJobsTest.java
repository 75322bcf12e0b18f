package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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

    @Test
    public void codeCheckThatFailsStillEndsTheLoading() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        viewModel.loading.setValue(Boolean.TRUE);

        new KeyLoader().new SubmitCodeTask("https://api.example/", "1234", new ValidateCodeCallback(viewModel))
                .execute(new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
        assertNull("no reply", viewModel.validateResult.getValue());
    }
}

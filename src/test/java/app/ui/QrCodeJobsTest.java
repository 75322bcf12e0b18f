package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
// the app's own Application class belongs to the start-up part; these widget jobs need none
public class QrCodeJobsTest {

    @Test
    public void cardNumberQrReadsBackAsSameModules() throws Exception {
        String card = "6035123412341234";
        Bitmap bitmap = new QrCodeGenerator(card, "QR_CODE", 290, 290).toBitmap();
        QrMatrix code = QrCodeEncoder.encodeModules(card, QrErrorLevel.L, null);
        // 21 modules + 2 * 4 quiet zone = 29, scaled 10 times and centred in 290
        assertEquals(290, bitmap.getWidth());
        int scale = 10;
        int offset = (290 - code.width * scale) / 2;
        for (int y = 0; y < code.height; y++) {
            for (int x = 0; x < code.width; x++) {
                int pixel = bitmap.getPixel(offset + x * scale + scale / 2, offset + y * scale + scale / 2);
                assertEquals("module " + x + "," + y, code.isSet(x, y), pixel == Color.BLACK);
            }
        }
        assertEquals(Color.WHITE, bitmap.getPixel(offset - 1, offset - 1));
    }

    @Test
    public void errorCorrectionMakesCodewordDivisibleByGenerator() {
        int[] data = {0x10, 0x20, 0x0C, 0x56, 0x61, 0x80, 0xEC, 0x11, 0xEC, 0x11, 0xEC, 0x11, 0xEC, 0x11, 0xEC, 0x11};
        int[] ec = QrCodeEncoder.errorCorrection(data, 10);
        int[] all = new int[data.length + ec.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(ec, 0, all, data.length, ec.length);
        GaloisField field = GaloisField.QR_CODE_FIELD_256;
        GaloisFieldPoly codeword = new GaloisFieldPoly(field, all);
        for (int i = 0; i < 10; i++) {
            assertEquals(0, codeword.evaluate(field.exp(i)));
        }
        assertTrue(codeword.evaluate(field.exp(10)) != 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherFormatsAreRefused() throws Exception {
        new QrCodeEncoder().encode("123", QrBarcodeType.CODE_128, 100, 100, null);
    }

    @Test
    public void formatInfoMatchesStandard() {
        // level M, mask 0 is 101010000010010 in the QR code standard
        assertEquals(0b101010000010010, QrCodeEncoder.formatInfo(QrErrorLevel.M, 0));
    }
}

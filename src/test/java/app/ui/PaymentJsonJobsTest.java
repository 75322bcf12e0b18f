package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * TransactionData through its generated adapter, PaymentTypeAdapter: written to JSON text and read
 * back, with field names by number as the name tables give them (write and read use other numbers).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJsonJobsTest {

    private static final FieldNameWriter NAMES = (writer, id) -> {
        try {
            writer.name(id == 137 ? "profile" : id == 263 ? "data" : id == 235 ? "ticketId"
                    : id == 409 ? "note" : id == 216 ? "transactionId" : "f" + id);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    };
    private static final Measurer IDS = reader -> {
        switch (reader.nextName()) {
            case "profile": return 323;
            case "data": return 553;
            case "ticketId": return 36;
            case "note": return 237;
            case "transactionId": return 245;
            default: return -1;
        }
    };

    @Test
    public void transactionWrittenAndReadBackGivesTheSameTransaction() {
        PaymentTypeAdapter adapter = new PaymentTypeAdapter(new Gson(), IDS, NAMES);
        TransactionData data = new TransactionData();
        data.ticketId = 42L;
        data.transactionId = 7L;
        data.note = "paid";

        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), data);
        assertEquals("{\"profile\":null,\"data\":null,\"ticketId\":42,\"note\":\"paid\",\"transactionId\":7}", out.toString());

        TransactionData back = (TransactionData) adapter.read(new JsonReader3(new StringReader(out.toString())));
        assertEquals(Long.valueOf(42L), back.ticketId);
        assertEquals(Long.valueOf(7L), back.transactionId);
        assertEquals("paid", back.note);
        assertNull(back.profile);
        assertNull(back.data);
    }

    @Test
    public void booleanNoteIsKeptAsTextAndUnknownKeysAreSkipped() {
        PaymentTypeAdapter adapter = new PaymentTypeAdapter(new Gson(), IDS, NAMES);
        TransactionData back = (TransactionData) adapter.read(new JsonReader3(new StringReader(
                "{\"x\":{\"y\":[1]},\"note\":true,\"ticketId\":null}")));
        assertEquals("true", back.note);
        assertNull(back.ticketId);
        assertNull(adapter.read(new JsonReader3(new StringReader("null"))));
    }

    @Test
    public void storeIdIsWrittenAsTextAndReadBackAsNumber() {
        FieldNameWriter names = (writer, id) -> {
            try {
                writer.name(id == 450 ? "storeId" : "f" + id);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        };
        FieldIdReader ids = reader -> reader.nextName().equals("storeId") ? 252 : -1;
        StoreTypeAdapter adapter = new StoreTypeAdapter(new Gson(), ids, names);
        StoreItem item = new StoreItem();
        item.storeId = 42;

        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), item);
        assertTrue(out.toString(), out.toString().startsWith("{\"storeId\":\"42\""));

        StoreItem back = (StoreItem) adapter.read(new JsonReader(new StringReader(out.toString())));
        assertEquals(42, back.storeId);
        assertEquals(7, ((StoreItem) adapter.read(new JsonReader(new StringReader("{\"storeId\":7}")))).storeId);
    }
}

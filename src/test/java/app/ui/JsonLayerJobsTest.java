package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The JSON layer: a wallet read from its JSON object through JsonUtils' field rules, and a
 * generated adapter that writes its field names through the hidden name table and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonLayerJobsTest {

    /** Writes each field's name as "f" and its id, in place of the hidden name table. */
    private static final FieldNameWriter FIELD_IDS = (w, id) -> {
        try {
            w.name("f" + id);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    };

    @Test
    public void walletIsReadWithTrimmedTextAndNumericCode() throws Exception {
        WalletData wallet = Homography.fromJson(new JSONObject("{\"walletCode\":\" 12.5 \",\"name\":\"  Gold  \"}"));
        assertEquals(12.5f, wallet.walletCode, 0f);
        assertEquals("Gold", wallet.name);
    }

    @Test
    public void walletWithoutCodeStopsReadingBeforeTheName() throws Exception {
        // A missing code gives null, which cannot go into the float field: reading ends there.
        WalletData wallet = Homography.fromJson(new JSONObject("{\"walletCode\":\"  \",\"name\":\"Gold\"}"));
        assertNull(wallet.name);
    }

    @Test
    public void generatedAdapterStopsAtTheHiddenFieldName() {
        OptionChoice choice = new OptionChoice();
        choice.label = "Large";
        StringWriter out = new StringWriter();
        try {
            new PairTypeAdapter(null, new EncodedStringTable()).read(new JsonWriter(out), choice);
            fail("the first field name is a hidden string");
        } catch (HiddenNameException expected) {
            assertTrue(expected.getMessage().contains("field name 572"));
        }
        assertEquals("{", out.toString());
    }

    @Test
    public void boundsWrittenUnderANameKeepTheName() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        writer.name("bounds");
        new ContainerTypeAdapter(new Gson(), null, FIELD_IDS).write(writer, new Bounds());
        writer.endObject();
        assertEquals("{\"bounds\":{\"f190\":null,\"f462\":null}}", out.toString());
    }

    @Test
    public void stringFieldsAreWrittenByTheHandWrittenObjectAdapters() throws Exception {
        ClassPojo label = new ClassPojo();
        label.title = "Hours";
        CachedFlag flag = new CachedFlag();
        flag.label = "Open";
        Attachment attachment = new Attachment();
        attachment.name = "Pickup";
        AddressComponent component = new AddressComponent();
        component.longName = "Main Street";
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginArray();
        new LabelTypeAdapter(null, FIELD_IDS).write(writer, label);
        new RegistrationTypeAdapter(new Gson(), null, FIELD_IDS).write(writer, flag);
        new EnvelopeTypeAdapter(new Gson(), null, FIELD_IDS).write(writer, attachment);
        new PayloadTypeAdapter(new Gson(), null, FIELD_IDS).write(writer, component);
        writer.endArray();
        assertEquals("[{\"f517\":\"Hours\",\"f609\":null},"
                + "{\"f259\":null,\"f583\":\"Open\",\"f576\":null,\"f719\":null,\"f469\":null},"
                + "{\"f351\":\"Pickup\",\"f631\":null,\"f638\":null},"
                + "{\"f375\":\"Main Street\",\"f95\":null,\"f343\":null}]", out.toString());
    }
}

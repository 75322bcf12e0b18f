package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonLayerTest {

    /** Field names by number, as the app's name tables give them (write and read use other numbers). */
    private static final FieldNameWriter NAMES = (writer, id) -> {
        try {
            writer.name(id == 20 ? "active" : id == 346 ? "enabled" : "f" + id);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    };
    private static final Measurer IDS = reader -> {
        String name = reader.nextName();
        return name.equals("enabled") ? 48 : name.equals("active") ? 301 : -1;
    };

    @Test
    public void flagsWrittenAndReadBackThroughBooleanPairAdapter() {
        BooleanPairAdapter adapter = new BooleanPairAdapter(new Gson(), IDS, NAMES);
        Flags flags = new Flags();
        flags.active = true;
        flags.enabled = false;

        StringWriter out = new StringWriter();
        adapter.read(new JsonWriter(out), flags);
        assertEquals("{\"active\":true,\"enabled\":false}", out.toString());

        Flags back = (Flags) adapter.read(new JsonReader(new StringReader(out.toString())));
        assertTrue(back.active);
        assertFalse(back.enabled);
    }

    @Test
    public void unknownKeysAreSkippedAndNullGivesNull() {
        BooleanPairAdapter adapter = new BooleanPairAdapter(new Gson(), IDS, NAMES);
        Flags back = (Flags) adapter.read(new JsonReader(new StringReader("{\"x\":[1,{}],\"enabled\":true,\"active\":null}")));
        assertTrue(back.enabled);
        assertFalse(back.active);
        assertNull(adapter.read(new JsonReader(new StringReader("null"))));
    }

    @Test
    public void typeTokenSubclassKeepsItsArgument() {
        Gson gson = new Gson();
        List<String> list = gson.fromJson("[\"a\",\"b\"]", new TypeToken<List<String>>() { }.getType());
        assertEquals(2, list.size());
        assertEquals("[\"a\",\"b\"]", gson.toJson(list));
    }

    @Test
    public void numberReadsIntoAPrimitiveClass() {
        int value = new Gson().fromJson("5", int.class);
        assertEquals(5, value);
    }
}

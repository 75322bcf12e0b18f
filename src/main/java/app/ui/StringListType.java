package app.ui;

import java.util.List;

/** Type token for {@code List<String>}. */
public final class StringListType extends TypeToken<List<String>> {
}

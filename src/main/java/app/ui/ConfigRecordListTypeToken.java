package app.ui;

import java.util.List;

/**
 * Type token for a list of {@link ConfigRecord}.
 */
public final class ConfigRecordListTypeToken
    extends TypeToken<List<ConfigRecord>> {
}

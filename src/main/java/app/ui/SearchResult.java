/*
 * Serializable search result: the query, its total hit count, matched records and profiles.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class SearchResult implements Serializable {
    public String query;

    public long totalCount;
    public List<SerializableRecord> records;
    public List<ProfileSettings> profiles;
}

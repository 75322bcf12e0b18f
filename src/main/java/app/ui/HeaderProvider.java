/*
 * Supplies, on each call, a map of header names to header values.
 */
package app.ui;

import java.util.Map;

public interface HeaderProvider
{
    Map<String, String> headers();
}

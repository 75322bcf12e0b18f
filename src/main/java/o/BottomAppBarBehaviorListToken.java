/*
 * An empty TypeToken subclass whose type argument is List<BottomAppBar.Behavior>.
 */
package o;

import java.util.List;

public final class BottomAppBarBehaviorListToken extends TypeToken<List<BottomAppBar.Behavior>> {
}

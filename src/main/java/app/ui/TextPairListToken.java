package app.ui;

import java.util.List;

/**
 * Subclasses TypeToken with List<TextPair>, fixing that list type in one named class.
 */
public final class TextPairListToken extends TypeToken<List<TextPair>> {
}

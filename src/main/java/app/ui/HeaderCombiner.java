/*
 * Final, memberless BaseBuilder subclass that passes its own type as the first type argument.
 */
package app.ui;

public final class HeaderCombiner<TranscodeType>
        extends BaseBuilder<HeaderCombiner<TranscodeType>, TranscodeType> {
}

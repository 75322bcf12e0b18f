/*
 * Provides one shared, stateless Sink whose read hands a Boolean and an EncoderOutput to Encoders.
 */
package app.ui;

import java.io.IOException;

final class SetValueWriter implements Sink {
    private static final SetValueWriter INSTANCE = new SetValueWriter();

    private SetValueWriter() {
    }

    public static Sink getInstance() {
        return INSTANCE;
    }

    @Override
    public final void read(java.lang.Object frame, java.lang.Object value) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        Encoders.access$900((Boolean) frame, (EncoderOutput) value);
    }
}

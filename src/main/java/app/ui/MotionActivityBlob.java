package app.ui;

/**
 * A motion entry of a location report.
 */
final class MotionActivityBlob {

    MotionActivityBlob() {
    }
}

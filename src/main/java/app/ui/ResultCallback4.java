package app.ui;

/**
 * Told the result of one request of the tracking SDK as an Object that each implementer casts;
 * the confirmation screen's callbacks ($1, $7) take it as an SdkEvent whose status says how the
 * request went and whose payload holds the ErrorCode of a failure.
 */
interface ResultCallback4 {
    void onResult(Object result);
}

package app.ui;

/** Told each state event of a trip tracker before its state changes. */
interface StateEventListener {
    void onEvent(StateEvent event);
}

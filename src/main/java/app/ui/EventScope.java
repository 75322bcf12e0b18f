package app.ui;

/** Whom a trip tracker event concerns. */
public enum EventScope {
    USER
}

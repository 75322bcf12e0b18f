package app.ui;

/**
 * A named request value with its content, as the sign-in screen builds it from stored values;
 * all null while nothing is stored.
 */
final class RequestModel {

    String name;

    String value;

    String data;
}

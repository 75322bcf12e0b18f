/*
 * Declares a Requester of Options with no members of its own.
 */
package app.ui;

final class ItemRequester implements Requester<Options> {
}

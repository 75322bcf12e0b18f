/*
 * Declares no members, so implementing it adds no behavior.
 */
package app.ui;

interface ColorSource {
}

/*
 * Lists three update modes, SIGNIFICANT, CONTINUOUS and OFF, with no attached behavior.
 */
package app.ui;

enum UpdateMode
{
    SIGNIFICANT,
    CONTINUOUS,
    OFF;
}

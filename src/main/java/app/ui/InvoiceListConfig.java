/*
 * Binds TypeToken to List<Invoice>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class InvoiceListConfig extends TypeToken<List<Invoice>> {}

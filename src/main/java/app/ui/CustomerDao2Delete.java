/*
 * Shared statement for CustomerDao2.deleteAll, whose SQL removes every row of the customers table.
 */
package app.ui;

import app.ui.WorkerParameters;
import app.ui.getResolutionIntent;

final class CustomerDao2Delete extends getResolutionIntent {
    CustomerDao2Delete(final WorkerParameters database) {
        super(database);
    }

    @Override
    public final String IconCompatParcelizer() {
        return "DELETE FROM customers";
    }
}

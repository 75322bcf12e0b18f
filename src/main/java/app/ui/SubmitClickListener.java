/*
 * Handles the form's submit button by reading and trimming the name and confirm fields, then
 * saving through FormDialog.saveEntry under rules that depend on the editing flag. While editing,
 * an empty name shows a name-required message instead of saving. Otherwise a save only happens for
 * a non-empty name that differs from originalName ignoring case. When originalName was already
 * set, a handler object obtained reflectively is first registered with the dialog and the confirm
 * field is hidden and cleared.
 */
package app.ui;

import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class SubmitClickListener implements View.OnClickListener {

    private FormDialog formDialog;

    SubmitClickListener(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            Editable nameText = this.formDialog.nameField.getText();
            Editable confirmText = this.formDialog.confirmField.getText();
            String nameVal = "";
            if (nameText != null) {
                nameVal = nameText.toString().trim();
            }
            String confirmVal = "";
            if (confirmText != null) {
                confirmVal = confirmText.toString().trim();
            }
            if (this.formDialog.editing) {
                if (TextUtils.isEmpty(nameVal)) {
                    FormDialog.showNameRequired(this.formDialog);
                    return;
                }
                FormDialog.saveEntry(this.formDialog, nameVal, confirmVal);
            } else if (!TextUtils.isEmpty(nameVal) && !this.formDialog.originalName.equalsIgnoreCase(nameVal)) {
                boolean isEmpty = TextUtils.isEmpty(this.formDialog.originalName);
                if (!isEmpty) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    // Loads a class reflectively and reads its static field to get the handler
                    ApiEndpoints api = (ApiEndpoints) ((Class) ReflectionLoader.load(5 - i, 46 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getField("setMenu").get((Object) null);
                    api.register(this.formDialog);
                    // confirmVal was read before the field is cleared, so the save
                    // below still gets the old text.
                    this.formDialog.confirmField.setVisibility(View.GONE);
                    this.formDialog.confirmField.setText("");
                }
                FormDialog.saveEntry(this.formDialog, nameVal, confirmVal);
            }
        } catch (Throwable t) {
            // Any Throwable, including checked reflection exceptions, is rethrown as it is,
            // without being wrapped or declared.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}

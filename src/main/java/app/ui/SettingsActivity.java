package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context baseContext = getBaseContext();
        // Each check is skipped when there is no base context or it yields no application context.
        Context context = baseContext == null ? null : baseContext.getApplicationContext();
        if (context != null) {
            // The first check is keyed on this instance's hashCode, the second uses checkMasked
            // with zeros and the third uses a fixed seed. Each compares the expected and actual
            // checksums.
            ChecksumResult result = IntegrityChecker.check(context, hashCode());
            int actual = result.actualChecksum();
            int expected = result.expectedChecksum();
            if (expected != actual) {
                new ErrorInfo(expected, actual, 0x80);
                throw new IntegrityException("-467324102");
            }
        }
        baseContext = getBaseContext();
        context = baseContext == null ? null : baseContext.getApplicationContext();
        if (context != null) {
            ChecksumResult result = IntegrityChecker.checkMasked(context, 0, 0);
            int actual = result.actualChecksum();
            int expected = result.expectedChecksum();
            if (expected != actual) {
                new ErrorInfo(expected, actual, 0x02);
                throw new IntegrityException("-467324102");
            }
        }
        baseContext = getBaseContext();
        context = baseContext == null ? null : baseContext.getApplicationContext();
        if (context != null) {
            ChecksumResult result = IntegrityChecker.checkSeeded(context, -467324102);
            int actual = result.actualChecksum();
            int expected = result.expectedChecksum();
            if (expected != actual) {
                new ErrorInfo(expected, actual, 0x200);
                throw new IntegrityException("-467324102");
            }
        }
        baseContext = getBaseContext();
        context = baseContext == null ? null : baseContext.getApplicationContext();
        if (context != null) {
            // The scan is given the current count of files in the app's private storage from
            // fileList().
            FileScanResult fileScanResult = IntegrityChecker.scanFiles(context, context.fileList().length);
            int checksum = fileScanResult.actual();
            if (fileScanResult.expected() != checksum) {
                List<String> errorContext = new ArrayList<String>();
                String addedFiles = "";
                // Added and removed names may be null. Each list is joined as "(a, b)", or as "()"
                // when it is null or empty.
                if (fileScanResult.getAddedFiles() != null) {
                    Iterator<String> iterator = fileScanResult.getAddedFiles().iterator();
                    while (iterator.hasNext()) {
                        addedFiles += iterator.next();
                        if (iterator.hasNext()) {
                            addedFiles += ", ";
                        }
                    }
                }
                addedFiles = "(" + addedFiles + ")";
                errorContext.add(addedFiles);
                String removedFiles = "";
                if (fileScanResult.getRemovedFiles() != null) {
                    Iterator<String> iterator = fileScanResult.getRemovedFiles().iterator();
                    while (iterator.hasNext()) {
                        removedFiles += iterator.next();
                        if (iterator.hasNext()) {
                            removedFiles += ", ";
                        }
                    }
                }
                removedFiles = "(" + removedFiles + ")";
                errorContext.add(removedFiles);
                throw new IntegrityException("-467324102");
            }
        }
        // This is reached only when no check has found a mismatch. Preferences come from
        // R.xml.preferences.
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext (newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

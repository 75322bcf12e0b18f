/*
 * Runs a chain of checks through IntegrityChecker before this activity finishes creating, and
 * repeats one of them each time it resumes. onCreate runs four checks in a fixed order, each given
 * the application context reached through getBaseContext: app verification, basket check, version
 * verification and file scan. Whenever a result's actual value differs from its expected value, an
 * IntegrityException is thrown, which skips the remaining checks and super.onCreate. A check is
 * skipped when no application context can be reached. onResume repeats only the basket check, and
 * launch starts the activity through BaseActivity.launch.
 */
package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.BaseActivity;
import app.ui.BasketCheck;
import app.ui.CrashReporter;
import app.ui.ErrorInfo;
import app.ui.FileScanResult;
import app.ui.IntegrityChecker;
import app.ui.IntegrityException;
import app.ui.IntegrityResult;
import app.ui.AppContextHolder;
import app.ui.TrackingData;

public class BlockActivity extends BaseActivity {

    /**
     * The checks run before super.onCreate, so a failing check leaves onCreate before the base
     * class does any setup. An exception from super.onCreate itself is passed to CrashReporter and
     * not rethrown, so onCreate then returns normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context baseContext = null;
        Context applicationContext = null;

        baseContext = getBaseContext();

        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }

        if (applicationContext != null) {
            // The activity's hashCode is passed as the second argument, and the returned expected
            // and actual values are compared with plain int equality.
            IntegrityResult integrityResult = IntegrityChecker.verifyApp(
                applicationContext,
                hashCode()
            );

            int expected = integrityResult.getExpected();
            int actual = integrityResult.getActual();

            if (actual != expected) {
                new ErrorInfo(actual, expected, 128);
                throw new IntegrityException("-469441277");
            }
        }

        // The context is looked up again before each check, and explicitly reset to null when the
        // base context is missing, so each guard reflects the current base context rather than the
        // result of an earlier lookup.
        baseContext = getBaseContext();

        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }

        if (applicationContext != null) {
            // Unlike the other checks, the basket check receives the context wrapped in an
            // AppContextHolder.
            BasketCheck basketCheck = IntegrityChecker.checkBasket(
                new AppContextHolder(applicationContext),
                0
            );

            int expected = basketCheck.getExpected();
            int actual = basketCheck.getActual();

            if (actual != expected) {
                ArrayList<String> details = new ArrayList<>();
                String detail = basketCheck.getDetails();
                details.add(detail);

                throw new IntegrityException("-469441277");
            }
        }

        baseContext = getBaseContext();

        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }

        if (applicationContext != null) {
            IntegrityResult integrityResult = IntegrityChecker.verifyVersion(
                applicationContext,
                0
            );

            int expected = integrityResult.getExpected();
            int actual = integrityResult.getActual();

            if (actual != expected) {
                new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("-469441277");
            }
        }

        baseContext = getBaseContext();

        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }

        if (applicationContext != null) {
            // The count of names returned by fileList() for the app's private files directory is
            // passed on; for example, three stored files give 3.
            int nSize = applicationContext.fileList().length;
            FileScanResult fileScanResult = IntegrityChecker.scanFiles(
                applicationContext,
                nSize
            );

            int expected = fileScanResult.getExpected();
            int actual = fileScanResult.getActual();

            if (actual != expected) {
                ArrayList<String> details = new ArrayList<>();

                List<String> missingFiles = fileScanResult.getMissingFiles();
                String missingFileDetails = "";

                // Joins the missing names with ", " inside parentheses, so ["a", "b"] becomes "(a,
                // b)", and a null or empty list becomes "()".
                if (missingFiles != null) {
                    for (Iterator<String> iterator = fileScanResult.getMissingFiles().iterator(); iterator.hasNext();) {
                        missingFileDetails += iterator.next();
                        if (iterator.hasNext()) {
                            missingFileDetails += ", ";
                        }
                    }
                }
                missingFileDetails = "(" + missingFileDetails + ")";
                details.add(missingFileDetails);

                String extraFileDetails = "";
                List<String> extraFiles = fileScanResult.getExtraFiles();

                // Extra files are formatted the same way as missing ones, so "(x)" for a single
                // extra file x.
                if (extraFiles != null) {
                    for (Iterator<String> iterator = fileScanResult.getExtraFiles().iterator(); iterator.hasNext();) {
                        extraFileDetails += iterator.next();
                        if (iterator.hasNext()) {
                            extraFileDetails += ", ";
                        }
                    }
                }
                extraFileDetails = "(" + extraFileDetails + ")";
                details.add(extraFileDetails);

                throw new IntegrityException("-469441277");
            }
        }

        // Only the base-class setup is guarded; exceptions from the checks above propagate out of
        // onCreate.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception ex) {
            CrashReporter.getInstance().report(ex);
        }
    }

    /**
     * Starts this activity by passing its class and the tracking data to BaseActivity.launch.
     */
    public static void launch(TrackingData tracking) {
        BaseActivity.launch(tracking, BlockActivity.class);
    }

    /**
     * This override and the following ones only delegate to the superclass, so onCreate and
     * onResume get the base context exactly as the superclass provides it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
    public void onPause() {
        super.onPause();
    }

    /**
     * Repeats only the basket check, with a different exception message than onCreate uses, and
     * throws before super.onResume when the values differ.
     */
    @Override
    public void onResume() {
        Context baseContext = null;
        Context applicationContext = null;

        baseContext = getBaseContext();

        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }

        if (applicationContext != null) {
            BasketCheck basketCheck = IntegrityChecker.checkBasket(
                new AppContextHolder(applicationContext),
                0
            );

            int expected = basketCheck.getExpected();
            int actual = basketCheck.getActual();

            if (actual != expected) {
                ArrayList<String> details = new ArrayList<>();
                String detail = basketCheck.getDetails();
                details.add(detail);

                throw new IntegrityException("883929550");
            }
        }

        super.onResume();
    }
}

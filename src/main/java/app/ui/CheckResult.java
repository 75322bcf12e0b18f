package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a check facade gives back: the value it was handed (expected) and the one it measured
 * (actual), with the entries the two were taken from and a line saying how they differ. The check
 * passed when both values are equal. The many names the callers read it by are the interfaces it
 * implements; each accessor hands out one of the values below.
 */
public class CheckResult extends IntegrityResult implements
        ApkCheckResult,
        BasketCheck,
        CheckResult2,
        CheckStatus,
        ChecksumResult,
        CodeCheck,
        CodeCheckResult,
        ConfigCheckResult,
        ConfigStatus,
        ContextCheck,
        ContextCheckResult,
        ContextResult,
        DebugCheckResult,
        DetailedCheckResult,
        EnvironmentCheck,
        EnvironmentCheckResult,
        EnvironmentResult,
        FileCheck,
        FileCheckResult,
        FileCheckStatus,
        FileListResult,
        FileScan,
        FileScanResult,
        FileVerificationResult,
        HolderCheckResult,
        IntegrityCheckResult,
        ListCheckResult,
        ManifestCheck,
        ManifestCheckResult,
        ManifestResult,
        OverrideContext,
        PackageCheck,
        ProbeCheckResult,
        ProcessCheckResult,
        RuntimeCheck,
        RuntimeCheckResult,
        SignatureResult,
        SlotCheck,
        SlotCheckResult,
        SourceCheck,
        SourceCheckResult,
        StateCheckResult,
        StaticCheck,
        StatusCheck,
        TamperCheckResult,
        TargetCheckResult,
        ValueCheckResult,
        VerificationResult,
        VerifierResult,
        VersionInfo,
        WrappedCheckResult,
        WrapperCheckResult {
    private final List<String> expectedEntries;
    private final List<String> actualEntries;
    private final List<String> folders;
    private final String detail;

    public CheckResult(int expected, int actual) {
        this(expected, actual, null, null, null, null);
    }

    CheckResult(int expected, int actual, String detail, List<String> expectedEntries, List<String> actualEntries, List<String> folders) {
        super(expected, actual);
        this.detail = detail != null || expected == actual ? detail : "expected " + expected + ", measured " + actual;
        this.expectedEntries = expectedEntries;
        this.actualEntries = actualEntries;
        this.folders = folders;
    }

    // Entries of first that second lacks; empty when either list is unknown.
    private static List<String> difference(List<String> first, List<String> second) {
        List<String> result = new ArrayList<>();
        if (first == null || second == null) {
            return result;
        }
        for (String entry : first) {
            if (!second.contains(entry)) {
                result.add(entry);
            }
        }
        return result;
    }

    public final int actualChecksum() {
        return getActual();
    }

    public final int actualCode() {
        return getActual();
    }

    public final int actualCount() {
        return getActual();
    }

    public final List<String> actualEntries() {
        return actualEntries;
    }

    public final List<String> actualFiles() {
        return actualEntries;
    }

    public final List<String> actualItems() {
        return actualEntries;
    }

    public final List<String> actualNames() {
        return actualEntries;
    }

    public final String describe() {
        return detail;
    }

    public final String detail() {
        return detail;
    }

    public final String details() {
        return detail;
    }

    public final List<String> entries() {
        return actualEntries;
    }

    public final int expectedChecksum() {
        return getExpected();
    }

    public final int expectedCode() {
        return getExpected();
    }

    public final int expectedCount() {
        return getExpected();
    }

    public final List<String> expectedEntries() {
        return expectedEntries;
    }

    public final List<String> expectedFiles() {
        return expectedEntries;
    }

    public final List<String> expectedItems() {
        return expectedEntries;
    }

    public final List<String> expectedNames() {
        return expectedEntries;
    }

    public final int expectedVersion() {
        return getExpected();
    }

    public final List<String> extra() {
        return difference(actualEntries, expectedEntries);
    }

    public final List<String> firstEntries() {
        return expectedEntries;
    }

    public final List<String> firstValues() {
        return expectedEntries;
    }

    public final List<String> getActualEntries() {
        return actualEntries;
    }

    public final List<String> getActualFiles() {
        return actualEntries;
    }

    public final List<String> getActualItems() {
        return actualEntries;
    }

    public final List<String> getActualNames() {
        return actualEntries;
    }

    public final int getActualState() {
        return getActual();
    }

    public final List<String> getActualValues() {
        return actualEntries;
    }

    public final List<String> getAddedFiles() {
        return difference(actualEntries, expectedEntries);
    }

    public final List<String> getCollectedEntries() {
        return actualEntries;
    }

    public final int getComputedValue() {
        return getActual();
    }

    public final int getCountA() {
        return getExpected();
    }

    public final int getCountB() {
        return getActual();
    }

    public final String getDetail() {
        return detail;
    }

    public final String getDetails() {
        return detail;
    }

    public final String getError() {
        return detail;
    }

    public final List<String> getErrors() {
        return difference(expectedEntries, actualEntries);
    }

    public final List<String> getExpectedEntries() {
        return expectedEntries;
    }

    public final List<String> getExpectedFiles() {
        return expectedEntries;
    }

    public final List<String> getExpectedItems() {
        return expectedEntries;
    }

    public final List<String> getExpectedNames() {
        return expectedEntries;
    }

    public final int getExpectedState() {
        return getExpected();
    }

    public final List<String> getExpectedValues() {
        return expectedEntries;
    }

    public final List<String> getExtra() {
        return difference(actualEntries, expectedEntries);
    }

    public final List<String> getExtraFiles() {
        return difference(actualEntries, expectedEntries);
    }

    public final String getFailure() {
        return detail;
    }

    public final List<String> getFiles() {
        return actualEntries;
    }

    public final int getFinalVersion() {
        return getActual();
    }

    public final List<String> getFindings() {
        return detail == null ? Collections.<String>emptyList() : Collections.singletonList(detail);
    }

    public final int getFirstCode() {
        return getExpected();
    }

    public final List<String> getFirstList() {
        return expectedEntries;
    }

    public final List<String> getFolders() {
        return folders;
    }

    public final List<String> getFoundEntries() {
        return actualEntries;
    }

    public final List<String> getFoundFiles() {
        return actualEntries;
    }

    public final List<String> getFoundNames() {
        return actualEntries;
    }

    public final List<String> getFoundValues() {
        return actualEntries;
    }

    public final int getInitialVersion() {
        return getExpected();
    }

    public final List<String> getItems() {
        return actualEntries;
    }

    public final int getMajor() {
        return getExpected();
    }

    public final List<String> getMatchedNames() {
        return actualEntries;
    }

    public final List<String> getMatchedPaths() {
        return actualEntries;
    }

    public final String getMessage() {
        return detail;
    }

    public final int getMinor() {
        return getActual();
    }

    public final List<String> getMissing() {
        return difference(expectedEntries, actualEntries);
    }

    public final List<String> getMissingFiles() {
        return difference(expectedEntries, actualEntries);
    }

    public final List<String> getModifiedFiles() {
        return difference(actualEntries, expectedEntries);
    }

    public final String getReason() {
        return detail;
    }

    public final List<String> getReasons() {
        return detail == null ? Collections.<String>emptyList() : Collections.singletonList(detail);
    }

    public final int getReferenceValue() {
        return getExpected();
    }

    public final List<String> getRemovedFiles() {
        return difference(expectedEntries, actualEntries);
    }

    public final int getSecondCode() {
        return getActual();
    }

    public final List<String> getSecondList() {
        return actualEntries;
    }

    public final List<String> getUnknownFiles() {
        return difference(actualEntries, expectedEntries);
    }

    public final List<String> getWarnings() {
        return difference(actualEntries, expectedEntries);
    }

    public final int installedVersion() {
        return getActual();
    }

    public final List<String> missing() {
        return difference(expectedEntries, actualEntries);
    }

    public final List<String> missingEntries() {
        return difference(expectedEntries, actualEntries);
    }

    public final List<String> primaryEntries() {
        return expectedEntries;
    }

    public final String read() {
        return detail;
    }

    public final List<String> secondEntries() {
        return actualEntries;
    }

    public final List<String> secondValues() {
        return actualEntries;
    }

    public final List<String> secondaryEntries() {
        return actualEntries;
    }

    public final String stateDetail() {
        return detail;
    }

    public final String targetDetail() {
        return detail;
    }

    public final List<String> unexpectedEntries() {
        return difference(actualEntries, expectedEntries);
    }

    public final List<String> write() {
        return actualEntries;
    }
}

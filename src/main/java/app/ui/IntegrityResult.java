/*
 * Holds a result code and a version from an integrity check; AppContext counts a result as passing
 * only when the two are equal. The many expected-style accessors return resultCode and the
 * actual-style ones return version. The file lists are empty in this class. getDetails returns
 * null on a match, or a message naming both values otherwise.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public class IntegrityResult {
	private static int sSeed = 1;
	private static int sCursor = 0;
	private final int resultCode;
	private final int version;

	public IntegrityResult(int resultCode, int version) {
		this.resultCode = resultCode;
		this.version = version;
	}

	// 获取结果码
	public final int getResultCode() {
		// Rewrites the shared static sSeed and sCursor, with no locking; the returned code never
		// depends on them. From the initial sSeed of 1, sCursor ends at (1&0x25)+(1|0x25) = 1+37 =
		// 38.
		int sq = (sSeed | 0x73) << 1;
		int pq = sSeed ^ 0x73;
		sCursor = (sq - pq) % 128;
		int code = this.resultCode;
		int sr = sSeed & 0x25;
		int ss = sSeed | 0x25;
		sCursor = (sr + ss) % 128;
		return code;
	}

	// 获取版本号
	public final int getVersion() {
		// From sCursor 38, sSeed becomes (38+123)%128 = 33 and then sCursor becomes (33+37)%128 =
		// 70.
		int sq = sCursor ^ 0x7b;
		int pr = sCursor & 0x7b;
		sSeed = (sq + (pr << 1)) % 128;
		int ver = this.version;
		int ss = sSeed + 37;
		sCursor = ss % 128;
		return ver;
	}

	// The value the check was handed and the one it measured; a check passes when they are equal.
	public final int expected() {
		return this.resultCode;
	}

	public final int getExpected() {
		return this.resultCode;
	}

	public final int getExpectedCode() {
		return this.resultCode;
	}

	public final int getExpectedValue() {
		return this.resultCode;
	}

	public final int getExpectedCount() {
		return this.resultCode;
	}

	public final int expectedValue() {
		return this.resultCode;
	}

	public final int actual() {
		return this.version;
	}

	public final int getActual() {
		return this.version;
	}

	public final int getActualCode() {
		return this.version;
	}

	public final int getActualValue() {
		return this.version;
	}

	public final int getActualCount() {
		return this.version;
	}

	public final int actualValue() {
		return this.version;
	}

	// A plain result has no entries behind its two values.
	public List<String> getMissingFiles() {
		return Collections.emptyList();
	}

	public List<String> getExtraFiles() {
		return Collections.emptyList();
	}

	public List<String> getMissing() {
		return getMissingFiles();
	}

	public List<String> getExtra() {
		return getExtraFiles();
	}

	/**
	 * For example, resultCode 5 and version 7 give "expected 5, measured 7".
	 */
	public String getDetails() {
		return this.resultCode == this.version ? null : "expected " + this.resultCode + ", measured " + this.version;
	}
}

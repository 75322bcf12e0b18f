package app.ui;

/**
 * Both getters return the values given to the constructor unchanged. Their arithmetic only
 * rewrites the static sSeed and sCursor, which are shared by all instances.
 */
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
		int sq = sCursor ^ 0x7b;
		int pr = sCursor & 0x7b;
		sSeed = (sq + (pr << 1)) % 128;
		int ver = this.version;
		int ss = sSeed + 37;
		sCursor = ss % 128;
		return ver;
	}
}

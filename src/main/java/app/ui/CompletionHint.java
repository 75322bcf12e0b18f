package app.ui;

public final class CompletionHint {

	public final java.lang.String title;
	public final java.lang.String subtitle;
	final public long timestamp;
	/**
	 * The only mutable field; every new hint starts unconsumed.
	 */
	boolean consumed;
	public CompletionHint(java.lang.String title, java.lang.String subtitle, long timestamp){
		this.title = title;
		this.subtitle = subtitle;
		this.timestamp = timestamp;
		consumed = false;
	}
}

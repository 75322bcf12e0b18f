/*
 * Clears a selection: updates the SelectionManager with this hint and false, then drops its
 * pending value and the callback's hint, in that order.
 */
package app.ui;

final class SelectionClearTask implements Runnable {
	private final SelectionManager selection;
	private final SelectionHint hint;

	SelectionClearTask(SelectionManager selection, SelectionHint hint) {
		this.selection = selection;
		this.hint = hint;
	}

	@Override
	public final void run() {
		SelectionManager.update(selection, hint, false);
		selection.pending = null;
		selection.getCallback().setHint((SelectionHint) null);
	}
}

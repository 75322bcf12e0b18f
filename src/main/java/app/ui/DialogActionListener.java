package app.ui;

import android.app.Dialog;

/**
 * 对话框操作侦听器
 */
public interface DialogActionListener {

	/**
	 * 对话框操作
	 * 
	 * @param dialogId
	 *            对话id
	 * @param dialog
	 *            对话
	 */
    void onDialogAction(int dialogId, Dialog dialog);
}

package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

/**
 * After each edit, passes the input view and a string to a write(View, String) method on a class
 * loaded at runtime.
 */
final class ReflectiveTextWatcher implements TextWatcher {

	private AddressEntryDialog owner;

	ReflectiveTextWatcher(AddressEntryDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
		try
		{
			// Non-empty input is written as the typed text. Empty input gets the elvetro pickup
			// hint label instead.
			if(this.owner.input.getText().toString().length() > 0)
			{
				EditText editText = this.owner.input;
				String text = this.owner.input.getText().toString();
				try
				{
					// Passes the input view and its text to a reflectively loaded write(View, String)
					Object[] args = new Object[2];
					args[1] = text;
					args[0] = editText;
					((Class)ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), KeyEvent.keyCodeFromString("") + 47, (char) (0x1000000 + Color.rgb(0, 0, 0))))
						.getMethod("write", View.class, String.class).invoke(null, args);
					return;
				}
				catch(Throwable e)
				{
					// invoke wraps failures from the target method, so the underlying cause is
					// rethrown when there is one.
					Throwable cause = e.getCause();
					if(cause != null)
						throw cause;
					throw e;
				}
			}
			EditText editText = this.owner.input;
			String hint = this.owner.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.elvetro_pickup_message_hint_ada_label);
			try
			{
				// Passes the input view and the hint label to a reflectively loaded write(View, String)
				Object[] args = new Object[2];
				args[1] = hint;
				args[0] = editText;
				((Class)ReflectionLoader.loadClass(5 + View.getDefaultSize(0, 0), 46 - android.os.Process.getGidForName(""), (char)View.MeasureSpec.getSize(0)))
					.getMethod("write", View.class, String.class).invoke(null, args);
				return;
			}
			catch(Throwable e)
			{
				Throwable cause = e.getCause();
				if(cause != null)
					throw cause;
				throw e;
			}
		}
		catch(Throwable thrown)
		{
			// Checked throwables escape through rethrow, because afterTextChanged cannot declare
			// them.
			throw rethrow(thrown);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}

/*
 * Click handler that toggles a text view's section between the expanded and collapsed states.
 * Either way it first restores the full text from the view's tag, then lets
 * OrderActivity.flipSection apply the new state.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

final class ExpandCollapseClick extends OrderActivity.Base
{
    private boolean expanded;
    private TextView textView;

    ExpandCollapseClick(Activity activity, boolean expanded, TextView textView)
    {
        super(activity);
        this.expanded = expanded;
        this.textView = textView;
    }

    @Override
    public void onClick(View view)
    {
        // Expanded passes -1, "Less.." and false to flipSection; collapsed passes 3, "More.." and
        // true.
        if(expanded)
        {
            // Setting the view's own params again asks the view for a fresh layout.
            textView.setLayoutParams(textView.getLayoutParams());
            // The tag must be set, or toString throws.
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            textView.invalidate();
            OrderActivity.flipSection(activity, textView, -1, "Less..", false);
            return;
        }
        textView.setLayoutParams(textView.getLayoutParams());
        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        OrderActivity.flipSection(activity, textView, 3, "More..", true);
    }
}

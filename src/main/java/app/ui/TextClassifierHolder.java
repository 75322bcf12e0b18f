/*
 * Holds a TextView and an optional TextClassifier. The getter returns the classifier that was set,
 * otherwise the one from the view's TextClassificationManager, otherwise TextClassifier.NO_OP.
 */
package app.ui;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

final class TextClassifierHolder {
    private TextClassifier textClassifier;
    private TextView textView;

    TextClassifierHolder(TextView textView) {
        if (textView != null) {
            this.textView = (TextView) textView;
            return;
        }
        // A null TextView is rejected at once: throwing null raises NullPointerException.
        throw null;
    }

    /**
     * Passing null brings back the system lookup in getTextClassifier.
     */
    public final void setTextClassifier(TextClassifier textClassifier) {
        this.textClassifier = textClassifier;
    }

    public final TextClassifier getTextClassifier() {
        TextClassifier textClassifier = this.textClassifier;
        if (textClassifier != null) {
            return textClassifier;
        }
        TextClassificationManager textClassificationManager = this.textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}

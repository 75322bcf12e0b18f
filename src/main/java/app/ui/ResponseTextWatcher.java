/*
 * Watches the answer field of a SurveyQuestionsFragment and, after each edit, tells that fragment
 * whether a required question now holds a non-blank answer; the two other TextWatcher callbacks do
 * nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ResponseTextWatcher implements TextWatcher {
    private SurveyQuestionsFragment fragment;

    ResponseTextWatcher(SurveyQuestionsFragment surveyQuestionsFragment) {
        fragment = surveyQuestionsFragment;
    }

	@Override
    public final void afterTextChanged(Editable editable) {
        // a required question enables the continue button only once an answer is typed
        if (fragment.surveyQuestion.required) {
            // Trimming makes an answer of only spaces count as empty, so the button stays
            // disabled; optional questions never trigger a report here.
            fragment.notifyListener(!TextUtils.isEmpty(editable.toString().trim()));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}

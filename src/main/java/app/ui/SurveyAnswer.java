package app.ui;

import java.util.List;

/**
 * One answered survey question, as QuestionsJsonSerializer writes it.
 */
public final class SurveyAnswer {
    public String questionCode;
    public String text;
    public List<AnswerChoice> selectedItems;
    public boolean notApplicable;
}

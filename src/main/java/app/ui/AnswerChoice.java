package app.ui;

/**
 * One chosen option of a SurveyAnswer, written as code and value.
 */
public final class AnswerChoice {
    public String code;
    public String value;
}

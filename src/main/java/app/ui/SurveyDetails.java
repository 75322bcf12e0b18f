package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A survey as the server sends it: its code, texts, active period and questions. Passed between
 * the survey screens as the "surveyDetails" extra.
 */
public class SurveyDetails implements Serializable {
    public Long id;
    public String code;
    public String title;
    public String description;
    public String message;
    public String startDatetime;
    public String expirationDatetime;
    public List<ProductInfo> questions;
    public List items;

    public SurveyDetails() {
    }
}

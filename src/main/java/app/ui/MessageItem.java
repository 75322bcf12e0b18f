package app.ui;

import java.io.Serializable;
import java.util.Date;

/**
 * One inbox message. A row with id -1 is a date section header that carries only sectionTitle.
 * Survey messages have type "SURVEY_CODE" and the survey's code.
 */
public class MessageItem implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String contextCode;
    public String contextType;
    public String message;
    public String pullImageLink;
    public Long id;
    public Long messageId;
    public Long code;
    public String type;
    public String text;
    public Date date;
    public String sectionTitle;
    /** Whether the user has opened the message, as the read states kept on the device say. */
    public boolean isRead;
    /** Whether the row is selected in the inbox (for deletion). */
    public boolean selected;

    public MessageItem() {
    }
}

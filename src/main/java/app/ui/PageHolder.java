package app.ui;

import java.io.Serializable;

/**
 * Serializable wrapper for one SessionRecord; session stays null until assigned.
 */
public final class PageHolder implements Serializable {

    private static final long serialVersionUID = 3013108950304841150L;

    public SessionRecord session;

    /** The account shown on the page; null until assigned. */
    public Account account;

    public static final class Account implements Serializable {
        private static final long serialVersionUID = 1L;
        public String mobileNumber;
    }

}

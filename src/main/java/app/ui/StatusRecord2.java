/*
 * A serializable record with a name and a nullable Long id.
 */
package app.ui;

import java.io.Serializable;

public final class StatusRecord2 implements Serializable {
    private static final long serialVersionUID = 5167529774713138621L;
    public String name;

    public Long id;
}

/*
 * Serializable record with time, id, name, kind, point and note; its fixed serialVersionUID
 * replaces the computed one during deserialization.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableRecord implements Serializable {

    private static final long serialVersionUID = -6739525183267481295L;
    public long time;
    public String id;
    public String name;
    public String kind;
    public PointValue point;
    public String note;

    public SerializableRecord() {
    }


}

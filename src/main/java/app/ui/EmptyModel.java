package app.ui;

import java.io.Serializable;

/** POJO class with no state */
public final class EmptyModel implements Serializable {
}

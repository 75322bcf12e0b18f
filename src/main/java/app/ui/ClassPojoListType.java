package app.ui;

import java.util.List;

/** Type token for {@code List<ClassPojo>}. */
public final class ClassPojoListType extends TypeToken<List<ClassPojo>> {
}

package app.ui;

/**
 * Makes the adapter that a FieldAdapter annotation names.
 */
final class AnnotationAdapters {

    private AnnotationAdapters() {
    }

    /** The named adapter, or the one the named factory makes for the type; null-safe unless the annotation says otherwise. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static TypeAdapter<?> create(ConstructorFactory constructorFactory, Gson gson, TypeToken<?> type, FieldAdapter annotation) {
        Object instance = constructorFactory.read(TypeToken.get(annotation.value())).construct();
        TypeAdapter adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            adapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                    + " as a @FieldAdapter for " + type.type
                    + ". @FieldAdapter value must be a TypeAdapter or a TypeAdapterFactory reference.");
        }
        if (adapter != null && annotation.nullSafe()) {
            adapter = adapter.nullSafe();
        }
        return adapter;
    }
}

package app.ui;

import java.util.List;

/**
 * The JSON converter under its short name: read(token) gives the short-named adapter of a type.
 */
public class h extends Gson {

    public h() {
        super();
    }

    public h(List<TypeAdapterFactory> factories) {
        super(factories);
    }

    /** Parses JSON text as the given class. */
    public final <T> T IconCompatParcelizer(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public final s read(final bc token) {
        final TypeAdapter adapter = getAdapter(token);
        return new s() {
            @Override
            @SuppressWarnings("unchecked")
            public void read(be out, Object value) {
                adapter.write(out, value);
            }

            @Override
            public Object read(bb in) {
                return adapter.read(in);
            }
        };
    }
}

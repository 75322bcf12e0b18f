/*
 * Chooses how instances of a requested type will be built and returns a ValueHolder whose create
 * call builds them. read tries five steps in order: a registered InstanceCreator for the exact
 * type, one for the raw class, the class's declared no-arg constructor, a default collection or
 * map implementation picked by interface, and finally allocation without any constructor. Only the
 * choice is made here; nothing is built until create is called on the returned holder.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorFactory {

  /**
   * Shared instance used to make non-public no-arg constructors callable before they are wrapped.
   */
  private final ConstructorConstructorFactory constructorConstructor;
  /**
   * Creators registered by the caller, keyed by either a full generic Type or a raw Class; read
   * looks up both keys.
   */
  private final Map<Type, InstanceCreator<?>> instanceCreators;

  public ConstructorFactory(
      final Map<Type, InstanceCreator<?>> instanceCreators) {
    this.constructorConstructor = ConstructorConstructorFactory.getInstance();
    this.instanceCreators = instanceCreators;
  }

  /**
   * The first step that yields a holder wins, so a registered creator overrides even a public
   * constructor. Example: for List<String> with no registrations, List as an interface has no
   * declared constructor, so the Collection branch returns an ArrayListFactory.
   */
  @SuppressWarnings("unchecked")
  public final <T> ValueHolder<T> read(final TypeToken<T> typeToken) {
    Type type = typeToken.type;
    final Class<? super T> rawType = typeToken.rawType;
    @SuppressWarnings("unchecked")
    InstanceCreator<T> instanceCreator = (InstanceCreator<T>) this.instanceCreators
        .get(type);

    // Exact match first, so a creator registered for Map<String, Integer> beats one registered for
    // plain Map.
    if (null != instanceCreator) {
      return new CreatorFactoryAdapter(instanceCreator);
    }
    @SuppressWarnings("unchecked")
    InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) this.instanceCreators
        .get(rawType);
    if (null != rawTypeCreator) {
      return new CreatorAdapter(rawTypeCreator);
    }
    // try the type's own no-args constructor
    ValueHolder<T> constructor = newDefaultConstructor(rawType);
    // Any class declaring a no-arg constructor, of any visibility, stops here, so the defaults
    // below mainly serve interfaces and classes without one.
    if (null != constructor) {
      return constructor;
    }
    ValueHolder<T> collection = null;
    // Subtypes are tested before their supertypes (SortedSet before Set, ConcurrentNavigableMap
    // before ConcurrentMap), because the first match decides the implementation.
    if (Collection.class.isAssignableFrom(rawType)) {
      if (SortedSet.class.isAssignableFrom(rawType)) {
        collection = new TreeSetFactory();
      } else if (EnumSet.class.isAssignableFrom(rawType)) {
        // EnumSet needs its element class, so the full type is passed on and checked only when
        // create runs.
        collection = new EnumSetFactory(type);
      } else if (Set.class.isAssignableFrom(rawType)) {
        collection = new LinkedHashSetFactory();
      } else if (Queue.class.isAssignableFrom(rawType)) {
        collection = new ArrayDequeFactory();
      } else {
        // Any other Collection, such as List or Collection itself, gets an ArrayList.
        collection = new ArrayListFactory();
      }
    } else if (Map.class.isAssignableFrom(rawType)) {
      if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
        collection = new ConcurrentSkipListMapFactory();
      } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
        collection = new ConcurrentMapFactory();
      } else if (SortedMap.class.isAssignableFrom(rawType)) {
        collection = new TreeMapFactory();
      } else if ((type instanceof ParameterizedType)
          && !(String.class.isAssignableFrom(new TypeToken<>(
              ((ParameterizedType) type).getActualTypeArguments()[0]).rawType))) {
        // A parameterized map whose key's raw type is not String, such as Map<Integer, V>, gets a
        // LinkedHashMap; String keys or a raw Map fall through to OrderedMap.
        collection = new LinkedHashMapFactory();
      } else {
        collection = new OrderedMapFactory();
      }
    }

    // collection stays null only for types that are neither a Collection nor a Map.
    if (null != collection) {
      return collection;
    }

    // finally fall back to allocating an instance without calling a constructor
    return new ReflectiveFactory<>(rawType, type);
  }

  /**
   * Returns null when rawType declares no no-arg constructor, which includes every interface, so
   * read moves on to the next step. Access is granted once here, so later create calls can invoke
   * the constructor directly.
   */
  private <T> ValueHolder<T> newDefaultConstructor(final Class<? super T> rawType) {
    try {
      final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
      if (!constructor.isAccessible()) {
        this.constructorConstructor.makeAccessible(constructor);
      }
      return new NoArgConstructorFactory<>(constructor);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  @Override
  public final String toString() {
    // Shows only the registered creators.
    return this.instanceCreators.toString();
  }
}

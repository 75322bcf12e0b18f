/*
 * A PairType whose second type parameter is always BoundType.
 */
package app.ui;

public interface BoundPairType<T>
        extends PairType<T, BoundType> {}

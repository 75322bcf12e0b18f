/*
 * Abstract holder pairing a result value with a boxed integer code and a status.
 */
package app.ui;

public abstract class ResultHolder<T> {

    public abstract T getValue();

    public abstract Integer getCode();

    public abstract ResultStatus getStatus();}

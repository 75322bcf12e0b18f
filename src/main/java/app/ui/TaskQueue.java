/*
 * Declares a collection of Task objects with membership, insertion, removal and emptiness
 * operations.
 */
package app.ui;

public interface TaskQueue {
    boolean contains(Task task);

    void push(Task task);

    void remove(Task task);

    boolean add(Task task);

    boolean isEmpty();

    boolean offer(Task task);
}

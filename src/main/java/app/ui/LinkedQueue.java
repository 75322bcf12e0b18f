/*
 * Implements a singly linked FIFO queue supporting the core Queue operations. add and offer append
 * at the tail; remove, poll, element and peek work at the head. size, clear, isEmpty and toArray()
 * are also available, while the other Collection methods throw UnsupportedOperationException.
 * head, tail and count are updated together on each add and removal, but emptiness is judged by
 * head alone. No method is synchronized.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

public final class LinkedQueue<T> implements Queue<T> {

    /**
     * Oldest element's node; null exactly when the queue is empty.
     */
    private LinkedQueue<T>.Node<T> head;

    /**
     * Newest node. After the last element is removed it still points at that detached node until
     * the next add resets it through the isEmpty branch.
     */
    private LinkedQueue<T>.Node<T> tail;

    /**
     * Must equal the number of nodes reachable from head, because toArray walks exactly this many
     * links.
     */
    private int count;

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Dropping both ends detaches the whole chain at once instead of unlinking nodes one by
        // one.
        this.tail = null;
        this.head = null;
        this.count = 0;
    }

    @Override
    public final boolean contains(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        // Checks head rather than tail because removeHead never clears tail.
        return this.head == null;
    }

    @Override
    public final Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object[] toArray() {
        // Returns a new array in FIFO order, so adding a, b, c gives [a, b, c]; changing the array
        // does not touch the queue.
        Object[] array = new Object[this.count];
        LinkedQueue<T>.Node<T> next = this.head;

        for (int i = 0; i < this.count; i++) {
            array[i] = next.item;
            next = next.next;
        }

        return array;
    }

    @Override
    public final Object[] toArray(Object[] a) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(T item) {
        // Items may be null, and a null item is then indistinguishable from an empty queue in peek
        // and poll.
        LinkedQueue.Node newNode = new LinkedQueue.Node();
        newNode.item = item;
        if (this.isEmpty()) {
            // For the first element, both ends share one node.
            this.head = this.tail = newNode;
            ++this.count;
            return true;
        } else {
            // Links the new node after the old tail, then advances tail onto it.
            this.tail.next = newNode;
            this.tail = this.tail.next;
            ++this.count;
            return true;
        }
    }

    @Override
    public final T element() throws NoSuchElementException {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            return this.head.item;
        }
    }

    @Override
    public final boolean offer(T item) {
        // The queue has no capacity limit, so offer always succeeds.
        return this.add(item);
    }

    @Override
    public final T peek() {
        return this.isEmpty() ? null : this.head.item;
    }

    @Override
    public final T poll() {
        // On an empty queue, poll returns null, while remove and element throw
        // NoSuchElementException.
        return this.isEmpty() ? null : this.removeHead();
    }

    @Override
    public final T remove() throws NoSuchElementException {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            return this.removeHead();
        }
    }

    public LinkedQueue() {
        // clear already sets count to 0.
        this.clear();
        this.count = 0;
    }

    private T removeHead() {
        LinkedQueue.Node node;
        // Advances head before unlinking the old node. For example, with [a, b], head moves to b's
        // node, a's link is cleared, count goes from 2 to 1, and a is returned; with one element,
        // head becomes null and the queue reads as empty.
        this.head = (node = this.head).next;
        node.next = null;
        --this.count;
        return (T) node.item;
    }

    /**
     * An inner class, so each node holds a reference to its queue; its own type parameter T
     * shadows the queue's.
     */
    final class Node<T> {
        public T item;
        public LinkedQueue<T>.Node<T> next;

        Node() {
        }
    }
}

/*
 * Exposes a read-only List that forwards every List operation to a Collections.unmodifiableList
 * view of the given list. Reads such as get, size, contains and iteration pass through to the
 * underlying list. Changes made through the caller's own reference to that list therefore show up
 * here. Every mutating method, including those on the iterators and sublists it hands out, throws
 * UnsupportedOperationException from the unmodifiable view. Implementing RandomAccess marks get as
 * constant-time for algorithms that check for it.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {

   public final List<E> list;

   public UnmodifiableListWrapper(List<E> list) {
      // The wrapper is a view, not a copy; a null list throws NullPointerException here.
      this.list = Collections.unmodifiableList(list);
   }

   @Override // java.util.List
   public void add(int index, E element) {
      // This and every other mutator below reach the unmodifiable view and throw
      // UnsupportedOperationException rather than change the list.
      list.add(index, element);
   }

   @Override // java.util.List, java.util.Collection
   public boolean add(E element) {
      return list.add(element);
   }

   @Override // java.util.List
   public boolean addAll(int index, Collection<? extends E> collection) {
      return list.addAll(index, collection);
   }

   @Override // java.util.List, java.util.Collection
   public boolean addAll(Collection<? extends E> collection) {
      return list.addAll(collection);
   }

   @Override // java.util.List, java.util.Collection
   public void clear() {
      list.clear();
   }

   @Override // java.util.List, java.util.Collection
   public boolean contains(Object object) {
      return list.contains(object);
   }

   @Override // java.util.List, java.util.Collection
   public boolean containsAll(Collection<?> collection) {
      return list.containsAll(collection);
   }

   @Override // java.util.List, java.util.Collection
   public boolean equals(Object object) {
      // Equality and hash code follow the wrapped list, so this wrapper equals any List with the
      // same elements in the same order.
      return list.equals(object);
   }

   @Override // java.util.List
   public E get(int index) {
      return list.get(index);
   }

   @Override // java.util.List, java.util.Collection
   public int hashCode() {
      return list.hashCode();
   }

   @Override // java.util.List
   public int indexOf(Object object) {
      return list.indexOf(object);
   }

   @Override // java.util.List, java.util.Collection
   public boolean isEmpty() {
      return list.isEmpty();
   }

   @Override // java.util.List, java.util.Collection, java.lang.Iterable
   public Iterator<E> iterator() {
      // Iterators and list iterators come from the unmodifiable view, so their remove, set and add
      // also throw.
      return list.iterator();
   }

   @Override // java.util.List
   public int lastIndexOf(Object object) {
      return list.lastIndexOf(object);
   }

   @Override // java.util.List
   public ListIterator<E> listIterator() {
      return list.listIterator();
   }

   @Override // java.util.List
   public ListIterator<E> listIterator(int index) {
      return list.listIterator(index);
   }

   @Override // java.util.List
   public E remove(int index) {
      return list.remove(index);
   }

   @Override // java.util.List, java.util.Collection
   public boolean remove(Object object) {
      return list.remove(object);
   }

   @Override // java.util.List, java.util.Collection
   public boolean removeAll(Collection<?> collection) {
      return list.removeAll(collection);
   }

   @Override // java.util.List, java.util.Collection
   public boolean retainAll(Collection<?> collection) {
      return list.retainAll(collection);
   }

   @Override // java.util.List
   public E set(int index, E element) {
      return list.set(index, element);
   }

   @Override // java.util.List, java.util.Collection
   public int size() {
      return list.size();
   }

   @Override // java.util.List
   public List<E> subList(int fromIndex, int toIndex) {
      // The sublist is itself unmodifiable and is backed by the same list.
      return list.subList(fromIndex, toIndex);
   }

   @Override // java.util.List, java.util.Collection
   public Object[] toArray() {
      return list.toArray();
   }

   @Override // java.util.List, java.util.Collection
   public <T> T[] toArray(T[] a) {
      return list.toArray(a);
   }
}

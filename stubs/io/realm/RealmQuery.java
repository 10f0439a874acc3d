// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store of the Realm stand-in:
// equalTo filters on a field's value, sort orders by a field, findFirst/findAll return matches.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class RealmQuery<E> {
  private final List<E> objects;

  RealmQuery(List<E> objects) {
    this.objects = objects;
  }

  public RealmQuery<E> equalTo(String fieldName, Object value) {
    List<E> kept = new ArrayList<>();
    for (E object : objects) {
      if (Objects.equals(valueOf(object, fieldName), value)) {
        kept.add(object);
      }
    }
    return new RealmQuery<>(kept);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
    List<E> sorted = new ArrayList<>(objects);
    Comparator<E> byField = Comparator.comparing(
        o -> (Comparable) valueOf(o, fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
    sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
    return new RealmQuery<>(sorted);
  }

  public E findFirst() {
    return objects.isEmpty() ? null : objects.get(0);
  }

  /**
   * The matches are copied when findAll is called, so later writes never show in these results,
   * unlike Realm's RealmResults, which stay live and update after transactions.
   */
  public RealmResults<E> findAll() {
    return new RealmResults<>(objects);
  }

  static Object valueOf(Object object, String fieldName) {
    for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(object);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass());
  }
}

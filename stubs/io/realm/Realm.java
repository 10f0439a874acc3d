// Stand-in for Realm Java's io.realm.Realm, whose database runs only on Android's native library.
// It keeps the objects of each configuration in memory for the life of the process: objects are
// stored by class and, like Realm's primary key, replaced when one with the same "id" is stored.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Realm {
  private static final Map<String, Realm> OPEN = new HashMap<>();
  private static RealmConfiguration defaultConfiguration = new RealmConfiguration.Builder().build();

  private final Map<Class<?>, List<Object>> tables = new HashMap<>();

  public interface Transaction {
    void execute(Realm realm);
  }

  public static void setDefaultConfiguration(RealmConfiguration configuration) {
    defaultConfiguration = configuration;
  }

  public static Realm getDefaultInstance() {
    return getInstance(defaultConfiguration);
  }

  public static synchronized Realm getInstance(RealmConfiguration configuration) {
    return OPEN.computeIfAbsent(configuration.name, name -> new Realm());
  }

  public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
    List<E> rows = new ArrayList<>();
    for (Object row : tables.getOrDefault(clazz, new ArrayList<>())) {
      rows.add(clazz.cast(row));
    }
    return new RealmQuery<>(rows);
  }

  public synchronized void executeTransaction(Transaction transaction) {
    transaction.execute(this);
  }

  public synchronized <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
    List<E> stored = new ArrayList<>();
    for (E object : objects) {
      List<Object> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
      Object id = RealmQuery.valueOf(object, "id");
      table.removeIf(row -> Objects.equals(RealmQuery.valueOf(row, "id"), id));
      table.add(object);
      stored.add(object);
    }
    return stored;
  }
}

// Stand-in for Realm Java's io.realm.RealmResults: the objects a RealmQuery found, as a list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public final class RealmResults<E> extends ArrayList<E> {
  RealmResults(Collection<E> found) {
    super(found);
  }
}

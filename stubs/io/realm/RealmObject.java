// Stand-in for Realm Java's io.realm.RealmObject (Realm runs only on Android's native library, not
// on the JVM here). Models extend it so that Realm can store them; it adds nothing of its own.
package io.realm;

public abstract class RealmObject {
}

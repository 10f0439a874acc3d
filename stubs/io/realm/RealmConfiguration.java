// Stand-in for Realm Java's io.realm.RealmConfiguration: names the in-memory store that
// Realm.getInstance opens.
package io.realm;

public final class RealmConfiguration {
  final String name;

  private RealmConfiguration(String name) {
    this.name = name;
  }

  public static final class Builder {
    private String name = "default.realm";

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(name);
    }
  }
}

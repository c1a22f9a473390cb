// Stand-in for Realm Java's io.realm.RealmConfiguration: only the name (and the files directory
// Realm.init saw) matters to the in-memory store; the other settings are accepted and unused.
package io.realm;

public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            // Realm throws without Realm.init; this builds a path regardless.
            return new RealmConfiguration(Realm.filesDir + "/" + name);
        }
    }
}

// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's (io.realm) configuration: the file in the app's files directory that holds
 * the stored objects, and whether that file is deleted instead of migrated when the stored classes
 * no longer match the model classes.
 */
public class RealmConfiguration {

    final File file;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(File file, boolean deleteRealmIfMigrationNeeded) {
        this.file = file;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public static class Builder {

        private String name = "default.realm";
        private boolean deleteRealmIfMigrationNeeded;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.applicationContext().getFilesDir(), name),
                    deleteRealmIfMigrationNeeded);
        }
    }
}

// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm.exceptions;

/**
 * Stand-in for Realm's (io.realm) error when an object is added whose primary key value is
 * already stored.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}

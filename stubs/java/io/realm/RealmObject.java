// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

/**
 * Stand-in for Realm's (io.realm) base class of stored model classes.
 */
public abstract class RealmObject implements RealmModel {
}

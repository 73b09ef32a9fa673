// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

/**
 * Stand-in for Realm's (io.realm) marker interface of classes that can be stored.
 */
public interface RealmModel {
}

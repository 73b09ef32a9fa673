// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm.internal;

/**
 * Stand-in for Realm's (io.realm) interface of the proxy classes it generates for stored objects.
 * Stored objects here are plain instances of the model classes, so no class implements it.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}

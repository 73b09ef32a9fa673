package io.realm;

/**
 * Stand-in for Realm's (io.realm) marker interface of classes that can be stored.
 */
public interface RealmModel {
}

package io.realm;

/**
 * Stand-in for Realm's (io.realm) base class of stored model classes.
 */
public abstract class RealmObject implements RealmModel {
}

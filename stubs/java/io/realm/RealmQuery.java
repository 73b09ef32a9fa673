// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

/**
 * Stand-in for Realm's (io.realm) query over the stored objects of one class.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.findAll(clazz));
    }
}

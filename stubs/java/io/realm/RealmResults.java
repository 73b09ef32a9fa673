// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's (io.realm) query results: the objects stored when the query ran, in the
 * order they were added, as detached copies.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }
}

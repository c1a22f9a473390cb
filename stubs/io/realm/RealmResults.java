// Stand-in for Realm Java's io.realm.RealmResults: a snapshot list of stored rows that can delete
// them from the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final List<Object> table;

    RealmResults(List<Object> table) {
        this.table = table;
    }

    /**
     * Realm requires a transaction here.
     */
    public boolean deleteAllFromRealm() {
        boolean changed = false;
        for (E row : this) {
            changed |= table.removeIf(stored -> stored == row);
        }
        clear();
        return changed;
    }
}

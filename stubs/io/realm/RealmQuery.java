// Stand-in for Realm Java's io.realm.RealmQuery: filters a table of the in-memory store by field
// name (reflection); conditions combine left to right, joined by AND unless or() comes between.
package io.realm;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Chains conditions into one predicate that runs only in findFirst or findAll, so an unknown field
 * name throws there rather than when the condition is added, as in Realm.
 */
public class RealmQuery<E> {
    private final List<Object> table;
    private Predicate<Object> condition = row -> true;
    private boolean or;

    RealmQuery(List<Object> table) {
        this.table = table;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(row -> Objects.equals(Realm.read(row, field), value));
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(row -> {
            Object text = Realm.read(row, field);
            if (text == null) return false;
            return casing == Case.INSENSITIVE
                    ? text.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                    : text.toString().contains(value);
        });
    }

    public RealmQuery<E> or() {
        or = true;
        return this;
    }

    private RealmQuery<E> add(Predicate<Object> next) {
        condition = or ? condition.or(next) : condition.and(next);
        or = false;
        return this;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        for (Object row : table) {
            if (condition.test(row)) return (E) row;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(table);
        for (Object row : table) {
            if (condition.test(row)) results.add((E) row);
        }
        return results;
    }
}

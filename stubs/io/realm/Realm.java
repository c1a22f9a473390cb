// Stand-in for Realm Java's io.realm.Realm (its native libraries and bytecode transformer can't run on
// the JVM): an in-memory store, one per configuration path (files directory + name), shared by every
// Realm instance of that configuration. Rows are kept as copies; findFirst/findAll hand back the
// stored rows, so edits made to them inside a transaction stay.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    static String filesDir = "";

    private final Map<Class<?>, List<Object>> tables;

    private Realm(Map<Class<?>, List<Object>> tables) {
        this.tables = tables;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir().getPath();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        return new Realm(STORES.computeIfAbsent(configuration.path, path -> new HashMap<>()));
    }

    /** Nothing to release: the rows live as long as the process. */
    public void close() {
    }

    private List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(table(type));
    }

    /**
     * Runs the transaction; if it throws, rows it added or deleted are put back as they were (field
     * edits made to stored rows stay) and it rethrows.
     */
    public void executeTransaction(Transaction transaction) {
        Map<Class<?>, List<Object>> before = new HashMap<>();
        tables.forEach((type, rows) -> before.put(type, new ArrayList<>(rows)));
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            tables.clear();
            tables.putAll(before);
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** Runs later on the main looper; the callbacks come on the main thread. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        // Runs on the main thread; Realm runs it on a background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                executeTransaction(transaction);
            } catch (Throwable e) {
                if (onError != null) onError.onError(e);
                else Log.e("Realm", "Async transaction failed", e);
                return;
            }
            if (onSuccess != null) onSuccess.onSuccess();
        });
    }

    /** Stores a copy, replacing the row with the same @PrimaryKey value; returns the stored row. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Realm throws outside a write transaction; this never checks.
        List<Object> rows = table(object.getClass());
        for (Object row : rows) {
            if (row == object) return object;
        }
        E copy = copy(object);
        Field key = primaryKey(object.getClass());
        for (int i = 0; key != null && i < rows.size(); i++) {
            if (Objects.equals(read(rows.get(i), key.getName()), read(object, key.getName()))) {
                rows.set(i, copy);
                return copy;
            }
        }
        // Without a @PrimaryKey Realm throws; here the copy is appended.
        rows.add(copy);
        return copy;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** A detached copy: changing it leaves the stored row alone. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Realm accepts only managed objects here; this copies any.
        return copy(object);
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                // Linked rows are never added to their own table, unlike Realm.
                if (value instanceof RealmObject) {
                    value = copy(value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) list.add(item instanceof RealmObject ? copy(item) : item);
                    value = list;
                }
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass(), e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Object row, String name) {
        for (Field field : fields(row.getClass())) {
            if (!field.getName().equals(name)) continue;
            try {
                return field.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

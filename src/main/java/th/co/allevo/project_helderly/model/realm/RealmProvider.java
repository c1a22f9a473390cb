/*
 * Keeps one shared Realm database handle behind a singleton that is created on first use. init
 * must run first with a non-null context: it sets up Realm and opens a database with a fixed name,
 * which is wiped instead of migrated when its schema changes and may be used on the UI thread.
 * Until then getRealm returns null.
 */
package th.co.allevo.project_helderly.model.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmProvider {

    static private RealmProvider instance = null;
    private Realm mRealm;

    static public RealmProvider getInstance() {
        if (instance == null) {
            instance = new RealmProvider();
        }
        return instance;
    }

    private RealmProvider() {

    }

    public void init(Context context) {
        if (context != null) {
            Realm.init(context);
            RealmConfiguration configuration = new RealmConfiguration.Builder()
                    .name("O2O_SHOP")
                    .deleteRealmIfMigrationNeeded()
                    .schemaVersion(0L)
                    .allowWritesOnUiThread(true)
                    .allowQueriesOnUiThread(true)
                    .build();
            mRealm = Realm.getInstance(configuration);
        }
    }

    public void close() {
        if (mRealm != null) {
            mRealm.close();
        }
    }

    public Realm getRealm() {
        return mRealm;
    }
}

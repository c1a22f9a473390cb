/*
 * Lazily creates its one instance on the first getInstance call, and the private constructor
 * leaves no other way to get one. init stores the given Context, replacing any earlier one.
 */
package th.co.allevo.project_helderly.manager;

import android.content.Context;

/**
 * Singleton holding the application context, set once by MainApplication.
 */
public class Contextor {

    static private Contextor instance = null;
    private Context mContext;

    static public Contextor getInstance() {
        if (instance == null) {
            instance = new Contextor();
        }
        return instance;
    }

    private Contextor() {

    }

    public void init(Context context) {
        mContext = context;
    }
}

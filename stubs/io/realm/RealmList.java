// Stand-in for Realm Java's io.realm.RealmList: a plain list (Gson builds it through the no-arg
// constructor); the store copies it along with its owner.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}

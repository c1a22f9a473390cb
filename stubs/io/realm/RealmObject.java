// Stand-in for Realm Java's io.realm.RealmObject: base class of the classes the in-memory store keeps.
package io.realm;

public abstract class RealmObject {
}

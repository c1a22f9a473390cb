/*
 * Subclasses share one Realm fetched at construction; closeRealm defers to the provider.
 */
package th.co.allevo.project_helderly.model.realm

abstract class BaseRealmManager(private val realmProvider: RealmProvider) {
    protected val realm = realmProvider.getRealm()

    fun closeRealm() {
        realmProvider.close()
    }
}

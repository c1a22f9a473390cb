/*
 * Sets up app-wide services when the process starts: Koin is started first, then Contextor and the
 * Realm provider get the application context, and the app-setting manager is resolved. The Realm
 * provider is closed in onTerminate.
 */
package th.co.allevo.project_helderly.app

import android.app.Application
import android.os.StrictMode
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import th.co.allevo.project_helderly.di.getManagerModule
import th.co.allevo.project_helderly.di.getPresenterModule
import th.co.allevo.project_helderly.di.getRepositoryModule
import th.co.allevo.project_helderly.di.getRetrofitManagerModule
import th.co.allevo.project_helderly.manager.Contextor
import th.co.allevo.project_helderly.model.realm.AppSettingRealmManager
import th.co.allevo.project_helderly.model.realm.RealmProvider

class MainApplication : Application() {
    private lateinit var appSettingManager: AppSettingRealmManager
    private lateinit var realmProvider: RealmProvider

    override fun onCreate() {
        super.onCreate()
        // Must run before the get() calls below, since they resolve from the Koin container
        // started here.
        initKoin()
        Contextor.getInstance().init(applicationContext)
        realmProvider = get()
        // Realm is initialised before the setting manager is resolved on the next step.
        realmProvider.init(applicationContext)
        appSettingManager = get()

        // The builder has no detect or penalty options, so the installed VM policy enables no
        // checks.
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@MainApplication)
            modules(
                listOf(
                    getManagerModule(), getRetrofitManagerModule(), getRepositoryModule(), getPresenterModule()
                )
            )
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        realmProvider.close()
    }
}

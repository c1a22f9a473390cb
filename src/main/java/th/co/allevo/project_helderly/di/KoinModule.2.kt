package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.dsl.module
import th.co.allevo.project_helderly.BuildConfig
import th.co.allevo.project_helderly.manager.FirstPreference
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.realm.AppSettingRealmManager
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.RealmProvider
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.LoginRetrofitRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.model.repo.SettingRetrofitRepo
import th.co.allevo.project_helderly.model.retrofit.SettingRetrofit
import th.co.allevo.project_helderly.model.retrofit.SettingRetrofitManager

/**
 * Manager singletons share the one RealmProvider from getInstance(), so every Realm manager works
 * against the same provider object.
 */
val managerModule = module {
    single { RealmProvider.getInstance() }
    single { AppSettingRealmManager(get<RealmProvider>(), get<Context>()) }
    single { CurrentUserRealmManager(get<RealmProvider>()) }
    single { SettingRealmManager(get<RealmProvider>()) }
    single { LoginHelperManager() }
}

/**
 * The SettingRetrofitManager is a single, so its base URL is picked once from FirstPreference.push
 * when first resolved; later push changes are not seen.
 */
val retrofitManagerModule = module(override = false) {
    single<SettingRetrofitManager> {
        val push = (get<FirstPreference>()).push
        // A push of 0 selects BuildConfig.host; any other value, including negatives, selects
        // BuildConfig.device_host.
        val baseUrl = if (push == 0) BuildConfig.host else BuildConfig.device_host
        SettingRetrofit(baseUrl, get<Context>())
    }
}

val repositoryModule = module(override = false) {
    // LoginRepo gets only the Context, unlike SettingRepo, which also takes the shared
    // SettingRetrofitManager.
    single<LoginRepo> {
        LoginRetrofitRepo(get<Context>())
    }
    single<SettingRepo> {
        SettingRetrofitRepo(get<Context>(), get<SettingRetrofitManager>())
    }
}

/**
 * Presenters are factories, so each resolution builds a new presenter bound to the view passed as
 * the first parameter.
 */
val presenterModule = module(override = false) {
    factory { LoginPresenterFactory.invoke(this, it) }
    factory { SplashPresenterFactory.invoke(this, it) }
    factory { MainPresenterFactory.invoke(this, it) }
    factory { AchievementPresenterFactory.invoke(this, it) }
    factory { NewsDetailPresenterFactory.invoke(this, it) }
    factory { HistoryPresenterFactory.invoke(this, it) }
    factory { AllMedalPresenterFactory.invoke(this, it) }
}

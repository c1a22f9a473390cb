/*
 * Builds three Koin modules (Realm-backed managers, repositories and HTTP clients) and exposes
 * them only through getter functions. Every binding is a single, so each object is created once
 * per Koin container on first request and then shared.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.realm.AppSettingRealmManager
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.RealmProvider
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.model.repo.FeedbackRepo
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.model.retrofit.HttpManager
import th.co.allevo.project_helderly.model.retrofit.HttpManagerOAuth
import th.co.allevo.project_helderly.model.retrofit.HttpManagerTest

/**
 * Each Realm manager resolves the shared RealmProvider from this module, and
 * AppSettingRealmManager also needs a Context binding in the Koin application, or resolving it
 * fails.
 */
private val managerModule = module {
    single { RealmProvider.getInstance() }
    single { AppSettingRealmManager(get<RealmProvider>(), get<Context>()) }
    single { CurrentUserRealmManager(get<RealmProvider>()) }
    single { SettingRealmManager(get<RealmProvider>()) }
    single { LoginHelperManager() }
}

private val repositoryModule = module {
    // Each factory receives the Koin scope and the parameters of the request; since these are
    // singles, parameters only count on the first resolution.
    single<LoginRepo> { loginRepoFactory(this, it) }
    single<SettingRepo> { settingRepoFactory(this, it) }
    single<ImageRepo> { imageRepoFactory(this, it) }
    single<FeedbackRepo> { feedbackRepoFactory(this, it) }
}

private val retrofitManagerModule = module {
    // These delegate to each manager's instance, so Koin and direct instance callers receive the
    // same object.
    single<HttpManager> { HttpManager.instance }
    single<HttpManagerOAuth> { HttpManagerOAuth.instance }
    single<HttpManagerTest> { HttpManagerTest.instance }
}

/**
 * The modules stay private, so callers load them through these getters.
 */
fun getManagerModule(): Module = managerModule

fun getRetrofitManagerModule(): Module = retrofitManagerModule

fun getRepositoryModule(): Module = repositoryModule

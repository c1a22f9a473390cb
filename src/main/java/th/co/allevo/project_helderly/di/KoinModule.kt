package th.co.allevo.project_helderly.di

import org.koin.dsl.module
import th.co.allevo.project_helderly.model.repo.FeedbackRepo
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.model.retrofit.HttpManager
import th.co.allevo.project_helderly.model.retrofit.HttpManagerOAuth
import th.co.allevo.project_helderly.model.retrofit.HttpManagerTest

/**
 * Each repo is a Koin single, so every injection point shares one instance and any state a repo
 * holds is app-wide.
 */
val repositoryModule = module {
    single<LoginRepo> { LoginRepo() }
    single<SettingRepo> { SettingRepo() }
    single<ImageRepo> { ImageRepo() }
    single<FeedbackRepo> { FeedbackRepo() }
}

val retrofitManagerModule = module {
    // These delegate to each manager's getInstance, so Koin and direct getInstance callers receive
    // the same object.
    single<HttpManager> { HttpManager.getInstance() }
    single<HttpManagerOAuth> { HttpManagerOAuth.getInstance() }
    single<HttpManagerTest> { HttpManagerTest.getInstance() }
}

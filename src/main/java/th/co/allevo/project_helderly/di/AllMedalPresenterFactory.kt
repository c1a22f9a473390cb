/*
 * Builds an AllMedalPresenter for Koin, taking its view from the injection parameters and its
 * Context, SettingRepo and CurrentUserRealmManager from the scope, so all three must be defined in
 * the module.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.AllMedalPresenter
import th.co.allevo.project_helderly.view.medal.AllMedalView

/**
 * As a function value of this type, the object can be given to Koin as a definition in place of a
 * lambda.
 */
object AllMedalPresenterFactory : (Scope, DefinitionParameters) -> AllMedalPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AllMedalPresenter {
        // The caller must pass the AllMedalView as parameter 0.
        return AllMedalPresenter(
            parameters.elementAt<AllMedalView>(0, AllMedalView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

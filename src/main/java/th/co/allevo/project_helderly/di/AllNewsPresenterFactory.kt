/*
 * Creates an AllNewsPresenter for Koin by pairing a view supplied by the caller with four
 * dependencies looked up by type in the current scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.AllNewsPresenter
import th.co.allevo.project_helderly.view.main.AllNewsView

internal object AllNewsPresenterFactory: (Scope, DefinitionParameters) -> AllNewsPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): AllNewsPresenter {
        // The caller must pass the AllNewsView as the first parameter, and Context, SettingRepo
        // and both realm managers each need a definition in the scope.
        return AllNewsPresenter(
            params.elementAt(0, AllNewsView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>(),
            scope.get<SettingRealmManager>()
        )
    }
}

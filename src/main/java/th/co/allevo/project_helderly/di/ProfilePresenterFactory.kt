/*
 * Creates a ProfilePresenter for Koin, combining a view handed in at creation with settings, login
 * and user dependencies from the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.ProfilePresenter
import th.co.allevo.project_helderly.view.profile.ProfileView

internal object ProfilePresenterFactory: (Scope, DefinitionParameters) -> ProfilePresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfilePresenter {
        // The ProfileView must be the first parameter, and SettingRepo is passed before LoginRepo,
        // so swapping the two would break the positional constructor call.
        return ProfilePresenter(
            params.elementAt(0, ProfileView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<LoginRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

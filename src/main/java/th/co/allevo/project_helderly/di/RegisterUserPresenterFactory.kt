/*
 * Creates a RegisterUserPresenter for Koin, joining a caller-supplied view with login, helper,
 * user and image dependencies, all resolved by type from the current scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.presenter.RegisterUserPresenter
import th.co.allevo.project_helderly.view.register.RegisterView

internal object RegisterUserPresenterFactory: (Scope, DefinitionParameters) -> RegisterUserPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): RegisterUserPresenter {
        // The RegisterView must be the first parameter, and Context, LoginRepo,
        // LoginHelperManager, CurrentUserRealmManager and ImageRepo must each be resolvable in the
        // scope, passed in that positional order.
        return RegisterUserPresenter(
            params.elementAt(0, RegisterView::class),
            scope.get<Context>(),
            scope.get<LoginRepo>(),
            scope.get<LoginHelperManager>(),
            scope.get<CurrentUserRealmManager>(),
            scope.get<ImageRepo>()
        )
    }
}

/*
 * Supplies Koin with LoginPresenter instances, combining a LoginView passed as an injection
 * parameter with four scope-resolved dependencies: Context, CurrentUserRealmManager, LoginRepo and
 * LoginHelperManager, each of which must have a definition.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.presenter.LoginPresenter
import th.co.allevo.project_helderly.view.login.LoginView

/**
 * The object is a function of scope and parameters, so it can be registered directly.
 */
object LoginPresenterFactory : (Scope, DefinitionParameters) -> LoginPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginPresenter {
        // The LoginView must be the first parameter given at injection, and the arguments follow
        // the constructor's order.
        return LoginPresenter(
            parameters.elementAt<LoginView>(0, LoginView::class),
            scope.get<Context>(),
            scope.get<CurrentUserRealmManager>(),
            scope.get<LoginRepo>(),
            scope.get<LoginHelperManager>()
        )
    }
}

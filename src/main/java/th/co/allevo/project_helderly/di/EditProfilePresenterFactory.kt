/*
 * Creates an EditProfilePresenter for Koin, joining a caller-supplied view with the login, user
 * and image services held in the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.presenter.EditProfilePresenter
import th.co.allevo.project_helderly.view.profile.EditProfileView

internal object EditProfilePresenterFactory: (Scope, DefinitionParameters) -> EditProfilePresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditProfilePresenter {
        // The EditProfileView is taken from the first parameter, and Context, LoginRepo,
        // CurrentUserRealmManager and ImageRepo must each have a scope definition.
        return EditProfilePresenter(
            params.elementAt(0, EditProfileView::class),
            scope.get<Context>(),
            scope.get<LoginRepo>(),
            scope.get<CurrentUserRealmManager>(),
            scope.get<ImageRepo>()
        )
    }
}

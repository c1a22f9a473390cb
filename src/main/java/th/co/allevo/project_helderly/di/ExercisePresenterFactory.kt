/*
 * Creates an ExercisePresenter for Koin, pairing a caller-supplied view with dependencies looked
 * up in the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.ExercisePresenter
import th.co.allevo.project_helderly.view.main.ExerciseView

internal object ExercisePresenterFactory: (Scope, DefinitionParameters) -> ExercisePresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExercisePresenter {
        // The ExerciseView must be the first parameter, and Context, SettingRepo and
        // CurrentUserRealmManager each need a definition in the scope.
        return ExercisePresenter(
            params.elementAt(0, ExerciseView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

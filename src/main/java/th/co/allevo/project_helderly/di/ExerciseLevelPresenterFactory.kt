/*
 * Creates an ExerciseLevelPresenter for Koin, joining a view passed in at creation with settings
 * and user dependencies from the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.ExerciseLevelPresenter
import th.co.allevo.project_helderly.view.main.ExerciseLevelView

internal object ExerciseLevelPresenterFactory: (Scope, DefinitionParameters) -> ExerciseLevelPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExerciseLevelPresenter {
        // Parameter zero must hold the ExerciseLevelView, and the three scope lookups fill the
        // remaining constructor slots positionally.
        return ExerciseLevelPresenter(
            params.elementAt(0, ExerciseLevelView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

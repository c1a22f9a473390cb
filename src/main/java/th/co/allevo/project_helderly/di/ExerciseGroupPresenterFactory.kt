/*
 * Creates an ExerciseGroupPresenter for Koin, taking its view from the call and its settings and
 * user dependencies from the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.ExerciseGroupPresenter
import th.co.allevo.project_helderly.view.main.ExerciseGroupView

internal object ExerciseGroupPresenterFactory: (Scope, DefinitionParameters) -> ExerciseGroupPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExerciseGroupPresenter {
        // The ExerciseGroupView must be the first parameter, and Context, SettingRepo and
        // CurrentUserRealmManager are resolved by type in that order.
        return ExerciseGroupPresenter(
            params.elementAt(0, ExerciseGroupView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

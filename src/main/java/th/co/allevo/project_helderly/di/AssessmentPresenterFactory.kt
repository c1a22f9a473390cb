/*
 * Creates an AssessmentPresenter for Koin, taking its view from the call's parameters and its
 * other collaborators from the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.presenter.AssessmentPresenter
import th.co.allevo.project_helderly.view.assessment.AssessmentView

internal object AssessmentPresenterFactory: (Scope, DefinitionParameters) -> AssessmentPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): AssessmentPresenter {
        // The AssessmentView must arrive as the first parameter, and Context, LoginRepo and
        // CurrentUserRealmManager must be resolvable from the scope.
        return AssessmentPresenter(
            params.elementAt(0, AssessmentView::class),
            scope.get<Context>(),
            scope.get<LoginRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

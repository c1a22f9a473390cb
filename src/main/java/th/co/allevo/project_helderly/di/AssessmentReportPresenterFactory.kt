/*
 * Creates an AssessmentReportPresenter for Koin, combining a view passed in at creation with three
 * dependencies looked up in the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.presenter.AssessmentReportPresenter
import th.co.allevo.project_helderly.view.assessment.AssessmentReportView

internal object AssessmentReportPresenterFactory: (Scope, DefinitionParameters) -> AssessmentReportPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): AssessmentReportPresenter {
        // The AssessmentReportView is read from parameter position zero, and the remaining
        // constructor arguments are filled positionally in the order the presenter declares.
        return AssessmentReportPresenter(
            params.elementAt(0, AssessmentReportView::class),
            scope.get<Context>(),
            scope.get<LoginRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

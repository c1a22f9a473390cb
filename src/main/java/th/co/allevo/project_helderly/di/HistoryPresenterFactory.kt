/*
 * Creates a HistoryPresenter when Koin resolves one: the HistoryView is supplied by the caller at
 * injection time, and the Context, SettingRepo and CurrentUserRealmManager are resolved from the
 * scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.HistoryPresenter
import th.co.allevo.project_helderly.view.history.HistoryView

/**
 * Matches Koin's definition signature, so the object itself serves as the definition.
 */
object HistoryPresenterFactory : (Scope, DefinitionParameters) -> HistoryPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryPresenter {
        // The argument order must follow the HistoryPresenter constructor; the view has to arrive
        // as parameter 0.
        return HistoryPresenter(
            parameters.elementAt<HistoryView>(0, HistoryView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

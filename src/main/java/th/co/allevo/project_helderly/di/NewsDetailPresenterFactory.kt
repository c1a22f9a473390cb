/*
 * Builds a NewsDetailPresenter for Koin, pairing the NewsDetailView given at injection time with
 * the Context, SettingRepo and CurrentUserRealmManager found in the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.presenter.NewsDetailPresenter
import th.co.allevo.project_helderly.view.main.NewsDetailView

/**
 * Typed as Koin's definition function, so the object can be registered where a lambda would go.
 */
object NewsDetailPresenterFactory : (Scope, DefinitionParameters) -> NewsDetailPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsDetailPresenter {
        // The view is read from parameter 0, so injecting without it cannot build the presenter.
        return NewsDetailPresenter(
            parameters.elementAt<NewsDetailView>(0, NewsDetailView::class),
            scope.get<Context>(),
            scope.get<SettingRepo>(),
            scope.get<CurrentUserRealmManager>()
        )
    }
}

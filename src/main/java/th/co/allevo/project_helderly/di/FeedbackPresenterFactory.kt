/*
 * Creates a FeedbackPresenter for Koin from a view passed by the caller plus the image and
 * feedback repositories in the scope.
 */
package th.co.allevo.project_helderly.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.repo.FeedbackRepo
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.presenter.FeedbackPresenter
import th.co.allevo.project_helderly.view.profile.FeedbackView

internal object FeedbackPresenterFactory : (Scope, DefinitionParameters) -> FeedbackPresenter{
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedbackPresenter{

        // Unlike most sibling factories, no user realm manager is supplied, and ImageRepo is
        // passed before FeedbackRepo to match the constructor order.
        return FeedbackPresenter(
            params.elementAt(0, FeedbackView::class),
            scope.get<Context>(),
            scope.get<ImageRepo>(),
            scope.get<FeedbackRepo>()
        )
    }
}

/*
 * Builds a FeedbackRepo for Koin, resolving its four constructor dependencies from the given
 * scope.
 */
package th.co.allevo.project_helderly.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.repo.FeedbackRepo

/**
 * Injection parameters are ignored; each get() resolves by constructor parameter type.
 */
val feedbackRepoFactory = { scope: Scope, params: DefinitionParameters ->
    FeedbackRepo(scope.get(), scope.get(), scope.get(), scope.get())
}

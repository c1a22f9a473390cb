/*
 * Builds an ImageRepo for Koin, resolving its four constructor dependencies from the given scope.
 */
package th.co.allevo.project_helderly.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.repo.ImageRepo

/**
 * Injection parameters are ignored; each get() resolves by constructor parameter type.
 */
val imageRepoFactory = { scope: Scope, params: DefinitionParameters ->
    ImageRepo(scope.get(), scope.get(), scope.get(), scope.get())
}

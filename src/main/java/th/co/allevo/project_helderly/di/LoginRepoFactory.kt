/*
 * Builds a LoginRepo for Koin, resolving its five constructor dependencies from the given scope.
 */
package th.co.allevo.project_helderly.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.repo.LoginRepo

/**
 * Injection parameters are ignored; each get() resolves by constructor parameter type.
 */
val loginRepoFactory = { scope: Scope, params: DefinitionParameters ->
    LoginRepo(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

/*
 * Builds a SettingRepo for Koin, resolving its five constructor dependencies from the given scope.
 */
package th.co.allevo.project_helderly.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import th.co.allevo.project_helderly.model.repo.SettingRepo

/**
 * Injection parameters are ignored; each get() resolves by constructor parameter type.
 */
val settingRepoFactory = { scope: Scope, params: DefinitionParameters ->
    SettingRepo(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

package th.co.allevo.project_helderly.di

import org.koin.core.module.Module
import org.koin.dsl.module
import th.co.allevo.project_helderly.presenter.ExerciseDemoPresenter
import th.co.allevo.project_helderly.view.main.ExerciseDemoView

/**
 * Each presenter is a factory, so every injection builds a new instance bound to the view passed
 * in. The view must be the first injection parameter; the Factory objects beside this file
 * resolve the rest.
 */
private val presenterModule = module {
    factory { LoginPresenterFactory.invoke(this, it) }
    factory { RegisterUserPresenterFactory.invoke(this, it) }
    factory { AssessmentPresenterFactory.invoke(this, it) }
    factory { AssessmentReportPresenterFactory.invoke(this, it) }
    factory { ExercisePresenterFactory.invoke(this, it) }
    factory { AllNewsPresenterFactory.invoke(this, it) }
    factory { ExerciseLevelPresenterFactory.invoke(this, it) }
    factory { ExerciseGroupPresenterFactory.invoke(this, it) }
    // The destructured parameter is cast to ExerciseDemoView, so a different view type fails here
    // rather than inside the presenter.
    factory { (view: ExerciseDemoView) -> ExerciseDemoPresenter(view, get(), get(), get()) }
    factory { NewsDetailPresenterFactory.invoke(this, it) }
    factory { HistoryPresenterFactory.invoke(this, it) }
    factory { AllMedalPresenterFactory.invoke(this, it) }
    factory { EditProfilePresenterFactory.invoke(this, it) }
    factory { ProfilePresenterFactory.invoke(this, it) }
    factory { FeedbackPresenterFactory.invoke(this, it) }
}

fun getPresenterModule(): Module = presenterModule

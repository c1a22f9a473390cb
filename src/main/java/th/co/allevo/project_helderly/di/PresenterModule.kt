package th.co.allevo.project_helderly.di

import org.koin.dsl.module
import th.co.allevo.project_helderly.presenter.AllMedalPresenter
import th.co.allevo.project_helderly.presenter.AllNewsPresenter
import th.co.allevo.project_helderly.presenter.AssessmentPresenter
import th.co.allevo.project_helderly.presenter.AssessmentReportPresenter
import th.co.allevo.project_helderly.presenter.EditProfilePresenter
import th.co.allevo.project_helderly.presenter.ExerciseDemoPresenter
import th.co.allevo.project_helderly.presenter.ExerciseGroupPresenter
import th.co.allevo.project_helderly.presenter.ExerciseLevelPresenter
import th.co.allevo.project_helderly.presenter.ExercisePresenter
import th.co.allevo.project_helderly.presenter.FeedbackPresenter
import th.co.allevo.project_helderly.presenter.HistoryPresenter
import th.co.allevo.project_helderly.presenter.LoginPresenter
import th.co.allevo.project_helderly.presenter.NewsDetailPresenter
import th.co.allevo.project_helderly.presenter.ProfilePresenter
import th.co.allevo.project_helderly.presenter.RegisterUserPresenter
import th.co.allevo.project_helderly.view.main.ExerciseDemoView

/**
 * Each presenter is a factory, so every injection builds a new instance bound to the view passed
 * in. The view must be the first injection parameter; the remaining arguments are resolved by
 * type, in constructor order.
 */
val presenterModule = module {
    // it[0] reads the first parameter without a type check, so passing no parameters fails at
    // creation time.
    factory { LoginPresenter(it[0], get(), get()) }
    factory { RegisterUserPresenter(it[0], get(), get(), get()) }
    factory { AssessmentPresenter(it[0], get(), get(), get(), get()) }
    // Seven dependencies resolved by type; adding a constructor argument needs another get() here.
    factory { AssessmentReportPresenter(it[0], get(), get(), get(), get(), get(), get(), get()) }
    factory { ExercisePresenter(it[0], get()) }
    factory { AllNewsPresenter(it[0], get(), get(), get()) }
    factory { ExerciseLevelPresenter(it[0], get(), get(), get(), get()) }
    factory { ExerciseGroupPresenter(it[0], get(), get(), get(), get(), get()) }
    // The destructured parameter is cast to ExerciseDemoView, so a different view type fails here
    // rather than inside the presenter.
    factory { (view: ExerciseDemoView) -> ExerciseDemoPresenter(view, get(), get(), get()) }
    factory { NewsDetailPresenter(it[0], get(), get(), get(), get(), get()) }
    factory { HistoryPresenter(it[0], get(), get(), get(), get(), get(), get(), get()) }
    factory { AllMedalPresenter(it[0], get(), get(), get(), get(), get(), get(), get()) }
    factory { EditProfilePresenter(it[0], get(), get(), get(), get()) }
    factory { ProfilePresenter(it[0], get(), get(), get(), get(), get(), get()) }
    factory { FeedbackPresenter(it[0], get(), get(), get(), get(), get()) }
}

/*
 * Collects seven answers for an assessment form, keeps the submit button enabled only while all
 * seven are filled, and sends them to the server through LoginRepo. getAssessment loads the
 * questions and passes them to AssessmentView, and each choice is then written into ans1 to ans7,
 * whose setters re-check completeness. saveAssessment pairs each field with a fixed id and posts
 * the list. Every callback that touches the view first checks view.isVisible, so a response that
 * arrives after the screen is hidden is dropped.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import java.util.ArrayList
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.assessment.AssessmentData
import th.co.allevo.project_helderly.model.data.api.assessment.GetAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentAns
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentBody
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.view.assessment.AssessmentView

class AssessmentPresenter(private val view: AssessmentView,
                          private val context: Context,
                          private val loginRepo: LoginRepo,
                          private val currentUserRealmManager: CurrentUserRealmManager) {
    companion object {
        const val YES = "1"
        const val NO = "0"
    }
    /**
     * Every answer setter re-runs checkAndEnableButton, so the button state tracks each change; an
     * empty string counts as unanswered, the same as null.
     */
    var ans1: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var ans2: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var ans3: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var ans4: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var ans5: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var ans6: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var ans7: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }

    /**
     * Holds the last loaded question list; it is set only when a load succeeds while the view is
     * visible, and stays null otherwise.
     */
    private var currentAssessment: ArrayList<AssessmentData>? = null

    /**
     * For example, with ans1 to ans6 set and ans7 still null, the last check fails and
     * disableRegisterButton runs.
     */
    private fun checkAndEnableButton() {
        if (!ans1.isNullOrEmpty() && !ans2.isNullOrEmpty() && !ans3.isNullOrEmpty() && !ans4.isNullOrEmpty() &&
                !ans5.isNullOrEmpty() && !ans6.isNullOrEmpty() && !ans7.isNullOrEmpty()) {
            view.enableRegisterButton()
        } else {
            view.disableRegisterButton()
        }
    }

    /**
     * Errors show through onFailGetAssessment, while an expired session leaves the screen
     * unchanged.
     */
    fun getAssessment() {
        loginRepo.callApiGetAssessment(object : CallApiCallbackWithResponse<GetAssessmentResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: GetAssessmentResponse) {
                if (view.isVisible) {
                    currentAssessment = params.data
                    view.onSuccessGetAssessment(params.data)
                }
            }

            override fun onFailed(code: Int, errorMessage: String?) {
                if (view.isVisible) {
                    view.onFailGetAssessment()
                }
            }

            override fun onSessionExpired() {

            }
        })
    }

    fun saveAssessment() {
        // Answers are paired by position: ans1 gets assessment id "1", and so on up to ans7 with
        // "7", so the ids come only from field order. The method does not check completeness
        // itself, so any unset field goes out as a null answer.
        val ansList = arrayListOf<SaveAssessmentAns>()
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "1"
            this.answer = ans1
        })
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "2"
            this.answer = ans2
        })
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "3"
            this.answer = ans3
        })
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "4"
            this.answer = ans4
        })
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "5"
            this.answer = ans5
        })
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "6"
            this.answer = ans6
        })
        ansList.add(SaveAssessmentAns().apply {
            this.assessmentId = "7"
            this.answer = ans7
        })

        val saveAnsBody = SaveAssessmentBody()
        saveAnsBody.assessments = ansList

        // Success and failure each reach the view only while it is visible; an expired session
        // produces no view call.
        loginRepo.callApiSaveAssessment(saveAnsBody, object : CallApiCallbackWithResponse<SaveAssessmentResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: SaveAssessmentResponse) {
                if (view.isVisible) {
                    view.onSuccessSaveAssessment()
                }
            }

            override fun onFailed(code: Int, errorMessage: String?) {
                if (view.isVisible) {
                    view.onFailSaveAssessment()
                }
            }

            override fun onSessionExpired() {

            }

        })
    }
}

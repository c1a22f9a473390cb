/*
 * Defines the callbacks for an assessment screen: loaded assessment data or a load failure, save
 * success or failure, and turning its register button on or off.
 */
package th.co.allevo.project_helderly.view.assessment

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.assessment.AssessmentData

interface AssessmentView : BaseView {

    fun onSuccessGetAssessment(data: java.util.ArrayList<AssessmentData>)
    fun onFailGetAssessment()

    fun onSuccessSaveAssessment()

    fun onFailSaveAssessment()

    fun enableRegisterButton()

    fun disableRegisterButton()

}

/*
 * Callback contract for delivering the loaded medal groups to the screen; the list may be null.
 */
package th.co.allevo.project_helderly.view.medal

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.exercise.GetMedalResponseData

interface AllMedalView : BaseView {
   fun onSuccessGetAllMedal(data: List<GetMedalResponseData>?)
}

/*
 * Declares the callback a view receives once profile data is fetched.
 */
package th.co.allevo.project_helderly.view.profile

import th.co.allevo.project_helderly.base.BaseView

interface ProfileView: BaseView {
    fun onSuccessGetProfile()
}

/*
 * Screen callbacks for a view-count confirmation and a possibly null list of recommended news.
 */
package th.co.allevo.project_helderly.view.main

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData

interface NewsDetailView : BaseView {
    fun addViewCountSuccess()
    fun onSuccessGetNewsRecommend(data: ArrayList<GetNewsResponseData>?)
}

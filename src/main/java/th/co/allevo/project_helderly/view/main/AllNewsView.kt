/*
 * Callbacks a presenter uses to deliver news categories, possibly null, and news items to the
 * all-news screen.
 */
package th.co.allevo.project_helderly.view.main

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetNewsTypeResponseData

interface AllNewsView: BaseView {
    fun onSuccessGetNewsType(data: ArrayList<GetNewsTypeResponseData>?)
    fun initAllNews(news: ArrayList<GetNewsResponseData>)
}

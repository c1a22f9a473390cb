/*
 * Caches server lists of news, announcements, medals and exercise levels in Realm. Each
 * addOrUpdate call replaces its whole table inside one transaction, so items absent from the new
 * list vanish, and if the write throws the old contents remain. List getters return detached
 * copies made with copyFromRealm. The single-item lookups return objects still managed by this
 * Realm, which stay valid only while it is open.
 */
package th.co.allevo.project_helderly.model.realm

import android.util.Log
import io.realm.Case
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.MedalsItem
import th.co.allevo.project_helderly.model.data.api.news.GetAnnounceResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData

class SettingRealmManager(realmProvider: RealmProvider) : BaseRealmManager(realmProvider) {
    companion object {
        const val TAG = "SettingRealmManager"
    }

    //News
    fun addOrUpdateNews(news: List<GetNewsResponseData>) {
        // Deletes and then inserts rather than doing a plain upsert, so stale news from an earlier
        // response cannot survive.
        realm.executeTransaction { transactionRealm ->
            transactionRealm.where(GetNewsResponseData::class.java).findAll().deleteAllFromRealm()
            transactionRealm.copyToRealmOrUpdate(news)
            Log.d(TAG, "Add News Successful")
        }
    }
    /**
     * The copies are unmanaged, so callers may keep or edit them without a write transaction and
     * after closeRealm.
     */
    fun getAllNews(): ArrayList<GetNewsResponseData> {
        val newsList: ArrayList<GetNewsResponseData> = arrayListOf<GetNewsResponseData>()
        realm.where(GetNewsResponseData::class.java).findAll()?.forEach { news ->
            newsList.add(realm.copyFromRealm(news))
        }
        return newsList
    }
    /**
     * Returns a managed object or null; its fields cannot be read after closeRealm.
     */
    fun getNewsById(newsID: String): GetNewsResponseData? {
        return realm.where(GetNewsResponseData::class.java)
            .equalTo(GetNewsResponseData.NEWS_ID, newsID)
            .findFirst()
    }
    /**
     * Exact match on the type field; no match yields an empty list, never null.
     */
    fun getNewsByType(type: String): ArrayList<GetNewsResponseData> {
        val newsList: ArrayList<GetNewsResponseData> = arrayListOf()
        realm.where(GetNewsResponseData::class.java)
            .equalTo(GetNewsResponseData.TYPE, type)
            .findAll()
            ?.forEach { news ->
            newsList.add(realm.copyFromRealm(news))
        }
        return newsList
    }


    /**
     * Substring match that ignores letter case, so "run" finds a name such as "Morning Run".
     */
    fun searchNewsByName(name: String): ArrayList<GetNewsResponseData> {
        val newsList: ArrayList<GetNewsResponseData> = arrayListOf()
        realm.where(GetNewsResponseData::class.java)
            .contains(GetNewsResponseData.NAME, name, Case.INSENSITIVE)
            .findAll()
            ?.forEach { news ->
                newsList.add(realm.copyFromRealm(news))
            }
        return newsList
    }

    /**
     * Empties the news table without touching announcements, medals or levels.
     */
    fun clearNews() {
        realm.executeTransaction { transactionRealm ->
            transactionRealm.where(GetNewsResponseData::class.java).findAll().deleteAllFromRealm()
            Log.d(TAG, "Clear News Successful")
        }
    }

    // Announce
    fun addOrUpdateAnnounce(news: List<GetAnnounceResponseData>) {
        realm.executeTransaction { transactionRealm ->
            transactionRealm.where(GetAnnounceResponseData::class.java).findAll().deleteAllFromRealm()
            transactionRealm.copyToRealmOrUpdate(news)
            Log.d(TAG, "Add Announce Successful")
        }
    }
    /**
     * Declared nullable, but always returns a list, which is empty when nothing is cached.
     */
    fun getAllAnnounce(): ArrayList<GetAnnounceResponseData>? {
        val announceList: ArrayList<GetAnnounceResponseData> = arrayListOf()
        realm.where(GetAnnounceResponseData::class.java).findAll()?.forEach {  announce ->
            announceList.add(realm.copyFromRealm(announce))
        }
        return announceList
    }

    // Medals
    fun addOrUpdateMedals(medalList : ArrayList<MedalsItem>) {
        realm.executeTransaction { transactionRealm ->
            transactionRealm.where(MedalsItem::class.java).findAll().deleteAllFromRealm()
            transactionRealm.copyToRealmOrUpdate(medalList)
            Log.d(TAG, "Add All Medal Successful")
        }
    }
    fun getAllMedals(): ArrayList<MedalsItem>? {
        val MedalList: ArrayList<MedalsItem> = arrayListOf()
        realm.where(MedalsItem::class.java).findAll()?.forEach {  medals->
            MedalList.add(realm.copyFromRealm(medals))
        }
        return MedalList
    }
    /**
     * Returns a managed result, like getNewsById, so it is tied to this Realm's lifetime.
     */
    fun getMedalsById(medalId : String): MedalsItem? {
        return realm.where(MedalsItem::class.java).equalTo(MedalsItem.MEDAL_ID,medalId).findFirst()
    }


    //Exercise Level
    fun addOrUpdateLevel(levelList: List<GetExerciseLevelResponseData>) {
        realm.executeTransaction { transactionRealm ->
            transactionRealm.where(GetExerciseLevelResponseData::class.java).findAll().deleteAllFromRealm()
            transactionRealm.copyToRealmOrUpdate(levelList)
            Log.d(TAG, "Add All Level Successful")
        }
    }
    fun getAllLevels(): ArrayList<GetExerciseLevelResponseData> {
        val levelList: ArrayList<GetExerciseLevelResponseData> = arrayListOf<GetExerciseLevelResponseData>()
        realm.where(GetExerciseLevelResponseData::class.java).findAll()?.forEach {  exerciseLevel ->
            levelList.add(realm.copyFromRealm(exerciseLevel))
        }
        return levelList
    }
    /**
     * Matches on either the id or the alphabet field, so one string serves both lookup keys. With
     * several matches, findFirst returns whichever comes first in query order.
     */
    fun getLevelById(levelId: String): GetExerciseLevelResponseData? {
        return realm.where(GetExerciseLevelResponseData::class.java).equalTo("id",levelId).or().equalTo("alphabet",levelId).findFirst()
    }


}

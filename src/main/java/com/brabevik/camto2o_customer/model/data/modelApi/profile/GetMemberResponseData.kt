/*
 * Carries the member profile response as a flat set of nullable strings that Gson fills from JSON.
 * Each property's @SerializedName repeats its own name, so a property can be renamed in Kotlin
 * while its JSON key stays fixed. Every constructor parameter has a default, so Kotlin also emits
 * a no-argument constructor that Gson can use, and any key absent from the response leaves its
 * property null. Nothing here parses or validates values: counts, limits, dates and measurements
 * such as coin, limitPay, birthDate and height stay text, and any conversion is left to the code
 * that reads them.
 */
package com.brabevik.camto2o_customer.model.data.modelApi.profile

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode, copy or
 * toString, and two instances with identical fields compare unequal unless they are the same
 * object. All properties are var, so whoever holds an instance can overwrite any field after
 * parsing. Nothing keeps related fields such as phone, phoneCode and phoneCountry consistent with
 * each other. Every type is String?, so a reader must handle null for each field: for example, an
 * empty JSON object yields an instance whose memberId and token are both null. The trailing comma
 * and the empty body have no effect.
 */
class GetMemberResponseData(
    @SerializedName("memberId")
    var memberId: String? = null,
    @SerializedName("memberType")
    var memberType: String? = null,
    @SerializedName("shopId")
    var shopId: String? = null,
    @SerializedName("coin")
    var coin: String? = null,
    @SerializedName("limitCoin")
    var limitCoin: String? = null,
    @SerializedName("limitPay")
    var limitPay: String? = null,
    @SerializedName("fingerStatus")
    var fingerStatus: String? = null,
    @SerializedName("displayname")
    var displayname: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("phoneCode")
    var phoneCode: String? = null,
    @SerializedName("phoneCountry")
    var phoneCountry: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("emailCMU")
    var emailCMU: String? = null,
    @SerializedName("mainTypeLogin")
    var mainTypeLogin: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("weight")
    var weight: String? = null,
    @SerializedName("birthDate")
    var birthDate: String? = null,
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("blood")
    var blood: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("medical")
    var medical: String? = null,
    @SerializedName("medicalEtc")
    var medicalEtc: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("sportFreq")
    var sportFreq: String? = null,
    @SerializedName("sportLocation")
    var sportLocation: String? = null,
    @SerializedName("sportFav")
    var sportFav: String? = null,
    @SerializedName("sportEtc")
    var sportEtc: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("studentId")
    var studentId: String? = null,
    @SerializedName("classYear")
    var classYear: String? = null,
    @SerializedName("cmuItAccount")
    var cmuItAccount: String? = null,
    @SerializedName("prenameId")
    var prenameId: String? = null,
    @SerializedName("prenameTH")
    var prenameTH: String? = null,
    @SerializedName("prenameEN")
    var prenameEN: String? = null,
    @SerializedName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    var lastname: String? = null,
    @SerializedName("firstNameTH")
    var firstNameTH: String? = null,
    @SerializedName("firstNameEN")
    var firstNameEN: String? = null,
    @SerializedName("lastNameTH")
    var lastNameTH: String? = null,
    @SerializedName("lastNameEN")
    var lastNameEN: String? = null,
    @SerializedName("adviserId")
    var adviserId: String? = null,
    @SerializedName("adviserNameTH")
    var adviserNameTH: String? = null,
    @SerializedName("adviserNameEN")
    var adviserNameEN: String? = null,
    @SerializedName("orgId")
    var orgId: String? = null,
    @SerializedName("orgNameTH")
    var orgNameTH: String? = null,
    @SerializedName("orgNameEN")
    var orgNameEN: String? = null,
    @SerializedName("levelName")
    var levelName: String? = null,
    @SerializedName("majorNameTH")
    var majorNameTH: String? = null,
    @SerializedName("majorNameEN")
    var majorNameEN: String? = null,
    @SerializedName("itAccTypeId")
    var itAccTypeId: String? = null,
    @SerializedName("itAccTypeTH")
    var itAccTypeTH: String? = null,
    @SerializedName("itAccTypeEN")
    var itAccTypeEN: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("positionId")
    var positionId: String? = null,
    @SerializedName("positionNameTH")
    var positionNameTH: String? = null,
    @SerializedName("positionNameEN")
    var positionNameEN: String? = null,
    @SerializedName("departId")
    var departId: String? = null,
    @SerializedName("departNameTH")
    var departNameTH: String? = null,
    @SerializedName("departNameEN")
    var departNameEN: String? = null,
    @SerializedName("testStatus")
    var testStatus: String? = null,
) {}

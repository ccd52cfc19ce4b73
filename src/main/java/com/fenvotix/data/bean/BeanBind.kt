/*
 * Holds one account's links to email, mobile, Google and Facebook, each with its own user id,
 * identifier and token; every field is nullable and mutable.
 */
package com.fenvotix.data.bean

import java.util.Date

/**
 * Email is the only channel without a bind timestamp.
 */
data class BeanBind(

    var main_user_id: Int?,

    var email_user_id: Int?,
    var email: String?,
    var email_token: String?,

    var mobile_user_id: Int?,
    var mobile: String?,
    var mobile_token: String?,
    var mobile_bind_at: Date?,

    var google_user_id: Int?,
    var google_source_id: String?,
    var google_token: String?,
    var google_bind_at: Date?,

    var facebook_user_id: Int?,
    var facebook_source_id: String?,
    var facebook_token: String?,
    var facebook_bind_at: Date?

)

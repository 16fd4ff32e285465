/*
 * Maps one slot game record from JSON with Gson, and each @SerializedName ties a property to its
 * key. demoLink is the only property typed as nullable.
 */
package com.velvaren.baccaratai

import com.google.gson.annotations.SerializedName

data class SlotGame(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("plus") val plus: Int,
    @SerializedName("minus") val minus: Int,
    @SerializedName("imgLink") val imgLink: String,
    @SerializedName("demoLink") val demoLink: String?,
    @SerializedName("createDate") val createDate: String,
    @SerializedName("lastUpdate") val lastUpdate: String
)

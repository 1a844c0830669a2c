/*
 * Moshi-parsed organisation record with the same fields as DictionaryOrganisation plus nullable
 * inn, account, branch and bname and a required description; it keeps the default toString.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryOrganisationInspector(
        val id: Int,
        val inn: String?,
        val account: String?,
        val branch: String?,
        val bname: String?,
        val name: String,
        val region: String,
        val district: String,
        val org_type: String,
        val tags: String,
        val description: String) {
}

/*
 * Resolves string resources by id through the held Context; getString, getString2 and resId2String
 * return the same result, and the vararg overloads fill format arguments.
 */
package uz.ssd.egaz.model.system

import android.content.Context

class ResourceManager(private val context: Context){

    fun getString(resourceId : Int) = context.getString(resourceId)

    fun getString2(resourceId: Int) = context.getString(resourceId)

    fun resId2String(resourceId: Int) = context.getString(resourceId)

    fun getString(resourceId: Int, vararg data: Any) = context.getString(resourceId, *data)

    fun getFormattedString(resourceId : Int, vararg data : Any) = context.getString(resourceId, *data).format()

}

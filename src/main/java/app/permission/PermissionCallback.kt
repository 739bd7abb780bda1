/*
 * Counts permission results against the pending list and reports once all have been answered.
 * Granted and denied batches both add to the shared PermissionState count. Whichever call brings
 * the count to the list size triggers completion with the stored callback.
 */
package app.permission

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import kotlin.jvm.internal.Ref
import callback.ClickCallback
import permission.PermissionListener

class PermissionCallback(pendingList: Ref.ObjectRef<*>, resultCallback: ClickCallback?) : PermissionListener {

    val pendingList = pendingList
    val resultCallback = resultCallback
    override fun onGranted(permissions: ArrayList<String>, isAll: Boolean) {
        PermissionState.count += permissions.size
        PermissionState.grantedList = permissions
        // The element is cast to List, so any other type throws here; completion needs the count
        // to equal the size exactly.
        if (PermissionState.count == (pendingList.element as List<*>).size) {
            PermissionState.complete(resultCallback)
        }
    }

    override fun onDenied(permissions: ArrayList<String>, neverAsk: Boolean) {

        if (permissions.isNotEmpty()){
            val deniedArray = JSONArray()
            val currentTime = System.currentTimeMillis()
            permissions.forEach {
                val permissionObject = JSONObject()
                permissionObject["name"] = it
                permissionObject["time"] = currentTime
                deniedArray.add(permissionObject)
            }
            // Denied names are saved as one JSON array of name and time objects, all sharing the
            // same timestamp.
            com.solnevik.core.utils.AppConfig.put(deniedArray.toJSONString(), "denied_permissions")


        }

        PermissionState.deniedList = permissions
        PermissionState.neverAsk = neverAsk
        PermissionState.count += permissions.size
        if (PermissionState.count == (pendingList.element as List<*>).size) {
            PermissionState.complete(resultCallback)
        }

    }

}

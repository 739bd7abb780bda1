package permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions: whether they are granted, and asking for them. The callback gets the
 * granted list, the denied list (null when nothing was denied) and whether a denial is permanent,
 * so that only the app settings can still grant it.
 */
object PermissionHelper {
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun request(
        context: Context,
        vararg permissions: String,
        callback: (List<String>?, List<String>?, Boolean) -> Unit
    ) {
        if (isGranted(context, permissions.toList())) {
            callback(permissions.toList(), null, false)
            return
        }
        var base: Context? = context
        while (base is ContextWrapper && base !is ComponentActivity) base = base.baseContext
        // Without an activity there is no system prompt: what is missing counts as denied.
        val activity = base as? ComponentActivity ?: run {
            val denied = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }
            callback(permissions.filterNot { it in denied }, denied, false)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            // A denial without a rationale to show means the system will not ask again.
            val forever = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity as Activity, it) }
            callback(granted, denied.ifEmpty { null }, forever)
        }
        launcher.launch(arrayOf(*permissions))
    }
}

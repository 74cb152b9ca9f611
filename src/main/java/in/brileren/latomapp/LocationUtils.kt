package `in`.brileren.latomapp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat

fun Context.hasPermission(permission: String): Boolean
{
    // Background location does not exist as a separate permission before Android Q, so it counts
    // as granted there.
    return if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
    {
        true
    }
    else ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.showToast(message: String)
{
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Call form with the context as the first argument, as the screens call it; same check as
 * [Context.hasPermission].
 */
@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

/**
 * Call form with the context as the first argument; shows the same short toast as
 * [Context.showToast].
 */
@JvmName("showToastOf")
fun showToast(context: Context, message: String) = context.showToast(message)

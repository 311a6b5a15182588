/*
 * Asks the user to confirm in a dialog and, on the dial button, shows a notice and places a call
 * to the hotline number held in string resources. On API 23 and above the call is started only
 * when CALL_PHONE is already granted; otherwise nothing more happens after the notice.
 */
package com.velvarel.andy.mobile.presentation.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.velvarel.andy.mobile.R;

public class CallServiceCenterUtil {

    public static void call(final Context context) {
        new AlertDialogWrapper.Builder(context)
                .setTitle(R.string.title_call)
                .setMessage(R.string.title_dial_hotline)
                .setPositiveButton(R.string.action_dial, (dialog, which) -> {
                    dial(context);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
    private static void dial(Context context) {
        Toast.makeText(context, context.getString(R.string.action_call_notice), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + context.getString((R.string.hotline_num))));
        // Runtime permission checks exist from API 23, so older versions start the call directly,
        // relying on the install-time grant.
        if (Build.VERSION.SDK_INT >= 23) {
            int ch = context.getApplicationContext().checkSelfPermission(Manifest.permission.CALL_PHONE);
            if (ch == PackageManager.PERMISSION_GRANTED){
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }
}

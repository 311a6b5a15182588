/*
 * Checks AndroidUtils.isFirstLaunch: in a fresh application the first call answers true and the
 * second false, and raising the installed package's versionCode by one makes it answer true again,
 * so what it remembers is tied to the version code.
 */
package com.velvarel.andy.mobile.presentation.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidUtilsTest {

    @Test
    public void firstLaunchIsTrueOncePerVersionCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AndroidUtils.isFirstLaunch(app));
        assertFalse(AndroidUtils.isFirstLaunch(app));

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionCode = info.versionCode + 1;
        // Reinstalling the changed PackageInfo through the shadow package manager is what lets the
        // next call see the new versionCode.
        shadowOf(app.getPackageManager()).installPackage(info);
        assertTrue(AndroidUtils.isFirstLaunch(app));
    }
}

package com.velvarel.andy.mobile.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.data.executor.JobExecutor;
import com.velvarel.andy.mobile.data.repository.UserDataRepository;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetCurrentUser;
import com.velvarel.andy.mobile.domain.interactor.UpdateUserOnlineStatus;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.common.UIThread;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The member cache in greenDAO: a login result and the profile that follows it are stored, the
 * GetCurrentUser use case reads the member back (delivered on the main looper, as the screens
 * need), and UpdateUserOnlineStatus marks it offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginCacheTest {

    @Test
    public void loggedInMemberIsTheCurrentUserUntilMarkedOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // one operator for the whole run, as ApplicationModule provides it; the start has already
        // asked for the current user, which made the local placeholder user "-1"
        UserDbOperatorImpl db = new UserDbOperatorImpl(app);
        assertEquals(UserDbOperator.LOCALHOST_MEMBER_ID, db.getCurUser().getMember_id());

        // the login answer (member id Base64-encoded twice), then MainService's profile step
        AppTestCase.cacheLoggedInMember(app, db);

        UserDataRepository repository = new UserDataRepository(app, null, db, null);
        JobExecutor executor = new JobExecutor();
        UIThread uiThread = new UIThread();
        User user = run(new GetCurrentUser(repository, executor, uiThread));
        assertEquals("800001", user.getMember_id());
        assertEquals("taiman", user.getUser_name());
        assertTrue(user.getIs_login());
        assertEquals("Gold", user.getMember_type());
        assertEquals("91234567", user.getContact().getPhone());

        UpdateUserOnlineStatus offline = new UpdateUserOnlineStatus(repository, executor, uiThread);
        offline.setIsOnline(false);
        run(offline);
        // read again from the database, as the next start of the app does
        User stored = new UserDbOperatorImpl(app).getCurUser();
        assertEquals("800001", stored.getMember_id());
        assertFalse(stored.getIs_login());
    }

    /** Executes the use case and idles the main looper until its subscriber got the result there. */
    private static User run(UseCase useCase) {
        User[] result = new User[1];
        Thread[] deliveredOn = new Thread[1];
        useCase.execute(new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                result[0] = user;
                deliveredOn[0] = Thread.currentThread();
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(useCase.getClass().getSimpleName() + " failed", e);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null) {
            if (System.currentTimeMillis() > end) {
                fail("no result from " + useCase.getClass().getSimpleName());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn[0]);
        return result[0];
    }
}

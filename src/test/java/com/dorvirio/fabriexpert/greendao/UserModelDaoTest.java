/*
 * Checks that MMKVUtils.getUserModel finds the logged-in user by joining the id stored in MMKV
 * with the rows of the app's greenDAO session. It repeats the lookup after a second
 * insertOrReplace of the same user and after an update keyed by the stored row's id_.
 */
package com.dorvirio.fabriexpert.greendao;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UserModelDaoTest {

    @Test
    public void loggedInUserIsStoredOnceAndFoundByUuid() {
        DaoSession session = ArgusApp.getInstance().getSession();
        session.insertOrReplace(user("9f1c", "Ann", "t1"));
        // After this, getUserModel returns the row whose Id matches this value.
        MMKV.defaultMMKV().encode("mmkv_user_login_success_id", "9f1c");

        UserModel stored = MMKVUtils.getUserModel();
        assertEquals("Ann", stored.Name);
        // id_ is filled in when the row is inserted.
        assertNotNull(stored.id_);

        // A second login of the same user replaces the row instead of adding one.
        session.insertOrReplace(user("9f1c", "Anna", "t2"));
        // The second object carries no id_, yet the count stays at 1.
        assertEquals(1, session.getUserModelDao().count());
        assertEquals("t2", MMKVUtils.getUserModel().Token);

        // A profile fetched from the server updates the row whose id_ it carries.
        UserModel fetched = user("9f1c", "Anne", null);
        // update finds its row by id_, so the fetched object needs the stored row's id_ copied
        // into it.
        fetched.id_ = MMKVUtils.getUserModel().id_;
        session.getUserModelDao().update(fetched);
        assertEquals("Anne", MMKVUtils.getUserModel().Name);
    }

    private static UserModel user(String id, String name, String token) {
        UserModel user = new UserModel();
        user.Id = id;
        user.Name = name;
        user.Token = token;
        return user;
    }
}

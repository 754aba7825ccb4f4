/*
 * Reads login and measurement settings from the default MMKV store. getUserModel turns the stored
 * user uuid into the matching UserModel row with a raw session query.
 */
package com.dorvirio.fabriexpert.utils;

import android.text.TextUtils;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class MMKVUtils {

    public static UserModel getUserModel() {
        // A missing or empty uuid, or no matching row, gives null. If several rows match, the
        // first is returned.
        String uuid = MMKV.defaultMMKV().decodeString("mmkv_user_login_success_id", "");
        if (!TextUtils.isEmpty(uuid)) {
            List<UserModel> userModels = ArgusApp.getInstance().getSession().queryRaw(UserModel.class,
                    "where uuid=?", uuid);
            if (userModels != null && userModels.size() > 0) return userModels.get(0);
        }
        return null;
    }

    public static int getMeasureCount() {
        // Falls back to 4 when no count is stored.
        return MMKV.defaultMMKV().decodeInt("mmkv_qc_count", 4);
    }

}

/*
 * Builds and holds the five table DAOs for one database connection. The constructor takes each
 * DAO's config from the map the master supplies, gives it an identity scope of the requested type,
 * creates the DAO bound to this session and registers it under its entity class. After that,
 * generic session calls find the right DAO from an entity's class alone, while the getters hand
 * out the typed DAOs. All DAOs work on the one Database passed in.
 */
package com.dorvirio.fabriexpert.greendao;

import com.dorvirio.fabriexpert.model.dao.BannerModel;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.model.dao.MenItemModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity of DaoMaster. Each DAO is registered for its entity class, so the
 * session's own insertOrReplace, loadAll and queryRaw work with any of the five entities.
 */
public class DaoSession extends AbstractDaoSession {

    private final BannerModelDao bannerModelDao;
    private final ColorsBeanDao colorsBeanDao;
    private final DeviceAdjustModelDao deviceAdjustModelDao;
    private final MenItemModelDao menItemModelDao;
    private final UserModelDao userModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its raw queries and transactions; each DAO gets its own
        // reference through its config.
        super(db);

        bannerModelDao = new BannerModelDao(config(daoConfigMap, BannerModelDao.class, type), this);
        colorsBeanDao = new ColorsBeanDao(config(daoConfigMap, ColorsBeanDao.class, type), this);
        deviceAdjustModelDao = new DeviceAdjustModelDao(config(daoConfigMap, DeviceAdjustModelDao.class, type), this);
        menItemModelDao = new MenItemModelDao(config(daoConfigMap, MenItemModelDao.class, type), this);
        userModelDao = new UserModelDao(config(daoConfigMap, UserModelDao.class, type), this);

        registerDao(BannerModel.class, bannerModelDao);
        registerDao(ColorsBean.class, colorsBeanDao);
        registerDao(DeviceAdjustModel.class, deviceAdjustModelDao);
        registerDao(MenItemModel.class, menItemModelDao);
        registerDao(UserModel.class, userModelDao);
    }

    /** A copy of the master's config, so each session keeps its own identity scope. */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // get returns null for a DAO class missing from the map, and clone() then throws, so the
        // map must hold all five DAO classes.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // With IdentityScopeType.Session, loaded entities are cached by key within this session;
        // with None, every load builds a new object.
        config.initIdentityScope(type);
        return config;
    }

    public BannerModelDao getBannerModelDao() {
        return bannerModelDao;
    }

    public ColorsBeanDao getColorsBeanDao() {
        return colorsBeanDao;
    }

    public MenItemModelDao getMenItemModelDao() {
        return menItemModelDao;
    }

    public UserModelDao getUserModelDao() {
        return userModelDao;
    }
}

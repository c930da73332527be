/*
 * Per-session set of DAOs, one for each entity. Every DAO gets its own clone of the master's
 * config with the chosen identity scope, so caches are never shared between sessions. Each entity
 * class is then registered to its DAO so the generic session calls can find it, and the getters
 * hand out these fixed instances.
 */
package com.example.wx100_119.greendaodb;

import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.data.IslandDynamicItem;
import com.example.wx100_119.data.IslandDynamicReplyEntity;
import com.example.wx100_119.data.IslandEntity;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.data.MyTreeHoleEntity;
import com.example.wx100_119.data.ReplyEntity;
import com.example.wx100_119.data.TreeHoleEntity;
import com.example.wx100_119.data.TreeHoleReplyEntity;
import com.example.wx100_119.data.UserEntity;
import com.example.wx100_119.data.YardDynamicData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each on its own copy of the master's DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Final: created once in the constructor and kept for the whole life of the session.
     */
    private final UserEntityDao userEntityDao;
    private final YardDynamicDataDao yardDynamicDataDao;
    private final ReplyEntityDao replyEntityDao;
    private final LetterEntityDao letterEntityDao;
    private final TreeHoleEntityDao treeHoleEntityDao;
    private final TreeHoleReplyEntityDao treeHoleReplyEntityDao;
    private final MyTreeHoleEntityDao myTreeHoleEntityDao;
    private final IslandEntityDao islandEntityDao;
    private final IslandDynamicItemDao islandDynamicItemDao;
    private final IslandDynamicReplyEntityDao islandDynamicReplyEntityDao;
    private final CapsuleEntityDao capsuleEntityDao;

    /**
     * daoConfigMap comes from DaoMaster, which filled it for every registered DAO class. Type
     * chooses the identity cache each DAO gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Passing this lets DAOs give entities the session, as IslandDynamicItemDao.attachEntity
        // does.
        userEntityDao = new UserEntityDao(config(daoConfigMap, UserEntityDao.class, type), this);
        yardDynamicDataDao = new YardDynamicDataDao(config(daoConfigMap, YardDynamicDataDao.class, type), this);
        replyEntityDao = new ReplyEntityDao(config(daoConfigMap, ReplyEntityDao.class, type), this);
        letterEntityDao = new LetterEntityDao(config(daoConfigMap, LetterEntityDao.class, type), this);
        treeHoleEntityDao = new TreeHoleEntityDao(config(daoConfigMap, TreeHoleEntityDao.class, type), this);
        treeHoleReplyEntityDao = new TreeHoleReplyEntityDao(config(daoConfigMap, TreeHoleReplyEntityDao.class, type), this);
        myTreeHoleEntityDao = new MyTreeHoleEntityDao(config(daoConfigMap, MyTreeHoleEntityDao.class, type), this);
        islandEntityDao = new IslandEntityDao(config(daoConfigMap, IslandEntityDao.class, type), this);
        islandDynamicItemDao = new IslandDynamicItemDao(config(daoConfigMap, IslandDynamicItemDao.class, type), this);
        islandDynamicReplyEntityDao = new IslandDynamicReplyEntityDao(config(daoConfigMap, IslandDynamicReplyEntityDao.class, type), this);
        capsuleEntityDao = new CapsuleEntityDao(config(daoConfigMap, CapsuleEntityDao.class, type), this);

        // Maps each entity class to its DAO so AbstractDaoSession's generic insert, update and
        // load can route calls by class. An unregistered class cannot use those calls.
        registerDao(UserEntity.class, userEntityDao);
        registerDao(YardDynamicData.class, yardDynamicDataDao);
        registerDao(ReplyEntity.class, replyEntityDao);
        registerDao(LetterEntity.class, letterEntityDao);
        registerDao(TreeHoleEntity.class, treeHoleEntityDao);
        registerDao(TreeHoleReplyEntity.class, treeHoleReplyEntityDao);
        registerDao(MyTreeHoleEntity.class, myTreeHoleEntityDao);
        registerDao(IslandEntity.class, islandEntityDao);
        registerDao(IslandDynamicItem.class, islandDynamicItemDao);
        registerDao(IslandDynamicReplyEntity.class, islandDynamicReplyEntityDao);
        registerDao(CapsuleEntity.class, capsuleEntityDao);
    }

    /** A session-own copy of the master's config, with the identity scope of the given type. */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloned so the identity scope set next belongs to this session alone. A DAO class absent
        // from the map gives null here, and clone() then throws NullPointerException.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // For IdentityScopeType.Session this sets up an object cache keyed by id; None leaves the
        // DAO without one.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    /**
     * Each getter returns the instance built in the constructor, so repeated calls share one DAO
     * and its cache.
     */
    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public YardDynamicDataDao getYardDynamicDataDao() {
        return yardDynamicDataDao;
    }

    public ReplyEntityDao getReplyEntityDao() {
        return replyEntityDao;
    }

    public LetterEntityDao getLetterEntityDao() {
        return letterEntityDao;
    }

    public TreeHoleEntityDao getTreeHoleEntityDao() {
        return treeHoleEntityDao;
    }

    public TreeHoleReplyEntityDao getTreeHoleReplyEntityDao() {
        return treeHoleReplyEntityDao;
    }

    public MyTreeHoleEntityDao getMyTreeHoleEntityDao() {
        return myTreeHoleEntityDao;
    }

    public IslandEntityDao getIslandEntityDao() {
        return islandEntityDao;
    }

    public IslandDynamicItemDao getIslandDynamicItemDao() {
        return islandDynamicItemDao;
    }

    public IslandDynamicReplyEntityDao getIslandDynamicReplyEntityDao() {
        return islandDynamicReplyEntityDao;
    }

    public CapsuleEntityDao getCapsuleEntityDao() {
        return capsuleEntityDao;
    }

}

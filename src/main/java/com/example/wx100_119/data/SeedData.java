package com.example.wx100_119.data;

import com.chat.tanmi.R;
import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.utils.AssetUtil;
import com.example.wx100_119.utils.JsonUtil;

import java.util.List;

/**
 * What a new database starts with, from the assets' seed.json: other people's tree holes with
 * their replies, the islands of other people and letters from strangers.
 */
public class SeedData {
    public List<TreeHoleEntity> treeHoles;
    public List<IslandEntity> islands;
    public List<LetterEntity> letters;

    public static void insert(DaoSession session) {
        SeedData seed = JsonUtil.fromJson(AssetUtil.read("seed.json"), SeedData.class);
        for (TreeHoleEntity treeHole : seed.treeHoles) {
            long id = session.getTreeHoleEntityDao().insert(treeHole);
            for (TreeHoleReplyEntity reply : treeHole.replyList) {
                reply.setTreeHoleEntityId(id);
                session.getTreeHoleReplyEntityDao().insert(reply);
            }
        }
        for (IslandEntity island : seed.islands) {
            // Islands of type 1 show their drawable; the owner was last seen now.
            island.setIconResId(R.drawable.island_icon_1);
            island.setReturnTime(System.currentTimeMillis());
            session.getIslandEntityDao().insert(island);
        }
        for (LetterEntity letter : seed.letters) {
            session.getLetterEntityDao().insert(letter);
        }
    }
}

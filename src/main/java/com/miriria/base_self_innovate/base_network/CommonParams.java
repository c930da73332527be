package com.miriria.base_self_innovate.base_network;

import com.example.wx100_119.utils.ConfigHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields every request carries. The backend knows the calling account by "userId".
 */
public class CommonParams {

    public static Map<String, String> commonParam() {
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.putAll(userInfo());
        return map;
    }

    public static Map<String, String> userInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", ConfigHolder.getUserData().getUserVo().getUserId() + "");
        return map;
    }
}

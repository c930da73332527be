package com.example.wx100_119.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.UserEntity;
import com.example.wx100_119.model.ConfigResponse;
import com.example.wx100_119.model.LoginResponse;
import com.example.wx100_119.model.vo.SwitchVo;
import com.example.wx100_119.model.vo.UserVo;

/**
 * The user data (the logged-in local user as a LoginResponse) and the config data (the
 * config.json the app ships).
 */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private static LoginResponse userData = new LoginResponse();
    private static ConfigResponse configData;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public UserVo getUserVo() {
        return getUserData().getUserVo();
    }

    /**
     * Reads the logged-in user's row each time, so an edit of the profile shows at once.
     */
    public static LoginResponse getUserData() {
        UserEntity user = DataManager.getINSTANCE().getDaoSession().getUserEntityDao().load(BaseApplication.userId);
        if (user != null) {
            Context context = BaseApplication.getContext();
            UserVo userVo = new UserVo();
            userVo.setUserId(user.getId());
            userVo.setNick(user.getUserName());
            userVo.setSing(user.getUserDesc());
            // A picked avatar is a file; otherwise the avatar is a drawable of the app.
            userVo.setFace(TextUtils.isEmpty(user.getIconPath())
                    ? "android.resource://" + context.getPackageName() + "/" + user.getIconResId()
                    : user.getIconPath());
            userData.setUserVo(userVo);
        }
        if (userData.getSwitchVo() == null) {
            userData.setSwitchVo(new SwitchVo());
        }
        return userData;
    }

    /**
     * Stores the login; one without a user logs the user out and clears the stored user id.
     */
    public static void saveLoginResponse(LoginResponse loginResponse) {
        userData = loginResponse;
        BaseApplication.userId = loginResponse.getUserVo() == null ? 0 : loginResponse.getUserVo().getUserId();
        SPUtils.putLong(BaseApplication.getContext(), "USER_ID", BaseApplication.userId);
    }

    public static ConfigResponse getConfigData() {
        if (configData == null) {
            configData = JsonUtil.fromJson(AssetUtil.read("config.json"), ConfigResponse.class);
        }
        return configData;
    }
}

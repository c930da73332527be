package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The wire encoding shared with the backend (and its stand-in, stubs/backend): a request's JSON is
 * sent as the form field "req" holding the Base64 (RFC 4648, standard alphabet, padded) of its
 * UTF-8 bytes; a response body is the Base64 of the UTF-8 bytes of the NetWordResult JSON.
 * It is an encoding, not encryption.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String content) {
        return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}

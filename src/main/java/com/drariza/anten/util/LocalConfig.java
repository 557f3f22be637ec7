/*
 * Wraps the app's private "anten" SharedPreferences file as typed getters and setters, one key
 * each. Every read goes through getValue, which yields "" for a missing key, and every write goes
 * through setValue. Some getters supply defaults when the stored value is empty (need_rank gives
 * true, nightly_mode gives "false") or create one (uuid). getConfig and getProgramStatus parse
 * stored JSON with the app's shared Gson and fall back to empty objects on failure.
 */
package com.drariza.anten.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.drariza.anten.BuildConfig;
import com.drariza.anten.Global;
import com.drariza.anten.entity.ConfigEntity;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.UUID;

public class LocalConfig {

    private SharedPreferences localPreferences;

    public LocalConfig() {
        // Every instance opens the same named file, so separate instances see each other's writes
        // and callers can create them freely.
        localPreferences = Global.getAppContext().getSharedPreferences("anten", Context.MODE_PRIVATE);
    }

    private String getValue(String paramKey) {
        return localPreferences.getString(paramKey, "");
    }

    private void setValue(String paramKey, String paramValue) {
        SharedPreferences.Editor editor = localPreferences.edit();
        // A value that is just "null" (a JSON null read as a string) is stored as ""; longer text
        // such as a config JSON holding null is stored as it is. A null argument throws here.
        editor.putString(paramKey, paramValue.equals("null") ? "" : paramValue);
        // apply updates memory at once and writes to disk in the background, so a following
        // getValue on any instance already sees the new value.
        editor.apply();
    }

    public ConfigEntity getConfig() {
        ConfigEntity config;
        try {
            // An empty stored string means no config was saved; a default ConfigEntity is returned
            // in that case, and any parse error takes the same fallback, so these paths never
            // yield null.
            String configJson = getValue("applicationConfig");
            if (!configJson.isEmpty()) {
                Log.e("java.util.List.size()", "LocalConfig 49 " + Global.gson.fromJson(configJson, ConfigEntity.class).toString());
                config = Global.gson.fromJson(configJson, ConfigEntity.class);
            } else {
                Log.e("java.util.List.size()", "LocalConfig 52 " + new ConfigEntity().toString());
                config = new ConfigEntity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("java.util.List.size()", "Error : " + e.getMessage());
            Log.e("java.util.List.size()", "LocalConfig 57 " + new ConfigEntity().toString());
            config = new ConfigEntity();
        }
        return config;
    }

    public void setConfig(String value) {
        setValue("applicationConfig", value);
    }

    public String getAccessToken() {
        return getValue("accessToken");
    }

    public void setAccessToken(String value) {
        setValue("accessToken", value);
    }

    public String getLastCheckVersion() {
        return getValue("checkVersion");
    }

    public void setLastCheckVersion(String value) {
        setValue("checkVersion", value);
    }

    public String getUserID() {
        return getValue("userID");
    }

    public void setUserID(String value) {
        setValue("userID", value);
    }

    public String getAvatarPath() {
        return getValue("avatarPath");
    }

    public void setAvatarPath(String value) {
        setValue("avatarPath", value);
    }

    public String getStatus() {
        return getValue("status");
    }

    public void setStatus(String value) {
        setValue("status", value);
    }

    public String getPhoneNumber() {
        return getValue("phoneNumber");
    }

    public void setPhoneNumber(String value) {
        setValue("phoneNumber", value);
    }

    public String getFullName() {
        return getValue("fullname");
    }

    public void setFullName(String value) {
        setValue("fullname", value);
    }

    public String getServerTime() {
        return getValue("serverTime");
    }

    public void setServerTime(String value) {
        // Turns a JSON-quoted ISO timestamp into a space-separated one: a quoted
        // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss. Every T is replaced, not just the
        // separator.
        value = value.replace("T", " ");
        value = value.replace('"', ' ');
        value = value.trim();
        setValue("serverTime", value);
    }

    public String getUUID() {
        String uuid = getValue("uuid");
        // The id is created on first read and stored, so later reads return the same value until
        // storage is cleared; signOut leaves it in place.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            setUUID(uuid);
        }
        return uuid;
    }

    public void setUUID(String uuid) {
        setValue("uuid", uuid);
    }

    public boolean getNeedRank() {
        String result = getValue("need_rank");
        // A missing value means true; any stored text other than "true" (case ignored) parses as
        // false.
        if (result.isEmpty()) result = "true";
        return Boolean.parseBoolean(result);
    }

    public void setNeedRank(boolean value) {
        setValue("need_rank", String.valueOf(value));
    }

    public ArrayList<ProgramStatusEntity> getProgramStatus() {
        String programsStatusJson = getValue("programStatus");
        // The list starts empty and a parse failure keeps it; a successful parse replaces it with
        // Gson's result.
        ArrayList<ProgramStatusEntity> programsStatus = new ArrayList<>();
        try {
            programsStatus = Global.gson.fromJson(programsStatusJson, new TypeToken<ArrayList<ProgramStatusEntity>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        return programsStatus;
    }

    public void setProgramStatus(String programsStatusJson) {
        setValue("programStatus", programsStatusJson);
    }

    public void signOut() {
        // Clears only the six account keys; the uuid, config, URLs, program status and mode flags
        // survive sign-out.
        String value = "";
        setAccessToken(value);
        setAvatarPath(value);
        setFullName(value);
        setPhoneNumber(value);
        setStatus(value);
        setUserID(value);
    }

    public String getNightlyMode() {
        String result = getValue("nightly_mode");
        if (result.isEmpty()) result = "false";
        return result;
    }

    public void setNightlyMode(String nightly) {
        setValue("nightly_mode", nightly);
    }

    public String getBaseUrl() {
        return getValue("base_url");
    }

    public void setBaseUrl(String url) {
        setValue("base_url", url);
    }

    public String getStreamUrl() {
        return getValue("stream_url");
    }

    public void setStreamUrl(String url) {
        setValue("stream_url", url);
    }

    public String getBaseApiUrl() {
        // Both build types resolve the same way: the stored base_url first, then the config's API
        // URL, then a built-in default address.
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            ConfigEntity configEntity = getConfig();
            String url = this.getBaseUrl();

            url = (url.isEmpty()) ? (
                    (configEntity.getApiUrl().isEmpty()) ? "https://api.tvservice.example/v3.0"
                            : configEntity.getApiUrl()
            ) : url;
            return url;
        } else {
            ConfigEntity configEntity = getConfig();
            String url = this.getBaseUrl();
            url = (url.isEmpty()) ? (
                    (configEntity.getApiUrl().isEmpty()) ? "https://api.tvservice.example/v3.0"
                            : configEntity.getApiUrl()
            ) : url;
            return url;
        }
    }
}

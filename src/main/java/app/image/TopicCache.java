/*
 * Caches each user's topic list as JSON in preferences under a key built from the user id, with a
 * second key holding the save time. getTopics returns a list only while that time is younger than
 * the CacheTtl duration; saveTopics writes both keys and clearTopics removes both.
 */
package app.image;

import app.helpers.PrefsHelper;

import kotlin.collections.ArraysKt;

import com.drariza.anten.data.response.Response;

import java.util.List;

public final class TopicCache extends PreferencesBase {
    public static final TopicCache INSTANCE = new TopicCache();

    private TopicCache() {
    }

    private String topicsKey(final long userId) {
        return userId + "_fcm_topics";
    }

    private String topicsTimestampKey(final long userId) {
        return userId + "_fcm_topics_ts";
    }

    public List<Response.FCMTopicModel> getTopics(final long userId) {
        // A timestamp of 0, the default for a missing key, means nothing was saved.
        final long millis = getLong(topicsTimestampKey(userId), 0L);
        if (millis == 0L) return null;

        final long now = System.currentTimeMillis();
        // The entry expires at exactly the TTL: saved at time t and read at t plus
        // getCacheDuration, it returns null.
        if (now - millis >= CacheTtl.INSTANCE.getCacheDuration()) return null;

        final String json = PrefsHelper.getString$default(this, topicsKey(userId), null, 2, null);
        if (json == null) return null;

        try {
            final Response.FCMTopicModel[] modelArray =
                    JsonMapper.INSTANCE.getGson().fromJson(json, Response.FCMTopicModel[].class);
            return modelArray != null ? ArraysKt.toList(modelArray) : null;
        } catch (final Exception e) {
            // Unparseable JSON clears both keys, so the next read returns null at once instead of
            // failing again.
            clearTopics(userId);
            return null;
        }
    }

    public void clearTopics(final long userId) {
        removeKeys(topicsKey(userId), topicsTimestampKey(userId));
    }

    public final void clearUserTopics() {
        final Response.UserInfoModel userInfo = ConfigFlags.INSTANCE.getUserInfo();
        if (userInfo != null) {
            INSTANCE.clearTopics(userInfo.getUserId());
        }
    }

    public void saveTopics(final long userId, List<Response.FCMTopicModel> topics) {
        final String key = topicsKey(userId);
        // A null topics list is stored as the JSON literal null and reads back as null.
        final String json = JsonMapper.INSTANCE.getGson().toJson(topics);
        putString(key, json);
        putLong(topicsTimestampKey(userId), System.currentTimeMillis());
    }
}

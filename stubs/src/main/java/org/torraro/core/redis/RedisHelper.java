package org.torraro.core.redis;

import java.util.List;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Stand-in for the platform's Redis helper: string, hash and list operations on one database.
 */
public class RedisHelper {

    private final StringRedisTemplate template;

    public RedisHelper(StringRedisTemplate template) {
        this.template = template;
    }

    public void hshPut(String key, String field, String value) {
        template.opsForHash().put(key, field, value);
    }

    public String hshGet(String key, String field) {
        Object value = template.opsForHash().get(key, field);
        return value == null ? null : value.toString();
    }

    public Long hshDelete(String key, Object... fields) {
        return template.opsForHash().delete(key, fields);
    }

    public Long lstRightPush(String key, String value) {
        return template.opsForList().rightPush(key, value);
    }

    public Long lstRemove(String key, long count, String value) {
        return template.opsForList().remove(key, count, value);
    }

    public List<String> lstAll(String key) {
        return template.opsForList().range(key, 0, -1);
    }
}

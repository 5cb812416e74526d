package org.torraro.core.redis;

import java.util.List;
import java.util.Map;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Stand-in for the platform's Redis helper: string, hash and list operations on one database.
 */
public class RedisHelper {

    private final StringRedisTemplate template;

    public RedisHelper(StringRedisTemplate template) {
        this.template = template;
    }

    public String strGet(String key) {
        return template.opsForValue().get(key);
    }

    public void strSet(String key, String value) {
        template.opsForValue().set(key, value);
    }

    public Boolean delKey(String key) {
        return template.delete(key);
    }

    public void hshPut(String key, String field, String value) {
        template.opsForHash().put(key, field, value);
    }

    public String hshGet(String key, String field) {
        Object value = template.opsForHash().get(key, field);
        return value == null ? null : value.toString();
    }

    public Map<Object, Object> hshGetAll(String key) {
        return template.opsForHash().entries(key);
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

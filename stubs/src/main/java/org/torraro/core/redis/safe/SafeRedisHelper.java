package org.torraro.core.redis.safe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.torraro.core.redis.RedisHelper;

/**
 * Stand-in for the platform's Redis access on a given database index: each index gets its own
 * StringRedisTemplate on the host and port of the spring.redis settings.
 */
public final class SafeRedisHelper {

    private static final Map<Integer, RedisHelper> HELPERS = new ConcurrentHashMap<>();
    private static volatile RedisProperties properties = new RedisProperties();

    private SafeRedisHelper() {
    }

    public static void init(RedisProperties redisProperties) {
        properties = redisProperties;
        HELPERS.clear();
    }

    public static void execute(int db, Consumer<RedisHelper> operation) {
        operation.accept(helper(db));
    }

    public static <T> T query(int db, Function<RedisHelper, T> operation) {
        return operation.apply(helper(db));
    }

    private static RedisHelper helper(int db) {
        return HELPERS.computeIfAbsent(db, index -> {
            RedisStandaloneConfiguration configuration =
                    new RedisStandaloneConfiguration(properties.getHost(), properties.getPort());
            configuration.setDatabase(index);
            if (properties.getPassword() != null) {
                configuration.setPassword(properties.getPassword());
            }
            LettuceConnectionFactory factory = new LettuceConnectionFactory(configuration);
            factory.afterPropertiesSet();
            return new RedisHelper(new StringRedisTemplate(factory));
        });
    }
}

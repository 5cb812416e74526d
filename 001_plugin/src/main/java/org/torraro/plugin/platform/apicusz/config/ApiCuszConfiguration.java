/*
 * Declares a Spring bean named apiCuszExecutor. The bean is a fixed-size thread pool with one
 * thread per available processor and a bounded queue of 32 waiting tasks. The nested Executor
 * configuration keeps each pool setting as a public constant and builds the pool from them in its
 * single bean method.
 */
package org.torraro.plugin.platform.apicusz.config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ApiCuszConfiguration {
    @Configuration
    public static class Executor {

        /**
         * 配置线程池
         */
        public static final String BEAN_API_CUSZ_EXECUTOR = "apiCuszExecutor";

        /**
         * 线程名称
         */
        public static final String THREAD_NAME = "API-CUSTOMIZE";

        /**
         * 核心线程数
         */
        public static final int API_CUSZ_EXECUTOR_CORE_SIZE = Runtime.getRuntime().availableProcessors();
        /**
         * 最大线程数
         */
        public static final int API_CUSZ_EXECUTOR_MAX_SIZE = Runtime.getRuntime().availableProcessors();

        /**
         * 线程存活时间
         */
        public static final long API_CUSZ_EXECUTOR_KEEP_ALIVE_TIME = 60L;

        /**
         * 存活时间单位
         */
        public static final TimeUnit API_CUSZ_EXECUTOR_TIME_UNIT = TimeUnit.SECONDS;

        /**
         * 任务队列长度
         */
        public static final int API_CSUZ_EXECUTOR_QUEUE_LENGTH = 32;

        @Bean(BEAN_API_CUSZ_EXECUTOR)
        public ExecutorService apiCuszExecutor() {
            // Core and maximum sizes are equal, so the pool never grows past the processor count.
            // With 8 processors, 8 tasks run and 32 wait, and a 41st task runs on the submitting
            // thread under CallerRunsPolicy rather than being rejected. Every worker gets the same
            // thread name, so names do not tell workers apart.
            return new ThreadPoolExecutor(API_CUSZ_EXECUTOR_CORE_SIZE, API_CUSZ_EXECUTOR_MAX_SIZE,
                    API_CUSZ_EXECUTOR_KEEP_ALIVE_TIME, API_CUSZ_EXECUTOR_TIME_UNIT, new ArrayBlockingQueue<>(API_CSUZ_EXECUTOR_QUEUE_LENGTH),
                    runnable -> new Thread(runnable, THREAD_NAME), new ThreadPoolExecutor.CallerRunsPolicy());
        }

    }
}

// Stand-in for the EasyThread library (com.github.yjfnypeu:EasyThread), which the Maven mirror
// does not serve. Own code; only the members this project calls.
package com.lzh.easythread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool that reports each task to a {@link Callback}: onStart before the task, then
 * onCompleted when it returns or onError when it throws. Callbacks run on the pool thread.
 * <p>
 * The pool's callback (set on the Builder) applies to every task. {@link #setCallback(Callback)}
 * on the instance sets a callback for the next task only, and only for tasks queued from the
 * calling thread; it replaces the pool's callback for that one task.
 */
public final class EasyThread implements java.util.concurrent.Executor {

    private final ExecutorService pool;
    private final Callback defaultCallback;
    private final ThreadLocal<Callback> nextCallback = new ThreadLocal<>();

    private EasyThread(int size, String name, int priority, Callback callback) {
        this.defaultCallback = callback;
        this.pool = Executors.newFixedThreadPool(size, new NamedFactory(name, priority));
    }

    /**
     * Sets the callback of the next task queued from this thread.
     */
    public EasyThread setCallback(Callback callback) {
        nextCallback.set(callback);
        return this;
    }

    @Override
    public void execute(Runnable runnable) {
        final Callback callback = takeCallback();
        pool.execute(() -> {
            String name = Thread.currentThread().getName();
            if (callback != null) callback.onStart(name);
            try {
                runnable.run();
            } catch (Throwable t) {
                if (callback != null) callback.onError(name, t);
                return;
            }
            if (callback != null) callback.onCompleted(name);
        });
    }

    /**
     * Queues the callable; the Future gives its result, or its exception wrapped in an
     * ExecutionException.
     */
    public <T> Future<T> submit(Callable<T> callable) {
        final Callback callback = takeCallback();
        return pool.submit(() -> {
            String name = Thread.currentThread().getName();
            if (callback != null) callback.onStart(name);
            T result;
            try {
                result = callable.call();
            } catch (Throwable t) {
                if (callback != null) callback.onError(name, t);
                throw t;
            }
            if (callback != null) callback.onCompleted(name);
            return result;
        });
    }

    private Callback takeCallback() {
        Callback callback = nextCallback.get();
        if (callback == null) {
            return defaultCallback;
        }
        nextCallback.remove();
        return callback;
    }

    private static final class NamedFactory implements ThreadFactory {
        private final String name;
        private final int priority;
        private final AtomicInteger count = new AtomicInteger();

        NamedFactory(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
            return thread;
        }
    }

    public static final class Builder {
        private final int size;
        private String name = "EasyThread";
        private int priority = Thread.NORM_PRIORITY;
        private Callback callback;

        private Builder(int size) {
            this.size = size;
        }

        /**
         * A pool of exactly {@code size} threads (at least one).
         */
        public static Builder createFixed(int size) {
            return new Builder(Math.max(1, size));
        }

        public Builder setName(String name) {
            if (name != null && !name.isEmpty()) this.name = name;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public EasyThread build() {
            return new EasyThread(size, name, priority, callback);
        }
    }
}

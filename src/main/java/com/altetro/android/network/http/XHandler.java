/*
 * Posts Runnables to a Looper while keeping each one strongly reachable only through a doubly
 * linked list rooted at head. post links a ChainedRef node in right after head under the shared
 * lock and then posts that node's WeakRunnable. The WeakRunnable holds its task and node only
 * weakly, so the list, not the message queue, keeps them alive. When it runs on the looper thread,
 * it unlinks its node under the same lock and then runs the task if the task is still reachable.
 */
package com.altetro.android.network.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class XHandler {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * head is a sentinel with a null task; it is never unlinked, and every live node hangs off it.
     */
    public final ChainedRef    head = new ChainedRef(lock, null);
    public final ExecHandler   execHandler;

    public XHandler(Looper looper) {
        this.execHandler = new ExecHandler(looper);
    }

    public final void post(Runnable task) {
        // The node holds the task strongly; this is the only strong link that keeps the task alive
        // while it waits.
        final ChainedRef node = new ChainedRef(lock, task);
        ChainedRef  head = this.head;
        ReentrantLock lock = head.lock;
        lock.lock();
        try {
            //拿到原始head.next
            ChainedRef origin = head.next;
            //put node
            if (origin != null) {
                // The node is inserted at the front: with head->A, posting B gives head->B->A,
                // with A.prev = B and B.prev = head.
                origin.prev = node;
            }
            node.next = origin;
            head.next = node;
            node.prev = head;

        } finally {
            lock.unlock();
        }
        // The post happens after the lock is released, and the queued message holds only the
        // WeakRunnable.
        execHandler.post(node.weakTask);
    }

    public static   class ChainedRef {
        public  final  Runnable                      task;
        public  final  ReentrantLock                 lock;
        public   final WeakRunnable weakTask;
        public  ChainedRef prev = null;
        public  ChainedRef next = null;

        public ChainedRef(final ReentrantLock lock, final Runnable task) {
            this.task = task;
            this.lock = lock;
            // Both references are weak, so the Handler queue alone does not keep the task or the
            // node reachable.
            weakTask = new WeakRunnable(new WeakReference(task), new WeakReference(this));
        }
    }

    /**
     * Messages are ignored; this Handler is used only to post Runnables.
     */
    public static  class ExecHandler extends Handler {
        public ExecHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            //do nothing
        }
    }

    public static class WeakRunnable implements Runnable {
        public  final WeakReference taskRef;
        public  final WeakReference nodeRef;


        public WeakRunnable(WeakReference taskRef, WeakReference nodeRef) {
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public final void run() {
            Runnable task = (Runnable) taskRef.get();
            ChainedRef node = (ChainedRef) nodeRef.get();
            if (node != null) {
                // The local named head is the node being removed. With head->B->A, removing B sets
                // head.next = A and A.prev = head.
                XHandler.ChainedRef head = node;
                ReentrantLock lock = head.lock;
                lock.lock();
                try {
                    if (head.prev != null)
                        head.prev.next = head.next;
                    if (head.next != null)
                        head.next.prev = head.prev;
                    // Clearing both links detaches the node, so the list no longer keeps it or its
                    // task reachable.
                    head.prev = null;
                    head.next = null;
                } finally {
                    lock.unlock();
                }
            }

            // The task runs after the lock is released, so other threads can post while it
            // executes.
            if (task != null) {
                task.run();
            }
        }
    }
}

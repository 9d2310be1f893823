package com.pririra.livesix.ui.live.chatroom.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririra.livesix.account.api.bean.AccountResponseBean;
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel;
import com.pririra.livesix.utils.UserInfoManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息列表助手（直播聊天室、私聊/群聊、群发、客服）：
 * 新消息先在后台线程解析成富文本，再回到主线程按批加入列表（批间隔见 setDiffRefreshDuration）。
 * 列表停在底部时新消息直接滚到底；不在底部时累计未读数，显示“回到底部”提示；有人 @ 我时记住那条消息的位置。
 * <p>
 * Positions are list indexes. readedMaxPosition is the last message counted as read; every
 * message after it is unread. atMePosition is the first unread message that mentions the
 * logged-in user, or -1.
 */
public class LiveMessageRecyclerHelper<T extends LiveMessageIntrinsicModel> {

    public interface LiveMessageRecyclerHelperListener<T> {
        /**
         * Runs on the helper's worker thread, once for each message, in arrival order.
         */
        void asyncParseSpannableString(T model);

        /**
         * Main thread; called whenever the unread count may have changed (0 when all is read).
         */
        void unreadMessageCountUpdate(int unreadCount);
    }

    private static final String TYPE_GREET = "greet";

    private final Context context;
    private final List<T> list = new ArrayList<>();
    private final List<T> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService parser = Executors.newSingleThreadExecutor();
    private final Runnable flushRunnable = this::flush;

    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private View unreadTipsView;
    @Nullable
    private LiveMessageRecyclerHelperListener<T> listener;

    private long diffRefreshDuration = 300L;
    private long lastFlushTime = 0L;
    private boolean flushScheduled = false;
    private boolean onlyOneGreetMessage = false;
    private boolean destroyed = false;

    private int readedMaxPosition = -1;
    private int atMePosition = -1;

    public LiveMessageRecyclerHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The list the adapter shows. Callers may add history to it directly, then set
     * readedMaxPosition and notify the adapter themselves.
     */
    @NonNull
    public List<T> getList() {
        return list;
    }

    public void setRecyclerView(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUnreadTipsView(@Nullable View unreadTipsView) {
        this.unreadTipsView = unreadTipsView;
    }

    public void setMessageRecyclerHelperListener(@Nullable LiveMessageRecyclerHelperListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Parsed messages are added at most once per duration (milliseconds), in one batch; 0 adds
     * each message as soon as it is parsed.
     */
    public void setDiffRefreshDuration(long duration) {
        this.diffRefreshDuration = Math.max(0L, duration);
    }

    /**
     * With true, a greet that arrives while the last message is a greet replaces it, so a burst
     * of greets shows as one line.
     */
    public void setOnlyOneGreetMessage(boolean onlyOneGreetMessage) {
        this.onlyOneGreetMessage = onlyOneGreetMessage;
    }

    public int getReadedMaxPosition() {
        return readedMaxPosition;
    }

    public void setReadedMaxPosition(int readedMaxPosition) {
        this.readedMaxPosition = Math.min(readedMaxPosition, list.size() - 1);
        updateUnread();
    }

    public int getAtMePosition() {
        return atMePosition;
    }

    public int getUnreadCount() {
        return Math.max(0, list.size() - 1 - readedMaxPosition);
    }

    /**
     * Parses [model] on the worker thread and then adds it to the list on the main thread.
     */
    public void prepareAsyncParseSpannable(@NonNull T model) {
        if (destroyed) return;
        parser.execute(() -> {
            LiveMessageRecyclerHelperListener<T> current = listener;
            if (current != null) {
                try {
                    current.asyncParseSpannableString(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mainHandler.post(() -> enqueue(model));
        });
    }

    private void enqueue(T model) {
        if (destroyed) return;
        pending.add(model);
        if (flushScheduled) return;
        long wait = lastFlushTime + diffRefreshDuration - SystemClock.uptimeMillis();
        if (diffRefreshDuration == 0L || wait <= 0L) {
            flush();
        } else {
            flushScheduled = true;
            mainHandler.postDelayed(flushRunnable, wait);
        }
    }

    private void flush() {
        flushScheduled = false;
        lastFlushTime = SystemClock.uptimeMillis();
        if (pending.isEmpty() || destroyed) return;
        boolean wasAtBottom = isAtBottom();
        boolean sentByMe = false;
        Integer myUserId = null;
        boolean myUserIdRead = false;
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        for (T model : pending) {
            int last = list.size() - 1;
            int position;
            if (onlyOneGreetMessage && isGreet(model) && last >= 0 && isGreet(list.get(last))) {
                list.set(last, model);
                position = last;
                if (adapter != null) adapter.notifyItemChanged(last);
            } else {
                list.add(model);
                position = list.size() - 1;
                if (adapter != null) adapter.notifyItemInserted(position);
            }
            Integer sendState = model.getSendState();
            if (sendState != null && sendState == LiveMessageIntrinsicModel.SEND_STATE_LOADING) {
                sentByMe = true;
            }
            LiveMessageIntrinsicModel.User atUser = model.getAtUser();
            if (atUser != null && atUser.getUserId() != null && atMePosition == -1) {
                if (!myUserIdRead) {
                    myUserId = currentUserId();
                    myUserIdRead = true;
                }
                if (atUser.getUserId().equals(myUserId)) {
                    atMePosition = position;
                }
            }
        }
        pending.clear();
        if (wasAtBottom || sentByMe) {
            scrollToBottom();
        } else {
            updateUnread();
        }
    }

    /**
     * Called by the adapter when the row at [position] is shown: it and everything above it
     * count as read.
     */
    public void onAdapterItemViewAttached(int position) {
        if (position < 0 || position >= list.size()) return;
        if (position > readedMaxPosition) {
            readedMaxPosition = position;
        }
        updateUnread();
    }

    public void scrollToBottom() {
        if (list.isEmpty()) return;
        int last = list.size() - 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(last);
        }
        readedMaxPosition = last;
        updateUnread();
    }

    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView == null || position < 0 || position >= list.size()) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Removes the messages whose id is one of [messageIds] (blanks around an id are ignored).
     */
    public void removeByMessageIds(@NonNull Collection<String> messageIds) {
        Set<String> ids = new HashSet<>();
        for (String id : messageIds) {
            if (id != null) ids.add(id.trim());
        }
        removeIf(model -> model.getMessageId() != null && ids.contains(String.valueOf(model.getMessageId())));
    }

    /**
     * Removes every message sent by the user [userId].
     */
    public void removeByMessageByUserId(int userId) {
        removeIf(model -> model.getUser() != null && model.getUser().getUserId() != null
                && model.getUser().getUserId() == userId);
    }

    private interface Matcher<T> {
        boolean matches(T model);
    }

    private void removeIf(Matcher<T> matcher) {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!matcher.matches(list.get(i))) continue;
            list.remove(i);
            if (adapter != null) adapter.notifyItemRemoved(i);
            if (i <= readedMaxPosition) readedMaxPosition--;
            if (i == atMePosition) {
                atMePosition = -1;
            } else if (i < atMePosition) {
                atMePosition--;
            }
        }
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (matcher.matches(pending.get(i))) pending.remove(i);
        }
        updateUnread();
    }

    public void destroy() {
        destroyed = true;
        parser.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
        pending.clear();
        listener = null;
        recyclerView = null;
        unreadTipsView = null;
    }

    private void updateUnread() {
        if (atMePosition != -1 && atMePosition <= readedMaxPosition) {
            atMePosition = -1;
        }
        int unread = getUnreadCount();
        if (unreadTipsView != null) {
            unreadTipsView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
        if (listener != null) {
            listener.unreadMessageCountUpdate(unread);
        }
    }

    /**
     * At the bottom when there is nothing to show yet, no list is attached, or the list cannot
     * scroll further down.
     */
    private boolean isAtBottom() {
        if (list.isEmpty() || recyclerView == null) return true;
        return !recyclerView.canScrollVertically(1);
    }

    private static boolean isGreet(LiveMessageIntrinsicModel model) {
        return model.getMessage() != null && TYPE_GREET.equals(model.getMessage().getType());
    }

    @Nullable
    private static Integer currentUserId() {
        AccountResponseBean userInfo = UserInfoManager.INSTANCE.getUserInfo();
        return userInfo == null ? null : userInfo.getUserId();
    }
}

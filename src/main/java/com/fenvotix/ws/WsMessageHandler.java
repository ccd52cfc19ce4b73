/*
 * Dispatches WebSocket messages forwarded by WsListener on the handler's thread, turning them into
 * cache resets, local book deletion and EventBus events. Client messages are sent back out as
 * JSON; server messages may force a logout, which stops further processing, or run a global book
 * delete or update. Independently of type, cart, announcement and settings modules are republished
 * as their own events. Global actions share the static cache timestamps in BookCacheManager,
 * zeroing them.
 */
package com.fenvotix.ws;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;


import unnamed.AnnouncementDeletedEvent;
import unnamed.AppSession;
import unnamed.AppUtilities;
import io.reactivex.rxjava3.core.Completable;
import unnamed.BookCacheManager;
import unnamed.BookDeleteTask;
import unnamed.BookShelfSync;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import unnamed.ClientSettingUpdatedEvent;
import unnamed.CompletionActions;
import unnamed.ErrorConsumer;

import unnamed.ForceLogoutEvent;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import unnamed.ServerBookUpdatedEvent;
import unnamed.SessionManager;

import unnamed.WebSocketManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * WebSocket 消息处理器
 *
 * 职责：
 * 1. 接收来自 WsListener 的 WebSocket 消息
 * 2. 根据消息类型进行业务逻辑处理
 * 3. 通过 EventBus 发送相应的事件通知
 */
public final class WsMessageHandler extends Handler {

    @Override
    public void handleMessage(final Message msg) {
        // msg.obj must be a WsMessage; WsListener only posts messages whose data is non-null with
        // a non-empty module, which the later data accesses rely on.
        WsMessage wsMessage = (WsMessage) msg.obj;
         
         
         
        String moduleName = null;
        // action is the null-checked copy that the global branch tests before switching on it.
        String action = null;
        if (wsMessage.data != null) {
            moduleName = wsMessage.data.module;
            action = wsMessage.data.action;
        }

         

        // ===== 客户端消息：发送状态到服务器 =====
        if ("client".equals(wsMessage.type)) {
             
            // A client message is serialized unchanged and written to the socket, and its module
            // still goes through the checks below.
            WebSocketManager.Companion.getInstance()
                .sendText(JSON.toJSONString(wsMessage));
        }
        // ===== 服务器消息：进行业务处理 =====
        else if ("server".equals(wsMessage.type)) {
            // 处理强制登出
            if ("force_logout".equals(wsMessage.data.action)) {
                handleForceLogout();
                // Returning here skips the module handlers below, so a force_logout message never
                // reaches cart, announcement or settings subscribers.
                return;
            }

            // 处理全局模块操作
            if ("global".equals(wsMessage.data.module) && action != null) {
                // The action null check lets handleGlobalAction switch on the action string
                // without failing.
                handleGlobalAction(wsMessage);
            }
        }

        // ===== 购物车模块 =====
        if ("cart".equals(wsMessage.data.module)) {
            // Module checks are separate ifs outside the type branch, so they run for client and
            // server messages alike.
            handleCartAction(wsMessage);
        }

        // ===== 公告模块 =====
        if ("announcement".equals(wsMessage.data.module)) {
            handleAnnouncementAction(wsMessage);
        }

        // ===== 系统配置模块 =====
        if ("settings".equals(wsMessage.data.module)
            && "client_config_update".equals(wsMessage.data.action)) {
            // Settings messages are acted on only for the client_config_update action; other
            // settings actions are ignored.
            handleClientConfig();
        }
    }

    /**
     * 处理强制登出
     */
    private void handleForceLogout() {
        // 清除本地认证数据
        if (SessionManager.getInstance().logoutIfCurrent(
                BookCacheManager.version.get(), "ws force_logout")) {
            // 通知其他组件强制登出已发生
            EventBus.getDefault().post(new ForceLogoutEvent());
        }
    }

    /**
     * 处理全局模块操作（书籍更新、删除等）
     */
    private void handleGlobalAction(final WsMessage wsMessage) {
        // Only delete and update are handled; any other action in the global module has no effect.
        switch (wsMessage.data.action) {
            case "delete":
                // 处理书籍删除
                ArrayList<Integer> bookIds = new ArrayList<>();
                 
                try {
                    // getBookIds is called on a raw WsMessage, so elements come back as Object and
                    // are converted via String.valueOf before parsing.
                    for (Object s : wsMessage.getBookIds()) {
                        try {
                            // Non-numeric ids are skipped one at a time, so ["12","x","34"] yields
                            // [12, 34].
                            bookIds.add(Integer.parseInt(String.valueOf(s)));
                        } catch (NumberFormatException e) {
                            // 单个 ID 解析失败不中断整个流程
                        }
                    }
                } catch (Exception e) {
                     
                }

                // 清除购买书籍缓存
                BookCacheManager.paidTime = 0L;
                // The paid-books timestamp is reset in memory and under the cache_paid_books_time
                // key on every delete, even when no id parsed.
                AppUtilities.getInstance().clearCache(
                    "cache_paid_books_time");

                // 在后台处理已删除的书籍，结果回到主线程
                if (!bookIds.isEmpty()) {
                    // Deletion of the parsed ids runs on the io scheduler and completes on the
                    // main thread; the events below are posted right away without waiting for it.
                    BookDeleteTask deleteTask = new BookDeleteTask(bookIds);
                    Completable job = Completable.fromAction(deleteTask)
                        .subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    CompletionActions onComplete = new CompletionActions(27);
                    ErrorConsumer onError = ErrorConsumer.INSTANCE;
                    CallbackCompletableObserver observer =
                        new CallbackCompletableObserver(onError, onComplete);
                    // Subscription errors are handled as RxJava's own subscribe does: a
                    // NullPointerException passes through, fatal errors are rethrown by
                    // throwIfFatal, and anything else is reported to RxJavaPlugins and rethrown
                    // wrapped in a NullPointerException with the original as cause.
                    try {
                        job.observeOn(mainScheduler).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        RxJavaPlugins.onError(e);
                        NullPointerException npe = new NullPointerException(
                            "Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                }

                // 发送删除事件
                final BookIdsMessage deleteMsg = new BookIdsMessage(wsMessage);
                 
                // Subscribers get the delete twice, as a BookIdsMessage and as a GlobalMessage
                // with the same fields, and both are posted even when no id was parsed.
                EventBus.getDefault().post(deleteMsg);

                // 同样发送 GlobalMessage
                GlobalMessage globalDeleteMsg = new GlobalMessage();
                // Mirrors BookIdsMessage's copy: book_ids is always a new non-null list, and
                // announcement params are not carried.
                globalDeleteMsg.type = wsMessage.type;
                globalDeleteMsg.time = wsMessage.time;
                globalDeleteMsg.data = new WsMessage.WsData();
                globalDeleteMsg.data.params = new WsMessage.WsDataParams();
                globalDeleteMsg.data.params.book_ids = new ArrayList<>();
                
                if (wsMessage.data != null) {
                    globalDeleteMsg.data.book_id = wsMessage.data.book_id;
                    globalDeleteMsg.data.file_updated = wsMessage.data.file_updated;
                    globalDeleteMsg.data.action = wsMessage.data.action;
                    globalDeleteMsg.data.new_pdf_md5 = wsMessage.data.new_pdf_md5;
                    globalDeleteMsg.data.category = wsMessage.data.category;
                    globalDeleteMsg.data.module = wsMessage.data.module;
                    if (wsMessage.data.params != null
                            && wsMessage.data.params.book_ids != null) {
                        globalDeleteMsg.data.params.book_ids.addAll(
                            wsMessage.data.params.book_ids);
                    }
                }
                EventBus.getDefault().post(globalDeleteMsg);
                break;

            case "update":
                // 处理书籍更新：清除所有缓存
                BookCacheManager.mallTime = 0L;
                // An update resets the mall, category and paid-books timestamps before anything is
                // posted.
                AppUtilities.getInstance().clearCache(
                    "cache_mall_time");

                // 清除分类缓存
                for (int i = 1; i <= 6; i++) {
                    // Only indexes 1 through 6 are reset; index 0 of categoryTimes is left as is.
                    BookCacheManager.categoryTimes[i] = 0L;
                }

                BookCacheManager.paidTime = 0L;
                AppUtilities.getInstance().clearCache(
                    "cache_paid_books_time");

                // 同步用户的藏书
                if (AppSession.isLoggedIn()) {
                    // The shelf sync is started only for a logged-in session.
                    BookShelfSync sync = new BookShelfSync();
                    sync.runOnIdle(null);
                }

                // 发送更新事件
                if (wsMessage.isFileUpdateAction()) {
                    // A file update posts a ServerBookUpdatedEvent built from the message, and any
                    // other update posts a BookIdsMessage, so subscribers see exactly one of the
                    // two.
                    ServerBookUpdatedEvent serverEvent = new ServerBookUpdatedEvent(wsMessage);
                    serverEvent.data.file_updated = true;
                     
                    EventBus.getDefault().post(serverEvent);
                } else {
                    BookIdsMessage bookIdsMsg = new BookIdsMessage(wsMessage);
                     
                    EventBus.getDefault().post(bookIdsMsg);
                }
                break;

            default:
                // 其他 action 不处理
                break;
        }
    }

    /**
     * 处理购物车模块操作
     */
    private void handleCartAction(final WsMessage wsMessage) {
        // 发送购物车事件
        CartMessage cartMsg = new CartMessage();
        // Same field copy as BookIdsMessage, giving cart subscribers a non-null book_ids list even
        // if the server sent none.
        cartMsg.type = wsMessage.type;
        cartMsg.time = wsMessage.time;
        cartMsg.data = new WsMessage.WsData();
        cartMsg.data.params = new WsMessage.WsDataParams();
        cartMsg.data.params.book_ids = new ArrayList<>();
        
        if (wsMessage.data != null) {
            cartMsg.data.book_id = wsMessage.data.book_id;
            cartMsg.data.file_updated = wsMessage.data.file_updated;
            cartMsg.data.action = wsMessage.data.action;
            cartMsg.data.new_pdf_md5 = wsMessage.data.new_pdf_md5;
            cartMsg.data.category = wsMessage.data.category;
            cartMsg.data.module = wsMessage.data.module;
            if (wsMessage.data.params != null
                    && wsMessage.data.params.book_ids != null) {
                cartMsg.data.params.book_ids.addAll(
                    wsMessage.data.params.book_ids);
            }
        }
        EventBus.getDefault().post(cartMsg);
    }

    /**
     * 处理公告模块操作
     */
    private void handleAnnouncementAction(final WsMessage wsMessage) {
        // Only new and delete are handled, and each needs params, otherwise nothing is posted.
        if ("new".equals(wsMessage.data.action)) {
             
            if (wsMessage.data != null && wsMessage.data.params != null) {
                 
                AnnouncementMessage announcementMsg =
                    new AnnouncementMessage(wsMessage);
                EventBus.getDefault().post(announcementMsg);
            }
        } else if ("delete".equals(wsMessage.data.action)) {
             
            if (wsMessage.data != null && wsMessage.data.params != null) {
                // An announcement_id missing from params arrives as 0 and is posted as such.
                int announcementId = wsMessage.data.params.announcement_id;
                 
                EventBus.getDefault().post(
                    new AnnouncementDeletedEvent(announcementId));
            }
        }
    }

    /**
     * 处理系统配置更新
     */
    private void handleClientConfig() {
         
        // Only the event is posted; the message's params are not passed on.
        EventBus.getDefault().post(new ClientSettingUpdatedEvent());
    }
}

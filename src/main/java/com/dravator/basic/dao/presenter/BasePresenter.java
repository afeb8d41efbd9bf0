/*
 * Base class for presenters that run request logic classes in a separate service process over AIDL
 * and bring the replies back to the main thread. A request is a Bundle naming a logic class and
 * optionally carrying a Parcelable param. requestData records it in requestingList and either
 * sends it through the bound SendRequestAidlInterface or caches it and binds ALogicService. The
 * connection callback then registers this presenter's reply listener under its identity key and
 * flushes the cache. Replies come in through PresenterReplayInterface, are moved to the main
 * thread and dispatched by type in handleReply. Type-130 results first update shared user, follow,
 * praise and collect state and post events, then go to handleSuccessReply or handleError for
 * subclasses; destroy cancels outstanding requests, unbinds, and drops the context and view.
 */
package com.dravator.basic.dao.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import app.analytics.EventTracker;
import app.repository.InteractionCache;
import callback.ResultCallback;
import app.channel.AppConfig;
import dialog.ApiResult;
import app.user2.UserManager;
import imageutil.LogUtils;
import app.util.ServiceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Description: 所有Presenter的基类
 * </p>
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    private final String TAG = getClass().getSimpleName();
    /**
     * Identity hash of this instance as a string; it is the key under which the reply listener is
     * registered with the service and is stamped on every outgoing bundle under "presenter".
     */
    private final String className = String.valueOf(System.identityHashCode(this));
    public Context context;
    public V mView;
    /**
     * Bundles sent or queued and not yet answered; created lazily by requestData, pruned by logic
     * name when a type-130 reply arrives, and resent with the cancel flag in destroy.
     */
    public List<Bundle> requestingList;
    public int pageNum = 1;
    public int pageSize = 10;
    public boolean isDown;
    /**
     * True only between onServiceConnected and onServiceDisconnected or destroy; requestData sends
     * directly only while it is true.
     */
    private boolean serviceBinded = false;
    private SendRequestAidlInterface sendRequestAidl;
    /**
     * Bundles waiting for a binding; onServiceConnected sends them without clearing the list, so
     * entries leave only when a type-130 reply with the same logic name arrives or on destroy.
     */
    private List<Bundle> requestCache;
    public int total = 0;
    /**
     * Writes into the request's bundle, then feeds it through the same handleReply path as remote
     * progress messages (type 134).
     */
    private RetrofitManager.DownloadProgressListener downloadProcessCallback(Bundle bundle) {
        return (currentSize, totalSize, result) -> {
            bundle.putLong("download_currentSize", currentSize);
            bundle.putLong("download_totalSize", totalSize);
            bundle.putBoolean("download_result", result);
            handleReply(134, bundle);
        };
    }

    /**
     * Same pattern as the download listener, but it writes the upload_* keys and reports through
     * reply type 135.
     */
    private RetrofitManager.UploadProgressListener uploadProcessCallback(Bundle bundle) {
        return (currentSize, totalSize, result) -> {
            bundle.putLong("upload_currentSize", currentSize);
            bundle.putLong("upload_totalSize", totalSize);
            bundle.putBoolean("upload_result", result);
            handleReply(135, bundle);
        };
    }

    /**
     * Each is created once per presenter, so the same listener object is both registered and
     * unregistered and the same connection is unbound in destroy.
     */
    private final OnReplayAidlInterface onReplayAidlInterface = new PresenterReplayInterface(this);
    private final ServiceConnection connection = new PresenterServiceConnection(this);

    /**
     * Binding starts here, so requests issued right after construction normally land in
     * requestCache until the connection is up.
     */
    public BasePresenter(Context context, V mView) {
        this.context = context;
        requestCache = new ArrayList<>();
        this.mView = mView;
        onStart();
    }

    /**
     * Returning when context is null turns replies that arrive after destroy into no-ops. The
     * class loader is set before any read so Parcelables sent from the service process unmarshal
     * with this app's classes.
     */
    private void handleReply(int type, Bundle bundle) {
        if (context == null) {
            return;
        }
        bundle.setClassLoader(context.getClassLoader());
        String logic_class = bundle.getString("request_logic");
        // 130 请求结果，131-133 OSS 进度/失败/成功，134 下载进度，135 上传进度
        switch (type) {
            case 130:
                // The result is handled before the cache is pruned, so if a subclass handler
                // re-issues the same logic while unbound, its new cached bundle is removed by this
                // loop too.
                handleReply(bundle);
                // Replies may arrive as new bundle instances, so cached entries are matched by
                // their logic name.
                Iterator<Bundle> cached = requestCache.iterator();
                while (cached.hasNext()) {
                    if (TextUtils.equals(cached.next().getString("request_logic"), logic_class)) {
                        cached.remove();
                    }
                }
                break;
            case 131:
                // OSS progress uses the plain currentSize and totalSize keys, unlike the prefixed
                // keys written by the local download and upload listeners.
                long currentSize = bundle.getLong("currentSize");
                long totalSize = bundle.getLong("totalSize");
                handleOssProcess(logic_class, currentSize, totalSize);
                break;
            case 132:
                handleOssFailed(logic_class);
                break;
            case 133:
                handleOssSuccess(logic_class);
                break;
            case 134:
                long download_currentSize = bundle.getLong("download_currentSize");
                long download_totalSize = bundle.getLong("download_totalSize");
                boolean download_result = bundle.getBoolean("download_result");
                handleDownloadProcess(logic_class, download_currentSize, download_totalSize, download_result);
                break;
            case 135:
                long upload_currentSize = bundle.getLong("upload_currentSize");
                long upload_totalSize = bundle.getLong("upload_totalSize");
                boolean upload_result = bundle.getBoolean("upload_result");
                handleUploadProcess(logic_class, upload_currentSize, upload_totalSize, upload_result);
                break;
            default:
                LogUtils.info(TAG + " handleMessage type default, nothing to do.");
                break;
        }

    }

    /**
     * Mutates the caller's bundle in place, so the same object held in requestingList carries the
     * cancel flag once destroy resends it. A RemoteException is only logged and the request is not
     * retried.
     */
    private void sendRequest(Bundle bundle, boolean cancelRequest) {
        try {
            bundle.putString("presenter", className);
            bundle.putBoolean("is_cancel_request", cancelRequest);
            sendRequestAidl.sendRequest(bundle);
        } catch (RemoteException e) {
            LogUtils.error(TAG + " send msg to remote process exception");
        }
    }

    /**
     * The listener is unregistered first, then the cancels go out over the still-bound interface,
     * and unbinding comes last so those calls still have a live interface.
     */
    @Override
    public void destroy() {
        try {
            if (sendRequestAidl != null)
                sendRequestAidl.unRegisterListener(onReplayAidlInterface);
            if (requestingList != null && !requestingList.isEmpty()) {
                for (Bundle bundle : requestingList) {
                    sendRequest(bundle, true);
                }
                requestingList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any exception in the steps above is swallowed and does not keep the binding, context
            // and view from being released.
            context.unbindService(connection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing context makes handleReply(int, Bundle) and onStart do nothing afterwards; a
        // null mView keeps start from setting the presenter on a view.
        serviceBinded = false;
        requestCache.clear();
        context = null;
        mView = null;
    }

    /**
     * Null-safe match of a reply's logic name against a logic class, for use in subclass handlers;
     * a null requestLogic never matches because a class name is never null.
     */
    public boolean equalClass(String requestLogic, Class clz) {
        return TextUtils.equals(requestLogic, clz.getName());
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    @Override
    public void start() {
        if (mView != null) {
            mView.setPresenter(this);
        }
        onStart();
    }

    /**
     * Empty hooks for subclasses; the transfer hooks receive the logic class name read from the
     * reply bundle, which is null if the bundle carried none.
     */
    public void handleDownloadProcess(String requestLogic, long currentSize, long totalSize, boolean result) {

    }

    public void handleUploadProcess(String requestLogic, long currentSize, long totalSize, boolean result) {

    }

    /**
     * OSS hooks for reply types 131 to 133, called with the logic name; empty by default.
     */
    public void handleOssProcess(String logicClass, long currentSize, long totalSize) {
    }

    public void handleOssSuccess(String logicClass) {

    }

    public void handleOssFailed(String logicClass) {

    }

    /**
     * Binds only when not yet bound and not destroyed. The process id is added as a category, and
     * Intent.filterEquals compares categories, so intents built in different processes count as
     * distinct.
     */
    public void onStart() {
        if (!serviceBinded && context != null) {
            Intent intent = new Intent();
            intent.setClass(context, ALogicService.class);
            LogUtils.error("process id " + android.os.Process.myPid());
            intent.addCategory(String.valueOf(android.os.Process.myPid()));
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 发起请求，请求结果交给对应Logic的子类中handle方法处理
     *
     * @param logic：子类被初始化完成后从于remote进程通信的Logic class
     */
    public void request(Class logic) {
        // Sends no param, so the reply reaches handlers with a null param.
        request(null, null, logic);
    }

    public <P extends Parcelable> void request(P param, Class logic) {
        // The param travels under logic_param_key, the same key handleReply reads back, so
        // subclass handlers get the param paired with its result.
        request(param, "logic_param_key", logic);
    }

    /**
     * The bundle is recorded as pending before anything is sent, so even a failed send leaves it
     * for destroy to cancel.
     */
    public void requestData(Bundle bundle) {
        if (requestingList == null) {
            requestingList = new ArrayList<>();
        }
        requestingList.add(bundle);
        if (serviceBinded && ServiceUtils.isServiceRunning(context, ALogicService.class.getName())) {
            sendRequest(bundle, false);
        } else {
            requestCache.add(bundle);
            // When serviceBinded is true but the service process is not running, the flag is reset
            // so onStart binds again and onServiceConnected does not return early; the bundle then
            // goes out from requestCache.
            serviceBinded = false;
            onStart();
        }
    }

    /**
     * Runs the logic class in this process by reflection through its (Context, RemoteCallbackList,
     * Bundle) constructor, which must exist even if private. Unlike requestData, the bundle is not
     * added to requestingList, and any failure in lookup, construction or invocation is only
     * logged.
     */
    public void requestWithoutIPC(Bundle bundle) {
        try {
            // The result and this request's progress callbacks write into this same bundle.
            bundle.setClassLoader(getClass().getClassLoader());
            Class<?> clazz = Class.forName(bundle.getString("request_logic"));
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, RemoteCallbackList.class, Bundle.class);
            constructor.setAccessible(true);
            // The reply comes back through this presenter's own listener, registered under its
            // key as the service does, so it takes the same handleReplay path as a remote reply.
            RemoteCallbackList<OnReplayAidlInterface> callbackList = new RemoteCallbackList<>();
            callbackList.register(onReplayAidlInterface, className);
            bundle.putString("presenter", className);
            RequestLogic logicObj = (RequestLogic) constructor.newInstance(context, callbackList, bundle);
            // Progress reaches this presenter as types 134 and 135, which handleReply unpacks into
            // the download and upload hooks.
            logicObj.setDownloadProcessCallback(downloadProcessCallback(bundle));
            logicObj.setUploadProcessCallback(uploadProcessCallback(bundle));
            // A bundle already marked cancelled by sendRequest makes the fresh logic object run
            // cancelTask instead of invokeLogic.
            boolean cancel = bundle.getBoolean("is_cancel_request");
            if (cancel) {
                logicObj.cancelTask();
            } else {
                logicObj.invokeLogic();
            }
        } catch (Exception e) {
            LogUtils.error(TAG + " send msg to remote process exception");
        }
    }

    /**
     * The param is skipped when null or when the key is empty, so request(Class) sends a bundle
     * holding only the logic class name, which handleReply later uses to identify the reply.
     */
    private void request(Parcelable param, String paramName, Class logic) {
        Bundle bundle = new Bundle();
        if (param != null && !TextUtils.isEmpty(paramName)) {
            bundle.putParcelable(paramName, param);
        }
        bundle.putString("request_logic", logic.getName());
        requestData(bundle);
    }

    /**
     * Processes a result only while requestingList has at least one entry; when it is null or
     * empty the reply is ignored and no handler runs. Pending bundles are matched by logic name
     * ignoring case, and every match is removed, so two outstanding requests of one logic are both
     * cleared by the first reply.
     */
    private void handleReply(Bundle resultBundle) {
        resultBundle.setClassLoader(context.getClassLoader());
        if (requestingList != null && !requestingList.isEmpty()) {
            String logicClass = resultBundle.getString("request_logic");
            String msg = resultBundle.getString("error");
            Parcelable param = resultBundle.getParcelable("logic_param_key");
            // ret holds the result and error an optional failure text; a missing ret sends the
            // reply to handleError below.
            ApiResult result = resultBundle.getParcelable("ret");
            Iterator<Bundle> iterator = requestingList.iterator();
            while (iterator.hasNext()) {
                Bundle next = iterator.next();
                String logic = next.getString("request_logic");
                if (logic != null && logic.equalsIgnoreCase(logicClass)) {
                    iterator.remove();
                }
            }
            // The side-effect blocks below run before the result is handed to subclasses, so
            // shared caches and events are already updated when handleSuccessReply runs. Each
            // group tests the logic name on its own, so a reply can hit at most one branch per
            // group.
            try {
                if (TextUtils.equals(UserInfoLogic.class.getName(), logicClass)) {
                    // A null or failed user-info reply clears the stored user and posts a
                    // LoginSuccessEvent with null; a delivered bean whose isSuccess is false does
                    // the same.
                    if (result == null || !result._success) {
                        UserManager.getInstance().updateUserInfo(null);
                        EventBus.getDefault().post(new LoginSuccessEvent(null));
                    } else {
                        if (result instanceof UserInfoBean) {
                            UserInfoBean userInfoBean = ((UserInfoBean) result);
                            if (userInfoBean.isSuccess()) {

                                String getUserId;
                                // The analytics profile id comes from getM2oId when
                                // AppConfig.isM2oEnabled is true, otherwise from getId.
                                if (AppConfig.isM2oEnabled()){
                                    getUserId = (userInfoBean.getM2oId());

                                }else{
                                    getUserId = (userInfoBean.getId());
                                }

                                EventTracker.getInstance().setUserProfile(getUserId, ((UserInfoBean) result).getSexStr());
                            } else {
                                UserManager.getInstance().updateUserInfo(null);
                                EventBus.getDefault().post(new LoginSuccessEvent(null));
                            }
                        }
                    }
                }

                if (TextUtils.equals(logicClass, FollowMediaLogic.class.getName())) {
                    // The follow event is posted before the success check, with state 1 for follow
                    // replies and 0 for unfollow replies, even when the call failed. The cast is
                    // unchecked, so a missing param throws into the catch below and is reported
                    // under this presenter's class name.
                    FollowMediaParams followMediaParams = ((FollowMediaParams) param);
                    EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 1));
                    if (result != null && result._success) {
                        // Only a successful follow is stored in the local database and posts an
                        // integral event; a successful unfollow deletes the row.
                        AppDataBase.getInstance(context).getRecentlyUsedServiceDao().insert(new MediaFollowData(followMediaParams.getMediaId()));
                        EventBus.getDefault().post(new AddIntegralEvent(followMediaParams.mediaId, 0, AddIntegralEvent.OPT_FOLLOW));
                    }
                } else if (TextUtils.equals(logicClass, DelFollowMediaLogic.class.getName())) {
                    FollowMediaParams followMediaParams = ((FollowMediaParams) param);
                    EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 0));
                    if (result != null && result._success) {
                        AppDataBase.getInstance(context).getRecentlyUsedServiceDao().delete(followMediaParams.getMediaId());
                    }
                }

                if (TextUtils.equals(logicClass, MediaAddCollectLogic.class.getName())) {
                    // Collect and praise cache updates need both a successful result and a param
                    // of the expected type, so a missing param skips the update without any error.
                    if (result != null && result._success && (param instanceof MediaAddCollectParams))
                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECTED_SUB_NEWS, ((MediaAddCollectParams) param).getContentId());
                } else if (TextUtils.equals(logicClass, MediaDelCollectLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof MediaAddCollectParams))
                        InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECTED_SUB_NEWS, ((MediaAddCollectParams) param).getContentId());
                } else if (TextUtils.equals(logicClass, CancelMediaCollectionLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof CancelMediaCollectionParams))
                        InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECTED_SUB_NEWS, ((CancelMediaCollectionParams) param).getContentId());
                } else if (TextUtils.equals(logicClass, CollectionListByUserLogic.class.getName())) {
                    if (result != null && result._success && (result instanceof CollectionResponse)) {
                        CollectionResponse response = (CollectionResponse) result;
                        // Each listed item goes to the topic, live or news collected set for
                        // content type 6, 7 or anything else, and is added only when containsItem
                        // reports 0, so reloading the list adds no duplicates. Example: items of
                        // types 6, 7 and 1 land in TYPE_COLLECT_TOPIC, TYPE_COLLECT_LIVE and
                        // TYPE_COLLECTED_NEWS.
                        if (response.getList() != null && response.getList().size() > 0) {
                            for (CollectionBean bean : response.getList()) {
                                int contentType = bean.getContentType();
                                if (contentType == 6) {
                                    if (InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECT_TOPIC, bean.getId()) == 0) {
                                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECT_TOPIC, bean.getId());
                                    }
                                } else if (contentType == 7) {
                                    if (InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECT_LIVE, bean.getId()) == 0) {
                                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECT_LIVE, bean.getId());
                                    }
                                } else {
                                    if (InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECTED_NEWS, bean.getId()) == 0) {
                                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECTED_NEWS, bean.getId());
                                    }
                                }
                            }
                        }
                    }
                } else if (TextUtils.equals(logicClass, AddCollectLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof AddCollectParams)) {
                        String contentId = ((AddCollectParams) param).getContentId();
                        int contentType = ((AddCollectParams) param).getContentType();
                        if (contentType == 6) {
                            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECT_TOPIC, contentId);
                        } else if (contentType == 7) {
                            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECT_LIVE, contentId);
                        } else {
                            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECTED_NEWS, contentId);
                        }
                    }
                } else if (TextUtils.equals(logicClass, CancelCollectLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof CancelCollectParams)) {
                        // Content ids arrive comma separated, so "12,34" removes both 12 and 34
                        // from the set chosen by content type, using the same 6, 7 or other
                        // mapping as adding.
                        String[] contentId = TextUtils.split(((CancelCollectParams) param).getContentIds(), ",");
                        int contentType = ((CancelCollectParams) param).getContentType();
                        if (contentType == 6) {
                            InteractionCache.getInstance().removeItems(InteractionCache.TYPE_COLLECT_TOPIC, Arrays.asList(contentId));
                        } else if (contentType == 7) {
                            InteractionCache.getInstance().removeItems(InteractionCache.TYPE_COLLECT_LIVE, Arrays.asList(contentId));
                        } else {
                            InteractionCache.getInstance().removeItems(InteractionCache.TYPE_COLLECTED_NEWS, Arrays.asList(contentId));
                        }
                    }
                }

                if (TextUtils.equals(logicClass, MediaAddPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof AddPraiseParams))
                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_SUB_NEWS, ((AddPraiseParams) param).getContentId());
                } else if (TextUtils.equals(logicClass, MediaDelPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof AddPraiseParams))
                        InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_SUB_NEWS, ((AddPraiseParams) param).getContentId());
                } else if (TextUtils.equals(logicClass, NewsAddPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof NewsAddPraiseParams))
                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_NEWS, ((NewsAddPraiseParams) param).getId());
                } else if (TextUtils.equals(logicClass, NewsCancelPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof NewsAddPraiseParams))
                        InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_NEWS, ((NewsAddPraiseParams) param).getId());
                } else if (TextUtils.equals(logicClass, LiveAddPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof LiveAddPraiseParams))
                        InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_LIVE, ((LiveAddPraiseParams) param).getLiveId());
                } else if (TextUtils.equals(logicClass, LiveCancelPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof LiveAddPraiseParams))
                        InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_LIVE, ((LiveAddPraiseParams) param).getLiveId());
                } else if (TextUtils.equals(logicClass, QuestionAddPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof QuestionPraiseParams)) {
                        if (result instanceof QuestionPraiseResponse) {
                            QuestionPraiseResponse response = (QuestionPraiseResponse) result;
                            // The praise count on the returned response is raised to at least 1
                            // before subclasses see it: 0 becomes 1, while 5 stays 5.
                            response.setPraiseCount(response.getPraiseCount() > 0 ? response.getPraiseCount() : 1);
                            InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_SUB_QA, ((QuestionPraiseParams) param).getId());
                        }
                    }
                } else if (TextUtils.equals(logicClass, QuestionDelPraiseLogic.class.getName())) {
                    if (result != null && result._success && (param instanceof QuestionPraiseParams))
                        InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_SUB_QA, ((QuestionPraiseParams) param).getId());
                }

                // A successful praised and collected snapshot replaces each cache set wholesale
                // rather than merging into it, and then RefreshNewPropertiesEvent is posted.
                if (TextUtils.equals(logicClass, GetPraisedCollectedNewsLogic.class.getName())) {
                    if (result instanceof PraisedCollectedResponse && ((PraisedCollectedResponse) result).isSuccess()) {
                        PraisedCollectedResponse response = (PraisedCollectedResponse) result;
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_COLLECTED_NEWS, response.getContentCollectList());
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_COLLECTED_SUB_NEWS, response.getMpContentCollectList());
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_COLLECT_LIVE, response.getContentCollectList());
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_COLLECT_TOPIC, response.getContentCollectList());

                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_PRAISED_NEWS, response.getContentPraiseList());
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_PRAISED_SUB_NEWS, response.getMpContentPraiseList());
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_PRAISED_SUB_QA, response.getMpQuestionPraiseList());
                        InteractionCache.getInstance().setItems(InteractionCache.TYPE_PRAISED_LIVE, response.getLivePraiseList());
                        EventBus.getDefault().post(new RefreshNewPropertiesEvent());
                    }
                }

                // A missing result becomes error code 500 with the service's error text, or with
                // the network_request_error string when that text is empty.
                if (result == null) {
                    handleError(false, logicClass, 500, TextUtils.isEmpty(msg) ? context.getString(R.string.network_request_error) : msg);
                } else {
                    handleReply(logicClass, result, param);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception in any block above also skips the subclass handler and reports this
                // presenter's class name in place of the logic name.
                handleError(false, getClass().getName(), 500, e.getMessage());
            }
        }
    }

    /**
     * 响应数据回调
     *
     * @param param:logic执行完成后回传的Parcelable对象
     */
    public <T extends ApiResult, P extends Parcelable> void handleReply(String logicClass, T result, P param) {
        // For a BaseResponse, a transport failure (_success false) goes to handleError with false,
        // except for news and media praise additions, which take their id from the param and go to
        // handleSuccessReply anyway. A delivered BaseResponse succeeds on status 200 or 10404;
        // status 401, for example, goes to handleError with true and the server msg. BaseResponse2
        // succeeds only on code 200. A result of neither type reaches no handler.
        if (result instanceof BaseResponse) {
            BaseResponse item = (BaseResponse) result;
            if (!item._success) {
                if (TextUtils.equals(logicClass, NewsAddPraiseLogic.class.getName())) {
                    ((NewsPraiseBean) item).setId(((NewsAddPraiseParams) param).getId());
                    handleSuccessReply(logicClass, item, param);
                } else if (TextUtils.equals(logicClass, MediaAddPraiseLogic.class.getName())) {
                    ((NewsPraiseBean) item).setId(((AddPraiseParams) param).getContentId());
                    handleSuccessReply(logicClass, item, param);
                } else {
                    handleError(false, logicClass, item._responseCode, item._response);
                }
            } else {
                if (item.status == 200 || item.status == 10404) {
                    handleSuccessReply(logicClass, item, param);
                } else {
                    handleError(true, logicClass, item.status, item.msg);
                }
            }
        } else if (result instanceof BaseResponse2) {
            BaseResponse2 item = (BaseResponse2) result;
            if (!item._success) {
                handleError(false, logicClass, item._responseCode, item._response);
            } else {
                if (item.code == 200) {
                    handleSuccessReply(logicClass, item, param);
                } else {
                    handleError(true, logicClass, item.code, item.message);
                }
            }
        }
    }

    /**
     * 成功响应数据
     */
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String logicClass, T result, P param) {

    }

    /**
     * 成功响应数据
     */
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicClass, T result, P param) {

    }

    /**
     * Inner callback that feeds an in-process result into the type-130 path: onNext2 stores the
     * value under ret in the request bundle, so T must be Parcelable or the cast throws. Start,
     * error and completion do nothing, so an error passed to onError2 never reaches handleError.
     */
    public class ResponseCallback<T> implements ResultCallback<T> {
        private final Bundle requestBundle;

        public ResponseCallback(Bundle requestBundle) {
            this.requestBundle = requestBundle;
        }

        @Override
        public void onStart2() {

        }

        @Override
        public void onError2(Throwable error) {

        }

        @Override
        public void onNext2(T t) {
            requestBundle.putParcelable("ret", (Parcelable) t);
            handleReply(130, requestBundle);
        }

        @Override
        public void onComplete3() {

        }

    }

    /**
     * Holds the presenter weakly, so the connection does not keep an otherwise unreachable
     * presenter alive; once it has been collected, both callbacks do nothing.
     */
    public static class PresenterServiceConnection implements ServiceConnection {

        public final WeakReference<BasePresenter<?>> presenterRef;

        public PresenterServiceConnection(BasePresenter<?> presenter) {
            this.presenterRef = new WeakReference<BasePresenter<?>>(presenter);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BasePresenter<?> presenter = presenterRef.get();
            if (presenter != null) {
                try {
                    // An already bound presenter ignores further connections, so the listener is
                    // registered and the cache flushed only once per binding.
                    if (presenter.serviceBinded)
                        return;
                    LogUtils.error("onServiceConnected");
                    presenter.sendRequestAidl = SendRequestAidlInterface.Stub.asInterface(service);
                    presenter.sendRequestAidl.registerListener(presenter.onReplayAidlInterface, presenter.className);
                    presenter.serviceBinded = true;
                    // Cached bundles are sent but left in requestCache, so a later reconnection
                    // resends any bundle that still has no type-130 reply.
                    for (Bundle bundle : presenter.requestCache) {
                        presenter.sendRequest(bundle, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BasePresenter<?> presenter = presenterRef.get();
            if (presenter != null) {
                try {
                    LogUtils.error("onServiceDisconnected");
                    // Resetting the flag makes the next requestData cache its bundle and bind
                    // again. The unregister call goes to a disconnected service, and any
                    // RemoteException from it is only printed.
                    presenter.serviceBinded = false;
                    presenter.sendRequestAidl.unRegisterListener(presenter.onReplayAidlInterface);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Binder stub the service calls with replies; requestWithoutIPC also registers it in a local
     * RemoteCallbackList for in-process logic.
     */
    public static class PresenterReplayInterface extends OnReplayAidlInterface.Stub {

        public final WeakReference<BasePresenter<?>> presenterRef;

        public PresenterReplayInterface(BasePresenter<?> presenter) {
            this.presenterRef = new WeakReference<BasePresenter<?>>(presenter);
        }

        @Override
        public void handleReplay(final int what, Bundle replyBundle) {
            // handleReplay runs on a binder thread, or on the caller's thread for in-process
            // logic; a null bundle is dropped before the hop to the main thread.
            if (replyBundle == null) return;
            // 切换到主线程处理远程进程的回调
            Observable.create(new ObservableOnSubscribe<Bundle>() {
                @Override
                public void subscribe(ObservableEmitter<Bundle> e) {
                    e.onNext(replyBundle);
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bundle>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                        }

                        @Override
                        public void onNext(@NonNull Bundle replyBundle) {
                            // The weak reference is resolved on the main thread at delivery time,
                            // so a presenter collected in between gets nothing, and a destroyed
                            // but still reachable presenter returns early because its context is
                            // null.
                            BasePresenter<?> presenter = presenterRef.get();
                            if (presenter != null) {
                                presenter.handleReply(what, replyBundle);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        }

    }
}

/*
 * Base presenter that holds a model and a view, registers itself on the default EventBus from
 * every constructor and releases everything in onDestroy. RxJava subscriptions added through
 * addDisposable are gathered in one container that is created on first use and cleared on destroy.
 */
package app.mvp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

public class BasePresenter2<M extends Destroyable, V extends BaseView> implements LifecycleCallbacks {

    public M model;
    public V view;
    public CompositeDisposable disposables;
    public final String logTag = getClass().getSimpleName();

    public BasePresenter2(M mModel, V mView) {
        this.model = mModel;
        this.view = mView;
        // Because onStart runs inside the constructor, a subclass override of isRegistered or
        // onStart executes before that subclass's own fields are set.
        this.onStart();
    }

    public BasePresenter2(V mView) {
        this.view = mView;
        this.onStart();
    }

    public BasePresenter2() {
        this.onStart();
    }
    
    public boolean isRegistered(){
        return true;
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Afterwards model, view and disposables are null, and a later addDisposable would create a
     * fresh container.
     */
    @Override
    public void onDestroy() {
        if (isRegistered()) {
            EventBus.getDefault().unregister(this);
        }
        clearDisposables();
        if (this.model != null) {
            this.model.onDestroy();
        }
        this.model = null;
        this.view = null;
        this.disposables = null;
    }

    @Override
    public void onStart() {
        if (isRegistered()) {
            EventBus.getDefault().register(this);
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    
    }
    
}

package app.channel;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.reactivex.functions.Consumer;
import app.data.loader.Task;

import io.reactivex.disposables.Disposable;

import lifecycle.BindingTransform;
import lifecycle.LifecycleHost;

import app.mvp.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.schedulers.Schedulers;

import rx.android.MainScheduler;

public class LifecycleBinder {

		public static <T> ObservableTransformer<T, T> lifecycleTransformer(final BaseView view) {
				return new ObservableTransformer<T, T>() {
						@Override
						public Observable<T> apply(Observable<T> upstream) {
								return upstream.subscribeOn(Schedulers.io())
												.doOnSubscribe(new Consumer<Disposable>() {
														@Override public void accept(@NonNull Disposable disposable) {
														}
												})
												.subscribeOn(MainScheduler.mainThread())
												.observeOn(MainScheduler.mainThread())
												.doFinally(new Task() {
														@Override
														public void run() {
														}
												})
												.compose(LifecycleBinder.bindProvider(view));
						}
				};
		}

		public static <T> BindingTransform<T> bindContext(Context object) {
				if (!(object instanceof LifecycleHost)) {
						throw new IllegalArgumentException("view isn't activity or fragment");
				}
				if (object instanceof Activity) {
						return ((LifecycleHost) object).bindUntilEvent(ActivityEvent.DESTROY);
				}
				return ((LifecycleHost) object).bindToLifecycle();
		}

		public static <T> BindingTransform<T> bindActivity(RxAppCompatActivity activity) {
				if (!(activity instanceof LifecycleHost)) {
						throw new IllegalArgumentException("view isn't activity");
				}
				return activity.bindUntilEvent(ActivityEvent.DESTROY);
		}

		public static <T> BindingTransform<T> bindView(IBaseView object) {
				if (!(object instanceof LifecycleHost)) {
						throw new IllegalArgumentException("view isn't activity or fragment");
				}
				if (object instanceof Activity) {
						return ((LifecycleHost) object).bindUntilEvent(ActivityEvent.DESTROY);
				}
				if (object instanceof Fragment) {
						return ((LifecycleHost) object).bindUntilEvent(FragmentEvent.DESTROY);
				}
				return ((LifecycleHost) object).bindToLifecycle();
		}

		public static <T> BindingTransform<T> bindViewOrFragment(IBaseView view, Fragment fragment) {
				if (view instanceof LifecycleHost) {
						if (view instanceof Activity) {
								return ((LifecycleHost) view).bindUntilEvent(ActivityEvent.DESTROY);
						} else if (view instanceof Fragment)
								return ((LifecycleHost) view).bindUntilEvent(FragmentEvent.DESTROY);
				}
				if (fragment instanceof LifecycleHost)
						return ((LifecycleHost) fragment).bindUntilEvent(FragmentEvent.DESTROY);
				throw new IllegalArgumentException("view isn't activity or fragment");
		}


		public static <T> BindingTransform<T> bindProvider(BaseView provider) {
				if (!(provider instanceof LifecycleHost)) {
						throw new IllegalArgumentException("view isn't activity or fragment");
				}
				if (provider instanceof Activity) {
						return ((LifecycleHost) provider).bindUntilEvent(ActivityEvent.DESTROY);
				}
				if (provider instanceof Fragment) {
						return ((LifecycleHost) provider).bindUntilEvent(FragmentEvent.DESTROY);
				}
				return ((LifecycleHost) provider).bindToLifecycle();
		}
}

/*
 * Builds RxJava transformers that end a stream when an Android screen goes away, using
 * RxLifecycle's LifecycleProvider. lifecycleTransformer adds thread switching on top of
 * bindProvider, and the bind methods differ only in the argument type they accept and the
 * lifecycle event they choose. Each bind method throws IllegalArgumentException when it gets no
 * usable LifecycleProvider.
 */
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
import io.reactivex.functions.Action;

import io.reactivex.disposables.Disposable;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.LifecycleProvider;

import app.mvp.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LifecycleBinder {

		public static <T> ObservableTransformer<T, T> lifecycleTransformer(final BaseView view) {
				return new ObservableTransformer<T, T>() {
						@Override
						public Observable<T> apply(Observable<T> upstream) {
								// The first subscribeOn, nearest the source, decides where
								// upstream is subscribed, so the work starts on an IO thread. The
								// later main-thread subscribeOn only moves the doOnSubscribe
								// callback. Results arrive on the main thread, and the lifecycle
								// binding is composed last so it can dispose the whole chain.
								return upstream.subscribeOn(Schedulers.io())
												.doOnSubscribe(new Consumer<Disposable>() {
														@Override public void accept(@NonNull Disposable disposable) {
														}
												})
												.subscribeOn(AndroidSchedulers.mainThread())
												.observeOn(AndroidSchedulers.mainThread())
												.doFinally(new Action() {
														@Override
														public void run() {
														}
												})
												.compose(LifecycleBinder.bindProvider(view));
						}
				};
		}

		public static <T> LifecycleTransformer<T> bindContext(Context object) {
				if (!(object instanceof LifecycleProvider)) {
						throw new IllegalArgumentException("view isn't activity or fragment");
				}
				// An Activity is bound to its DESTROY event, while any other provider, such as a
				// fragment, uses bindToLifecycle, which picks the event matching its current
				// state.
				if (object instanceof Activity) {
						return ((LifecycleProvider) object).bindUntilEvent(ActivityEvent.DESTROY);
				}
				return ((LifecycleProvider) object).bindToLifecycle();
		}

		public static <T> LifecycleTransformer<T> bindActivity(RxAppCompatActivity activity) {
				// RxAppCompatActivity always implements LifecycleProvider, so this check fails
				// only for null, which is reported as an IllegalArgumentException rather than a
				// NullPointerException.
				if (!(activity instanceof LifecycleProvider)) {
						throw new IllegalArgumentException("view isn't activity");
				}
				return activity.bindUntilEvent(ActivityEvent.DESTROY);
		}

		public static <T> LifecycleTransformer<T> bindView(IBaseView object) {
				if (!(object instanceof LifecycleProvider)) {
						throw new IllegalArgumentException("view isn't activity or fragment");
				}
				if (object instanceof Activity) {
						return ((LifecycleProvider) object).bindUntilEvent(ActivityEvent.DESTROY);
				}
				// A Fragment ends at its own DESTROY, and a provider that is neither an Activity
				// nor a Fragment falls back to bindToLifecycle.
				if (object instanceof Fragment) {
						return ((LifecycleProvider) object).bindUntilEvent(FragmentEvent.DESTROY);
				}
				return ((LifecycleProvider) object).bindToLifecycle();
		}

		public static <T> LifecycleTransformer<T> bindViewOrFragment(IBaseView view, Fragment fragment) {
				// The view wins when it is an Activity or Fragment provider. A view that is a
				// provider of another kind is passed over and the fragment is tried instead.
				if (view instanceof LifecycleProvider) {
						if (view instanceof Activity) {
								return ((LifecycleProvider) view).bindUntilEvent(ActivityEvent.DESTROY);
						} else if (view instanceof Fragment)
								return ((LifecycleProvider) view).bindUntilEvent(FragmentEvent.DESTROY);
				}
				if (fragment instanceof LifecycleProvider)
						return ((LifecycleProvider) fragment).bindUntilEvent(FragmentEvent.DESTROY);
				throw new IllegalArgumentException("view isn't activity or fragment");
		}


		/**
		 * Same choice of event as bindView, but typed for BaseView; lifecycleTransformer relies on
		 * it.
		 */
		public static <T> LifecycleTransformer<T> bindProvider(BaseView provider) {
				if (!(provider instanceof LifecycleProvider)) {
						throw new IllegalArgumentException("view isn't activity or fragment");
				}
				if (provider instanceof Activity) {
						return ((LifecycleProvider) provider).bindUntilEvent(ActivityEvent.DESTROY);
				}
				if (provider instanceof Fragment) {
						return ((LifecycleProvider) provider).bindUntilEvent(FragmentEvent.DESTROY);
				}
				return ((LifecycleProvider) provider).bindToLifecycle();
		}
}

package fragment;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Root of the app's fragments: a fragment that is a lifecycle provider for Rx streams.
 */
public abstract class BaseFragment extends RxFragment {
}

/*
 * Holds the attached view weakly so the presenter does not keep a screen alive. getView may only
 * be called between attachView and detachView; getBaseActivity returns null when the view is not a
 * BaseActivity.
 */
package app.presenter;

import com.bellatra.microstore.base.BaseActivity;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {
    protected WeakReference<V> viewRef;

    /**
     * 绑定View
     * @param view
     */
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView(){
        return viewRef.get();
    }

    public BaseActivity getBaseActivity(){
        return getView() instanceof BaseActivity ? ((BaseActivity) getView()) : null;
    }
}

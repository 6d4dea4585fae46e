/*
 * Runs five data requests through an OrderHttpDataSource and reports each outcome to a LoadView on
 * the Handler's thread. Each public method passes its params map to one model call with an
 * anonymous callback. Each of the callback's four outcomes posts a Runnable, so the view is only
 * touched from that thread. A requestType code, 0 for the image and 1 to 4 for the JSON requests
 * in method order, lets one view tell the results apart. loadImage toggles the loading indicator,
 * loadData shows none, and the other three toggle the progress indicator; each indicator that is
 * shown is hidden in all four outcomes.
 */
package app.presenter2;

import android.graphics.Bitmap;
import android.os.Handler;

import app.data.OrderDataSource;
import app.data.OrderHttpDataSource;
import app.view.LoadView;

import com.bellatra.microstore.order.model.CertificationInfo;

import java.util.Map;

import org.json.JSONObject;

public class ShopDataPresenter {
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * that thread needs a Looper, and all view calls are posted back to it.
     */
    private Handler handler = new Handler();
    /**
     * Raw LoadView, so showResult accepts both the Bitmap and the JSONObject results without a
     * cast.
     */
    private LoadView view;
    private OrderDataSource model;

    public ShopDataPresenter(LoadView view) {
        this.view = view;
        // The data source is created here rather than passed in, so every presenter talks to an
        // OrderHttpDataSource.
        this.model = new OrderHttpDataSource();
    }

    public void loadImage(Map<String, String> params) {
        // Shown before the request starts; hideLoading runs in whichever of the four callbacks
        // fires.
        view.showLoading();
        model.loadImage(params, new CertificationInfo<Bitmap>() {
            @Override
            public void onSuccess(final Bitmap image) {
                // Posting moves the view update onto the Handler's thread, whatever thread the
                // callback runs on. The final parameter lets the Runnable capture it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        view.showResult(image, 0);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        view.showError(e);
                    }
                });
            }

            @Override
            public void onTokenInvalid(final String message) {
                // A token-invalid outcome is reported the same way as a plain failure, through
                // showMessage with the same requestType.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        view.showMessage(message, 0);
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        view.showMessage(message, 0);
                    }
                });
            }
        });
    }


    public void loadData(Map<String, String> params) {

        // No indicator is shown or hidden for this request, unlike the other four.
        model.loadOrderList(params, new CertificationInfo<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject json) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // requestType 1 marks the order-list result.
                        view.showResult(json, 1);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showError(e);
                    }
                });
            }

            @Override
            public void onTokenInvalid(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showMessage(message, 1);
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showMessage(message, 1);
                    }
                });
            }
        });
    }

    public void loadOrders(Map<String, String> params) {
        // The progress indicator, not the loading one, brackets this request and the two below, so
        // the view must implement both pairs.
        view.showProgress();
        // Calls loadOrderDetail on the model and reports with requestType 2.
        model.loadOrderDetail(params, new CertificationInfo<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject json) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showResult(json, 2);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showError(e);
                    }
                });
            }

            @Override
            public void onTokenInvalid(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showMessage(message, 2);
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showMessage(message, 2);
                    }
                });
            }
        });
    }

    public void loadShipments(Map<String, String> params) {
        view.showProgress();
        model.loadLogistics(params, new CertificationInfo<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject json) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        // Logistics results use requestType 3; loadRefunds below uses 4.
                        view.showResult(json, 3);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showError(e);
                    }
                });
            }

            @Override
            public void onTokenInvalid(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showMessage(message, 3);
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showMessage(message, 3);
                    }
                });
            }
        });
    }


    public void loadRefunds(Map<String, String> params) {
        view.showProgress();
        model.loadRefund(params, new CertificationInfo<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject json) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showResult(json, 4);
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showError(e);
                    }
                });
            }

            @Override
            public void onTokenInvalid(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showMessage(message, 4);
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showMessage(message, 4);
                    }
                });
            }
        });
    }

}

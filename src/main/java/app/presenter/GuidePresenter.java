/*
 * Loads and sets a guide tag through GuideBiz and hands the parsed JSON to the GuideView given in
 * the constructor. Each call registers its own listener. A null or empty result string is ignored,
 * and an error passes its message to showMessage.
 */
package app.presenter;

import com.bellatra.microstore.model.GuideBean;
import com.bellatra.microstore.model.GuideBiz;
import com.bellatra.microstore.model.GuideSetBean;
import com.bellatra.microstore.model.OnGuideListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.view.callback.GuideView;

public class GuidePresenter {
    private GuideView view;
    private GuideBiz guideBiz;

    /**
     * The view is held directly rather than through BasePresenter, so callbacks reach it whenever
     * a response arrives.
     */
    public GuidePresenter(GuideView view) {
        this.view = view;
        guideBiz = new GuideBiz();
    }

    public void loadGuideTag() {
        guideBiz.getGuideTag(new OnGuideListener() {
            @Override
            public void guideSuccess(String tatResult) {
                try {
                    if (tatResult != null && tatResult.length() > 0) {
                        Gson gson = new Gson();
                        GuideBean guideBean = gson.fromJson(tatResult, GuideBean.class);
                        view.showGuide(guideBean);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void guideError(String msg) {
                view.showMessage(msg);

            }
        });
    }

    public void setGuideTag() {
        guideBiz.setGuideTag(new OnGuideListener() {
            @Override
            public void guideSuccess(String tatResult) {
                // There is no try here: a JsonSyntaxException from fromJson leaves the callback
                // instead of being logged.
                if (tatResult != null && tatResult.length() > 0) {
                    Gson gson = new Gson();
                    GuideSetBean msg = gson.fromJson(tatResult, GuideSetBean.class);
                    view.showGuideSet(msg);
                }
            }

            @Override
            public void guideError(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
